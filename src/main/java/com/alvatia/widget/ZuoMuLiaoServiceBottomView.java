/*
 * Linear layout that inflates its bottom-bar layout into itself when built, from code or from XML;
 * the one-argument constructor goes through the two-argument one.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.LayoutZuomuliaoServiceBottomViewBinding;

/**
 * The bottom bar of a service detail page in the zuomuliao trade.
 */
public class ZuoMuLiaoServiceBottomView extends LinearLayout {

    public ZuoMuLiaoServiceBottomView(Context context) {
        this(context, null);
    }

    public ZuoMuLiaoServiceBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated root is attached to this layout here, and the binding is dropped.
        LayoutZuomuliaoServiceBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
