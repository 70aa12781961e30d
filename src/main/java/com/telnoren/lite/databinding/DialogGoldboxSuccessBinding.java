/*
 * Binds the dialog_goldbox_success layout, rooted at a RelativeLayout, to six typed fields. Both
 * inflate overloads inflate the layout and call bind, which looks up ivClose, lContent,
 * layoutMain, mOk and mTvContent in that order, then reuses the root as mllRoot. The holder is
 * built only when every lookup succeeds; otherwise bind throws a NullPointerException naming the
 * first missing id.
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

import com.telnoren.lite.R;

public final class DialogGoldboxSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTvContent;

  /**
   * The same view as rootView, offered as a public field alongside getRoot.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  private DialogGoldboxSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lContent, @NonNull RelativeLayout layoutMain, @NonNull TextView mOk,
      @NonNull TextView mTvContent, @NonNull RelativeLayout mllRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.layoutMain = layoutMain;
    this.mOk = mOk;
    this.mTvContent = mTvContent;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldboxSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogGoldboxSuccessBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldboxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached during inflation so that it is the layout root;
    // attachToParent true adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goldbox_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogGoldboxSuccessBinding.bind(root);
  }

  @NonNull
  public static DialogGoldboxSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, keeping id equal to the view being searched for at
      // the moment of a break.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lContent;
      LinearLayout lContent = rootView.findViewById(R.id.lContent);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = rootView.findViewById(R.id.mOk);
      if (mOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(com.alvatia.client.R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it never reports missing, though a root of
      // another type throws ClassCastException.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      return new DialogGoldboxSuccessBinding((RelativeLayout) rootView, ivClose, lContent,
          layoutMain, mOk, mTvContent, mllRoot);
    }
    // getResourceName converts the failed numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
