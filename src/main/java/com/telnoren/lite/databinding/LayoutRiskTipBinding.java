/*
 * Binds layout_risk_tip, a FrameLayout root with fourteen required children, into a holder of
 * public final fields. The children are a ConvenientBanner, QMUI round widgets, an ImageLinesView,
 * and image and text views. The inflate overloads create the tree and defer to bind. bind resolves
 * each child by ID one after another and returns a binding only when all fourteen are present;
 * otherwise it throws with the name of the first absent ID. getRoot returns the FrameLayout that
 * bind cast from its argument.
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

public final class LayoutRiskTipBinding implements ViewBinding {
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
  public final ImageLinesView mItemView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final LinearLayout mRiskTipLayout;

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
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameters follow the field order and the argument order of the return
   * in bind.
   */
  private LayoutRiskTipBinding(@NonNull FrameLayout rootView, @NonNull ConvenientBanner gvpTab,
      @NonNull ImageView ivIndicator, @NonNull QMUIRoundRelativeLayout layoutEmpty,
      @NonNull RelativeLayout layoutIndicator, @NonNull QMUIRoundButton mBtnAdd,
      @NonNull ImageLinesView mItemView, @NonNull ImageView mIvIcon,
      @NonNull LinearLayout mRiskTipLayout, @NonNull RelativeLayout mTopLayout,
      @NonNull TextView mTvMore, @NonNull TextView mTvNoSubTitle, @NonNull TextView mTvNoTitle,
      @NonNull TextView mTvTitle, @NonNull QMUIRoundFrameLayout tag) {
    this.rootView = rootView;
    this.gvpTab = gvpTab;
    this.ivIndicator = ivIndicator;
    this.layoutEmpty = layoutEmpty;
    this.layoutIndicator = layoutIndicator;
    this.mBtnAdd = mBtnAdd;
    this.mItemView = mItemView;
    this.mIvIcon = mIvIcon;
    this.mRiskTipLayout = mRiskTipLayout;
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

  @NonNull
  public static LayoutRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attachment is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_risk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.gvp_tab;
      // Each lookup casts to its declared type, so a view with the right ID but a different class
      // raises ClassCastException rather than the missing-ID exception.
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

      id = com.alvatia.client.R.id.mRiskTipLayout;
      LinearLayout mRiskTipLayout = rootView.findViewById(id);
      if (mRiskTipLayout == null) {
        break missingId;
      }

      // mTopLayout and tag take their IDs from this module's R, while the rest use
      // com.alvatia.client.R.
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

      // The root cast runs only after all fourteen lookups succeed, so a wrong root type shows up
      // as ClassCastException only once every child exists.
      return new LayoutRiskTipBinding((FrameLayout) rootView, gvpTab, ivIndicator, layoutEmpty,
          layoutIndicator, mBtnAdd, mItemView, mIvIcon, mRiskTipLayout, mTopLayout, mTvMore,
          mTvNoSubTitle, mTvNoTitle, mTvTitle, tag);
    }
    // For example, if layout_empty is missing, gvp_tab and ivIndicator are checked first. The
    // block then exits with id holding layout_empty, and the remaining eleven lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:type/entry name that getResourceName
    // returns, so the failing view can be told apart even though IDs come from two R classes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
