/*
 * Binds the media_fragment_wrapper layout, whose root is a RelativeLayout, to three child views
 * found by ids from com.alvatia.client.R. inflate creates the tree and passes its root to bind.
 * bind builds the binding only if all three lookups succeed, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * A view binding for {@link RelativeLayout}
 */
public final class MediaFragmentWrapperBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * flContainer and flWidget are FrameLayouts, so a view of another type under either id fails
     * the implicit cast in findViewById.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flWidget;

    /**
     * Typed as a plain View, so any kind of view under v_top passes the lookup; only its absence
     * fails.
     */
    @NonNull
    public final View vTop;

    private MediaFragmentWrapperBinding(@NonNull RelativeLayout rootView,
                                        @NonNull FrameLayout flContainer, @NonNull FrameLayout flWidget,
                                        @NonNull View vTop) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flWidget = flWidget;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but does not attach the root; attachToParent true
        // requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.media_fragment_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaFragmentWrapperBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A break here skips the return and reaches the throw with id still set to the failed
        // lookup. For example, if fl_widget is missing, id is fl_widget's id, and v_top is never
        // looked up.
        missingId:
        {
            id = com.alvatia.client.R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.fl_widget;
            FrameLayout flWidget = rootView.findViewById(id);
            if (flWidget == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.v_top;
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only when all three views were found; rootView must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new MediaFragmentWrapperBinding((RelativeLayout) rootView, flContainer, flWidget,
                    vTop);
        }
        // getResourceName converts the stored int id into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
