/*
 * Holds typed references to the activity_quick_recruit layout's LinearLayout root, two buttons and
 * frame container. inflate builds the tree from the layout and passes its root to bind. bind finds
 * btn_last, btn_next and fl_container in that order and throws on the first one absent. bind can
 * also wrap a tree inflated elsewhere.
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

public final class ActivityQuickRecruitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLast;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityQuickRecruitBinding(@NonNull LinearLayout rootView, @NonNull Button btnLast,
            @NonNull Button btnNext, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.btnLast = btnLast;
        this.btnNext = btnNext;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given but attachToParent is false, parent only shapes the root's layout
     * params. When attachToParent is true, parent must be non-null, because addView is called on
     * it.
     */
    @NonNull
    public static ActivityQuickRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quick_recruit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickRecruitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break skips the return and leaves id on the view being looked up. For example, if
        // btn_last exists and btn_next doesn't, the exception names btn_next.
        missingId: {
            id = R.id.btn_last;
            Button btnLast = rootView.findViewById(R.id.btn_last);
            if (btnLast == null) {
                break missingId;
            }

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

            // The root must be a LinearLayout; any other root type fails this cast.
            return new ActivityQuickRecruitBinding((LinearLayout) rootView, btnLast, btnNext, flContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
