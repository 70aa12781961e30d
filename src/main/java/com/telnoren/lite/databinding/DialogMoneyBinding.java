/*
 * Binds the dialog_money layout to a LinearLayout root, a close icon, a container and a top view.
 * rlContainer also refers to the root. inflate builds the tree and calls bind, which looks up the
 * three child views and throws if one is missing. Otherwise it returns a holder in which rootView
 * and rlContainer are the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Despite its name, this is the LinearLayout root, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final View vTop;

  private DialogMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout rlContainer, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, and the root is added before bind checks
    // the views.
    View root = inflater.inflate(R.layout.dialog_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(com.alvatia.client.R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast between the second and third lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before v_top is checked, even if v_top is also
      // missing.
      LinearLayout rlContainer = (LinearLayout) rootView;

      // v_top is the last lookup. Reaching the return below means all three child ids were found.
      id = com.alvatia.client.R.id.v_top;
      View vTop = rootView.findViewById(com.alvatia.client.R.id.v_top);
      if (vTop == null) {
        break missingId;
      }

      return new DialogMoneyBinding((LinearLayout) rootView, ivClose, llContainer, rlContainer,
          vTop);
    }
    // id still holds the failed lookup, so the message names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
