/*
 * Holds unrecognized ink as integer points; both arrays start empty rather than null.
 */
package com.zensatro.shapeapi.shapes;

/**
 * The ink of a shape left unrecognized.
 */
public class Stroke {
	int[] xs = new int[0];
	int[] ys = new int[0];

	public int[] getXs() {
		return xs;
	}

	public int[] getYs() {
		return ys;
	}
}
