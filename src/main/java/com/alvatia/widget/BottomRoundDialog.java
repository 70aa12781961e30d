/*
 * A title-less dialog pinned to the bottom of the screen, listing text choices above a cancel row.
 * The setters return the dialog so calls chain. Each call to show rebuilds the rows from the
 * stored list and lays out the window again. A tap on a choice reports the dialog, index and text
 * without dismissing; only cancel dismisses.
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet at the bottom of the screen listing choices, with a cancel row; a tap on a choice tells
 * the listener its position and text.
 */
public class BottomRoundDialog extends Dialog {

	/** Told of the choice tapped. */
	public interface OnContentItemClickListener {
		void onClick(BottomRoundDialog dialog, int position, String content);
	}

	private final List<String> contents = new ArrayList<String>();
	private OnContentItemClickListener listener;

	public BottomRoundDialog(Context context) {
		super(context);
		// Must precede any content view, which is why it runs in the constructor.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Copies the items into the dialog's own list; null leaves it empty.
	 */
	public BottomRoundDialog setContentList(List<String> list) {
		contents.clear();
		if (list != null) {
			contents.addAll(list);
		}
		return this;
	}

	public BottomRoundDialog setOnContentItemClickListener(OnContentItemClickListener listener) {
		this.listener = listener;
		return this;
	}

	@Override
	public void show() {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		for (int i = 0; i < contents.size(); i++) {
			// Copied into a final local so each anonymous listener captures its own index.
			final int position = i;
			TextView row = row(contents.get(i));
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// The text is read from contents at tap time, so a setContentList after
						// show changes what is reported while the row still shows the old text.
						listener.onClick(BottomRoundDialog.this, position, contents.get(position));
					}
				}
			});
			layout.addView(row);
		}
		TextView cancel = row("取消");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		layout.addView(cancel);
		setContentView(layout);
		Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			// A transparent window background drops the default dialog frame around the white
			// rows.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		super.show();
	}

	private TextView row(String text) {
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		// 14dp in pixels, e.g. 42 px of top and bottom padding at density 3.
		int padding = Math.round(14 * getContext().getResources().getDisplayMetrics().density);
		view.setPadding(0, padding, 0, padding);
		return view;
	}
}
