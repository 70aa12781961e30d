/*
 * Holds direct references to the views of the dialog_goldbox_upgrade layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, and callers may also pass an already
 * inflated view to bind directly. bind looks up each required view once, in a fixed order, and
 * throws on the first one it cannot find. The finished object never changes, so callers read its
 * public fields instead of repeating findViewById, and getRoot returns the view that was passed to
 * bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogGoldboxUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final LinearLayout lL;

  @NonNull
  public final LinearLayout lR;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final QMUIRoundButton mOk;

  @NonNull
  public final TextView mTvContentl;

  @NonNull
  public final TextView mTvContentr;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RelativeLayout mllRoot;

  @NonNull
  public final TextView mlq;

  private DialogGoldboxUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout lContent, @NonNull LinearLayout lL,
      @NonNull LinearLayout lR, @NonNull RelativeLayout layoutMain,
      @NonNull QMUIRoundButton mOk, @NonNull TextView mTvContentl, @NonNull TextView mTvContentr,
      @NonNull TextView mTvTitle, @NonNull RelativeLayout mllRoot, @NonNull TextView mlq) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.lL = lL;
    this.lR = lR;
    this.layoutMain = layoutMain;
    this.mOk = mOk;
    this.mTvContentl = mTvContentl;
    this.mTvContentr = mTvContentr;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
    this.mlq = mlq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldboxUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldboxUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent rather than the inflated root. Passing parent still lets the root's layout params be
    // built for that container. When attachToParent is true, parent must be non-null or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_goldbox_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldboxUpgradeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a failure reports the first missing view.
    int id;
    // Any break jumps past the return to the throw below, so the exception is raised only when a
    // lookup comes back null.
    missingId: {
      // Ids come from the com.telnoren.base, com.alvatia.client and com.telnoren.lite R classes. Each must
      // match a view inside this layout.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lContent;
      LinearLayout lContent = rootView.findViewById(id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.l_l;
      LinearLayout lL = rootView.findViewById(id);
      if (lL == null) {
        break missingId;
      }

      id = R.id.l_r;
      LinearLayout lR = rootView.findViewById(id);
      if (lR == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mOk;
      // findViewById is generic, so this assignment casts to QMUIRoundButton; a view with this id
      // of another type throws ClassCastException.
      QMUIRoundButton mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = R.id.mTvContentl;
      TextView mTvContentl = rootView.findViewById(id);
      if (mTvContentl == null) {
        break missingId;
      }

      id = R.id.mTvContentr;
      TextView mTvContentr = rootView.findViewById(id);
      if (mTvContentr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it can never trigger the missing-id branch. A root that
      // is not a RelativeLayout throws ClassCastException here, before the mlq lookup runs.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      id = R.id.mlq;
      TextView mlq = rootView.findViewById(id);
      if (mlq == null) {
        break missingId;
      }

      return new DialogGoldboxUpgradeBinding((RelativeLayout) rootView, ivBg, ivClose, lContent,
          lL, lR, layoutMain, mOk, mTvContentl, mTvContentr, mTvTitle, mllRoot, mlq);
    }
    // Converts the int id of the failed lookup into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
