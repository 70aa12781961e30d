/*
 * ListView that always measures itself tall enough for all its rows, so it shows every row and
 * does not scroll on its own.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NotMoveListView extends ListView{

	public NotMoveListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NotMoveListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NotMoveListView(Context context) {
		super(context);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		  // Let the list take the full height of all its items
		  int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1, View.MeasureSpec.AT_MOST);
		  // Integer.MAX_VALUE >> 1 is the largest size that fits in a MeasureSpec, whose top two
		  // bits hold the mode.
		  super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
