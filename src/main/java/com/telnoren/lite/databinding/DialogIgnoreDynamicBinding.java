/*
 * Binds dialog_ignore_dynamic, a LinearLayout root with a close image, a confirm layout, a round
 * avatar button, five text views and an inner main layout. Both inflate overloads funnel into
 * bind. bind resolves nine children by id, stopping at the first missing one. It then exposes the
 * root itself a second time as mllRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogIgnoreDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLConfirm;

  @NonNull
  public final QMUIRoundButton mQrbAvatar;

  @NonNull
  public final TextView mTvIgnoreAll;

  @NonNull
  public final TextView mTvIgnoreUnread;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllMain;

  @NonNull
  public final LinearLayout mllRoot;

  /**
   * bind passes the same root object as both rootView and mllRoot, so the two always refer to one
   * view.
   */
  private DialogIgnoreDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLConfirm, @NonNull QMUIRoundButton mQrbAvatar,
      @NonNull TextView mTvIgnoreAll, @NonNull TextView mTvIgnoreUnread, @NonNull TextView mTvJump,
      @NonNull TextView mTvRefuse, @NonNull TextView mTvTitle, @NonNull LinearLayout mllMain,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLLConfirm = mLLConfirm;
    this.mQrbAvatar = mQrbAvatar;
    this.mTvIgnoreAll = mTvIgnoreAll;
    this.mTvIgnoreUnread = mTvIgnoreUnread;
    this.mTvJump = mTvJump;
    this.mTvRefuse = mTvRefuse;
    this.mTvTitle = mTvTitle;
    this.mllMain = mllMain;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIgnoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIgnoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_ignore_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIgnoreDynamicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      // This id is taken from the app's own R while neighbouring lookups use
      // com.alvatia.client.R; each lookup depends on the exact id the layout uses.
      id = R.id.mLLConfirm;
      LinearLayout mLLConfirm = rootView.findViewById(id);
      if (mLLConfirm == null) {
        break missingId;
      }

      id = R.id.mQrbAvatar;
      // findViewById's generic result is cast to QMUIRoundButton on assignment, so a view with
      // this id but of another type throws a ClassCastException rather than breaking out.
      QMUIRoundButton mQrbAvatar = rootView.findViewById(id);
      if (mQrbAvatar == null) {
        break missingId;
      }

      id = R.id.mTvIgnoreAll;
      TextView mTvIgnoreAll = rootView.findViewById(id);
      if (mTvIgnoreAll == null) {
        break missingId;
      }

      id = R.id.mTvIgnoreUnread;
      TextView mTvIgnoreUnread = rootView.findViewById(id);
      if (mTvIgnoreUnread == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      // The lookups run in constructor-argument order, and the first null one decides which id the
      // exception names: a layout missing both mTvRefuse and mllMain reports mTvRefuse.
      id = R.id.mTvRefuse;
      TextView mTvRefuse = rootView.findViewById(id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mllMain;
      LinearLayout mllMain = rootView.findViewById(id);
      if (mllMain == null) {
        break missingId;
      }

      // mllRoot is not looked up; it is the root view itself, so it needs no null check and is the
      // same object getRoot returns.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new DialogIgnoreDynamicBinding((LinearLayout) rootView, mIvClose, mLLConfirm,
          mQrbAvatar, mTvIgnoreAll, mTvIgnoreUnread, mTvJump, mTvRefuse, mTvTitle, mllMain, mllRoot);
    }
    // getResourceName turns the id left in id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
