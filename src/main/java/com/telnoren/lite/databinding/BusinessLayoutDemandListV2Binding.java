/*
 * Binds the business_layout_demand_list_v2 layout to typed final fields in the same way as the
 * business_layout_demand_list_new binding. inflate builds the view tree. bind then finds each
 * required child by id, wraps the three includes in their own binding objects and hands all of
 * them to the private constructor. It checks the same seven ids as that binding, with the same
 * constants, plus sixteen more for the coordinator, app bar, collapsing toolbar and the screen,
 * discount and text views. All 23 lookups run in a fixed order, and the first id not found ends in
 * a NullPointerException naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.manager.DiapatchGuideView;

public final class BusinessLayoutDemandListV2Binding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to LinearLayout, so the outermost
     * element must be a LinearLayout, or bind throws ClassCastException after all lookups succeed.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;

    @androidx.annotation.NonNull
    public final DiapatchGuideView emptyView;

    @androidx.annotation.NonNull
    public final TextView flag1;

    /**
     * This field and the next two hold binding objects for included layouts, not views.
     * layoutListPlaceholder is built by BusinessLayoutHomePlaceholderBinding.bind, and its
     * children are reached through it.
     */
    @androidx.annotation.NonNull
    public final BusinessLayoutFloatBinding layoutFloat;

    @androidx.annotation.NonNull
    public final BusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

    @androidx.annotation.NonNull
    public final BusinessLayoutDemandTopBinding layoutStatistics;

    @androidx.annotation.NonNull
    public final LinearLayout llStatisticsContainer;

    /**
     * The app bar, the collapsing toolbar and the views under them are only stored here; this
     * class sets no listeners or behaviour on them.
     */
    @androidx.annotation.NonNull
    public final AppBarLayout mAppBarLayout;

    @androidx.annotation.NonNull
    public final QMUIRoundButton mBtnTip;

    @androidx.annotation.NonNull
    public final LinearLayout mDiscountBg;

    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout mDiscountLayout;

    @androidx.annotation.NonNull
    public final LinearLayout mQuickScreenLayout;

    @androidx.annotation.NonNull
    public final LinearLayout mScreenLayout;

    @androidx.annotation.NonNull
    public final LinearLayout mScreenTopLayout;

    @androidx.annotation.NonNull
    public final TextView mTvCity;

    @androidx.annotation.NonNull
    public final TextView mTvDemandType;

    @androidx.annotation.NonNull
    public final TextView mTvDiscount;

    @androidx.annotation.NonNull
    public final TextView mTvLastBean;

    @androidx.annotation.NonNull
    public final TextView mTvMore;

    @androidx.annotation.NonNull
    public final TextView mTvOutTimeBean;

    @androidx.annotation.NonNull
    public final TextView mTvRecommend;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, and called only by bind. Arguments are positional and many share a type (six
     * LinearLayout and eight TextView parameters). Swapping two in the call in bind would still
     * compile but bind a field to the wrong view, so keep both lists in the same order.
     */
    private BusinessLayoutDemandListV2Binding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
            @androidx.annotation.NonNull DiapatchGuideView emptyView,
            @androidx.annotation.NonNull TextView flag1,
            @androidx.annotation.NonNull BusinessLayoutFloatBinding layoutFloat,
            @androidx.annotation.NonNull BusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
            @androidx.annotation.NonNull BusinessLayoutDemandTopBinding layoutStatistics,
            @androidx.annotation.NonNull LinearLayout llStatisticsContainer,
            @androidx.annotation.NonNull AppBarLayout mAppBarLayout,
            @androidx.annotation.NonNull QMUIRoundButton mBtnTip,
            @androidx.annotation.NonNull LinearLayout mDiscountBg,
            @androidx.annotation.NonNull CollapsingToolbarLayout mDiscountLayout,
            @androidx.annotation.NonNull LinearLayout mQuickScreenLayout,
            @androidx.annotation.NonNull LinearLayout mScreenLayout,
            @androidx.annotation.NonNull LinearLayout mScreenTopLayout,
            @androidx.annotation.NonNull TextView mTvCity,
            @androidx.annotation.NonNull TextView mTvDemandType,
            @androidx.annotation.NonNull TextView mTvDiscount,
            @androidx.annotation.NonNull TextView mTvLastBean,
            @androidx.annotation.NonNull TextView mTvMore,
            @androidx.annotation.NonNull TextView mTvOutTimeBean,
            @androidx.annotation.NonNull TextView mTvRecommend,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyView = emptyView;
        this.flag1 = flag1;
        this.layoutFloat = layoutFloat;
        this.layoutListPlaceholder = layoutListPlaceholder;
        this.layoutStatistics = layoutStatistics;
        this.llStatisticsContainer = llStatisticsContainer;
        this.mAppBarLayout = mAppBarLayout;
        this.mBtnTip = mBtnTip;
        this.mDiscountBg = mDiscountBg;
        this.mDiscountLayout = mDiscountLayout;
        this.mQuickScreenLayout = mQuickScreenLayout;
        this.mScreenLayout = mScreenLayout;
        this.mScreenTopLayout = mScreenTopLayout;
        this.mTvCity = mTvCity;
        this.mTvDemandType = mTvDemandType;
        this.mTvDiscount = mTvDiscount;
        this.mTvLastBean = mTvLastBean;
        this.mTvMore = mTvMore;
        this.mTvOutTimeBean = mTvOutTimeBean;
        this.mTvRecommend = mTvRecommend;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind was given, which is the inflated root when the object
        // was built through inflate.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutDemandListV2Binding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutDemandListV2Binding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params. Attaching, if
        // asked for, is a separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.business_layout_demand_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the inflated tree is already inside
        // parent and stays there.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its tree contains every id checked
     * below.
     */
    @androidx.annotation.NonNull
    public static BusinessLayoutDemandListV2Binding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Leaving this block by break skips the return, so the lines after it run only when some
        // lookup came back null. id then holds the constant of that lookup.
        missingId: {
            id = com.alvatia.client.R.id.coordinatorLayout;
            // findViewById searches rootView itself and its descendants depth-first and returns
            // the first match, so if an id appears twice, the earlier view in the tree is bound.
            CoordinatorLayout coordinatorLayout = rootView.findViewById(com.alvatia.client.R.id.coordinatorLayout);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.empty_view;
            DiapatchGuideView emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.flag1;
            TextView flag1 = rootView.findViewById(R.id.flag1);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.layout_float;
            View layoutFloat = rootView.findViewById(R.id.layout_float);
            if (layoutFloat == null) {
                break missingId;
            }
            // The include is wrapped right after it is found. Only its root is checked here, and
            // what its children must be is left to BusinessLayoutFloatBinding.bind.
            BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

            id = R.id.layout_list_placeholder;
            View layoutListPlaceholder = rootView.findViewById(R.id.layout_list_placeholder);
            if (layoutListPlaceholder == null) {
                break missingId;
            }
            // BusinessLayoutHomePlaceholderBinding.bind throws its own NullPointerException if
            // btn_next, iv_img or tv_content is missing inside the include. That failure is
            // reported before any of the later ids, even if they are missing too.
            BusinessLayoutHomePlaceholderBinding binding_layoutListPlaceholder = BusinessLayoutHomePlaceholderBinding.bind(layoutListPlaceholder);

            id = R.id.layout_statistics;
            View layoutStatistics = rootView.findViewById(R.id.layout_statistics);
            if (layoutStatistics == null) {
                break missingId;
            }
            BusinessLayoutDemandTopBinding binding_layoutStatistics = BusinessLayoutDemandTopBinding.bind(layoutStatistics);

            id = R.id.ll_statistics_container;
            LinearLayout llStatisticsContainer = rootView.findViewById(R.id.ll_statistics_container);
            if (llStatisticsContainer == null) {
                break missingId;
            }

            // Ids are taken from several R classes: this package, com.alvatia.client and
            // com.taobao.weex. Each lookup succeeds only if its constant equals the id the layout
            // assigns.
            id = com.alvatia.client.R.id.mAppBarLayout;
            AppBarLayout mAppBarLayout = rootView.findViewById(com.alvatia.client.R.id.mAppBarLayout);
            if (mAppBarLayout == null) {
                break missingId;
            }

            id = R.id.mBtnTip;
            QMUIRoundButton mBtnTip = rootView.findViewById(R.id.mBtnTip);
            if (mBtnTip == null) {
                break missingId;
            }

            id = R.id.mDiscountBg;
            LinearLayout mDiscountBg = rootView.findViewById(R.id.mDiscountBg);
            if (mDiscountBg == null) {
                break missingId;
            }

            id = R.id.mDiscountLayout;
            // findViewById's generic result is cast to the variable's type, so a view of another
            // class under this id throws ClassCastException instead of breaking out to the
            // named-id message.
            CollapsingToolbarLayout mDiscountLayout = rootView.findViewById(R.id.mDiscountLayout);
            if (mDiscountLayout == null) {
                break missingId;
            }

            id = R.id.mQuickScreenLayout;
            LinearLayout mQuickScreenLayout = rootView.findViewById(R.id.mQuickScreenLayout);
            if (mQuickScreenLayout == null) {
                break missingId;
            }

            id = R.id.mScreenLayout;
            LinearLayout mScreenLayout = rootView.findViewById(R.id.mScreenLayout);
            if (mScreenLayout == null) {
                break missingId;
            }

            id = R.id.mScreenTopLayout;
            LinearLayout mScreenTopLayout = rootView.findViewById(R.id.mScreenTopLayout);
            if (mScreenTopLayout == null) {
                break missingId;
            }

            id = R.id.mTvCity;
            TextView mTvCity = rootView.findViewById(R.id.mTvCity);
            if (mTvCity == null) {
                break missingId;
            }

            id = R.id.mTvDemandType;
            TextView mTvDemandType = rootView.findViewById(R.id.mTvDemandType);
            if (mTvDemandType == null) {
                break missingId;
            }

            id = R.id.mTvDiscount;
            TextView mTvDiscount = rootView.findViewById(R.id.mTvDiscount);
            if (mTvDiscount == null) {
                break missingId;
            }

            id = R.id.mTvLastBean;
            TextView mTvLastBean = rootView.findViewById(R.id.mTvLastBean);
            if (mTvLastBean == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvMore;
            TextView mTvMore = rootView.findViewById(com.alvatia.client.R.id.mTvMore);
            if (mTvMore == null) {
                break missingId;
            }

            id = R.id.mTvOutTimeBean;
            TextView mTvOutTimeBean = rootView.findViewById(R.id.mTvOutTimeBean);
            if (mTvOutTimeBean == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvRecommend;
            TextView mTvRecommend = rootView.findViewById(com.alvatia.client.R.id.mTvRecommend);
            if (mTvRecommend == null) {
                break missingId;
            }

            id = com.taobao.weex.R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(com.alvatia.client.R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all 23 lookups found a view. The cast of rootView is the last
            // check.
            return new BusinessLayoutDemandListV2Binding((LinearLayout) rootView, coordinatorLayout,
                    emptyView, flag1, binding_layoutFloat, binding_layoutListPlaceholder,
                    binding_layoutStatistics, llStatisticsContainer, mAppBarLayout, mBtnTip,
                    mDiscountBg, mDiscountLayout, mQuickScreenLayout, mScreenLayout, mScreenTopLayout,
                    mTvCity, mTvDemandType, mTvDiscount, mTvLastBean, mTvMore, mTvOutTimeBean,
                    mTvRecommend, recyclerView, refreshLayout);
        }
        // Worked case: coordinatorLayout, empty_view and flag1 are found but layout_float is not.
        // id still holds R.id.layout_float, the message names it in package:type/name form, and
        // nothing after it is checked. If id has no entry in the resources, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
