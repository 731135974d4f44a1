/*
 * Shape kinds the recognizer reports; ShapeAPI maps native ints to and from these by ordinal() and
 * values(), so constant order matters.
 */
package com.zensatro.shapeapi.shapes;

public enum ShapeTypes {
	voShapeTypeStroke,
	voShapeTypeLineSegment,
	voShapeTypeTriangle,
	voShapeTypeRectangle,
	voShapeTypeParallelogram,
	voShapeTypeRhombus,
	voShapeTypeCircle,
	voShapeTypeEllipse,
	voShapeTypeEllipticArc,
	voShapeTypeStraightArrow,
	voShapeTypeCurvedArrow,
}
