/*
 * Binds dialog_brand_detail_ensure. Its RelativeLayout root is exposed both by getRoot() and as
 * llParent, alongside a close ImageView, a LinearLayout and a RelativeLayout container. bind
 * fetches the three children by com.alvatia.client.R ids and takes llParent from the root. It then
 * constructs the binding or throws NullPointerException with the first missing child's resource
 * name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBrandDetailEnsureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final RelativeLayout rlContainer;

  private DialogBrandDetailEnsureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout llParent, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContainer = llContainer;
    this.llParent = llParent;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandDetailEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandDetailEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the view passed to bind is always the inflated
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_brand_detail_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandDetailEnsureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(com.alvatia.client.R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(com.alvatia.client.R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      // Assigned between the lookups but never tested for null, because it is the root itself;
      // only the cast can fail. id keeps ll_container's value across this step, which does no harm
      // because the next step overwrites it before its lookup.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(com.alvatia.client.R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      return new DialogBrandDetailEnsureBinding((RelativeLayout) rootView, btnClose, llContainer,
          llParent, rlContainer);
    }
    // Example: with btn_close and ll_container present but rl_container absent, id holds
    // com.alvatia.client.R.id.rl_container here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
