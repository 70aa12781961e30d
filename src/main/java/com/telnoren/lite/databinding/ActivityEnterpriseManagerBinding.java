/*
 * Wraps the activity_enterprise_manager layout so callers reach its image view and inner
 * FrameLayout through typed, non-null fields instead of their own lookups. Both inflate overloads
 * end in bind, which finds each required child and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityEnterpriseManagerBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageView mIvBack;

    @NonNull public final FrameLayout root;

    private ActivityEnterpriseManagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBack,
        @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.mIvBack = mIvBack;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new view rather than the parent, while parent
        // still supplies layout params; when attachToParent is true, parent must be non-null
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_enterprise_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnterpriseManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId : {
            ImageView mIvBack = rootView.findViewById(com.alvatia.client.R.id.mIvBack);
            if (mIvBack == null) {
                id = com.alvatia.client.R.id.mIvBack;
                break missingId;
            }

            // findViewById also tests rootView itself, so root is the same object as rootView if
            // the layout's outermost FrameLayout carries this id.
            FrameLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
            if (root == null) {
                id = com.kwad.sdk.R.id.root;
                break missingId;
            }

            return new ActivityEnterpriseManagerBinding((FrameLayout) rootView, mIvBack, root);
        }
        // Reached only through a break, with id holding the first missing view; getResourceName
        // turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
