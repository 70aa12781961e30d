/*
 * Holds typed references to the views of the activity_publish_demand_cover layout, so callers
 * don't look them up by id. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds twelve child views, checks that each is present and stores
 * them, with the root, in final fields. bind can also wrap a tree inflated elsewhere, as long as
 * its root is a RelativeLayout holding all twelve ids. A missing view makes bind throw rather than
 * return a partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ActivityPublishDemandCoverBinding implements ViewBinding {
    /**
     * The root handed to bind and returned by getRoot; every lookup in bind searches this view and
     * its descendants.
     */
    @NonNull


    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDemandac;

    @NonNull
    public final ImageView ivDraftContent;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final QMUIRoundRelativeLayout rlDraftContent;

    @NonNull
    public final QMUIRoundRelativeLayout rlPubDemand;

    @NonNull
    public final QMUIRoundRelativeLayout rlPubDraftDemand;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvDraftContent;

    @NonNull
    public final TextView tvPubDemand;

    @NonNull
    public final TextView tvPubDraftDemand;

    @NonNull
    public final TextView tvService;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPublishDemandCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDemandac, @NonNull ImageView ivDraftContent, @NonNull LinearLayout llBack,
            @NonNull QMUIRoundRelativeLayout rlDraftContent, @NonNull QMUIRoundRelativeLayout rlPubDemand,
            @NonNull QMUIRoundRelativeLayout rlPubDraftDemand, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvDraftContent, @NonNull TextView tvPubDemand, @NonNull TextView tvPubDraftDemand,
            @NonNull TextView tvService) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDemandac = ivDemandac;
        this.ivDraftContent = ivDraftContent;
        this.llBack = llBack;
        this.rlDraftContent = rlDraftContent;
        this.rlPubDemand = rlPubDemand;
        this.rlPubDraftDemand = rlPubDraftDemand;
        this.rlTitle = rlTitle;
        this.tvDraftContent = tvDraftContent;
        this.tvPubDemand = tvPubDemand;
        this.tvPubDraftDemand = tvPubDraftDemand;
        this.tvService = tvService;
    }

    /**
     * Returns the layout's actual root type rather than plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes from the XML are not turned into layout params,
     * and the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityPublishDemandCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishDemandCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still supplying parent lets the inflater build layout params suited
        // to that parent without adding the view. It also makes inflate return the layout root
        // rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_publish_demand_cover, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPublishDemandCoverBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves id on exactly
        // the view that failed. The return at the end of the block is reached only when all twelve
        // views are found.
        missingId: {
            // The ids come from several resource classes: this module's R, com.telnoren.base.R and
            // com.alvatia.client.R. Each step uses the same constant for its lookup and for the
            // error message.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ivDemandac;
            ImageView ivDemandac = rootView.findViewById(com.alvatia.client.R.id.ivDemandac);
            if (ivDemandac == null) {
                break missingId;
            }

            id = R.id.ivDraftContent;
            ImageView ivDraftContent = rootView.findViewById(R.id.ivDraftContent);
            if (ivDraftContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(com.alvatia.client.R.id.ll_back);
            if (llBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rlDraftContent;
            QMUIRoundRelativeLayout rlDraftContent = rootView.findViewById(com.alvatia.client.R.id.rlDraftContent);
            if (rlDraftContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rlPubDemand;
            QMUIRoundRelativeLayout rlPubDemand = rootView.findViewById(com.alvatia.client.R.id.rlPubDemand);
            if (rlPubDemand == null) {
                break missingId;
            }

            id = R.id.rlPubDraftDemand;
            QMUIRoundRelativeLayout rlPubDraftDemand = rootView.findViewById(R.id.rlPubDraftDemand);
            if (rlPubDraftDemand == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
            if (rlTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvDraftContent;
            TextView tvDraftContent = rootView.findViewById(com.alvatia.client.R.id.tvDraftContent);
            if (tvDraftContent == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvPubDemand;
            TextView tvPubDemand = rootView.findViewById(com.alvatia.client.R.id.tvPubDemand);
            if (tvPubDemand == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvPubDraftDemand;
            TextView tvPubDraftDemand = rootView.findViewById(com.alvatia.client.R.id.tvPubDraftDemand);
            if (tvPubDraftDemand == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvService;
            TextView tvService = rootView.findViewById(com.alvatia.client.R.id.tvService);
            if (tvService == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new ActivityPublishDemandCoverBinding((RelativeLayout) rootView, ivBack, ivDemandac, ivDraftContent,
                    llBack, rlDraftContent, rlPubDemand, rlPubDraftDemand, rlTitle, tvDraftContent, tvPubDemand,
                    tvPubDraftDemand, tvService);
        }
        // Example: if iv_back and ivDemandac are found but ivDraftContent is not, id still holds
        // R.id.ivDraftContent, and the message ends with that id's full package:type/entry name.
        // getResourceName throws Resources.NotFoundException if rootView's resources don't know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
