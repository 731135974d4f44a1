/* Stand-in for the native shape recognizer engine, which can't be had here: plain rules only. */

enum { /* the ShapeTypes ordinals */
	voShapeTypeStroke, voShapeTypeLineSegment, voShapeTypeTriangle, voShapeTypeRectangle,
	voShapeTypeParallelogram, voShapeTypeRhombus, voShapeTypeCircle, voShapeTypeEllipse,
	voShapeTypeEllipticArc, voShapeTypeStraightArrow, voShapeTypeCurvedArrow, voShapeTypeCount };

/* A result; an arrow's head is its vertices 2 to 4. */
typedef struct {
	int type, first, size;
	double vx[5], vy[5], cx, cy, maxRadius, minRadius, orientation, startAngle, rangeAngle;
} RecShape;

typedef struct {
	int *x, *y, *start, points, strokes, multi, count;
	double weight[voShapeTypeCount], angle, strength;
	RecShape *shape;
} Recognizer;

Recognizer *rec_new(void);
void rec_free(Recognizer *r);
int rec_add(Recognizer *r, int n); /* answers where n new points go */
int rec_run(Recognizer *r);
