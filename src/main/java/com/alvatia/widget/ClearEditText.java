/*
 * An edit text whose end compound drawable acts as a clear button. init takes the end drawable set
 * in layout, or a platform icon, and hides it. The text watcher and focus changes then show the
 * button only while the field is focused and has text. A touch release over the end padding
 * empties the text.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that shows a clear button at its end while it has text and focus; a tap on the
 * button empties it.
 */
public class ClearEditText extends AppCompatEditText {

	private Drawable clearDrawable;

	public ClearEditText(Context context) {
		super(context);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Index 2 of the relative compound drawables is the end slot.
		clearDrawable = getCompoundDrawablesRelative()[2];
		if (clearDrawable == null) {
			clearDrawable = getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
		}
		if (clearDrawable != null) {
			// Bounds are needed because setCompoundDrawablesRelative, unlike its intrinsic-bounds
			// form, uses the drawable's current bounds.
			clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		}
		setClearIconVisible(false);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setClearIconVisible(hasFocus() && s.length() > 0);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		setClearIconVisible(focused && getText() != null && getText().length() > 0);
	}

	private void setClearIconVisible(boolean visible) {
		Drawable[] drawables = getCompoundDrawablesRelative();
		// Keeps the start, top and bottom drawables and swaps only the end slot.
		setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Drawable end = getCompoundDrawablesRelative()[2];
		if (end != null && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() > getWidth() - getTotalPaddingRight()) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}
}
