/*
 * Binds the layout_wait_do tree, whose FrameLayout root contains fourteen required views,
 * including QMUI round widgets, an ImageLinesView and a WaitDoReportView. Callers either inflate
 * through inflate or wrap an existing tree with bind, and both paths end in bind. bind fetches
 * each view by ID and casts it to its declared type. It then either returns a binding with all
 * fields set or throws, naming the first absent view. The fields are final and assigned once in
 * the private constructor, so the binding keeps the views it was built with even if the tree's
 * children are later replaced.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.WaitDoReportView;
import com.alvatia.widget.ImageLinesView;

public final class LayoutWaitDoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout NoBundleLayout;

  @NonNull
  public final QMUIRoundButton mBtnAdd;

  /**
   * Declared as TextView although the ID reads like a button. The lookup casts to TextView, so any
   * TextView subclass placed under this ID in the layout satisfies it.
   */
  @NonNull
  public final TextView mBtnBind;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final ImageLinesView mItemView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final QMUIRoundRelativeLayout mNoWaitLayout;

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
  public final WaitDoReportView mWaitDoReportView;

  /**
   * This field named tag holds the QMUIRoundFrameLayout found by the tag ID and is unrelated to
   * View.getTag() or setTag().
   */
  @NonNull
  public final QMUIRoundFrameLayout tag;

  private LayoutWaitDoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout NoBundleLayout, @NonNull QMUIRoundButton mBtnAdd,
      @NonNull TextView mBtnBind, @NonNull LinearLayout mContentLayout,
      @NonNull ImageLinesView mItemView, @NonNull ImageView mIvIcon,
      @NonNull QMUIRoundRelativeLayout mNoWaitLayout, @NonNull RelativeLayout mTopLayout,
      @NonNull TextView mTvMore, @NonNull TextView mTvNoSubTitle, @NonNull TextView mTvNoTitle,
      @NonNull TextView mTvTitle, @NonNull WaitDoReportView mWaitDoReportView,
      @NonNull QMUIRoundFrameLayout tag) {
    this.rootView = rootView;
    this.NoBundleLayout = NoBundleLayout;
    this.mBtnAdd = mBtnAdd;
    this.mBtnBind = mBtnBind;
    this.mContentLayout = mContentLayout;
    this.mItemView = mItemView;
    this.mIvIcon = mIvIcon;
    this.mNoWaitLayout = mNoWaitLayout;
    this.mTopLayout = mTopLayout;
    this.mTvMore = mTvMore;
    this.mTvNoSubTitle = mTvNoSubTitle;
    this.mTvNoTitle = mTvNoTitle;
    this.mTvTitle = mTvTitle;
    this.mWaitDoReportView = mWaitDoReportView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller still has to add the result to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is always the layout root, which is what bind
    // needs. When attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_wait_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitDoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check exit to one shared error path. id is reassigned
    // before each lookup, so it names the failing view when control leaves the block.
    missingId: {
      id = com.alvatia.client.R.id.NoBundleLayout;
      LinearLayout NoBundleLayout = (LinearLayout) rootView.findViewById(id);
      if (NoBundleLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnAdd;
      QMUIRoundButton mBtnAdd = (QMUIRoundButton) rootView.findViewById(id);
      if (mBtnAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnBind;
      TextView mBtnBind = (TextView) rootView.findViewById(id);
      if (mBtnBind == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mContentLayout;
      LinearLayout mContentLayout = (LinearLayout) rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mItemView;
      // A view of the wrong class under this ID throws ClassCastException rather than the
      // missing-view exception.
      ImageLinesView mItemView = (ImageLinesView) rootView.findViewById(id);
      if (mItemView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = (ImageView) rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mNoWaitLayout;
      QMUIRoundRelativeLayout mNoWaitLayout = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (mNoWaitLayout == null) {
        break missingId;
      }

      // mTopLayout and tag take their IDs from com.telnoren.lite.R, while every other ID here comes
      // from com.alvatia.client.R. Changing an ID's R class changes which declared ID is searched
      // for.
      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMore;
      TextView mTvMore = (TextView) rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNoSubTitle;
      TextView mTvNoSubTitle = (TextView) rootView.findViewById(id);
      if (mTvNoSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNoTitle;
      TextView mTvNoTitle = (TextView) rootView.findViewById(id);
      if (mTvNoTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mWaitDoReportView;
      WaitDoReportView mWaitDoReportView = (WaitDoReportView) rootView.findViewById(id);
      if (mWaitDoReportView == null) {
        break missingId;
      }

      // tag is the last lookup, so if both it and an earlier view are missing, the earlier one is
      // reported.
      id = R.id.tag;
      QMUIRoundFrameLayout tag = (QMUIRoundFrameLayout) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind fails with ClassCastException when given a tree
      // whose root is some other view type.
      return new LayoutWaitDoBinding((FrameLayout) rootView, NoBundleLayout, mBtnAdd, mBtnBind,
          mContentLayout, mItemView, mIvIcon, mNoWaitLayout, mTopLayout, mTvMore, mTvNoSubTitle,
          mTvNoTitle, mTvTitle, mWaitDoReportView, tag);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message. The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
