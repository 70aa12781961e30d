package com.alvatia.widget.LabelLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The labels of a person or shop as the label detail dialog lays them out.
 */
public class LabelDialogLayout extends LabelLayout {

	public LabelDialogLayout(Context context) {
		super(context);
	}

	public LabelDialogLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
