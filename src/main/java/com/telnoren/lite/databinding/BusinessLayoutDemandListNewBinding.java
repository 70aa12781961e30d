/*
 * Binds the views of the business_layout_demand_list_new layout to typed final fields. inflate
 * builds the view tree. bind then finds each required child by id, wraps the three included
 * sub-layouts in their own binding objects and passes everything to the private constructor.
 * Lookups run in a fixed order and stop at the first id not found, which ends in a
 * NullPointerException naming that id. Once built, the object only holds references and does not
 * change the views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.manager.DiapatchGuideView;

public final class BusinessLayoutDemandListNewBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's
     * outermost element must be one, or a ClassCastException follows after every lookup has
     * succeeded.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final DiapatchGuideView emptyView;

    /**
     * This field and the next two hold binding objects for included layouts, not views. Their
     * children are reached through these objects.
     */
    @androidx.annotation.NonNull
    public final BusinessLayoutFloatBinding layoutFloat;

    @androidx.annotation.NonNull
    public final BusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

    @androidx.annotation.NonNull
    public final BusinessLayoutDemandTopBinding layoutStatistics;

    @androidx.annotation.NonNull
    public final LinearLayout llStatisticsContainer;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind, which has already checked each looked-up view for
     * null.
     */
    private BusinessLayoutDemandListNewBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull DiapatchGuideView emptyView,
            @androidx.annotation.NonNull BusinessLayoutFloatBinding layoutFloat,
            @androidx.annotation.NonNull BusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
            @androidx.annotation.NonNull BusinessLayoutDemandTopBinding layoutStatistics,
            @androidx.annotation.NonNull LinearLayout llStatisticsContainer,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.layoutFloat = layoutFloat;
        this.layoutListPlaceholder = layoutListPlaceholder;
        this.layoutStatistics = layoutStatistics;
        this.llStatisticsContainer = llStatisticsContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutDemandListNewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutDemandListNewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means parent only supplies layout params here; attaching is a separate
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.business_layout_demand_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the inflated tree stays inside parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BusinessLayoutDemandListNewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break jumps past the return at the end of this block, so the lines after it run only
        // when some lookup came back null.
        missingId: {
            id = com.alvatia.client.R.id.empty_view;
            // findViewById searches rootView itself and its descendants depth-first and returns
            // the first match, so with a duplicated id the earlier view in the tree is bound.
            DiapatchGuideView emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layout_float;
            View layoutFloat = rootView.findViewById(R.id.layout_float);
            if (layoutFloat == null) {
                break missingId;
            }
            BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

            id = R.id.layout_list_placeholder;
            View layoutListPlaceholder = rootView.findViewById(R.id.layout_list_placeholder);
            if (layoutListPlaceholder == null) {
                break missingId;
            }
            // BusinessLayoutHomePlaceholderBinding.bind throws its own NullPointerException if
            // btn_next, iv_img or tv_content is missing inside the include, so that failure is
            // reported before layout_statistics and the later ids are even checked.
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

            return new BusinessLayoutDemandListNewBinding((LinearLayout) rootView, emptyView, binding_layoutFloat, binding_layoutListPlaceholder, binding_layoutStatistics, llStatisticsContainer, recyclerView, refreshLayout);
        }
        // Only the first missing view is reported. If layout_float is found but
        // layout_list_placeholder is not, id still holds R.id.layout_list_placeholder here, and
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
