/*
 * Binds the item_user_quick_content layout, a LinearLayout holding an image and a text view, to
 * typed fields. inflate delegates to bind, which finds iv_1 and tv_1 by id and reuses the root
 * itself as layout1. If either lookup fails, bind throws with the missing view's resource name.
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

public final class ItemUserQuickContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Same LinearLayout as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView tv1;

  private ItemUserQuickContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout layout1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.layout1 = layout1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQuickContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQuickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_user_quick_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQuickContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(com.alvatia.client.R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      // The cast comes after the iv_1 lookup. If iv_1 is missing, the error is the missing-view
      // message even when the root is not a LinearLayout.
      LinearLayout layout1 = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_1;
      TextView tv1 = rootView.findViewById(com.alvatia.client.R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      return new ItemUserQuickContentBinding((LinearLayout) rootView, iv1, layout1, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
