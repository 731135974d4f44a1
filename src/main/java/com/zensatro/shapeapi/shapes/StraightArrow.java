/*
 * Holds a straight arrow as a line-segment shaft plus an arrow head; the no-argument constructor
 * creates empty parts for ShapeAPI.getStraightArrow to fill.
 */
package com.zensatro.shapeapi.shapes;

public class StraightArrow {
	LineSegment shaft;
	ArrowHead head;

	public StraightArrow() {
		this(new LineSegment(), new ArrowHead());
	}

	public StraightArrow(LineSegment shaft, ArrowHead head) {
		super();
		this.shaft = shaft;
		this.head = head;
	}

	public LineSegment getShaft() {
		return shaft;
	}

	public void setShaft(LineSegment shaft) {
		this.shaft = shaft;
	}

	public ArrowHead getHead() {
		return head;
	}

	public void setHead(ArrowHead head) {
		this.head = head;
	}
}
