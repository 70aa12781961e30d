/*
 * Wraps the views of the activity_case_center layout: a banner, a CoordinatorLayout, three icons,
 * a bottom sheet, a tab segment, a name label and a QMUI ViewPager. Both inflate overloads lead to
 * bind. bind finds the nine views by id in a fixed order and returns a complete binding, or throws
 * at the first one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.example.view.IndexCaseTopBannerView;
import com.alvatia.widget.QMUITabSegmentZbj;

public final class ActivityCaseCenterBinding implements ViewBinding {
  /**
   * The RelativeLayout root, exposed through getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexCaseTopBannerView cbCase;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final QMUIRoundLinearLayout standardBottomSheet;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIViewPager viewpager;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ActivityCaseCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexCaseTopBannerView cbCase, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull QMUIRoundLinearLayout standardBottomSheet, @NonNull QMUITabSegmentZbj tabSegment,
      @NonNull TextView tvName, @NonNull QMUIViewPager viewpager) {
    this.rootView = rootView;
    this.cbCase = cbCase;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.standardBottomSheet = standardBottomSheet;
    this.tabSegment = tabSegment;
    this.tvName = tvName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root and not the parent, while
   * the parent still supplies LayoutParams; attachToParent set to true with a null parent fails in
   * addView with NullPointerException.
   */
  @NonNull
  public static ActivityCaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from cb_case to viewpager. A view whose class differs from its
   * field type throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityCaseCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.cb_case;
      IndexCaseTopBannerView cbCase = (IndexCaseTopBannerView) rootView.findViewById(id);
      if (cbCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // Ids here come from this module's R classes and from library ones (base, dcloud, weex).
      // Only the int value reaches findViewById, so the layout must use that same value.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.standardBottomSheet;
      QMUIRoundLinearLayout standardBottomSheet = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tabSegment;
      QMUITabSegmentZbj tabSegment = (QMUITabSegmentZbj) rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPager viewpager = (QMUIViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the root of the given tree to be a RelativeLayout.
      return new ActivityCaseCenterBinding((RelativeLayout) rootView, cbCase, coordinatorLayout,
          ivAdd, ivBack, ivSearch, standardBottomSheet, tabSegment, tvName, viewpager);
    }
    // The message carries the resource name of the first id that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
