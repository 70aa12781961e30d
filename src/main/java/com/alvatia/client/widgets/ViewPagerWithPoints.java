/*
 * LinearLayout that, when inflated with attributes, builds a WrapContentHeightViewPager and adds
 * it as its only child, keeping the context and the pager in fields.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ViewPagerWithPoints extends LinearLayout {

	private static final String TAG = ViewPagerWithPoints.class.getSimpleName();

	private Context context;
	private ViewPager viewPager;

	public ViewPagerWithPoints(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		viewPager = new WrapContentHeightViewPager(context);
		addView(viewPager);
	}

}
