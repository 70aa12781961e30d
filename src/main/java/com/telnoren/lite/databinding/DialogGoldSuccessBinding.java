/*
 * Binds the dialog_gold_success layout, rooted at a RelativeLayout, to ivBg, ivClose, layoutMain
 * and mllRoot. The inflate overloads inflate the layout and pass its root to bind, which finds the
 * first three by id and takes mllRoot from the root itself. The first id not found makes bind
 * throw, so no binding is made with a field unset.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogGoldSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Holds the very same view as rootView; only the name differs.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  private DialogGoldSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout mllRoot) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogGoldSuccessBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; the manual addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gold_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogGoldSuccessBinding.bind(root);
  }

  @NonNull
  public static DialogGoldSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(com.telnoren.base.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      // Taken by cast rather than findViewById, so it can never trigger the missing-view
      // exception; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      return new DialogGoldSuccessBinding((RelativeLayout) rootView, ivBg, ivClose, layoutMain,
          mllRoot);
    }
    // Only a break reaches this line, and id then names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
