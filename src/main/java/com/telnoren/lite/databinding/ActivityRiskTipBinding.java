/*
 * Holds typed references to the tree of R.layout.activity_risk_tip: its root LinearLayout plus
 * seven required children, namely a FrameLayout, an ImageView, a LogoView, a TextView, a
 * QMUIViewPagerZbj, a material TabLayout and a QMUITopBar. Both inflate overloads end in bind.
 * bind finds each child by ID in a fixed order and hands all of them to the private constructor;
 * if any is absent it throws with that ID's resource name. Fields are final, so the references
 * never change after bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityRiskTipBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mBtnChange;

  @NonNull
  public final ImageView mIvChangeFocus;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final QMUIViewPagerZbj mViewPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as the fields.
   */
  private ActivityRiskTipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mBtnChange, @NonNull ImageView mIvChangeFocus,
      @NonNull LogoView mLogoView, @NonNull TextView mTvName, @NonNull QMUIViewPagerZbj mViewPage,
      @NonNull TabLayout tabLayout, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.mBtnChange = mBtnChange;
    this.mIvChangeFocus = mIvChangeFocus;
    this.mLogoView = mLogoView;
    this.mTvName = mTvName;
    this.mViewPage = mViewPage;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the view is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the addView below attaches, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first miss, id holds the missing one.
    int id;
    // The first null breaks out, so if mLogoView and topbar are both absent the message names
    // mLogoView.
    missingId: {
      id = com.alvatia.client.R.id.mBtnChange;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException here rather than yielding null.
      FrameLayout mBtnChange = rootView.findViewById(id);
      if (mBtnChange == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvChangeFocus;
      ImageView mIvChangeFocus = rootView.findViewById(id);
      if (mIvChangeFocus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mViewPage;
      QMUIViewPagerZbj mViewPage = rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast fails if the root is not a
      // LinearLayout.
      return new ActivityRiskTipBinding((LinearLayout) rootView, mBtnChange, mIvChangeFocus,
          mLogoView, mTvName, mViewPage, tabLayout, topbar);
    }
    // getResourceName gives package:type/entry for id, or throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
