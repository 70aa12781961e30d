package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, wrapping to a new line when a child does not fit, with
 * hgap between children and vgap between lines. With line mode on, at most lineCount lines are
 * shown and the children beyond are hidden.
 */
public class ZBJFlowLayout extends ViewGroup {

	protected int hgap;
	protected int vgap;
	protected boolean lineMode;
	protected int lineCount = Integer.MAX_VALUE;
	/** Height of each line of the last measure, first line first: the tallest child of that line. */
	public List<Integer> mLineHeight = new ArrayList<>();
	/** Number of lines of the last layout. */
	public int lines;

	public ZBJFlowLayout(Context context) {
		super(context);
	}

	public ZBJFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZBJFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setHgap(int hgap) {
		this.hgap = hgap;
		requestLayout();
	}

	public void setVgap(int vgap) {
		this.vgap = vgap;
		requestLayout();
	}

	public void setLineMode(boolean lineMode) {
		this.lineMode = lineMode;
		requestLayout();
	}

	/** Int form used by callers: non-zero turns line mode on. */
	public void setLineMode(int lineMode) {
		setLineMode(lineMode != 0);
	}

	public boolean getLineMode() {
		return lineMode;
	}

	public void setLineCout(int lineCount) {
		this.lineCount = lineCount;
		requestLayout();
	}

	public int getLineCout() {
		return lineCount;
	}

	public int getLines() {
		return lines;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int widest = 0;
		int line = getChildCount() > 0 ? 1 : 0;
		List<Integer> heights = new ArrayList<>();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE && !lineMode) {
				continue;
			}
			child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
					child.getLayoutParams().width), getChildMeasureSpec(heightMeasureSpec,
					getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
			int w = child.getMeasuredWidth();
			if (bounded && x > 0 && x + w > maxWidth) {
				line++;
				if (!lineMode || line <= lineCount) {
					heights.add(lineHeight);
					y += lineHeight + vgap;
					lineHeight = 0;
				}
				x = 0;
			}
			if (lineMode) {
				child.setVisibility(line > lineCount ? GONE : VISIBLE);
				if (line > lineCount) {
					continue;
				}
			}
			x += w + hgap;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
			widest = Math.max(widest, x - hgap);
		}
		lines = lineMode ? Math.min(line, lineCount) : line;
		if (line > 0) {
			heights.add(lineHeight);
		}
		mLineHeight = heights;
		int width = bounded && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
				? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
		int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			if (x > 0 && x + w > maxWidth) {
				y += lineHeight + vgap;
				x = 0;
				lineHeight = 0;
			}
			int left = getPaddingLeft() + x;
			int top = getPaddingTop() + y;
			child.layout(left, top, left + w, top + child.getMeasuredHeight());
			x += w + hgap;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
	}
}
