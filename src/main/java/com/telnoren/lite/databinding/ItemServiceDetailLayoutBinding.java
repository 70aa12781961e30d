/*
 * Binds the service detail item layout: it inflates the layout, then looks up sixteen child views
 * by id and keeps them in final fields under a FrameLayout root. inflate always leads to bind, and
 * bind is also public for views that were inflated elsewhere. Lookups run in a fixed order and
 * stop at the first missing id. That id's resource name is thrown inside a NullPointerException,
 * so no partly filled binding is ever returned.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemServiceDetailLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; it must be a FrameLayout or the final
   * cast in bind throws.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout mContentLayout;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  @NonNull
  public final QMUIRadiusImageView mIvLogo;

  /**
   * Declared as a TextView, so the view with this id in the layout must be a TextView (or a
   * subclass) or assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView mIvTop;

  /**
   * A library widget type; like the QMUI fields, the layout's view with this id must be of this
   * class for the lookup's typed assignment to succeed.
   */
  @NonNull
  public final ExpandableTextView mTvComment;

  @NonNull
  public final TextView mTvHot;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvShop;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Receives only views that bind has already found, in the same order as the fields.
   */
  private ItemServiceDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFangxingou, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGuranteeContainerLable, @NonNull LinearLayout llTop,
      @NonNull FrameLayout mContentLayout, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull QMUIRadiusImageView mIvLogo, @NonNull TextView mIvTop,
      @NonNull ExpandableTextView mTvComment, @NonNull TextView mTvHot, @NonNull TextView mTvName,
      @NonNull TextView mTvPrice, @NonNull TextView mTvShop, @NonNull TextView mTvTitle,
      @NonNull TextView mTvUnit, @NonNull QMUIFloatLayout qflTag) {
    this.rootView = rootView;
    this.ivFangxingou = ivFangxingou;
    this.llBottom = llBottom;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
    this.llTop = llTop;
    this.mContentLayout = mContentLayout;
    this.mIvAvatar = mIvAvatar;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvComment = mTvComment;
    this.mTvHot = mTvHot;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
    this.mTvShop = mTvShop;
    this.mTvTitle = mTvTitle;
    this.mTvUnit = mTvUnit;
    this.qflTag = qflTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Callers attach or display this view; the fields above are all descendants found inside it.
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, because LayoutInflater would
    // then return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_service_detail_layout, parent, false);
    // A true flag with a null parent fails on this call, so callers who attach must pass a real
    // ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Every lookup below either continues or breaks out of this block; only the complete set of
    // sixteen reaches the return.
    missingId: {
      // Writing id first means that a break at any step leaves the id of that step's view for the
      // error message below.
      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(R.id.iv_fangxingou);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gurantee_container_lable;
      LinearLayout llGuranteeContainerLable = rootView.findViewById(R.id.ll_gurantee_container_lable);
      if (llGuranteeContainerLable == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mContentLayout;
      FrameLayout mContentLayout = rootView.findViewById(com.alvatia.client.R.id.mContentLayout);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(R.id.mIvAvatar);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = rootView.findViewById(R.id.mIvLogo);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      TextView mIvTop = rootView.findViewById(R.id.mIvTop);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      ExpandableTextView mTvComment = rootView.findViewById(R.id.mTvComment);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvHot;
      TextView mTvHot = rootView.findViewById(R.id.mTvHot);
      if (mTvHot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.alvatia.client.R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(com.alvatia.client.R.id.mTvPrice);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvShop;
      TextView mTvShop = rootView.findViewById(R.id.mTvShop);
      if (mTvShop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(com.alvatia.client.R.id.mTvUnit);
      if (mTvUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(com.alvatia.client.R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      // The cast makes FrameLayout a requirement of the root even after all sixteen views are
      // found.
      return new ItemServiceDetailLayoutBinding((FrameLayout) rootView, ivFangxingou, llBottom,
          llGuranteeContainerLable, llTop, mContentLayout, mIvAvatar, mIvLogo, mIvTop, mTvComment,
          mTvHot, mTvName, mTvPrice, mTvShop, mTvTitle, mTvUnit, qflTag);
    }
    // Converts the last id tried into a readable name, so the message points at the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if several are absent, the others are found only
    // after that one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
