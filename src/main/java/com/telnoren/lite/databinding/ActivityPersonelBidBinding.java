/*
 * Holds typed references to the views of one inflated layout whose top-level view is a
 * RelativeLayout. The two inflate overloads inflate that layout and pass the resulting tree to
 * bind. bind looks up sixteen required child views by id, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. Once created, the
 * binding's fields and root never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityPersonelBidBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, exposed only through getRoot so callers get it as the
   * ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutBackup;

  @NonNull
  public final LinearLayout layoutBid;

  @NonNull
  public final LinearLayout layoutBidOp;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutDieout;

  @NonNull
  public final LinearLayout layoutOp;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final QMUIRoundButton qrbOrder;

  @NonNull
  public final NestedScrollView scorll;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDieout;

  /**
   * Private so that every instance comes from bind, which guarantees that none of these references
   * is null.
   */
  private ActivityPersonelBidBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout layoutBackup, @NonNull LinearLayout layoutBid,
      @NonNull LinearLayout layoutBidOp, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutDieout, @NonNull LinearLayout layoutOp,
      @NonNull LinearLayout layoutPop, @NonNull QMUIRoundButton qrbOrder,
      @NonNull NestedScrollView scorll, @NonNull QMUITopBar topbar, @NonNull TextView tvBackup,
      @NonNull TextView tvBid, @NonNull TextView tvContact, @NonNull TextView tvContent,
      @NonNull TextView tvDieout) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutBackup = layoutBackup;
    this.layoutBid = layoutBid;
    this.layoutBidOp = layoutBidOp;
    this.layoutContact = layoutContact;
    this.layoutDieout = layoutDieout;
    this.layoutOp = layoutOp;
    this.layoutPop = layoutPop;
    this.qrbOrder = qrbOrder;
    this.scorll = scorll;
    this.topbar = topbar;
    this.tvBackup = tvBackup;
    this.tvBid = tvBid;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvDieout = tvDieout;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPersonelBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonelBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root itself, so bind always receives
    // the layout's RelativeLayout. With true, inflate would return the parent instead. The parent,
    // when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_personel_bid, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, for example one inflated by an
   * activity or fragment. findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityPersonelBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so the constructor
    // is reached only when all sixteen views were found. Lookups run in this fixed order, so only
    // the first missing id is reported. For example, if layout_bid is absent, id still holds
    // R.id.layout_bid when control leaves the block.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_backup;
      LinearLayout layoutBackup = rootView.findViewById(id);
      if (layoutBackup == null) {
        break missingId;
      }

      id = R.id.layout_bid;
      LinearLayout layoutBid = rootView.findViewById(id);
      if (layoutBid == null) {
        break missingId;
      }

      id = R.id.layout_bid_op;
      LinearLayout layoutBidOp = rootView.findViewById(id);
      if (layoutBidOp == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_dieout;
      LinearLayout layoutDieout = rootView.findViewById(id);
      if (layoutDieout == null) {
        break missingId;
      }

      id = R.id.layout_op;
      LinearLayout layoutOp = rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = R.id.layout_pop;
      LinearLayout layoutPop = rootView.findViewById(id);
      if (layoutPop == null) {
        break missingId;
      }

      id = R.id.qrb_order;
      QMUIRoundButton qrbOrder = rootView.findViewById(id);
      if (qrbOrder == null) {
        break missingId;
      }

      id = R.id.scorll;
      NestedScrollView scorll = rootView.findViewById(id);
      if (scorll == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      TextView tvBackup = rootView.findViewById(id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = rootView.findViewById(id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dieout;
      TextView tvDieout = rootView.findViewById(id);
      if (tvDieout == null) {
        break missingId;
      }

      // Casting assumes the view passed to bind is the layout's RelativeLayout root. A view of any
      // other type throws ClassCastException here, even after every lookup succeeded.
      return new ActivityPersonelBidBinding((RelativeLayout) rootView, iv, layoutBackup, layoutBid,
          layoutBidOp, layoutContact, layoutDieout, layoutOp, layoutPop, qrbOrder, scorll, topbar,
          tvBackup, tvBid, tvContact, tvContent, tvDieout);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message reads
    // as a readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
