/*
 * Binds the view_classification_main layout to typed references, including a nested binding for an
 * included error layout. inflate creates the tree and hands its root to bind, which checks nine
 * children in a fixed order. The view under classifaction_error_view is passed to
 * ViewClassifactionErrorBinding.bind before the other eight lookups, so that call runs first. The
 * holder is built, with the root cast to RelativeLayout, only when every lookup succeeds.
 * Otherwise bind throws naming the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.R;

public final class ViewClassificationMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view found under classifaction_error_view, not that view
   * itself, so callers reach the included layout's children through this object.
   */
  @NonNull
  public final ViewClassifactionErrorBinding classifactionErrorView;

  @NonNull
  public final ImageView imgPub;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final PullToRefreshListView layoutCategoryHot;

  @NonNull
  public final ListView listCategoryNavigator;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  private ViewClassificationMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewClassifactionErrorBinding classifactionErrorView, @NonNull ImageView imgPub,
      @NonNull ImageView ivTop, @NonNull PullToRefreshListView layoutCategoryHot,
      @NonNull ListView listCategoryNavigator, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlWork, @NonNull TextView tvTop1, @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.classifactionErrorView = classifactionErrorView;
    this.imgPub = imgPub;
    this.ivTop = ivTop;
    this.layoutCategoryHot = layoutCategoryHot;
    this.listCategoryNavigator = listCategoryNavigator;
    this.llTop = llTop;
    this.rlWork = rlWork;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the returned root, not the parent, reaches bind. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_classification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassificationMainBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the exception after the labeled block names the view
    // that broke out of it.
    int id;
    missingId: {
      id = R.id.classifaction_error_view;
      // Fetched as a plain View because this step only checks that it exists. The typed children
      // inside it are resolved by the nested binding below.
      View classifactionErrorView = rootView.findViewById(R.id.classifaction_error_view);
      if (classifactionErrorView == null) {
        break missingId;
      }
      // Runs before img_pub is looked up. If this call throws, none of the later views are
      // checked, so a missing later view would not be reported.
      ViewClassifactionErrorBinding binding_classifactionErrorView = ViewClassifactionErrorBinding.bind(classifactionErrorView);

      id = R.id.img_pub;
      ImageView imgPub = rootView.findViewById(R.id.img_pub);
      if (imgPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top;
      ImageView ivTop = rootView.findViewById(com.alvatia.client.R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_category_hot;
      PullToRefreshListView layoutCategoryHot = rootView.findViewById(R.id.layout_category_hot);
      if (layoutCategoryHot == null) {
        break missingId;
      }

      id = R.id.list_category_navigator;
      ListView listCategoryNavigator = rootView.findViewById(R.id.list_category_navigator);
      if (listCategoryNavigator == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(com.telnoren.base.R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_work;
      RelativeLayout rlWork = rootView.findViewById(R.id.rl_work);
      if (rlWork == null) {
        break missingId;
      }

      // tv_top_1 and tv_top_2 are checked in that order. If both are absent, the message names
      // tv_top_1.
      id = R.id.tv_top_1;
      TextView tvTop1 = rootView.findViewById(R.id.tv_top_1);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top_2;
      TextView tvTop2 = rootView.findViewById(R.id.tv_top_2);
      if (tvTop2 == null) {
        break missingId;
      }

      // The nested binding object, not the raw error view, is passed as the second argument, which
      // matches the type of classifactionErrorView.
      return new ViewClassificationMainBinding((RelativeLayout) rootView,
          binding_classifactionErrorView, imgPub, ivTop, layoutCategoryHot, listCategoryNavigator,
          llTop, rlWork, tvTop1, tvTop2);
    }
    // Reached only through a break, with id equal to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
