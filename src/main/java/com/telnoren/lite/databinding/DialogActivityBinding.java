/*
 * Binds a dialog layout rooted in a RelativeLayout to its two image views and its main
 * LinearLayout. Either inflate overload leads to bind, which fetches these three children by ID in
 * order and throws at the first one it cannot find, so a returned binding holds no nulls.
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

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutMain;

  private DialogActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivActive,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; showing it needs a later addView or
    // setContentView by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can name the view that failed.
    int id;
    missingId: {
      id = R.id.iv_active;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      // This ID is read from com.alvatia.client.R while the other two are from
      // com.telnoren.lite.R.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // All three found; the root must be a RelativeLayout or this cast throws.
      return new DialogActivityBinding((RelativeLayout) rootView, ivActive, ivClose, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
