/*
 * Binds R.layout.dialog_dispatch_orders to three TextView fields under a LinearLayout root.
 * inflate builds the hierarchy and passes it to bind, and bind can also wrap an existing hierarchy
 * directly. An instance exists only after all three lookups have succeeded.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDispatchOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btTitle;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvContent;

  private DialogDispatchOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView btTitle,
      @NonNull TextView btnSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container creates LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a null parent with attachToParent true makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dispatch_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDispatchOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btTitle;
      TextView btTitle = rootView.findViewById(id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // Unlike btTitle and btnSure, this id comes from com.alvatia.client.R.
      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Arguments follow the constructor order btTitle, btnSure, tvContent; all three are
      // TextView, so swapping two would compile and bind the wrong views.
      return new DialogDispatchOrdersBinding((LinearLayout) rootView, btTitle, btnSure, tvContent);
    }
    // If btTitle resolves but btnSure does not, id still holds btnSure's value and the message
    // names that entry; tvContent is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
