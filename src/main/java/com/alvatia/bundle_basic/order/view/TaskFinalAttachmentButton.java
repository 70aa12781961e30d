package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One attachment of a task or work: the file type's icon and the file name (with its size in KB
 * when known). A tap hands the file's name and address to the OnDownListener.
 */
public class TaskFinalAttachmentButton extends LinearLayout implements View.OnClickListener {

	public interface OnDownListener {
		void onDownFile(String fileName, String filePath);
	}

	private final ImageView iconView;
	private final TextView nameView;
	private String fileName;
	private String filePath;
	private OnDownListener downListener;

	public TaskFinalAttachmentButton(Context context) {
		this(context, null);
	}

	public TaskFinalAttachmentButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		iconView = new ImageView(context);
		nameView = new TextView(context);
		addView(iconView);
		addView(nameView);
		setOnClickListener(this);
	}

	/** Icon 0 (images) shows no icon; a size of 0 is not shown. */
	public void setImageAText(int iconRes, String name, int sizeKb) {
		setImageAText(iconRes, name, sizeKb, null);
	}

	public void setImageAText(int iconRes, String name, int sizeKb, String url) {
		this.fileName = name;
		this.filePath = url;
		if (iconRes != 0) {
			iconView.setImageResource(iconRes);
			iconView.setVisibility(VISIBLE);
		} else {
			iconView.setVisibility(GONE);
		}
		nameView.setText(sizeKb > 0 ? name + " (" + sizeKb + "KB)" : name);
	}

	public void setUpLoadListener(OnDownListener listener) {
		this.downListener = listener;
	}

	@Override
	public void onClick(View v) {
		if (downListener != null) {
			downListener.onDownFile(fileName, filePath);
		}
	}
}
