/*
 * Binds the apps_root_view layout to sixteen public final view fields plus a FrameLayout root.
 * inflate turns the layout resource into a view tree, can add it to a parent, and passes it to
 * bind. bind looks up each child view by id in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out, and the id recorded just before it is turned into a
 * resource name for the thrown NullPointerException. An instance exists only after every lookup
 * succeeded, so every field is non-null.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Holds direct references to the views of one inflated tree, so callers avoid repeated
 * findViewById calls; the references are final and do not follow later changes to the tree.
 */
public final class AppsRootViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind casts
   * the given view to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llEmpty1;

  @NonNull
  public final RelativeLayout llNologin;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvIcon1;

  @NonNull
  public final QMUIRoundButton mQrbBtn;

  @NonNull
  public final QMUIRoundButton mQrbBtn1;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvContent1;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  @NonNull
  public final QMUIFloatLayout qflMain;

  @NonNull
  public final QMUIRoundButton qrbLogin;

  @NonNull
  public final QMUIRoundLinearLayout qrlMain;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself checks nothing.
   */
  private AppsRootViewBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llEmpty,
      @NonNull LinearLayout llEmpty1, @NonNull RelativeLayout llNologin, @NonNull ImageView mIvIcon,
      @NonNull ImageView mIvIcon1, @NonNull QMUIRoundButton mQrbBtn,
      @NonNull QMUIRoundButton mQrbBtn1, @NonNull TextView mTvContent, @NonNull TextView mTvContent1,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTitle1, @NonNull QMUIFloatLayout qflMain,
      @NonNull QMUIRoundButton qrbLogin, @NonNull QMUIRoundLinearLayout qrlMain,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llEmpty1 = llEmpty1;
    this.llNologin = llNologin;
    this.mIvIcon = mIvIcon;
    this.mIvIcon1 = mIvIcon1;
    this.mQrbBtn = mQrbBtn;
    this.mQrbBtn1 = mQrbBtn1;
    this.mTvContent = mTvContent;
    this.mTvContent1 = mTvContent1;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
    this.qflMain = qflMain;
    this.qrbLogin = qrbLogin;
    this.qrlMain = qrlMain;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // LayoutParams, and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a given parent still lets the inflater build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.apps_root_view, parent, false);
    // Attachment happens before bind, so the returned binding's root is already a child of parent;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all sixteen ids, not only one made by inflate; the root
   * must be a FrameLayout or the cast on the return throws ClassCastException.
   */
  @NonNull
  public static AppsRootViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a structured jump: each failed lookup breaks to the code after the
    // block, which runs only on failure because the success path returns from inside.
    missingId: {
      // Several ids here come from R classes of other packages than this module's own R;
      // findViewById compares only the integer id, so they are searched in this same tree.
      id = com.alvatia.client.R.id.ll_empty;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so a duplicate id later in the tree is never seen.
      RelativeLayout llEmpty = rootView.findViewById(com.alvatia.client.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty1;
      LinearLayout llEmpty1 = rootView.findViewById(R.id.ll_empty1);
      if (llEmpty1 == null) {
        break missingId;
      }

      id = R.id.ll_nologin;
      RelativeLayout llNologin = rootView.findViewById(R.id.ll_nologin);
      if (llNologin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(com.alvatia.client.R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mIvIcon1;
      ImageView mIvIcon1 = rootView.findViewById(R.id.mIvIcon1);
      if (mIvIcon1 == null) {
        break missingId;
      }

      id = R.id.mQrbBtn;
      QMUIRoundButton mQrbBtn = rootView.findViewById(R.id.mQrbBtn);
      if (mQrbBtn == null) {
        break missingId;
      }

      id = R.id.mQrbBtn1;
      QMUIRoundButton mQrbBtn1 = rootView.findViewById(R.id.mQrbBtn1);
      if (mQrbBtn1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(com.alvatia.client.R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvContent1;
      TextView mTvContent1 = rootView.findViewById(R.id.mTvContent1);
      if (mTvContent1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(R.id.mTvTitle1);
      if (mTvTitle1 == null) {
        break missingId;
      }

      id = R.id.qfl_main;
      QMUIFloatLayout qflMain = rootView.findViewById(R.id.qfl_main);
      if (qflMain == null) {
        break missingId;
      }

      id = R.id.qrb_login;
      QMUIRoundButton qrbLogin = rootView.findViewById(R.id.qrb_login);
      if (qrbLogin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_main;
      QMUIRoundLinearLayout qrlMain = rootView.findViewById(com.alvatia.client.R.id.qrl_main);
      if (qrlMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_login;
      TextView tvLogin = rootView.findViewById(com.alvatia.client.R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      // If this last view is absent, all fifteen earlier lookups have already passed and id holds
      // tv_title's value when the break runs.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new AppsRootViewBinding((FrameLayout) rootView, llEmpty, llEmpty1, llNologin, mIvIcon,
          mIvIcon1, mQrbBtn, mQrbBtn1, mTvContent, mTvContent1, mTvTitle, mTvTitle1, qflMain,
          qrbLogin, qrlMain, tvLogin, tvTitle);
    }
    // id still holds the value set just before the failing lookup; for example, if mQrbBtn1 is
    // absent, id is R.id.mQrbBtn1 and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind; any one missing view
    // fails the whole bind, with no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
