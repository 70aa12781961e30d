/*
 * Makes a QMUI top bar's title bold by overriding setTitle; the three constructors pass through
 * unchanged.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.qmuiteam.qmui.widget.QMUITopBar;
import android.graphics.Typeface;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

/**
 * The app's top bar: a QMUI top bar whose title is bold.
 */
public class BoldQMUITopBar extends QMUITopBar {

	public BoldQMUITopBar(Context context) {
		super(context);
	}

	public BoldQMUITopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BoldQMUITopBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public QMUIQQFaceView setTitle(String title) {
		QMUIQQFaceView view = super.setTitle(title);
		// The superclass's title view is restyled after every call; a null result is returned as
		// is, unstyled.
		if (view != null) {
			view.setTypeface(Typeface.DEFAULT_BOLD);
		}
		return view;
	}
}
