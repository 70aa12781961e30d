/*
 * Maps the children of the brand-detail recommendation layout to typed fields. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find. The private constructor sets every field once, and callers reach the top of the tree
 * through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances are immutable holders: every reference is final and set once, so reading a field never
 * repeats the lookup.
 */
public final class LayoutDealBrandDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final RelativeLayout llShortcutsIndicator;

  @NonNull
  public final TextView tvRecommendLt;

  @NonNull
  public final View viewShortcutsIndicator;

  private LayoutDealBrandDetailRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llScroll,
      @NonNull RelativeLayout llShortcutsIndicator, @NonNull TextView tvRecommendLt,
      @NonNull View viewShortcutsIndicator) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llScroll = llScroll;
    this.llShortcutsIndicator = llShortcutsIndicator;
    this.tvRecommendLt = tvRecommendLt;
    this.viewShortcutsIndicator = viewShortcutsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealBrandDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealBrandDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent
    // without adding the view. The addView call then attaches explicitly, so root is always the
    // layout root and never the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_deal_brand_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealBrandDetailRecommendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error below names the first view not found.
      // Reordering these blocks changes which id is reported. This id is read from
      // com.alvatia.client.R, while the others come from the imported R.
      id = com.alvatia.client.R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_shortcuts_indicator;
      RelativeLayout llShortcutsIndicator = rootView.findViewById(id);
      if (llShortcutsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_recommend_lt;
      TextView tvRecommendLt = rootView.findViewById(id);
      if (tvRecommendLt == null) {
        break missingId;
      }

      id = R.id.view_shortcuts_indicator;
      View viewShortcutsIndicator = rootView.findViewById(id);
      if (viewShortcutsIndicator == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDealBrandDetailRecommendBinding((LinearLayout) rootView, horizontalScrollView,
          llScroll, llShortcutsIndicator, tvRecommendLt, viewShortcutsIndicator);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
