/*
 * Holds a circle's centre and radius, exposed through getters with no setters.
 */
package com.zensatro.shapeapi.shapes;

/**
 * A circle: centre and radius.
 */
public class Circle {
	double x;
	double y;
	double radius;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getRadius() {
		return radius;
	}
}
