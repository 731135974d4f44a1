/*
 * An empty class with no members, and none of the shown shape classes extend it.
 */
package com.zensatro.shapeapi.shapes;

public class Shape {
}
