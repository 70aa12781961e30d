/*
 * Binds the view_recommend layout: a LinearLayout root containing a nested empty-view binding, a
 * BottomLoadMoreView, two title LinearLayouts and a RecyclerView. The root itself is also exposed
 * as llRecommend. inflate produces the tree and bind fills the fields. bind looks up every ID
 * except llRecommend's and throws naming the first one absent. The empty view is wrapped in its
 * own LayoutIndexFragmentEmptyViewBinding, so its inner views are reached through that nested
 * object.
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

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

public final class ViewRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final BottomLoadMoreView flLoadmore;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTitleStyle0;

  @NonNull
  public final LinearLayout llTitleStyle1;

  @NonNull
  public final RecyclerView rvRecommend;

  private ViewRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIndexFragmentEmptyViewBinding emptyView,
      @NonNull BottomLoadMoreView flLoadmore, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llTitleStyle0, @NonNull LinearLayout llTitleStyle1,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flLoadmore = flLoadmore;
    this.llRecommend = llRecommend;
    this.llTitleStyle0 = llTitleStyle0;
    this.llTitleStyle1 = llTitleStyle1;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, and the root stays detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes layout params. Attaching is done below and needs a non-null parent
    // when attachToRoot is true.
    View root = inflater.inflate(R.layout.view_recommend, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View emptyView;
      id = R.id.empty_view;
      emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Binding the include can throw on its own if a view inside it is missing. That happens
      // before fl_loadmore is ever looked up.
      LayoutIndexFragmentEmptyViewBinding binding_emptyView = LayoutIndexFragmentEmptyViewBinding.bind(emptyView);

      id = R.id.fl_loadmore;
      BottomLoadMoreView flLoadmore = rootView.findViewById(id);
      if (flLoadmore == null) {
        break missingId;
      }

      // llRecommend is the root, so no lookup is needed and this step cannot break out. id is left
      // unchanged, but every later lookup reassigns it before it could be reported. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llRecommend = (LinearLayout) rootView;

      // The two title containers are both required. bind fails if either one is absent from the
      // layout, whatever style is later shown.
      id = R.id.ll_title_style0;
      LinearLayout llTitleStyle0 = rootView.findViewById(id);
      if (llTitleStyle0 == null) {
        break missingId;
      }

      id = R.id.ll_title_style1;
      LinearLayout llTitleStyle1 = rootView.findViewById(id);
      if (llTitleStyle1 == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      return new ViewRecommendBinding((LinearLayout) rootView, binding_emptyView, flLoadmore,
          llRecommend, llTitleStyle0, llTitleStyle1, rvRecommend);
    }
    // Example: if rv_recommend alone is missing, every earlier step succeeds and the message names
    // rv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
