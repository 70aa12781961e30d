/*
 * Binds the dialog_secure_zy_deal layout: a NestedScrollView root over a rounded cancel button,
 * two images, a RelativeLayout, a RecyclerView and a content text view. Inflate produces the root,
 * and bind resolves the six children in order. The private constructor runs only when every lookup
 * succeeds, and the first failure throws with that view's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogSecureZyDealBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as QMUIRoundButton, so the view carrying bt_cancel in this layout must be one; a plain
   * Button there fails with ClassCastException in bind.
   */
  @NonNull
  public final QMUIRoundButton btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvContent;

  private DialogSecureZyDealBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRoundButton btCancel, @NonNull ImageView ivClose, @NonNull ImageView ivPac,
      @NonNull RelativeLayout layoutMore, @NonNull RecyclerView rlv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.rlv = rlv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecureZyDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureZyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; the parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_secure_zy_deal, parent, false);
    // Attaching needs a parent; true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureZyDealBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first one missing, break out with its id.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      // findViewById's generic result is cast to the declared type on this assignment, before the
      // null check runs.
      QMUIRoundButton btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPac;
      ImageView ivPac = rootView.findViewById(id);
      if (ivPac == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for getRoot's return type; the cast throws otherwise.
      return new DialogSecureZyDealBinding((NestedScrollView) rootView, btCancel, ivClose, ivPac,
          layoutMore, rlv, tvContent);
    }
    // id still holds the failed lookup; if only ivPac is missing, the message names ivPac, and
    // layoutMore, rlv and tvContent are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
