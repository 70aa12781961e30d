/*
 * Gives typed access to a seller item layout with a relative-layout root, a rounded image, a
 * linear layout, two text views and a round button. Both inflate overloads lead into bind. bind
 * takes the root itself as flRoot, then finds the other five views by id in order. It returns the
 * binding when all of them exist, and otherwise throws with the name of the first absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemSellerOpenshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both, so flRoot is an alias and not
   * a separate child.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final QMUIRadiusImageView2 ivJl;

  @NonNull
  public final LinearLayout llWs;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIRoundButton tvWs;

  private ItemSellerOpenshopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull QMUIRadiusImageView2 ivJl,
      @NonNull LinearLayout llWs, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull QMUIRoundButton tvWs) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivJl = ivJl;
    this.llWs = llWs;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvWs = tvWs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerOpenshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerOpenshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seller_openshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerOpenshopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException and no id check runs; no break can come before the first assignment of
      // id, so id is always set when the name is resolved.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.iv_jl;
      // The cast relies on the layout: if a view with this id exists but is not a
      // QMUIRadiusImageView2, a ClassCastException is thrown instead of the missing-view
      // exception.
      QMUIRadiusImageView2 ivJl = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivJl == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_ws;
      LinearLayout llWs = (LinearLayout) rootView.findViewById(id);
      if (llWs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // tv_title is looked up in another module's R class, unlike the rest; the match depends on
      // that id value being the one used in the layout.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ws;
      QMUIRoundButton tvWs = (QMUIRoundButton) rootView.findViewById(id);
      if (tvWs == null) {
        break missingId;
      }

      return new ItemSellerOpenshopBinding((RelativeLayout) rootView, flRoot, ivJl, llWs, tvScore,
          tvTitle, tvWs);
    }
    // The name comes from the root's Resources, so the message reports whatever that resource
    // table holds for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
