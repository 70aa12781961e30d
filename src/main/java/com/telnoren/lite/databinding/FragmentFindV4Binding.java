/*
 * Holds typed references to the views of the fragment_find_v4 layout: a RelativeLayout root with a
 * CoordinatorLayout, an AppBarLayout, recycler views and a TabViewPager inside. inflate builds the
 * tree and passes its root to bind, which resolves each required id in a set order. A missing id
 * stops bind at that point and throws a NullPointerException carrying its resource name. Otherwise
 * bind calls the private constructor, so a binding exists only with every field filled.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;

/**
 * Instances come only from bind. getRoot returns the same RelativeLayout that bind received.
 */
public final class FragmentFindV4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id, not taken as the root, so the CoordinatorLayout may sit at any depth under the
   * RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMidBg;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivOperationDelete;

  /**
   * Typed as View, so no cast is done and any widget type with this id is accepted.
   */
  @NonNull
  public final View ivTopBg2;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final RecyclerView rvRecommendTabV2;

  @NonNull
  public final TabViewPager stickyNavTabView;

  /**
   * Only assigns fields. Non-nullness holds because bind checks every view before calling here.
   */
  private FragmentFindV4Binding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivMidBg,
      @NonNull ImageView ivOperation, @NonNull ImageView ivOperationDelete,
      @NonNull View ivTopBg2, @NonNull LinearLayout layoutAd,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RelativeLayout rlOperation,
      @NonNull RecyclerView rvRecommendTab, @NonNull RecyclerView rvRecommendTabV2,
      @NonNull TabViewPager stickyNavTabView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMidBg = ivMidBg;
    this.ivOperation = ivOperation;
    this.ivOperationDelete = ivOperationDelete;
    this.ivTopBg2 = ivTopBg2;
    this.layoutAd = layoutAd;
    this.mAppBarLayout = mAppBarLayout;
    this.rlOperation = rlOperation;
    this.rvRecommendTab = rvRecommendTab;
    this.rvRecommendTabV2 = rvRecommendTabV2;
    this.stickyNavTabView = stickyNavTabView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_
    // attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns this layout's root rather than parent. That
    // root is what bind and getRoot depend on.
    View root = inflater.inflate(R.layout.fragment_find_v4, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast throws ClassCastException if the view under that id has an unrelated type. The last
   * cast needs rootView itself to be a RelativeLayout.
   */
  @NonNull
  public static FragmentFindV4Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in sequence and the first null breaks out. If both mAppBarLayout and
    // rv_recommend_tab_v2 are absent, the message names mAppBarLayout because it is checked
    // earlier.
    missingId: {
      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_mid_bg;
      ImageView ivMidBg = (ImageView) rootView.findViewById(id);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = (ImageView) rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_operation_delete;
      ImageView ivOperationDelete = (ImageView) rootView.findViewById(id);
      if (ivOperationDelete == null) {
        break missingId;
      }

      id = R.id.iv_top_bg2;
      View ivTopBg2 = rootView.findViewById(id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_ad;
      LinearLayout layoutAd = (LinearLayout) rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      // The AppBarLayout cast requires the view under this id to be an AppBarLayout or a subclass
      // of it.
      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = (RelativeLayout) rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = R.id.rv_recommend_tab_v2;
      RecyclerView rvRecommendTabV2 = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTabV2 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = (TabViewPager) rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument is non-null.
      return new FragmentFindV4Binding((RelativeLayout) rootView, coordinatorLayout, ivMidBg,
          ivOperation, ivOperationDelete, ivTopBg2, layoutAd, mAppBarLayout, rlOperation,
          rvRecommendTab, rvRecommendTabV2, stickyNavTabView);
    }
    // id still holds the failed lookup. Its full resource name tells a maintainer which element
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
