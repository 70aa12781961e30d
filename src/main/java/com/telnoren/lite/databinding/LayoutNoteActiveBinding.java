/*
 * Inflates or wraps the layout_note_active tree and exposes a ConvenientBanner, two text views and
 * an inner LinearLayout as final fields beside a LinearLayout root. bind is the only route to the
 * private constructor, and both inflate overloads end in it, so each field in a returned binding
 * is non-null. A missing id ends in a NullPointerException carrying its resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class LayoutNoteActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConvenientBanner cbMain;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout userOrderIngRoot;

    private LayoutNoteActiveBinding(@NonNull LinearLayout rootView,
            @NonNull ConvenientBanner cbMain, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull LinearLayout userOrderIngRoot) {
        this.rootView = rootView;
        this.cbMain = cbMain;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.userOrderIngRoot = userOrderIngRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoteActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoteActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params during inflation; the addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_note_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoteActiveBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        // Lookups run in field order and stop at the first null. tv_title resolves through
        // com.telnoren.base.R and user_order_ing_root through com.alvatia.client.R, and each
        // assignment must match its lookup.
        missingId: {
            id = R.id.cb_main;
            ConvenientBanner cbMain = rootView.findViewById(R.id.cb_main);
            if (cbMain == null) {
                break missingId;
            }

            id = R.id.tv_subTitle;
            TextView tvSubTitle = rootView.findViewById(R.id.tv_subTitle);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.user_order_ing_root;
            LinearLayout userOrderIngRoot = rootView.findViewById(com.alvatia.client.R.id.user_order_ing_root);
            if (userOrderIngRoot == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the view handed to bind is not a LinearLayout.
            return new LayoutNoteActiveBinding((LinearLayout) rootView, cbMain, tvSubTitle,
                    tvTitle, userOrderIngRoot);
        }
        // For example, if only user_order_ing_root were missing, three lookups would pass and the
        // message would end with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
