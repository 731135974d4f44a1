/*
 * Holds three vertices in parallel arrays; the getters return the arrays themselves, not copies.
 */
package com.zensatro.shapeapi.shapes;

/**
 * A triangle: its vertices.
 */
public class Triangle {
	double[] xs = new double[3];
	double[] ys = new double[3];

	public double[] getXs() {
		return xs;
	}

	public double[] getYs() {
		return ys;
	}
}
