package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

	/** A subclass's own head and content holders, which tigger() opens and closes. */
	protected RelativeLayout headerRelativeLayout;
	protected RelativeLayout contentRelativeLayout;
	/** How long the content takes to fade in when it opens, in milliseconds. */
	protected int duration = 200;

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

	/** Shows the subclass's content holder, or else every child after the first (the head). */
	public void show() {
		setContentVisibility(View.VISIBLE);
		expanded = true;
		if (listener != null) {
			listener.onExpand(getChildCount() > 0 ? getChildAt(0).getId() : View.NO_ID);
		}
	}

	/** Hides the subclass's content holder, or else every child after the first (the head). */
	public void hide() {
		setContentVisibility(View.GONE);
		expanded = false;
		if (listener != null) {
			listener.onHide(getChildCount() > 0 ? getChildAt(0).getId() : View.NO_ID);
		}
	}

	private void setContentVisibility(int visibility) {
		if (contentRelativeLayout != null) {
			contentRelativeLayout.setVisibility(visibility);
			return;
		}
		for (int i = 1; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(visibility);
		}
	}

	/** Opens the content holder when it is closed (fading in over duration) and closes it when open. */
	public void tigger() {
		if (contentRelativeLayout == null) {
			return;
		}
		boolean open = contentRelativeLayout.getVisibility() != View.VISIBLE;
		if (open) {
			contentRelativeLayout.setAlpha(0f);
			contentRelativeLayout.setVisibility(View.VISIBLE);
			contentRelativeLayout.animate().alpha(1f).setDuration(duration).start();
		} else {
			contentRelativeLayout.setVisibility(View.GONE);
		}
		expanded = open;
		if (listener != null) {
			int headViewId = headerRelativeLayout != null ? headerRelativeLayout.getId() : View.NO_ID;
			if (open) {
				listener.onExpand(headViewId);
			} else {
				listener.onHide(headViewId);
			}
		}
	}
}
