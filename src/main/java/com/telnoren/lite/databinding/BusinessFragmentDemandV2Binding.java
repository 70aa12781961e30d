/*
 * Holds typed references to the views of the second demand screen layout. inflate builds the tree
 * from the layout resource and passes its root to bind. bind checks each required child in a fixed
 * order, wraps the included float section in a nested binding, and either builds the binding or
 * throws for the first view it cannot find. The fields are set once and never change, and getRoot
 * returns the top FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class BusinessFragmentDemandV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundLinearLayout layoutChange;

  /**
   * A nested binding for the included float section; its getRoot is that section's root, and its
   * fields give the section's children.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final LinearLayout llRightWeightContainer;

  @NonNull
  public final ImageView ordersClock;

  /**
   * Typed as plain View, so the layout may use any view class for it and no cast can fail.
   */
  @NonNull
  public final View spaceTop;

  /**
   * Although named like a tab bar, this layout puts a RecyclerView under this id, and the field is
   * typed to match.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final View topBgView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private BusinessFragmentDemandV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundLinearLayout layoutChange,
      @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull LinearLayout llRightWeightContainer, @NonNull ImageView ordersClock,
      @NonNull View spaceTop, @NonNull RecyclerView tabLayout, @NonNull View topBgView,
      @NonNull LinearLayout topLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layoutChange = layoutChange;
    this.layoutFloat = layoutFloat;
    this.llRightWeightContainer = llRightWeightContainer;
    this.ordersClock = ordersClock;
    this.spaceTop = spaceTop;
    this.tabLayout = tabLayout;
    this.topBgView = topBgView;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentDemandV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy; without
    // a parent, the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentDemandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done on the next lines when asked for.
    View root = inflater.inflate(R.layout.business_fragment_demand_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentDemandV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A successful lookup falls through to the next; a break skips the return and reaches the
    // error path, with id still naming the failed view.
    missingId: {
      id = com.alvatia.client.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.alvatia.client.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(com.alvatia.client.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_change;
      QMUIRoundLinearLayout layoutChange = rootView.findViewById(R.id.layout_change);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_float;
      // Fetched as a plain View because it is the root of an included layout, which the next line
      // binds separately.
      View layoutFloat = rootView.findViewById(R.id.layout_float);
      if (layoutFloat == null) {
        break missingId;
      }
      // Runs before the later lookups; nothing here catches a failure inside the nested bind, so
      // such a failure is not turned into this method's missing-id message.
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

      id = R.id.llRightWeightContainer;
      LinearLayout llRightWeightContainer = rootView.findViewById(R.id.llRightWeightContainer);
      if (llRightWeightContainer == null) {
        break missingId;
      }

      id = R.id.orders_clock;
      ImageView ordersClock = rootView.findViewById(R.id.orders_clock);
      if (ordersClock == null) {
        break missingId;
      }

      id = R.id.space_top;
      View spaceTop = rootView.findViewById(R.id.space_top);
      if (spaceTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_layout;
      // findViewById returns the first view with this id in a depth-first search of rootView's
      // subtree; if that view is not a RecyclerView, the assignment throws ClassCastException.
      RecyclerView tabLayout = rootView.findViewById(com.alvatia.client.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = rootView.findViewById(R.id.topBgView);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoTouchViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new BusinessFragmentDemandV2Binding((FrameLayout) rootView, ivBack, ivIcon,
          layoutChange, binding_layoutFloat, llRightWeightContainer, ordersClock, spaceTop,
          tabLayout, topBgView, topLayout, tvContent, tvTitle, viewPager);
    }
    // The resource name has the form package:id/entry; for example, a missing ordersClock ends the
    // message in id/orders_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
