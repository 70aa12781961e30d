/*
 * Inflates a generated binding layout into this RelativeLayout at construction and attaches it as
 * a child; the binding object is not kept, so its views are reached only through the view tree.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.telnoren.lite.databinding.BottomPublishDemandViewBinding;

/**
 * The publish-a-demand bar at the bottom of a channel page.
 */
public class BottomPublishDemandView extends RelativeLayout {

    public BottomPublishDemandView(Context context) {
        this(context, null);
    }

    public BottomPublishDemandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BottomPublishDemandViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
