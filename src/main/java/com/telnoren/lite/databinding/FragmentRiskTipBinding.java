/*
 * Gives typed access to the seven child views of the fragment_risk_tip layout, including custom
 * and third-party widgets such as a tab layout, a view pager subclass and rounded buttons. The
 * inflate overloads inflate the layout by this module's R and pass the root to bind. bind resolves
 * every child id through one other package's R class, in declaration order, and throws naming the
 * first id it cannot find. An instance exists only after all seven lookups succeed, so its fields
 * are never null, and getRoot returns the root cast to LinearLayout.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentRiskTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout layoutNotification;

  @NonNull
  public final FrameLayout mBtnPop;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final QMUIViewPagerZbj mViewPager;

  @NonNull
  public final TextView newUserDownloadLeftView;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so callers get instances only through bind or inflate, never with unset views.
   */
  private FragmentRiskTipBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout layoutNotification, @NonNull FrameLayout mBtnPop,
      @NonNull ImageView mIvArrow, @NonNull QMUIViewPagerZbj mViewPager,
      @NonNull TextView newUserDownloadLeftView, @NonNull QMUIRoundButton qrbOpen,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.layoutNotification = layoutNotification;
    this.mBtnPop = mBtnPop;
    this.mIvArrow = mIvArrow;
    this.mViewPager = mViewPager;
    this.newUserDownloadLeftView = newUserDownloadLeftView;
    this.qrbOpen = qrbOpen;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the XML are not resolved
    // against any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this module's R while bind reads child ids from another R class;
    // both must refer to the same compiled resources for the lookups to succeed.
    View root = inflater.inflate(R.layout.fragment_risk_tip, parent, false);
    // attachToParent true needs a non-null parent; inflating with false and adding afterwards
    // keeps root pointing at the layout's root rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the found view is not a QMUIRoundLinearLayout or subclass, the cast throws
      // ClassCastException instead of taking the missing-view path.
      id = com.alvatia.client.R.id.layout_notification;
      QMUIRoundLinearLayout layoutNotification = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnPop;
      FrameLayout mBtnPop = (FrameLayout) rootView.findViewById(id);
      if (mBtnPop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvArrow;
      ImageView mIvArrow = (ImageView) rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mViewPager;
      // The cast requires the view with this id to be this exact custom pager class or a subclass;
      // a plain ViewPager in the layout would throw.
      QMUIViewPagerZbj mViewPager = (QMUIViewPagerZbj) rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.new_user_download_left_view;
      TextView newUserDownloadLeftView = (TextView) rootView.findViewById(id);
      if (newUserDownloadLeftView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_open;
      QMUIRoundButton qrbOpen = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRiskTipBinding((LinearLayout) rootView, layoutNotification, mBtnPop,
          mIvArrow, mViewPager, newUserDownloadLeftView, qrbOpen, tabLayout);
    }
    // For example, if every view up to mViewPager is found but new_user_download_left_view is
    // absent, id holds that constant and the exception names it; tabLayout is then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
