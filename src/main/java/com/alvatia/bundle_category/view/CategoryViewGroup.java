/*
 * Lays out tag labels in wrapping rows and reports how tall the rows are. onMeasure measures every
 * child unconstrained, runs the layout pass once at the measured width to compute viewHeight, and
 * uses that as its height. onLayout then places the children either at their own widths
 * (LAY_BY_WIDTH) or in countRow equal cells (LAY_EQUAL).
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CategoryViewGroup extends ViewGroup {

	public static final int LAY_BY_WIDTH = 0;
	public static final int LAY_EQUAL = 1;

	private int viewHeight = 0;
	private int layType = LAY_BY_WIDTH;
	private int countRow = 3;

	public CategoryViewGroup(Context context) {
		super(context);
	}

	public CategoryViewGroup(Context context, int viewType, int countRow) {
		// 类型，并且压缩沾满整个宽度
		super(context);
		this.layType = viewType;
		this.countRow = countRow;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		for (int i = 0; i < getChildCount(); i++) {

			View child = getChildAt(i);

			// With no limit each label keeps its natural size, so rows wrap instead of squeezing
			// labels.
			child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The rows are placed at the measured width, so that the group is as tall as its rows.
		onLayout(false, 0, 0, getMeasuredWidth(), 0);
		// resolveSize caps viewHeight under an AT_MOST spec and replaces it under an EXACTLY spec.
		setMeasuredDimension(getMeasuredWidth(), resolveSize(viewHeight, heightMeasureSpec));
	}

	public int getViewHeight() {

		return viewHeight;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// Any other layType places no children and leaves viewHeight unchanged.
		switch (layType) {

		case LAY_BY_WIDTH:

			layByWidth(0, r - l);
			break;
		case LAY_EQUAL:

			layEqual(0, r - l);
			break;
		}
	}

	private void layEqual(int l, int r) {
		int childCount = this.getChildCount();
		int width = getMeasuredWidth();// 自定义view的宽度
		int childHeight = 0;
		int index = 0;

		int top = 0;
		int left = l;

		for (int i = 0; i < childCount; i++) {

			View v = this.getChildAt(i);

			childHeight = v.getMeasuredHeight();
			// Each cell steps by width / countRow - 27 and the child spans width / countRow - 54;
			// with width 900 and countRow 3, children sit at 27-273, 300-546 and 573-819, and the
			// fourth wraps back to 27-273.
			left += width / countRow - VIEW_MARGIN;
			if (left > r) {
				// 去掉一个Right_margin
				left = width / countRow - VIEW_MARGIN + l;
				// top is the bottom edge of the current row, (row + 1) * (childHeight + 27), e.g.
				// 67 for the first row of 40 px labels.
				top = (index + 2) * (childHeight + VIEW_MARGIN);
				index++;
			} else {
				top = (index + 1) * (childHeight + VIEW_MARGIN);
			}

			v.layout(left - width / countRow + VIEW_MARGIN * 2,
					top - childHeight, left, top);
		}
		// The bottom of the last row, or 0 when there are no children.
		viewHeight = top;
	}

	public static final int VIEW_MARGIN = 27;

	private void layByWidth(int l, int r) {
		int childCount = this.getChildCount();
		int left = l;
		int childWidth = 0;
		int top = 0;
		int index = 0;
		for (int i = 0; i < childCount; i++) {
			View v = this.getChildAt(i);
			childWidth = v.getMeasuredWidth();
			int childHeight = v.getMeasuredHeight();

			// The margin comes before each child: with r = 300 and 100 px labels, children span
			// 27-127 and 154-254, and the third wraps to 27-127 on the next row.
			left += childWidth + VIEW_MARGIN;
			if (left > r) {
				// 去掉一个Right_margin
				left = l + childWidth + VIEW_MARGIN;
				top = (index + 2) * (childHeight + VIEW_MARGIN);
				index++;
			} else {
				top = (index + 1) * (childHeight + VIEW_MARGIN);
			}
			v.layout(left - childWidth, top - childHeight, left, top);
		}
		viewHeight = top;
	}

}
