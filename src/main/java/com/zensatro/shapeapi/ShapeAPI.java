/*
 * Java bindings for a native shape recognizer, loaded from the VO_ShapeAPI_JNI library, whose
 * state lives behind a long handle. initRecognizer returns that handle, and every other call takes
 * it back as classPointer. The sequence main follows is: create, set shape weights and angular
 * attraction, add stroke points, run, read the shape count, query each index for its type and
 * geometry, then destroy. The geometry getters fill an object the caller allocates and report
 * success as a boolean.
 */
package com.zensatro.shapeapi;

import com.zensatro.shapeapi.shapes.Circle;
import com.zensatro.shapeapi.shapes.CurvedArrow;
import com.zensatro.shapeapi.shapes.Ellipse;
import com.zensatro.shapeapi.shapes.EllipticArc;
import com.zensatro.shapeapi.shapes.LineSegment;
import com.zensatro.shapeapi.shapes.Quadrangle;
import com.zensatro.shapeapi.shapes.ShapeTypes;
import com.zensatro.shapeapi.shapes.StraightArrow;
import com.zensatro.shapeapi.shapes.Stroke;
import com.zensatro.shapeapi.shapes.Triangle;

public class ShapeAPI {
	
	static{ 
		// Loading in the static initializer binds the native methods when the class is
		// initialized; if the library cannot be found, that initialization throws
		// UnsatisfiedLinkError.
		System.loadLibrary("VO_ShapeAPI_JNI");
    }
	
	//create the native recognizer and return its handle
	public native long initRecognizer();
		
	
	//set properties
	public native boolean enableMultipleShapes(long classPointer, boolean shouldEnable);
	/**
	 * shapeType is a plain int; main passes a ShapeTypes ordinal, so the enum's constant order is
	 * what the native side receives.
	 */
	public native boolean setShapeWeight(long classPointer, int shapeType, double factor);
	public native boolean setAngularAttraction(long classPointer, double degreeAngle, double strength);
	
	
	//clear and destroy
	public native boolean clearRecognizer(long classPointer);
	public native boolean destroyRecognizer(long classPointer);
	
	//input & output
	public native boolean addStrokeData(long classPointer, int[] Xs, int[] Ys);
	public native boolean runRecognizer(long classPointer);
	public native int getShapeCount(long classPointer);
	/**
	 * main uses this value as an index into ShapeTypes.values(), so any result outside 0 to 10
	 * would throw ArrayIndexOutOfBoundsException there.
	 */
	public native int getShapeType(long classPointer, int shapeIndex);
	
	//retrieve data
	public native boolean getStroke(long classPointer, int shapeIndex, Stroke stroke);
	/**
	 * Like the other getters, this writes into the LineSegment passed in rather than returning a
	 * new one.
	 */
	public native boolean getLineSegment(long classPointer, int shapeIndex, LineSegment lineSegment);
	public native boolean getTriangle(long classPointer, int shapeIndex, Triangle result);
	
	//four vertices data
	public native boolean getRectangle(long classPointer, int shapeIndex,   Quadrangle  rectangle);
	public native boolean getParallelogram(long classPointer, int shapeIndex,   Quadrangle  parallelogram);
	public native boolean getRhombus(long classPointer, int shapeIndex,   Quadrangle  rhombus);
	
	public native boolean getCircle(long classPointer, int shapeIndex,   Circle  circle);
	public native boolean getEllipse(long classPointer, int shapeIndex,   Ellipse  ellipse);
	public native boolean getEllipticArc(long classPointer, int shapeIndex,   EllipticArc  ellipticArc);
	public native boolean getStraightArrow(long classPointer, int shapeIndex,   StraightArrow  straightArrow);
	public native boolean getCurvedArrow(long classPointer, int shapeIndex, CurvedArrow  curvedArrow);
	
	public static void main(String[] args) {
		ShapeAPI shapeAPI = new ShapeAPI();
		long recognizerPointer = shapeAPI.initRecognizer();
		
		System.out.println("pointer value:"+recognizerPointer);
		// A weight factor of 0 is set for the elliptic arc and curved arrow kinds, each identified
		// by its ordinal.
		System.out.println("setting weight of " + ShapeTypes.voShapeTypeEllipticArc +":" + shapeAPI.setShapeWeight(recognizerPointer, ShapeTypes.voShapeTypeEllipticArc.ordinal(), 0));
		System.out.println("setting weight of " + ShapeTypes.voShapeTypeCurvedArrow +":" + shapeAPI.setShapeWeight(recognizerPointer, ShapeTypes.voShapeTypeCurvedArrow.ordinal(), 0));
		System.out.println("setting angular attraction:" + shapeAPI.setAngularAttraction(recognizerPointer, 0, 0));
		
		// Nine points, from (1,1) to (9,9), paired by index across xs and ys, so both arrays must
		// be the same length.
		int xs[] = {1,2,3,4,5,6,7,8,9}, ys[] = {1,2,3,4,5,6,7,8,9};
		System.out.println("data added:" + shapeAPI.addStrokeData(recognizerPointer, xs, ys));
		System.out.println("recognizer run:" + shapeAPI.runRecognizer(recognizerPointer));
		
		int numberOfShapes = shapeAPI.getShapeCount(recognizerPointer);
		System.out.println("number of shapes:" + numberOfShapes);
		for(int shapeIndex = 0; shapeIndex < numberOfShapes; shapeIndex++){
			System.out.println("shape " + (shapeIndex + 1) + " type:"+ 
					ShapeTypes.values()[shapeAPI.getShapeType(recognizerPointer, shapeIndex)] + "("+
					shapeAPI.getShapeType(recognizerPointer, shapeIndex)+")");
			
			// A LineSegment is requested for every index whatever its reported type, and the
			// boolean result is not checked.
			LineSegment lineSegment = new LineSegment();
			shapeAPI.getLineSegment(recognizerPointer, shapeIndex, lineSegment);
			System.out.println("circle details:" + lineSegment);
		}
		
		System.out.println("recognizer removed:" + shapeAPI.destroyRecognizer(recognizerPointer));
		// recognizerPointer keeps the same number after destroyRecognizer, so this line prints the
		// old handle value.
		System.out.println("pointer value:"+recognizerPointer);
		
	}
	
}
