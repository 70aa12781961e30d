/*
 * Wraps the fragment_drama layout, a RelativeLayout root with two FrameLayouts and a LinearLayout,
 * whose children are exposed as final fields. inflate(inflater) delegates to the three-argument
 * overload with no parent, which inflates the layout and then calls bind. bind resolves the three
 * children by id in declaration order and either returns the binding or throws naming the first
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentDramaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flWidget;

    @NonNull
    public final LinearLayout lFloat1;

    private FragmentDramaBinding(@NonNull RelativeLayout rootView,
                                 @NonNull FrameLayout flContainer, @NonNull FrameLayout flWidget,
                                 @NonNull LinearLayout lFloat1) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flWidget = flWidget;
        this.lFloat1 = lFloat1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params because attachToRoot stays false. The view
        // is added below when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_drama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDramaBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.fl_container;
            // flContainer, flWidget and lFloat1 are looked up in this order. If both fl_widget and
            // l_float1 are absent, the exception reports fl_widget, the one reached first.
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.fl_widget;
            FrameLayout flWidget = rootView.findViewById(id);
            if (flWidget == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.l_float1;
            LinearLayout lFloat1 = rootView.findViewById(id);
            if (lFloat1 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three lookups succeed. A root of
            // another type fails here with ClassCastException rather than with the missing-view
            // message.
            return new FragmentDramaBinding((RelativeLayout) rootView, flContainer, flWidget, lFloat1
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
