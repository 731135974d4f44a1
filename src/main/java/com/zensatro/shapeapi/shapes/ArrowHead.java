/*
 * Holds an arrow head's three points in parallel x and y arrays, with index 1 as the tip.
 */
package com.zensatro.shapeapi.shapes;

/**
 * An arrow's head: a barb's end, the tip, the other's end.
 */
public class ArrowHead {
	double[] xs = new double[3];
	double[] ys = new double[3];

	public double[] getXs() {
		return xs;
	}

	public double[] getYs() {
		return ys;
	}
}
