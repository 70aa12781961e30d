/*
 * Binds item_company_main_layout, a LinearLayout root with eight children: an ImageLinesView, two
 * ImageViews, a QMUIRoundLinearLayout, a RelativeLayout and three TextViews. inflate creates the
 * tree and passes it to bind. bind looks the children up in field order and builds the binding
 * only when all eight are present. The first missing id ends binding with a NullPointerException
 * that names it, so callers never receive a binding with a null field.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ImageLinesView;

/**
 * 公司首页子项目布局
 */
public final class ItemCompanyMainLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot with its LinearLayout type, which relies on the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageLinesView mItemView;

    @NonNull
    public final ImageView mIvArrow;

    @NonNull
    public final ImageView mIvScoreArrow;

    /**
     * mScoreLayout, mIvScoreArrow and mTvScore are each looked up from the root independently;
     * bind does not check how they are nested.
     */
    @NonNull
    public final QMUIRoundLinearLayout mScoreLayout;

    @NonNull
    public final RelativeLayout mTopLayout;

    @NonNull
    public final TextView mTvDes;

    @NonNull
    public final TextView mTvScore;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Only reached from bind; it keeps the eight references as passed.
     */
    private ItemCompanyMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageLinesView mItemView,
                                         @NonNull ImageView mIvArrow, @NonNull ImageView mIvScoreArrow,
                                         @NonNull QMUIRoundLinearLayout mScoreLayout,
                                         @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvDes,
                                         @NonNull TextView mTvScore, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mItemView = mItemView;
        this.mIvArrow = mIvArrow;
        this.mIvScoreArrow = mIvScoreArrow;
        this.mScoreLayout = mScoreLayout;
        this.mTopLayout = mTopLayout;
        this.mTvDes = mTvDes;
        this.mTvScore = mTvScore;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params. A true attachToParent
        // then adds the root with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_company_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so a failing bind leaves the root already attached to parent.
        return bind(root);
    }

    /**
     * rootView may come from any inflation of a matching layout; it must be a LinearLayout or the
     * final cast fails.
     */
    @NonNull
    public static ItemCompanyMainLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.mItemView;
            ImageLinesView mItemView = rootView.findViewById(id);
            if (mItemView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mIvArrow;
            ImageView mIvArrow = rootView.findViewById(id);
            if (mIvArrow == null) {
                break missingId;
            }

            // mIvScoreArrow, mScoreLayout, mTopLayout and mTvScore use this module's R. The other
            // ids use com.alvatia.client.R.
            id = R.id.mIvScoreArrow;
            ImageView mIvScoreArrow = rootView.findViewById(id);
            if (mIvScoreArrow == null) {
                break missingId;
            }

            id = R.id.mScoreLayout;
            QMUIRoundLinearLayout mScoreLayout = rootView.findViewById(id);
            if (mScoreLayout == null) {
                break missingId;
            }

            id = R.id.mTopLayout;
            RelativeLayout mTopLayout = rootView.findViewById(id);
            if (mTopLayout == null) {
                break missingId;
            }

            // Example: if mTopLayout is found but mTvDes is not, id now holds
            // com.alvatia.client.R.id.mTvDes, and the exception message names that id.
            id = com.alvatia.client.R.id.mTvDes;
            TextView mTvDes = rootView.findViewById(id);
            if (mTvDes == null) {
                break missingId;
            }

            id = R.id.mTvScore;
            TextView mTvScore = rootView.findViewById(id);
            if (mTvScore == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new ItemCompanyMainLayoutBinding((LinearLayout) rootView, mItemView, mIvArrow, mIvScoreArrow,
                    mScoreLayout, mTopLayout, mTvDes, mTvScore, mTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
