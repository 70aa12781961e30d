/*
 * Places visible children in a fixed grid: onMeasure works out the width, measures each child
 * exactly to the child size and sizes the height to the rows needed, and onLayout puts each child
 * in its cell by its index among visible children. Every setter stores its value and requests a
 * new layout.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in cells of cellWidth x cellHeight, as many per row as fit the layout
 * width (setLayoutWidth, else the screen width), each child sized childWidth x childHeight and
 * centred in its cell.
 */
public class FixGridLayout extends ViewGroup {

	private int cellWidth;
	private int cellHeight;
	private int childWidth;
	private int childHeight;
	private int layoutWidth;
	private int screenWidth;

	public FixGridLayout(Context context) {
		super(context);
	}

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCellWidth(int cellWidth) {
		this.cellWidth = cellWidth;
		requestLayout();
	}

	public void setCellHeight(int cellHeight) {
		this.cellHeight = cellHeight;
		requestLayout();
	}

	public void setChildWidth(int childWidth) {
		this.childWidth = childWidth;
		requestLayout();
	}

	public void setChildHeight(int childHeight) {
		this.childHeight = childHeight;
		requestLayout();
	}

	public void setLayoutWidth(int layoutWidth) {
		this.layoutWidth = layoutWidth;
		requestLayout();
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
		requestLayout();
	}

	/**
	 * At least one column, and one when no cell width is set: width 1080 with cellWidth 200 gives
	 * 5.
	 */
	private int columns(int width) {
		return cellWidth > 0 ? Math.max(1, width / cellWidth) : 1;
	}

	/**
	 * An explicit layout width wins, then the size from the parent, then the screen width when
	 * that size is 0.
	 */
	private int width(int measured) {
		if (layoutWidth > 0) {
			return layoutWidth;
		}
		return measured > 0 ? measured : screenWidth;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = width(MeasureSpec.getSize(widthMeasureSpec));
		// An unset child size falls back to the cell size.
		int cw = childWidth > 0 ? childWidth : cellWidth;
		int ch = childHeight > 0 ? childHeight : cellHeight;
		int visible = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				child.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
				visible++;
			}
		}
		int cols = columns(width);
		// Ceiling division: 11 visible children in 5 columns need 3 rows.
		int rows = (visible + cols - 1) / cols;
		setMeasuredDimension(width, resolveSize(rows * cellHeight + getPaddingTop() + getPaddingBottom(),
				heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int cols = columns(r - l);
		int index = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Gone children take no cell, since index only advances past visible ones.
			if (child.getVisibility() == GONE) {
				continue;
			}
			// Centred in its cell: a 160px child in a 200px cell sits 20px in.
			int left = getPaddingLeft() + (index % cols) * cellWidth + (cellWidth - child.getMeasuredWidth()) / 2;
			int top = getPaddingTop() + (index / cols) * cellHeight + (cellHeight - child.getMeasuredHeight()) / 2;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			index++;
		}
	}
}
