/*
 * Binds the fragment_drama_web layout, whose root is a HeadSplitRelativeLayout with a
 * RelativeLayout container inside it. bind takes the root itself as hrlHead without any lookup and
 * searches only for ll_container. If ll_container is absent, it throws with that id's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.HeadSplitRelativeLayout;

public final class FragmentDramaWebBinding implements ViewBinding {
    @NonNull
    private final HeadSplitRelativeLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns both from the passed-in root.
     */
    @NonNull
    public final HeadSplitRelativeLayout hrlHead;

    @NonNull
    public final RelativeLayout llContainer;

    private FragmentDramaWebBinding(@NonNull HeadSplitRelativeLayout rootView,
                                    @NonNull HeadSplitRelativeLayout hrlHead,
                                    @NonNull RelativeLayout llContainer) {
        this.rootView = rootView;
        this.hrlHead = hrlHead;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public HeadSplitRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDramaWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDramaWebBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done manually below when
        // requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_drama_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDramaWebBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            // The root view is itself the head layout, so this step needs no id and cannot yield
            // null. A root of another type throws ClassCastException here, before any lookup.
            HeadSplitRelativeLayout hrlHead = (HeadSplitRelativeLayout) rootView;

            id = com.alvatia.client.R.id.ll_container;
            RelativeLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            return new FragmentDramaWebBinding((HeadSplitRelativeLayout) rootView, hrlHead,
                    llContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
