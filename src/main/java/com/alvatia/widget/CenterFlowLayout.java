/*
 * Re-lays out ZBJFlowLayout's measured children in rows, packing each row left to right until the
 * next child would pass the inner width, then centring the row; hgap and vgap come from the parent
 * class, which also does the measuring.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flow layout whose lines are centred horizontally (children wrap to new lines like ZBJFlowLayout).
 */
public class CenterFlowLayout extends ZBJFlowLayout {

	public CenterFlowLayout(Context context) {
		super(context);
	}

	public CenterFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CenterFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int count = getChildCount();
		int i = 0;
		int y = 0;
		while (i < count) {
			// collect one line: children from i to end (exclusive)
			int lineWidth = 0;
			int lineHeight = 0;
			int end = i;
			while (end < count) {
				View child = getChildAt(end);
				if (child.getVisibility() == GONE) {
					end++;
					continue;
				}
				int w = child.getMeasuredWidth();
				int next = lineWidth == 0 ? w : lineWidth + hgap + w;
				// A child wider than the whole row still gets a row of its own, since a break
				// needs a non-empty row.
				if (lineWidth > 0 && next > maxWidth) {
					break;
				}
				lineWidth = next;
				lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
				end++;
			}
			// Centring offset: inner width 300 and row width 220 start the row at paddingLeft plus
			// 40; an overwide row starts at the padding.
			int x = getPaddingLeft() + Math.max(0, (maxWidth - lineWidth) / 2);
			int top = getPaddingTop() + y;
			for (int k = i; k < end; k++) {
				View child = getChildAt(k);
				if (child.getVisibility() == GONE) {
					continue;
				}
				int w = child.getMeasuredWidth();
				child.layout(x, top, x + w, top + child.getMeasuredHeight());
				x += w + hgap;
			}
			y += lineHeight + vgap;
			i = end;
		}
	}
}
