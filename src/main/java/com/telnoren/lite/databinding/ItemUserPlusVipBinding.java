/*
 * Binds the item_user_plus_vip layout to typed final fields. The layout's root is a FrameLayout,
 * and its children include QMUI banner images, icons, rounded layouts, a button, linear layouts,
 * text views, a plain View and an inner FrameLayout. The inflate overloads build the tree and call
 * bind, which casts the root and then looks up sixteen children by id one after another. An
 * instance is built only when every lookup succeeds. Otherwise the id of the first absent view is
 * turned into its resource name and thrown in a NullPointerException.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Built only through bind, since the constructor is private; its seventeen public fields are final
 * and set once.
 */
public final class ItemUserPlusVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final QMUIRadiusImageView ivBannerBg;

  @NonNull
  public final QMUIRadiusImageView ivBannerBg1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot1;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final LinearLayout rlvPlus;

  @NonNull
  public final LinearLayout rlvPlus1;

  @NonNull
  public final TextView tvConTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIconTitle1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToVip;

  /**
   * Typed as plain View, so bind accepts any widget that carries the vLine id.
   */
  @NonNull
  public final View vLine;

  /**
   * Found by the id R.id.view rather than by casting the root, unlike flRoot.
   */
  @NonNull
  public final FrameLayout view;

  private ItemUserPlusVipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull QMUIRadiusImageView ivBannerBg, @NonNull QMUIRadiusImageView ivBannerBg1,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1,
      @NonNull QMUIRoundRelativeLayout llRoot, @NonNull QMUIRoundRelativeLayout llRoot1,
      @NonNull QMUIRoundButton qrbOpen, @NonNull LinearLayout rlvPlus,
      @NonNull LinearLayout rlvPlus1, @NonNull TextView tvConTitle, @NonNull TextView tvContent,
      @NonNull TextView tvIconTitle1, @NonNull TextView tvTitle, @NonNull TextView tvToVip,
      @NonNull View vLine, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivBannerBg = ivBannerBg;
    this.ivBannerBg1 = ivBannerBg1;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.qrbOpen = qrbOpen;
    this.rlvPlus = rlvPlus;
    this.rlvPlus1 = rlvPlus1;
    this.tvConTitle = tvConTitle;
    this.tvContent = tvContent;
    this.tvIconTitle1 = tvIconTitle1;
    this.tvTitle = tvTitle;
    this.tvToVip = tvToVip;
    this.vLine = vLine;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPlusVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root in the XML are ignored and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPlusVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView rather than by inflate, so the returned binding wraps
    // the inflated FrameLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_plus_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups mix ids from three R classes, and each step stores in id the same constant it searches
   * for, so the exception names the view that was actually missing. For example, if ivIcon1 is
   * absent, id holds com.alvatia.client.R.id.ivIcon1 when the block is left, and llRoot onward are
   * never searched.
   */
  @NonNull
  public static ItemUserPlusVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs first inside the block, so a root that is not a FrameLayout fails with
      // ClassCastException before any lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = com.alvatia.client.R.id.iv_banner_bg;
      QMUIRadiusImageView ivBannerBg = rootView.findViewById(com.alvatia.client.R.id.iv_banner_bg);
      if (ivBannerBg == null) {
        break missingId;
      }

      // iv_banner_bg1 and view are looked up through this module's own R class, unlike the
      // neighbouring lookups.
      id = R.id.iv_banner_bg1;
      QMUIRadiusImageView ivBannerBg1 = rootView.findViewById(R.id.iv_banner_bg1);
      if (ivBannerBg1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.alvatia.client.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(com.alvatia.client.R.id.ivIcon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      // llRoot here is a descendant found by id, unlike the classes where llRoot is the root. Its
      // id comes from com.telnoren.base.R.
      id = com.telnoren.base.R.id.llRoot;
      QMUIRoundRelativeLayout llRoot = rootView.findViewById(com.telnoren.base.R.id.llRoot);
      if (llRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llRoot1;
      QMUIRoundRelativeLayout llRoot1 = rootView.findViewById(com.alvatia.client.R.id.llRoot1);
      if (llRoot1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrbOpen;
      QMUIRoundButton qrbOpen = rootView.findViewById(com.alvatia.client.R.id.qrbOpen);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvPlus;
      LinearLayout rlvPlus = rootView.findViewById(com.alvatia.client.R.id.rlvPlus);
      if (rlvPlus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvPlus1;
      LinearLayout rlvPlus1 = rootView.findViewById(com.alvatia.client.R.id.rlvPlus1);
      if (rlvPlus1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvConTitle;
      TextView tvConTitle = rootView.findViewById(com.alvatia.client.R.id.tvConTitle);
      if (tvConTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvIconTitle1;
      TextView tvIconTitle1 = rootView.findViewById(com.alvatia.client.R.id.tvIconTitle1);
      if (tvIconTitle1 == null) {
        break missingId;
      }

      // tvTitle's id comes from com.telnoren.base.R, so the same field name can resolve to a different
      // view than in other layouts.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvToVip;
      TextView tvToVip = rootView.findViewById(com.alvatia.client.R.id.tvToVip);
      if (tvToVip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vLine;
      View vLine = rootView.findViewById(com.alvatia.client.R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // All sixteen lookups have returned non-null views by this point, and rootView and flRoot
      // receive the same object.
      return new ItemUserPlusVipBinding((FrameLayout) rootView, flRoot, ivBannerBg, ivBannerBg1,
          ivIcon, ivIcon1, llRoot, llRoot1, qrbOpen, rlvPlus, rlvPlus1, tvConTitle, tvContent,
          tvIconTitle1, tvTitle, tvToVip, vLine, view);
    }
    // Only a break reaches here, with id left at the failed lookup's constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
