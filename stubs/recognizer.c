/* Stand-in for the native shape recognizer engine, which can't be had here. Weights but 0 are only kept. */
#include <math.h>
#include <stdlib.h>
#include "recognizer.h"

Recognizer *rec_new(void) {
	Recognizer *r = calloc(1, sizeof *r);
	for (int t = 0; t < voShapeTypeCount; t++)
		r->weight[t] = 1;
	return r;
}

void rec_free(Recognizer *r) {
	free(r->x);
	free(r->y);
	free(r->start);
	free(r->shape);
	free(r);
}

#define GROW(p, n) p = realloc(p, (n) * sizeof *p)

int rec_add(Recognizer *r, int n) {
	GROW(r->x, r->points + n);
	GROW(r->y, r->points + n);
	GROW(r->start, r->strokes + 1);
	r->points += n;
	return r->start[r->strokes++] = r->points - n;
}

/* Douglas-Peucker: the corners between points a and b, as s's vertices from k on. */
static int corners(const int *x, const int *y, int a, int b, double eps, RecShape *s, int k) {
	double dx = x[b] - x[a], dy = y[b] - y[a], len = hypot(dx, dy), best = eps;
	int far = -1;
	for (int i = a + 1; i < b; i++) {
		double d = len ? fabs(dx * (y[i] - y[a]) - dy * (x[i] - x[a])) / len : hypot(x[i] - x[a], y[i] - y[a]);
		if (d > best)
			best = d, far = i;
	}
	if (far < 0)
		return 0;
	int n = corners(x, y, a, far, eps, s, k);
	if (k + n < 5)
		s->vx[k + n] = x[far], s->vy[k + n] = y[far];
	return n + 1 + corners(x, y, far, b, eps, s, k + n + 1);
}

static double dist(RecShape *s, int i, int j) {
	return hypot(s->vx[j] - s->vx[i], s->vy[j] - s->vy[i]);
}

static int near(double a, double b) {
	return fabs(a - b) <= 0.1 * fmax(a, b);
}

static void recognize(Recognizer *r, int a, int b) {
	const int *x = r->x, *y = r->y;
	RecShape *s = &r->shape[r->count++], *prev = r->count > 1 ? s - 1 : NULL;
	*s = (RecShape){ .first = a, .size = b - a, .vx[0] = x[a], .vy[0] = y[a] };
	double x0 = x[a], x1 = x0, y0 = y[a], y1 = y0, lo = INFINITY, hi = 0;
	for (int i = a; i < b; i++)
		x0 = fmin(x0, x[i]), x1 = fmax(x1, x[i]), y0 = fmin(y0, y[i]), y1 = fmax(y1, y[i]);
	double diag = hypot(x1 - x0, y1 - y0), rx = (x1 - x0) / 2, ry = (y1 - y0) / 2;
	int closed = hypot(x[b - 1] - x[a], y[b - 1] - y[a]) <= 0.2 * diag, n = corners(x, y, a, b - 1, 0.05 * diag, s, 1);
	if (n < 4)
		s->vx[n + 1] = x[b - 1], s->vy[n + 1] = y[b - 1];
	int arrow = !prev ? 0 : prev->type == voShapeTypeLineSegment ? voShapeTypeStraightArrow
		: prev->type == voShapeTypeEllipticArc ? voShapeTypeCurvedArrow : 0;
	if (!n) { /* a line; angular attraction turns it about its middle */
		double t = atan2(s->vy[1] - s->vy[0], s->vx[1] - s->vx[0]), step = r->angle * M_PI / 180, to = round(t / step) * step;
		double h = dist(s, 0, 1) / 2, mx = (s->vx[0] + s->vx[1]) / 2, my = (s->vy[0] + s->vy[1]) / 2;
		s->type = voShapeTypeLineSegment;
		if (step > 0 && fabs(t - to) <= r->strength * step / 2)
			s->vx[0] = mx - h * cos(to), s->vy[0] = my - h * sin(to), s->vx[1] = 2 * mx - s->vx[0], s->vy[1] = 2 * my - s->vy[0];
	} else if (closed && n == 2)
		s->type = voShapeTypeTriangle;
	else if (closed && n == 3) {
		for (int i = 0; i < 4; i++)
			lo = fmin(lo, dist(s, i, (i + 1) % 4)), hi = fmax(hi, dist(s, i, (i + 1) % 4));
		s->type = near(dist(s, 0, 2), dist(s, 1, 3)) ? voShapeTypeRectangle
			: near(lo, hi) ? voShapeTypeRhombus : voShapeTypeParallelogram;
	}
	else if (closed) {
		s->type = near(rx, ry) ? voShapeTypeCircle : voShapeTypeEllipse;
		s->cx = x0 + rx, s->cy = y0 + ry, s->maxRadius = fmax(rx, ry), s->minRadius = fmin(rx, ry);
		s->orientation = ry > rx ? M_PI / 2 : 0;
	} else if (n > 1) { /* an arc on the circle through the first, middle and last points */
		int m = a + (b - a - 1) / 2;
		double bx = x[m] - x[a], by = y[m] - y[a], cx = x[b - 1] - x[a], cy = y[b - 1] - y[a];
		double d = 2 * (bx * cy - by * cx), u = bx * bx + by * by, v = cx * cx + cy * cy;
		double ux = (cy * u - by * v) / d, uy = (bx * v - cx * u) / d;
		s->cx = x[a] + ux, s->cy = y[a] + uy, s->maxRadius = s->minRadius = hypot(ux, uy);
		s->startAngle = atan2(-uy, -ux);
		double end = fmod(atan2(cy - uy, cx - ux) - s->startAngle + 4 * M_PI, 2 * M_PI);
		s->rangeAngle = d > 0 ? end : end - 2 * M_PI;
		s->type = d ? voShapeTypeEllipticArc : voShapeTypeStroke;
	} else if (n == 1 && arrow && r->weight[arrow]) {
		for (int i = 0; i < 3; i++)
			prev->vx[i + 2] = s->vx[i], prev->vy[i + 2] = s->vy[i];
		prev->type = arrow;
		r->count--;
	}
	if (!r->weight[s->type])
		s->type = voShapeTypeStroke;
}

int rec_run(Recognizer *r) {
	r->count = 0;
	if (!r->points)
		return 0;
	GROW(r->shape, r->strokes);
	for (int i = 0; i < (r->multi ? r->strokes : 1); i++)
		recognize(r, r->multi ? r->start[i] : 0, r->multi && i + 1 < r->strokes ? r->start[i + 1] : r->points);
	return 1;
}
