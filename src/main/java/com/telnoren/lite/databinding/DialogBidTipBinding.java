/*
 * Holds the views of dialog_bid_tip: a RelativeLayout root, a CardView, two ImageViews and a
 * Button. Inflating goes through bind, which finds the CardView by a com.telnoren.lite.R id and
 * the other three by com.alvatia.client.R ids, then builds the binding. A missing child ends in a
 * NullPointerException that names it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBidTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final Button qrbNext;

  private DialogBidTipBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivClode, @NonNull ImageView ivMid, @NonNull Button qrbNext) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.ivMid = ivMid;
    this.qrbNext = qrbNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned view is always the
    // dialog root, which bind requires; with attachToParent true a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_bid_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvMain;
      // findViewById is generic, so the assignment to CardView needs no cast; if the view with
      // this id is of another type, a ClassCastException is thrown at this assignment rather than
      // a null result.
      CardView cvMain = rootView.findViewById(R.id.cvMain);
      if (cvMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(com.alvatia.client.R.id.ivClode);
      if (ivClode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_mid;
      ImageView ivMid = rootView.findViewById(com.alvatia.client.R.id.iv_mid);
      if (ivMid == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrbNext;
      Button qrbNext = rootView.findViewById(com.alvatia.client.R.id.qrbNext);
      if (qrbNext == null) {
        break missingId;
      }

      return new DialogBidTipBinding((RelativeLayout) rootView, cvMain, ivClode, ivMid, qrbNext);
    }
    // Reached only through a break, with id holding the last id assigned; e.g. if qrbNext is the
    // only absent child, id is com.alvatia.client.R.id.qrbNext and the message gives its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
