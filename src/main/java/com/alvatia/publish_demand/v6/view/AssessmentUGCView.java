/*
 * Builds the assessment block by inflating its generated layout binding into itself during
 * construction; it keeps no fields and holds no reference to that binding.
 */
package com.alvatia.publish_demand.v6.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnoren.lite.databinding.LayoutAssessmentUgcBinding;

/**
 * The assessment of what the user wrote in a demand field.
 */
public class AssessmentUGCView extends LinearLayout {

    public AssessmentUGCView(Context context) {
        this(context, null);
    }

    public AssessmentUGCView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views to this layout at once, so the binding is not
        // stored.
        LayoutAssessmentUgcBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
