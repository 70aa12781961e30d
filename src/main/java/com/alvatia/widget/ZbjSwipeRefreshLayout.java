/*
 * SwipeRefreshLayout subclass whose two constructors only pass their arguments on, so it behaves
 * like the library's pull-to-refresh container.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of the app's lists.
 */
public class ZbjSwipeRefreshLayout extends SwipeRefreshLayout {

	public ZbjSwipeRefreshLayout(Context context) {
		super(context);
	}

	public ZbjSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
