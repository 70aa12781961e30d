/*
 * Binds the dialog_gold_success_confirm layout to ivBg, ivClose, layoutMain, tvAbandon and
 * mllRoot, the last being the root RelativeLayout itself. inflate creates the view and passes it
 * to bind, which looks up the four children in order, builds the holder and returns it. A missing
 * child stops bind with an exception naming that child's id, so every field of a returned binding
 * is set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogGoldSuccessConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Points to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  @NonNull
  public final TextView tvAbandon;

  private DialogGoldSuccessConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout mllRoot, @NonNull TextView tvAbandon) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.mllRoot = mllRoot;
    this.tvAbandon = tvAbandon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldSuccessConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogGoldSuccessConfirmBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldSuccessConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the value handed to bind; attaching happens
    // afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gold_success_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogGoldSuccessConfirmBinding.bind(root);
  }

  @NonNull
  public static DialogGoldSuccessConfirmBinding bind(@NonNull View rootView) {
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

      // Set between lookups but cannot fail, being a cast of the root, so tvAbandon is still the
      // next id that can be reported missing.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      id = R.id.tv_abandon;
      TextView tvAbandon = rootView.findViewById(R.id.tv_abandon);
      if (tvAbandon == null) {
        break missingId;
      }

      return new DialogGoldSuccessConfirmBinding((RelativeLayout) rootView, ivBg, ivClose,
          layoutMain, mllRoot, tvAbandon);
    }
    // For example, a layout without tv_abandon fails only after the three earlier lookups succeed,
    // and the message carries tv_abandon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
