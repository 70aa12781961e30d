/*
 * Gives typed access to the views of the item_company_status_list_layout layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and pass the result to bind. bind
 * resolves ten descendants by id in a fixed order and builds the binding only when all are found.
 * A single missing view aborts the whole bind with a NullPointerException naming that id, so a
 * binding object never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemCompanyStatusListLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the exact view given to bind, not a copy or wrapper.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mFocus;

  @NonNull
  public final ImageView mIvStepOrange;

  @NonNull
  public final QMUIRoundButton mLabel;

  @NonNull
  public final View mLineBottom;

  @NonNull
  public final View mLineTop;

  @NonNull
  public final QMUIRoundButton mQrbIgnore;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final QMUIRoundRelativeLayout qrlMain;

  /**
   * Argument order must match the field assignments below. The call in bind lists the views in
   * this same order.
   */
  private ItemCompanyStatusListLayoutBinding(@NonNull FrameLayout rootView, @NonNull View mFocus,
      @NonNull ImageView mIvStepOrange, @NonNull QMUIRoundButton mLabel,
      @NonNull View mLineBottom, @NonNull View mLineTop, @NonNull QMUIRoundButton mQrbIgnore,
      @NonNull TextView mTvContent, @NonNull TextView mTvTime, @NonNull TextView mTvTitle,
      @NonNull QMUIRoundRelativeLayout qrlMain) {
    this.rootView = rootView;
    this.mFocus = mFocus;
    this.mIvStepOrange = mIvStepOrange;
    this.mLabel = mLabel;
    this.mLineBottom = mLineBottom;
    this.mLineTop = mLineTop;
    this.mQrbIgnore = mQrbIgnore;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.qrlMain = qrlMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyStatusListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyStatusListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent. When
    // attachToParent is true the root is then added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_company_status_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyStatusListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the view that was not
    // found. Lookups stop at the first miss; if several ids are absent, only the earliest in this
    // order is reported.
    int id;
    missingId: {
      id = R.id.mFocus;
      View mFocus = rootView.findViewById(id);
      if (mFocus == null) {
        break missingId;
      }

      id = R.id.mIvStepOrange;
      ImageView mIvStepOrange = rootView.findViewById(id);
      if (mIvStepOrange == null) {
        break missingId;
      }

      id = R.id.mLabel;
      QMUIRoundButton mLabel = rootView.findViewById(id);
      if (mLabel == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      View mLineBottom = rootView.findViewById(id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mLineTop;
      View mLineTop = rootView.findViewById(id);
      if (mLineTop == null) {
        break missingId;
      }

      id = R.id.mQrbIgnore;
      QMUIRoundButton mQrbIgnore = rootView.findViewById(id);
      if (mQrbIgnore == null) {
        break missingId;
      }

      // mTvContent, mTvTime and mTvTitle resolve through com.alvatia.client.R. The rest use this
      // package's R.
      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.qrlMain;
      QMUIRoundRelativeLayout qrlMain = rootView.findViewById(id);
      if (qrlMain == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemCompanyStatusListLayoutBinding((FrameLayout) rootView, mFocus, mIvStepOrange,
          mLabel, mLineBottom, mLineTop, mQrbIgnore, mTvContent, mTvTime, mTvTitle, qrlMain);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
