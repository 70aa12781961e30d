/*
 * Holds typed references to the activity_quick_resume layout: its LinearLayout root, the btn_next
 * button and the fl_container frame. inflate builds the tree and hands its root to bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityQuickResumeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityQuickResumeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supplying parent with attachToParent false only lets the inflater size the root for that
     * parent. attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quick_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickResumeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on a break it names the view that was not found. If
        // both views exist, the return below runs and the code after the block is skipped.
        missingId: {
            id = com.alvatia.client.R.id.btn_next;
            Button btnNext = rootView.findViewById(com.alvatia.client.R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(com.alvatia.client.R.id.fl_container);
            if (flContainer == null) {
                break missingId;
            }

            return new ActivityQuickResumeBinding((LinearLayout) rootView, btnNext, flContainer);
        }
        // The message carries the failing id's full resource name; if only fl_container is
        // missing, the message names it, since btn_next was already found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
