/* ShapeAPI's native methods over the recognizer engine. */
#include <jni.h>
#include "recognizer.h"

#define FN(type, name, ...) \
	JNIEXPORT type JNICALL Java_com_zensatro_shapeapi_ShapeAPI_##name(JNIEnv *env, jobject self, ##__VA_ARGS__)
#define REC(h) ((Recognizer *)(h))
#define J(call, ...) (*env)->call(env, __VA_ARGS__)
#define ID(o, name, sig) J(GetFieldID, J(GetObjectClass, o), name, sig)
#define FIELD(o, name, sig) J(GetObjectField, o, ID(o, name, sig))
#define SET(o, name, v) J(SetDoubleField, o, ID(o, name, "D"), v)
#define PKG "Lcom/zensatro/shapeapi/shapes/"

FN(jlong, initRecognizer) { return (jlong)rec_new(); }
FN(jboolean, enableMultipleShapes, jlong h, jboolean on) { REC(h)->multi = on; return 1; }
FN(jboolean, clearRecognizer, jlong h) { REC(h)->points = REC(h)->strokes = REC(h)->count = 0; return 1; }
FN(jboolean, destroyRecognizer, jlong h) { rec_free(REC(h)); return 1; }
FN(jboolean, runRecognizer, jlong h) { return rec_run(REC(h)); }
FN(jint, getShapeCount, jlong h) { return REC(h)->count; }

static int type(jlong h, jint i) {
	return i >= 0 && i < REC(h)->count ? REC(h)->shape[i].type : -1;
}

FN(jint, getShapeType, jlong h, jint i) { return type(h, i); }

FN(jboolean, setShapeWeight, jlong h, jint type, jdouble factor) {
	if (type < 0 || type >= voShapeTypeCount)
		return 0;
	REC(h)->weight[type] = factor;
	return 1;
}

FN(jboolean, setAngularAttraction, jlong h, jdouble angle, jdouble strength) {
	REC(h)->angle = angle;
	REC(h)->strength = strength;
	return 1;
}

FN(jboolean, addStrokeData, jlong h, jintArray xs, jintArray ys) {
	jsize n = J(GetArrayLength, xs);
	if (!n || n != J(GetArrayLength, ys))
		return 0;
	int at = rec_add(REC(h), n);
	J(GetIntArrayRegion, xs, 0, n, REC(h)->x + at);
	J(GetIntArrayRegion, ys, 0, n, REC(h)->y + at);
	return 1;
}

static void points(JNIEnv *env, jobject o, RecShape *s, int i) {
	jdoubleArray xs = FIELD(o, "xs", "[D"), ys = FIELD(o, "ys", "[D");
	J(SetDoubleArrayRegion, xs, 0, J(GetArrayLength, xs), s->vx + i);
	J(SetDoubleArrayRegion, ys, 0, J(GetArrayLength, ys), s->vy + i);
}

static void ints(JNIEnv *env, jobject o, const char *name, const int *v, int n) {
	jintArray a = J(NewIntArray, n);
	J(SetIntArrayRegion, a, 0, n, v);
	J(SetObjectField, o, ID(o, name, "[I"), a);
}

static void ellipse(JNIEnv *env, jobject o, RecShape *s) {
	SET(o, "x", s->cx);
	SET(o, "y", s->cy);
	SET(o, "maxRadius", s->maxRadius);
	SET(o, "minRadius", s->minRadius);
	SET(o, "orientation", s->orientation);
}

static void arc(JNIEnv *env, jobject o, RecShape *s) {
	ellipse(env, FIELD(o, "ellipse", PKG "Ellipse;"), s);
	SET(o, "startAngle", s->startAngle);
	SET(o, "rangeAngle", s->rangeAngle);
}

/* Fills the holder o only when the shape at index i is of its kind. */
#define GETTER(kind, ...) \
	FN(jboolean, get##kind, jlong h, jint i, jobject o) { \
		RecShape *s = type(h, i) == voShapeType##kind ? &REC(h)->shape[i] : NULL; \
		if (s) { __VA_ARGS__; } \
		return s != NULL; \
	}

GETTER(Stroke, ints(env, o, "xs", REC(h)->x + s->first, s->size); ints(env, o, "ys", REC(h)->y + s->first, s->size))
GETTER(LineSegment, points(env, o, s, 0))
GETTER(Triangle, points(env, o, s, 0))
GETTER(Rectangle, points(env, o, s, 0))
GETTER(Parallelogram, points(env, o, s, 0))
GETTER(Rhombus, points(env, o, s, 0))
GETTER(Circle, SET(o, "x", s->cx); SET(o, "y", s->cy); SET(o, "radius", s->maxRadius))
GETTER(Ellipse, ellipse(env, o, s))
GETTER(EllipticArc, arc(env, o, s))
GETTER(StraightArrow, points(env, FIELD(o, "shaft", PKG "LineSegment;"), s, 0);
	points(env, FIELD(o, "head", PKG "ArrowHead;"), s, 2))
GETTER(CurvedArrow, arc(env, FIELD(o, "shaft", PKG "EllipticArc;"), s);
	points(env, FIELD(o, "head", PKG "ArrowHead;"), s, 2))
