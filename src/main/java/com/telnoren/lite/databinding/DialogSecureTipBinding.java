/*
 * Binds the dialog_secure_tip layout, a LinearLayout root with a close image, a cancel button, a
 * RelativeLayout, a NestedScrollView and a content text view. Inflate loads the layout and hands
 * it to bind. Bind resolves the five children by id in order and stops at the first absent one,
 * throwing with its resource name; otherwise the private constructor stores the views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSecureTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMore;

  /**
   * The NestedScrollView is a child found by id; the root itself is the LinearLayout.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvContent;

  private DialogSecureTipBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMore, @NonNull NestedScrollView nsv,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.layoutMore = layoutMore;
    this.nsv = nsv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecureTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the detached root must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; the parent, if any, only shapes
    // its layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_secure_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureTipBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first one missing, break out with its id.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      // Last check; control reaches the return below only if tvContent is also found.
      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, matching getRoot's return type.
      return new DialogSecureTipBinding((LinearLayout) rootView, btCancel, ivClose, layoutMore, nsv,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
