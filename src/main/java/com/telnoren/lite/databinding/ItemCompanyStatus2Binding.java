/*
 * Binds item_company_status_2, whose root is a QMUIRoundLinearLayout holding one ImageView and
 * four TextViews. inflate creates the tree and delegates to bind. bind finds the five children by
 * id in field order and constructs the binding only when each is present. The first absent child
 * ends binding with a NullPointerException carrying that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemCompanyStatus2Binding implements ViewBinding {
    /**
     * getRoot returns this with the QMUIRoundLinearLayout type that bind's cast establishes.
     */
    @NonNull
    private final QMUIRoundLinearLayout rootView;

    @NonNull
    public final ImageView mIvStepOrange;

    @NonNull
    public final TextView mTvDes;

    @NonNull
    public final TextView mTvStatus;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Private; the only caller is bind, after all five lookups.
     */
    private ItemCompanyStatus2Binding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView mIvStepOrange,
                                      @NonNull TextView mTvDes, @NonNull TextView mTvStatus, @NonNull TextView mTvTime,
                                      @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvStepOrange = mIvStepOrange;
        this.mTvDes = mTvDes;
        this.mTvStatus = mTvStatus;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyStatus2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater never attaches. A true attachToParent makes the next line call addView on
        // parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_company_status_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child throws with the root already in
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a QMUIRoundLinearLayout; otherwise the cast fails after all lookups pass.
     */
    @NonNull
    public static ItemCompanyStatus2Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Only mIvStepOrange uses this module's R. The TextView ids come from
            // com.alvatia.client.R.
            id = R.id.mIvStepOrange;
            ImageView mIvStepOrange = rootView.findViewById(id);
            if (mIvStepOrange == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvDes;
            TextView mTvDes = rootView.findViewById(id);
            if (mTvDes == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvStatus;
            TextView mTvStatus = rootView.findViewById(id);
            if (mTvStatus == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTime;
            TextView mTvTime = rootView.findViewById(id);
            if (mTvTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new ItemCompanyStatus2Binding((QMUIRoundLinearLayout) rootView, mIvStepOrange, mTvDes, mTvStatus,
                    mTvTime, mTvTitle);
        }
        // Example: with mIvStepOrange and mTvDes found and mTvStatus missing, the message names
        // mTvStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
