/*
 * Inflates the second bottom-button layout into itself when built, from code or from XML, and adds
 * no behaviour of its own.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telnoren.lite.databinding.LayoutServiceBottomButtonV2Binding;

/**
 * The bottom button bar of a service detail page, second version.
 */
public class ServiceBottomViewV2 extends FrameLayout {

    public ServiceBottomViewV2(Context context) {
        this(context, null);
    }

    public ServiceBottomViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated root to this frame directly; the returned binding is
        // not kept.
        LayoutServiceBottomButtonV2Binding.inflate(LayoutInflater.from(context), this, true);
    }
}
