/*
 * Binds the dialog_sensitive_success layout, whose root is a RelativeLayout, and exposes its close
 * image and container LinearLayout. inflate creates the tree and hands it to bind, which looks up
 * both children and throws naming the first one absent, so a returned binding holds no null views.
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

public final class DialogSensitiveSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llContainer;

  private DialogSensitiveSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so root stays the inflated layout's top view;
    // the flag is honoured below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sensitive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveSuccessBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view: if btn_close is
    // found but ll_container is not, the message names ll_container.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogSensitiveSuccessBinding((RelativeLayout) rootView, btnClose, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
