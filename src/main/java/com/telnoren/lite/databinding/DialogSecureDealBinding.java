/*
 * Binds the dialog_secure_deal layout, whose root is a NestedScrollView containing a cancel
 * button, two images, a RelativeLayout, a RecyclerView and a text view. Inflate loads the layout
 * and forwards its root to bind. Bind looks up the six children in a fixed order and builds the
 * binding only when each one is present; otherwise it throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSecureDealBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPac;

  /**
   * Looked up through this module's R, unlike most views here, so the layout's id must resolve to
   * that same value.
   */
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvContent;

  private DialogSecureDealBinding(@NonNull NestedScrollView rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivPac, @NonNull RelativeLayout layoutMore,
      @NonNull RecyclerView rlv, @NonNull TextView tvContent) {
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
  public static DialogSecureDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_secure_deal, parent, false);
    // Adds the root itself after inflating unattached; a true flag with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureDealBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first one missing, break out with its id.
    int id;
    missingId: {
      // Ids such as bt_cancel come from another package's R class; the lookup works only if the
      // layout uses that same resource id.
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
      // Bind only finds the list view; it sets no adapter or layout manager on it.
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting to NestedScrollView keeps getRoot's narrower return type valid; another root type
      // throws ClassCastException.
      return new DialogSecureDealBinding((NestedScrollView) rootView, btCancel, ivClose, ivPac,
          layoutMore, rlv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
