/*
 * Wraps an inflated view tree whose root is a FrameLayout and exposes fourteen of its descendants
 * as typed final fields, so callers need no lookups of their own. The static inflate overloads
 * build the tree and hand its root to bind. bind finds each required view by id in a fixed order,
 * and only bind calls the private constructor, so every instance holds non-null views. If any view
 * is absent, bind throws instead of returning a partial binding, and the class keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ImageLinesView;

public final class LayoutCompanyStatusBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it is given to FrameLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner gvpTab;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final QMUIRoundRelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final QMUIRoundButton mBtnAdd;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final ImageLinesView mItemView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvNoSubTitle;

  @NonNull
  public final TextView mTvNoTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final QMUIRoundFrameLayout tag;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; it just
   * stores the references it receives.
   */
  private LayoutCompanyStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner gvpTab, @NonNull ImageView ivIndicator,
      @NonNull QMUIRoundRelativeLayout layoutEmpty, @NonNull RelativeLayout layoutIndicator,
      @NonNull QMUIRoundButton mBtnAdd, @NonNull LinearLayout mContentLayout,
      @NonNull ImageLinesView mItemView, @NonNull ImageView mIvIcon,
      @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvMore, @NonNull TextView mTvNoSubTitle,
      @NonNull TextView mTvNoTitle, @NonNull TextView mTvTitle,
      @NonNull QMUIRoundFrameLayout tag) {
    this.rootView = rootView;
    this.gvpTab = gvpTab;
    this.ivIndicator = ivIndicator;
    this.layoutEmpty = layoutEmpty;
    this.layoutIndicator = layoutIndicator;
    this.mBtnAdd = mBtnAdd;
    this.mContentLayout = mContentLayout;
    this.mItemView = mItemView;
    this.mIvIcon = mIvIcon;
    this.mTopLayout = mTopLayout;
    this.mTvMore = mTvMore;
    this.mTvNoSubTitle = mTvNoSubTitle;
    this.mTvNoTitle = mTvNoTitle;
    this.mTvTitle = mTvTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached to nothing and the caller
   * must place getRoot() in a container itself.
   */
  @NonNull
  public static LayoutCompanyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root rather than parent,
    // which bind needs as its starting view; a given parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.layout_company_status, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all fourteen ids, not only one made by inflate, but that
   * view must itself be a FrameLayout for the cast at the end.
   */
  @NonNull
  public static LayoutCompanyStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Most ids come from com.alvatia.client.R, but mTopLayout and tag use this module's R. Each
      // id must still match a view at or below rootView, since findViewById searches nowhere else.
      id = com.alvatia.client.R.id.gvp_tab;
      ConvenientBanner gvpTab = rootView.findViewById(id);
      if (gvpTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      QMUIRoundRelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnAdd;
      QMUIRoundButton mBtnAdd = rootView.findViewById(id);
      if (mBtnAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mContentLayout;
      LinearLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mItemView;
      ImageLinesView mItemView = rootView.findViewById(id);
      if (mItemView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNoSubTitle;
      TextView mTvNoSubTitle = rootView.findViewById(id);
      if (mTvNoSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNoTitle;
      TextView mTvNoTitle = rootView.findViewById(id);
      if (mTvNoTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      QMUIRoundFrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast of rootView is the one place
      // its type is checked.
      return new LayoutCompanyStatusBinding((FrameLayout) rootView, gvpTab, ivIndicator,
          layoutEmpty, layoutIndicator, mBtnAdd, mContentLayout, mItemView, mIvIcon, mTopLayout,
          mTvMore, mTvNoSubTitle, mTvNoTitle, mTvTitle, tag);
    }
    // The label missingId and this local do not clash, because Java keeps labels apart from
    // variables. id holds the last value assigned: if mTopLayout is the first absent view, the
    // eight lookups before it succeeded and the name comes from R.id.mTopLayout, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never sees a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
