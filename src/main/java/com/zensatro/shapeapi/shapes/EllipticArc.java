/*
 * Describes an arc of an ellipse by its full Ellipse and two angles.
 */
package com.zensatro.shapeapi.shapes;

public class EllipticArc {
	Ellipse ellipse;
	double startAngle;
	double rangeAngle;

	/**
	 * The default is a fresh Ellipse with start and range both 0, the shape
	 * ShapeAPI.getEllipticArc and CurvedArrow's shaft start from.
	 */
	public EllipticArc() {
		this(new Ellipse(), 0, 0);
	}

	public EllipticArc(Ellipse ellipse, double startAngle, double rangeAngle) {
		super();
		this.ellipse = ellipse;
		this.startAngle = startAngle;
		this.rangeAngle = rangeAngle;
	}

	public Ellipse getEllipse() {
		return ellipse;
	}

	public void setEllipse(Ellipse ellipse) {
		this.ellipse = ellipse;
	}

	public double getStartAngle() {
		return startAngle;
	}

	public void setStartAngle(double startAngle) {
		this.startAngle = startAngle;
	}

	public double getRangeAngle() {
		return rangeAngle;
	}

	public void setRangeAngle(double rangeAngle) {
		this.rangeAngle = rangeAngle;
	}
}
