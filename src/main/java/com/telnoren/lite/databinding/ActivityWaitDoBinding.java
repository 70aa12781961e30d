/*
 * Binds R.layout.activity_wait_do to typed final fields for seven child views, including a tab
 * layout, a paging view and a top bar. inflate builds the layout and passes the root to bind. bind
 * looks the views up in a fixed order and throws with the resource name of the first one not
 * found. Only the private constructor sets the fields, and the root must be a LinearLayout.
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

public final class ActivityWaitDoBinding implements ViewBinding {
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

  private ActivityWaitDoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mBtnChange,
      @NonNull ImageView mIvChangeFocus, @NonNull LogoView mLogoView, @NonNull TextView mTvName,
      @NonNull QMUIViewPagerZbj mViewPage, @NonNull TabLayout tabLayout,
      @NonNull QMUITopBar topbar) {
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
  public static ActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The tree is attached afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wait_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitDoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it holds the first ID that findViewById
    // could not resolve, and no later lookup runs. For example, if mLogoView is missing,
    // mBtnChange and mIvChangeFocus are found, id stays at mLogoView's ID, and the message names
    // it.
    missingId: {
      id = com.alvatia.client.R.id.mBtnChange;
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
      // The generic findViewById casts its result to this variable's type, so a view with this ID
      // but a different class throws ClassCastException here.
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

      // All seven lookups succeeded. The cast requires the layout's top view to be a LinearLayout.
      return new ActivityWaitDoBinding((LinearLayout) rootView, mBtnChange, mIvChangeFocus,
          mLogoView, mTvName, mViewPage, tabLayout, topbar);
    }
    // Converts the failing ID into its package:id/name form so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
