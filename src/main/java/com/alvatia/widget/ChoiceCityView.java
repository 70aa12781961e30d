package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telnoren.lite.databinding.ChoiceCityTioRootBinding;

/**
 * The city choice and search bar at the top of a channel page.
 */
public class ChoiceCityView extends FrameLayout {

    public ChoiceCityView(Context context) {
        this(context, null);
    }

    public ChoiceCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ChoiceCityTioRootBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
