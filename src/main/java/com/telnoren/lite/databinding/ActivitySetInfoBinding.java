/*
 * Holds typed references to the eight views of the activity_set_info layout under a LinearLayout
 * root: two linear layouts, a back image and five text views. inflate builds the tree and bind
 * walks through the required ids one after another, creating the binding only after every view is
 * found. If a lookup fails, bind skips the constructor and throws a NullPointerException built
 * from that id's resource name. Fields never change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivitySetInfoBinding implements ViewBinding {
    /**
     * Kept private so the root is read only through getRoot. bind casts to LinearLayout, and a
     * root of another type raises a ClassCastException before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout flIdentity;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout mLLView;

    @NonNull
    public final TextView tvIdentityTitle;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitleMid;

    @NonNull
    public final TextView tvTitleTop;

    private ActivitySetInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flIdentity,
            @NonNull ImageView ivBack, @NonNull LinearLayout mLLView,
            @NonNull TextView tvIdentityTitle, @NonNull TextView tvOk, @NonNull TextView tvSkip,
            @NonNull TextView tvTitleMid, @NonNull TextView tvTitleTop) {
        this.rootView = rootView;
        this.flIdentity = flIdentity;
        this.ivBack = ivBack;
        this.mLLView = mLLView;
        this.tvIdentityTitle = tvIdentityTitle;
        this.tvOk = tvOk;
        this.tvSkip = tvSkip;
        this.tvTitleMid = tvTitleMid;
        this.tvTitleTop = tvTitleTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates detached with no parent, so the root's layout_ attributes
        // get no parent to resolve them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root rather than the
        // parent. That root is what bind must search and cast.
        View root = inflater.inflate(R.layout.activity_set_info, parent, false);
        if (attachToParent) {
            // Adding the view here instead of through the inflater keeps the returned root
            // consistent. It requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned just before its findViewById, so on any break the variable holds the
        // failing id. findViewById searches the root and all its descendants, not just direct
        // children.
        missingId: {
            id = R.id.fl_identity;
            LinearLayout flIdentity = rootView.findViewById(id);
            if (flIdentity == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mLLView;
            LinearLayout mLLView = rootView.findViewById(id);
            if (mLLView == null) {
                break missingId;
            }

            id = R.id.tv_identity_title;
            TextView tvIdentityTitle = rootView.findViewById(id);
            if (tvIdentityTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_title_mid;
            TextView tvTitleMid = rootView.findViewById(id);
            if (tvTitleMid == null) {
                break missingId;
            }

            id = R.id.tv_title_top;
            TextView tvTitleTop = rootView.findViewById(id);
            if (tvTitleTop == null) {
                break missingId;
            }

            // All eight views were found by this point, so every field receives a non-null
            // reference into the same tree as rootView.
            return new ActivitySetInfoBinding((LinearLayout) rootView, flIdentity, ivBack, mLLView,
                    tvIdentityTitle, tvOk, tvSkip, tvTitleMid, tvTitleTop);
        }
        // If, say, fl_identity and iv_back exist but mLLView does not, the break leaves id on
        // mLLView and the exception names it. The later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
