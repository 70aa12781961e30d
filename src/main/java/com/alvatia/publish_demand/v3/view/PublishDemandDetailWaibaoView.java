/*
 * Inflates PublishDemandDetailWaibaoBinding straight into itself while it is built, with no
 * further setup. The one-argument constructor passes a null attribute set to the two-argument one.
 */
package com.alvatia.publish_demand.v3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.PublishDemandDetailWaibaoBinding;

/**
 * The details of an outsourcing (waibao) demand form.
 */
public class PublishDemandDetailWaibaoView extends LinearLayout {

    public PublishDemandDetailWaibaoView(Context context) {
        this(context, null);
    }

    public PublishDemandDetailWaibaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PublishDemandDetailWaibaoBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
