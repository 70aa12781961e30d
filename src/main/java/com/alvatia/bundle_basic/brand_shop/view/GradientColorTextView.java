package com.alvatia.bundle_basic.brand_shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title text of a ranking page, drawn over a colour gradient.
 */
public class GradientColorTextView extends AppCompatTextView {

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
