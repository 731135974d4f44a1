/*
 * Holds an ellipse's centre, radii and orientation, exposed through getters with no setters.
 */
package com.zensatro.shapeapi.shapes;

/**
 * An ellipse: centre, radii and the angle of its longer axis in radians.
 */
public class Ellipse {
	double x;
	double y;
	/**
	 * This is the radius along the axis whose angle orientation gives.
	 */
	double maxRadius;
	double minRadius;
	double orientation;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getMaxRadius() {
		return maxRadius;
	}

	public double getMinRadius() {
		return minRadius;
	}

	public double getOrientation() {
		return orientation;
	}
}
