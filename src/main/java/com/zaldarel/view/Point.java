package com.zaldarel.view;

/**
 * A position on the surface, in pixels; nodes move it by fractions, so x and y are floats.
 */
public class Point {

	public float x;
	public float y;

	public Point() {
	}

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
