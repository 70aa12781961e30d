package com.alvatia.publish_demand.v7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.telnoren.lite.databinding.TextProgressBarViewBinding;

/**
 * A progress bar with its text, showing how far the demand form is filled.
 */
public class TextProgressBarView extends RelativeLayout {

    public TextProgressBarView(Context context) {
        this(context, null);
    }

    public TextProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextProgressBarViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
