package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout whose content below the head is shown (show) or hidden (hide); the listener
 * hears of each change with the head view's id.
 */
public class ExpandableLayout extends LinearLayout {

	public interface MyOnClickListener {
		void onExpand(int headViewId);

		void onHide(int headViewId);
	}

	private MyOnClickListener listener;
	private boolean expanded = true;

	public ExpandableLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public ExpandableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnMyClickListener(MyOnClickListener listener) {
		this.listener = listener;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/** Shows every child after the first (the head). */
	public void show() {
		setContentVisibility(View.VISIBLE);
		expanded = true;
		if (listener != null) {
			listener.onExpand(getChildCount() > 0 ? getChildAt(0).getId() : View.NO_ID);
		}
	}

	/** Hides every child after the first (the head). */
	public void hide() {
		setContentVisibility(View.GONE);
		expanded = false;
		if (listener != null) {
			listener.onHide(getChildCount() > 0 ? getChildAt(0).getId() : View.NO_ID);
		}
	}

	private void setContentVisibility(int visibility) {
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(visibility);
		}
	}
}
