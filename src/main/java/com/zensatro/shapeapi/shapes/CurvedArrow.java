/*
 * Holds a curved arrow as an elliptic-arc shaft plus an arrow head; the no-argument constructor
 * creates empty parts, making it ready as the target object ShapeAPI.getCurvedArrow takes.
 */
package com.zensatro.shapeapi.shapes;

public class CurvedArrow {
	EllipticArc shaft;
	ArrowHead head;
	
	public CurvedArrow(){
		this(new EllipticArc(), new ArrowHead());
	}
	
	public CurvedArrow(EllipticArc shaft, ArrowHead head) {
		super();
		this.shaft = shaft;
		this.head = head;
	}

	public EllipticArc getShaft() {
		return shaft;
	}

	public void setShaft(EllipticArc shaft) {
		this.shaft = shaft;
	}

	public ArrowHead getHead() {
		return head;
	}

	public void setHead(ArrowHead head) {
		this.head = head;
	}

}
