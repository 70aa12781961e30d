/*
 * Holds typed references to the activity_ranking_detail layout: a FrameLayout root and fifteen
 * child views. These include a NestedScrollView, a RecyclerView, a SmartRefreshLayout, several
 * LinearLayouts, ImageViews and TextViews, and a GradientColorTextView. inflate builds the tree
 * from the layout and hands its root to bind. bind resolves all fifteen children in a fixed order
 * and either returns a binding with every field set or throws on the first missing one. bind can
 * also wrap a tree inflated elsewhere, if its root is a FrameLayout that contains all fifteen ids.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.brand_shop.view.GradientColorTextView;

public final class ActivityRankingDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; every lookup in bind searches this view and its descendants.
     */
    @NonNull


    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final ImageView mIvTitle;

    @NonNull
    public final NestedScrollView mScrollView;

    @NonNull
    public final ImageView mTitLeBg;

    @NonNull
    public final FrameLayout mTopBar;

    @NonNull
    public final TextView mTvDes;

    @NonNull
    public final TextView mTvHotNum;

    @NonNull
    public final TextView mTvMore;

    @NonNull
    public final TextView mTvRecommend;

    @NonNull
    public final TextView mTvRule;

    /**
     * Declared as GradientColorTextView, so the view under mTvTitle in the layout must be of that
     * class for bind to succeed.
     */
    @NonNull
    public final GradientColorTextView mTvTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout recyclerViewLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private; reached only from bind, after all fifteen lookups have succeeded.
     */
    private ActivityRankingDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
            @NonNull ImageView mIvBack, @NonNull ImageView mIvTitle, @NonNull NestedScrollView mScrollView,
            @NonNull ImageView mTitLeBg, @NonNull FrameLayout mTopBar, @NonNull TextView mTvDes,
            @NonNull TextView mTvHotNum, @NonNull TextView mTvMore, @NonNull TextView mTvRecommend,
            @NonNull TextView mTvRule, @NonNull GradientColorTextView mTvTitle, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout recyclerViewLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.mIvBack = mIvBack;
        this.mIvTitle = mIvTitle;
        this.mScrollView = mScrollView;
        this.mTitLeBg = mTitLeBg;
        this.mTopBar = mTopBar;
        this.mTvDes = mTvDes;
        this.mTvHotNum = mTvHotNum;
        this.mTvMore = mTvMore;
        this.mTvRecommend = mTvRecommend;
        this.mTvRule = mTvRule;
        this.mTvTitle = mTvTitle;
        this.recyclerView = recyclerView;
        this.recyclerViewLayout = recyclerViewLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on parent, so parent must be non-null then. With a
     * non-null parent and attachToParent false, parent is used only to create the root's layout
     * params.
     */
    @NonNull
    public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards makes inflate return the layout root itself
        // rather than parent, so bind always gets the view whose children it must find.
        View root = inflater.inflate(R.layout.activity_ranking_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break leaves it on the view that was not found.
        // The return inside the block is the only way out that succeeds.
        missingId: {
            id = com.alvatia.client.R.id.emptyView;
            LinearLayout emptyView = rootView.findViewById(com.alvatia.client.R.id.emptyView);
            if (emptyView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mIvBack;
            ImageView mIvBack = rootView.findViewById(com.alvatia.client.R.id.mIvBack);
            if (mIvBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mIvTitle;
            ImageView mIvTitle = rootView.findViewById(com.alvatia.client.R.id.mIvTitle);
            if (mIvTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mScrollView;
            NestedScrollView mScrollView = rootView.findViewById(com.alvatia.client.R.id.mScrollView);
            if (mScrollView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTitLeBg;
            ImageView mTitLeBg = rootView.findViewById(com.alvatia.client.R.id.mTitLeBg);
            if (mTitLeBg == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTopBar;
            FrameLayout mTopBar = rootView.findViewById(com.alvatia.client.R.id.mTopBar);
            if (mTopBar == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvDes;
            TextView mTvDes = rootView.findViewById(com.alvatia.client.R.id.mTvDes);
            if (mTvDes == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvHotNum;
            TextView mTvHotNum = rootView.findViewById(com.alvatia.client.R.id.mTvHotNum);
            if (mTvHotNum == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvMore;
            TextView mTvMore = rootView.findViewById(com.alvatia.client.R.id.mTvMore);
            if (mTvMore == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvRecommend;
            TextView mTvRecommend = rootView.findViewById(com.alvatia.client.R.id.mTvRecommend);
            if (mTvRecommend == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvRule;
            TextView mTvRule = rootView.findViewById(com.alvatia.client.R.id.mTvRule);
            if (mTvRule == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            // The assignment also narrows findViewById's result to GradientColorTextView. A view
            // of another class under this id throws ClassCastException rather than taking the
            // missing-id path.
            GradientColorTextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
            if (mTvTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Unlike most ids here, this one comes from this module's R rather than
            // com.alvatia.client.R; the lookup and the error message both use it.
            id = R.id.recyclerViewLayout;
            LinearLayout recyclerViewLayout = rootView.findViewById(R.id.recyclerViewLayout);
            if (recyclerViewLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ActivityRankingDetailBinding((FrameLayout) rootView, emptyView, mIvBack, mIvTitle, mScrollView,
                    mTitLeBg, mTopBar, mTvDes, mTvHotNum, mTvMore, mTvRecommend, mTvRule, mTvTitle, recyclerView,
                    recyclerViewLayout, smartRefreshLayout);
        }
        // Example: if every view up to mTvRule is found but mTvTitle is missing, id holds
        // com.alvatia.client.R.id.mTvTitle. The message then ends with that id's
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
