/*
 * Binds a LinearLayout-rooted layout holding an EmptyGuideView, a RecyclerView, a
 * SmartRefreshLayout, a divider view, a statistics container and three included sub-layouts, each
 * of those wrapped in its own binding. inflate builds the tree, and bind walks the ids in a fixed
 * order, turning each included root into a nested binding as it goes. One bind call therefore
 * yields a fully resolved object. Any absent id, outer or inner, aborts the whole bind with an
 * exception naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.manager.EmptyGuideView;

public final class NewBusinessLayoutDemandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyGuideView emptyView;

  /**
   * These three fields hold bindings rather than raw views, so the children of each included
   * layout are reached through the nested object.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  /**
   * Its getRoot returns the included LinearLayout, and its fields give the button, image and text
   * view inside that layout.
   */
  @NonNull
  public final NewBusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

  @NonNull
  public final BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private NewBusinessLayoutDemandListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyGuideView emptyView, @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull NewBusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
      @NonNull BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics,
      @NonNull View lineSpace, @NonNull LinearLayout llStatisticsContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutFloat = layoutFloat;
    this.layoutListPlaceholder = layoutListPlaceholder;
    this.layoutStatistics = layoutStatistics;
    this.lineSpace = lineSpace;
    this.llStatisticsContainer = llStatisticsContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBusinessLayoutDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBusinessLayoutDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, the layout is inflated without attaching, and the caller's
    // parent is used only for layout parameters unless attachToParent asks for it to be added.
    View root = inflater.inflate(R.layout.new_business_layout_demand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBusinessLayoutDemandListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyGuideView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_float;
      // An included layout is first looked up as a plain view, so a missing include is reported
      // under this outer id. Only after that does the nested bind resolve the children inside it.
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
      // NewBusinessLayoutHomePlaceholderBinding.bind casts this view to LinearLayout and checks
      // btn_next first. Suppose both btn_next and line_space are absent: the nested bind throws
      // naming btn_next, and line_space is never looked up.
      NewBusinessLayoutHomePlaceholderBinding binding_layoutListPlaceholder = NewBusinessLayoutHomePlaceholderBinding.bind(layoutListPlaceholder);

      id = R.id.layout_statistics;
      View layoutStatistics = rootView.findViewById(R.id.layout_statistics);
      if (layoutStatistics == null) {
        break missingId;
      }
      BusinessLayoutDemandRecommendTopTotalBinding binding_layoutStatistics = BusinessLayoutDemandRecommendTopTotalBinding.bind(layoutStatistics);

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_statistics_container;
      LinearLayout llStatisticsContainer = rootView.findViewById(R.id.ll_statistics_container);
      if (llStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, so any other root type throws
      // ClassCastException even when every id was found.
      return new NewBusinessLayoutDemandListBinding((LinearLayout) rootView, emptyView,
          binding_layoutFloat, binding_layoutListPlaceholder, binding_layoutStatistics, lineSpace,
          llStatisticsContainer, recyclerView, refreshLayout);
    }
    // id still holds whichever outer id failed last. A failure inside a nested bind never reaches
    // here, because that bind throws its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
