package com.alvatia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A flow of small tags, one per label: a label's text is the label itself when it is text, else
 * its name, title or text property.
 */
public class QflTagLayout extends ZBJFlowLayout {

	private static final String[] TEXT_GETTERS = { "getName", "getTitle", "getLabelName", "getText", "getValue" };

	public Context mContext;

	public QflTagLayout(Context context) {
		super(context);
		init(context);
	}

	public QflTagLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		int gap = Math.round(6 * getResources().getDisplayMetrics().density);
		setHgap(gap);
		setVgap(gap);
	}

	/** Replaces the tags with one per label. */
	public void fillData(List<?> labels, Context context) {
		removeAllViews();
		if (labels == null) {
			return;
		}
		int padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
		for (Object label : labels) {
			String text = textOf(label);
			if (text == null || text.length() == 0) {
				continue;
			}
			TextView tag = new TextView(context);
			tag.setText(text);
			tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			tag.setTextColor(Color.parseColor("#666666"));
			tag.setBackgroundColor(Color.parseColor("#F5F5F5"));
			tag.setPadding(padding, padding / 2, padding, padding / 2);
			addView(tag);
		}
	}

	private static String textOf(Object label) {
		if (label == null) {
			return null;
		}
		if (label instanceof CharSequence) {
			return label.toString();
		}
		for (String getter : TEXT_GETTERS) {
			try {
				Method method = label.getClass().getMethod(getter);
				Object value = method.invoke(label);
				if (value != null) {
					return value.toString();
				}
			} catch (Exception e) {
				// try the next property
			}
		}
		return null;
	}
}
