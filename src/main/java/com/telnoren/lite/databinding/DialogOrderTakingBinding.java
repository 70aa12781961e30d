/*
 * Holds the views of the order-taking dialog: a TextView btnSure, an ImageView ivContent and a
 * cancel image under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * finds the three children in order and throws a NullPointerException naming the first one
 * missing.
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

import com.telnoren.lite.R;

public final class DialogOrderTakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView mIvCancel;

  private DialogOrderTakingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ImageView ivContent, @NonNull ImageView mIvCancel) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivContent = ivContent;
    this.mIvCancel = mIvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout root; attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_taking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTakingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id unchanged, so the error below names that view.
    missingId: {
      // btn_sure is bound as a TextView, so the layout may use any TextView subclass for it.
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // This id comes from another R class; findViewById matches only the int value, so it must
      // equal the layout's id.
      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      return new DialogOrderTakingBinding((LinearLayout) rootView, btnSure, ivContent, mIvCancel);
    }
    // For example, a layout lacking iv_content passes the first lookup and throws with id left at
    // R.id.iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
