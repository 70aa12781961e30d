/*
 * Binds item_company_news_layout, a FrameLayout root with a LinearLayout, a RelativeLayout and
 * four TextViews. Both inflate overloads build the tree and call bind, which resolves the six
 * children by id in field order. Only when all six exist does the private constructor run;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * 公司首页 新闻item
 */
public final class ItemCompanyNewsLayoutBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root; getRoot returns it unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout mNewsLayout;

    @NonNull
    public final RelativeLayout mTopLayout;

    /**
     * mTvMore and mTvMoreBottom are separate views with separate ids, and both must be present.
     */
    @NonNull
    public final TextView mTvMore;

    @NonNull
    public final TextView mTvMoreBottom;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Stores the six children exactly as bind found them.
     */
    private ItemCompanyNewsLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout mNewsLayout,
                                         @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvMore,
                                         @NonNull TextView mTvMoreBottom, @NonNull TextView mTvNum,
                                         @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mNewsLayout = mNewsLayout;
        this.mTopLayout = mTopLayout;
        this.mTvMore = mTvMore;
        this.mTvMoreBottom = mTvMoreBottom;
        this.mTvNum = mTvNum;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyNewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added afterwards by
        // addView, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_company_news_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any already inflated tree that matches the layout. A root other than FrameLayout
     * fails the final cast after every lookup succeeds.
     */
    @NonNull
    public static ItemCompanyNewsLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Looked up first, so when the tree holds none of these ids the exception names
            // mNewsLayout.
            id = R.id.mNewsLayout;
            LinearLayout mNewsLayout = rootView.findViewById(id);
            if (mNewsLayout == null) {
                break missingId;
            }

            id = R.id.mTopLayout;
            RelativeLayout mTopLayout = rootView.findViewById(id);
            if (mTopLayout == null) {
                break missingId;
            }

            // mTvMore, mTvNum and mTvTitle come from com.alvatia.client.R. mNewsLayout,
            // mTopLayout and mTvMoreBottom come from this module's R.
            id = com.alvatia.client.R.id.mTvMore;
            TextView mTvMore = rootView.findViewById(id);
            if (mTvMore == null) {
                break missingId;
            }

            id = R.id.mTvMoreBottom;
            TextView mTvMoreBottom = rootView.findViewById(id);
            if (mTvMoreBottom == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvNum;
            TextView mTvNum = rootView.findViewById(id);
            if (mTvNum == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            return new ItemCompanyNewsLayoutBinding((FrameLayout) rootView, mNewsLayout, mTopLayout, mTvMore,
                    mTvMoreBottom, mTvNum, mTvTitle);
        }
        // Example: with the first four found and mTvNum absent, id still holds
        // com.alvatia.client.R.id.mTvNum, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
