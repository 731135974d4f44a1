/*
 * Holds a segment's two end points in parallel arrays and formats them as text.
 */
package com.zensatro.shapeapi.shapes;

import java.util.Arrays;

/**
 * A line segment: its two ends.
 */
public class LineSegment {
	double[] xs = new double[2];
	double[] ys = new double[2];

	public double[] getXs() {
		return xs;
	}

	public double[] getYs() {
		return ys;
	}

	@Override
	public String toString() {
		// Prints, for example, LineSegment [xs=[1.0, 9.0], ys=[1.0, 9.0]].
		return "LineSegment [xs=" + Arrays.toString(xs) + ", ys=" + Arrays.toString(ys) + "]";
	}
}
