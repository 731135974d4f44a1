/*
 * Holds four vertices in parallel x and y arrays, with vertex i at (xs[i], ys[i]).
 */
package com.zensatro.shapeapi.shapes;

/**
 * A rectangle, parallelogram or rhombus: its vertices.
 */
public class Quadrangle {
	double[] xs = new double[4];
	double[] ys = new double[4];

	public double[] getXs() {
		return xs;
	}

	public double[] getYs() {
		return ys;
	}
}
