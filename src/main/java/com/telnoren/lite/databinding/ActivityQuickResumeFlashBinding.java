/*
 * Holds typed references to the activity_quick_resume_flash layout: a LinearLayout root, two
 * buttons and two image views. inflate builds the tree and passes its root to bind. bind checks
 * btn_analysis, btn_next, iv_back and iv_change_ee in that order. It stops at the first absent
 * view with a NullPointerException, and otherwise returns a binding whose fields are all non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityQuickResumeFlashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAnalysis;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChangeEe;

    private ActivityQuickResumeFlashBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnalysis,
            @NonNull Button btnNext, @NonNull ImageView ivBack, @NonNull ImageView ivChangeEe) {
        this.rootView = rootView;
        this.btnAnalysis = btnAnalysis;
        this.btnNext = btnNext;
        this.ivBack = ivBack;
        this.ivChangeEe = ivChangeEe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickResumeFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on parent, so parent must be non-null in that case. With
     * attachToParent false, parent is only used to build the root's layout params.
     */
    @NonNull
    public static ActivityQuickResumeFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quick_resume_flash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickResumeFlashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is overwritten before each lookup, a break out of this block leaves it on the
        // id that failed. For example, with btn_analysis and btn_next present and iv_back missing,
        // the message names iv_back from com.telnoren.base.R.
        missingId: {
            id = R.id.btn_analysis;
            Button btnAnalysis = rootView.findViewById(R.id.btn_analysis);
            if (btnAnalysis == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.btn_next;
            Button btnNext = rootView.findViewById(com.alvatia.client.R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_change_ee;
            ImageView ivChangeEe = rootView.findViewById(R.id.iv_change_ee);
            if (ivChangeEe == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails even after all lookups succeed.
            return new ActivityQuickResumeFlashBinding((LinearLayout) rootView, btnAnalysis, btnNext, ivBack,
                    ivChangeEe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
