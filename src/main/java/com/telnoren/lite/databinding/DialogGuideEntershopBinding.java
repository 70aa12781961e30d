/*
 * Binds the single text view of the dialog_guide_entershop layout, whose root must be a
 * LinearLayout. Both inflate paths end in bind, which either returns the binding or throws a
 * NullPointerException naming tv_enter_shop.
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

public final class DialogGuideEntershopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterShop;

  private DialogGuideEntershopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnterShop) {
    this.rootView = rootView;
    this.tvEnterShop = tvEnterShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideEntershopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideEntershopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root in both cases, and adds it to a non-null parent only when asked.
    View root = inflater.inflate(R.layout.dialog_guide_entershop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideEntershopBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a failure reports the first missing view.
    int id;
    // A failed lookup breaks to the throw. Success returns from inside the block.
    missingId: {
      id = com.alvatia.client.R.id.tv_enter_shop;
      TextView tvEnterShop = rootView.findViewById(id);
      if (tvEnterShop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new DialogGuideEntershopBinding((LinearLayout) rootView, tvEnterShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
