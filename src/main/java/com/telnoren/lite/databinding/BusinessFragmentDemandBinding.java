/*
 * Holds typed references to the views of the demand screen layout, so callers reach them without
 * searching by id. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each required child under that root, wraps the included float section in its
 * own binding, and fails on the first view it cannot find. Once the constructor has run, the
 * fields never change, and getRoot returns the top FrameLayout for placing in a hierarchy.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class BusinessFragmentDemandBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; it is typed FrameLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundLinearLayout layoutChange;

  /**
   * A nested binding rather than a view: its getRoot is the included section's root, and its own
   * fields give that section's children.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final QMUIRoundButton mBtnTip;

  @NonNull
  public final FrameLayout mChangeVersionLayout;

  @NonNull
  public final LinearLayout mDiscountBg;

  @NonNull
  public final CollapsingToolbarLayout mDiscountLayout;

  @NonNull
  public final TextView mTvChangeNew;

  @NonNull
  public final TextView mTvDiscount;

  @NonNull
  public final TextView mTvLastBean;

  @NonNull
  public final TextView mTvOutTimeBean;

  @NonNull
  public final TabLayout tabFilterLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * Private, so instances only come from bind, which passes a non-null value for every argument.
   */
  private BusinessFragmentDemandBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView flag1,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundLinearLayout layoutChange,
      @NonNull BusinessLayoutFloatBinding layoutFloat, @NonNull AppBarLayout mAppBarLayout,
      @NonNull QMUIRoundButton mBtnTip, @NonNull FrameLayout mChangeVersionLayout,
      @NonNull LinearLayout mDiscountBg, @NonNull CollapsingToolbarLayout mDiscountLayout,
      @NonNull TextView mTvChangeNew, @NonNull TextView mTvDiscount, @NonNull TextView mTvLastBean,
      @NonNull TextView mTvOutTimeBean, @NonNull TabLayout tabFilterLayout,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull NoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.flag1 = flag1;
    this.ivIcon = ivIcon;
    this.layoutChange = layoutChange;
    this.layoutFloat = layoutFloat;
    this.mAppBarLayout = mAppBarLayout;
    this.mBtnTip = mBtnTip;
    this.mChangeVersionLayout = mChangeVersionLayout;
    this.mDiscountBg = mDiscountBg;
    this.mDiscountLayout = mDiscountLayout;
    this.mTvChangeNew = mTvChangeNew;
    this.mTvDiscount = mTvDiscount;
    this.mTvLastBean = mTvLastBean;
    this.mTvOutTimeBean = mTvOutTimeBean;
    this.tabFilterLayout = tabFilterLayout;
    this.tabLayout = tabLayout;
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
  public static BusinessFragmentDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent is used only to build layout params; with true the
    // inflater would return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.business_fragment_demand, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws while the root is still
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentDemandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup that succeeds falls through to the next one; any break skips the constructor
    // call and goes to the error path, with id naming the view that failed.
    missingId: {
      // id is set before each lookup so that a break reports that exact view. The ids come from R
      // classes in several packages, but only their integer values are used.
      id = com.alvatia.client.R.id.coordinatorLayout;
      // findViewById searches rootView and all of its descendants depth-first and returns the
      // first match, so if two views share an id, the earlier one in the tree is bound.
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.alvatia.client.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flag1;
      TextView flag1 = rootView.findViewById(R.id.flag1);
      if (flag1 == null) {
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
      // Fetched as a plain View because it is the root of an included layout; the next line binds
      // that section's own children.
      View layoutFloat = rootView.findViewById(R.id.layout_float);
      if (layoutFloat == null) {
        break missingId;
      }
      // The nested bind runs before the remaining checks, and nothing here catches a failure
      // inside it, so such a failure leaves this method as is.
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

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

      id = R.id.mChangeVersionLayout;
      FrameLayout mChangeVersionLayout = rootView.findViewById(R.id.mChangeVersionLayout);
      if (mChangeVersionLayout == null) {
        break missingId;
      }

      id = R.id.mDiscountBg;
      LinearLayout mDiscountBg = rootView.findViewById(R.id.mDiscountBg);
      if (mDiscountBg == null) {
        break missingId;
      }

      id = R.id.mDiscountLayout;
      CollapsingToolbarLayout mDiscountLayout = rootView.findViewById(R.id.mDiscountLayout);
      if (mDiscountLayout == null) {
        break missingId;
      }

      id = R.id.mTvChangeNew;
      TextView mTvChangeNew = rootView.findViewById(R.id.mTvChangeNew);
      if (mTvChangeNew == null) {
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

      id = R.id.mTvOutTimeBean;
      TextView mTvOutTimeBean = rootView.findViewById(R.id.mTvOutTimeBean);
      if (mTvOutTimeBean == null) {
        break missingId;
      }

      id = R.id.tab_filter_layout;
      TabLayout tabFilterLayout = rootView.findViewById(R.id.tab_filter_layout);
      if (tabFilterLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.alvatia.client.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(R.id.top_layout);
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

      // Reached only when all lookups succeed; rootView must actually be a FrameLayout, or the
      // cast throws ClassCastException.
      return new BusinessFragmentDemandBinding((FrameLayout) rootView, coordinatorLayout, flag1,
          ivIcon, layoutChange, binding_layoutFloat, mAppBarLayout, mBtnTip, mChangeVersionLayout,
          mDiscountBg, mDiscountLayout, mTvChangeNew, mTvDiscount, mTvLastBean, mTvOutTimeBean,
          tabFilterLayout, tabLayout, topLayout, tvContent, tvTitle, viewPager);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing flag1 yields a
    // message ending in id/flag1.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a binding with null fields; views after the missing one are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
