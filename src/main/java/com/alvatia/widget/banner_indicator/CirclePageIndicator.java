/*
 * Draws one dot per page of an attached pager, centred across the view, with the current page's
 * dot white and the others translucent white. setViewPager stores the pager, reads its current
 * page and registers a listener that updates that page and redraws. onDraw asks the adapter for
 * the page count on every draw, so a change in page count shows at the next draw. The androidx
 * pager is checked before the support one.
 */
package com.alvatia.widget.banner_indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a pager, the current page's dot filled.
 */
public class CirclePageIndicator extends View {

	private final Paint normal = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager viewPager;
	private android.support.v4.view.ViewPager supportPager;
	private int current;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		normal.setColor(Color.parseColor("#66FFFFFF"));
		selected.setColor(Color.WHITE);
	}

	public void setViewPager(ViewPager pager) {
		this.viewPager = pager;
		current = pager.getCurrentItem();
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Only selection is tracked, so the filled dot jumps when a page settles rather
				// than sliding during a swipe.
				current = position;
				invalidate();
			}
		});
		invalidate();
	}

	/** The same for a pager of the support library. */
	public void setViewPager(android.support.v4.view.ViewPager pager) {
		this.supportPager = pager;
		current = pager.getCurrentItem();
		pager.addOnPageChangeListener(new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				current = position;
				invalidate();
			}
		});
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is 12dp unless the parent fixes it, and the width comes from the spec.
		int height = Math.round(12 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count;
		if (viewPager != null && viewPager.getAdapter() != null) {
			count = viewPager.getAdapter().getCount();
		} else if (supportPager != null && supportPager.getAdapter() != null) {
			count = supportPager.getAdapter().getCount();
		} else {
			// With no pager or no adapter, nothing is drawn.
			return;
		}
		float radius = 3 * getResources().getDisplayMetrics().density;
		float gap = radius * 3;
		// Dots sit 3 radii apart, centre to centre, and the row is centred. At density 2 the
		// radius is 6px and the gap 18px, so 5 pages on a 200px view start at (200 - 4*18)/2 = 64,
		// which gives centres at 64, 82, 100, 118 and 136.
		float start = (getWidth() - (count - 1) * gap) / 2f;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, i == current ? selected : normal);
		}
	}
}
