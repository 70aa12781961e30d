package com.alvatia.client.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Touching the hot words grid closes the soft keyboard, so the words under it can be seen; the touch
 * itself goes on to the grid.
 */
public class HotWordsTouchListener implements View.OnTouchListener {

	private final SearchActivity activity;

	public HotWordsTouchListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			View focus = activity.getCurrentFocus();
			if (imm != null && focus != null) {
				imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
			}
		}
		return false;
	}
}
