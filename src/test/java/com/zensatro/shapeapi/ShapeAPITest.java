/*
 * Runs whole recognitions: strokes go into a handle, the recognizer runs, and results are read
 * back by index into the shape classes. JUnit's default of one instance per test method gives each
 * test its own handle.
 */
package com.zensatro.shapeapi;

import static java.lang.Math.PI;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.junit.jupiter.api.Test;

import com.zensatro.shapeapi.shapes.*;

/**
 * ShapeAPI over the recognizer stand-in.
 */
class ShapeAPITest {
	ShapeAPI api = new ShapeAPI();
	long h = api.initRecognizer();
	int[] diagonal = { 1, 2, 3, 4, 5, 6, 7, 8, 9 };

	/** Draws n segments of an ellipse about (50, 50). */
	void draw(int rx, int ry, double a, double sweep, int n) {
		int[] xs = new int[n + 1], ys = new int[n + 1];
		for (int i = 0; i <= n; i++) {
			// Point i lies at angle a + sweep*i/n, so draw(20, 20, PI/2, 2*PI, 3) traces (50,70),
			// (33,40), (67,40), (50,70).
			xs[i] = (int) Math.round(50 + rx * Math.cos(a + sweep * i / n));
			ys[i] = (int) Math.round(50 + ry * Math.sin(a + sweep * i / n));
		}
		api.addStrokeData(h, xs, ys);
	}

	@Test
	void main() {
		var out = new ByteArrayOutputStream();
		var stdout = System.out;
		System.setOut(new PrintStream(out));
		ShapeAPI.main(null);
		System.setOut(stdout);
		assertTrue(out.toString().contains("type:voShapeTypeLineSegment(1)\ncircle details:LineSegment [xs=[1.0, 9.0], ys=[1.0, 9.0]]"));
	}

	@Test
	void settingsAndErrors() {
		// Each call must fail: there are no strokes yet, the coordinate lengths are 9 and 1, and
		// the weight is for shape 11.
		assertFalse(api.runRecognizer(h) || api.addStrokeData(h, diagonal, new int[1]) || api.setShapeWeight(h, 11, 1));
		api.setAngularAttraction(h, 45, 1);
		api.addStrokeData(h, new int[] { 0, 10 }, new int[] { 0, 12 });
		LineSegment line = new LineSegment();
		assertTrue(api.runRecognizer(h) && api.getLineSegment(h, 0, line));
		// The stroke rises 12 over 10, yet the 45 attraction must leave equal x and y spans.
		assertEquals(line.getXs()[1] - line.getXs()[0], line.getYs()[1] - line.getYs()[0], 1e-9);
		api.clearRecognizer(h);
		assertEquals(0, api.getShapeCount(h));

		// Weight 0 on type 1, which main prints as a line segment, returns the diagonal as raw
		// ink.
		api.setShapeWeight(h, 1, 0);
		api.addStrokeData(h, diagonal, diagonal);
		Stroke stroke = new Stroke();
		assertTrue(api.runRecognizer(h) && api.getStroke(h, 0, stroke));
		assertArrayEquals(diagonal, stroke.getYs());
		assertFalse(api.getLineSegment(h, 0, line) || api.getStroke(h, 1, stroke) || api.getShapeType(h, 1) != -1);
	}

	@Test
	void shapes() {
		draw(20, 20, PI / 2, 2 * PI, 3);
		for (double a : new double[] { PI / 4, 0, PI / 8 })
			draw(40, 20, a, 2 * PI, 4);
		draw(20, 20, 0, 2 * PI, 24);
		draw(40, 20, 0, 2 * PI, 24);
		// These draw a line from x 42 to 58, then a chevron tipped at (58,50).
		draw(8, 0, PI, -PI, 2);
		draw(8, 8, -PI / 2, PI, 2);
		draw(8, 8, PI, -PI, 12);
		draw(8, 8, -PI / 2, PI, 2);
		api.runRecognizer(h);
		assertEquals(1, api.getShapeCount(h));
		api.enableMultipleShapes(h, true);
		api.runRecognizer(h);
		int[] types = new int[api.getShapeCount(h)];
		for (int i = 0; i < types.length; i++)
			types[i] = api.getShapeType(h, i);
		assertArrayEquals(new int[] { 2, 3, 5, 4, 6, 7, 9, 10 }, types);
		Circle circle = new Circle();
		CurvedArrow arrow = new CurvedArrow();
		assertTrue(api.getCircle(h, 4, circle) && api.getCurvedArrow(h, 7, arrow));
		// The shaft centre x of 50, the sweep of -π and the tip x of 58 follow the arc drawn from
		// (42,50) to (58,50).
		assertArrayEquals(new double[] { 20, 50, -PI, 58 }, new double[] { circle.getRadius(), arrow.getShaft().getEllipse().getX(),
				arrow.getShaft().getRangeAngle(), arrow.getHead().getXs()[1] }, 1e-9);
	}
}
