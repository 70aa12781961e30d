/*
 * Binds the item_permission_child layout, rooted in a LinearLayout, to two CheckedTextViews, one
 * TextView and one RelativeLayout. inflate creates the tree and passes it to bind. bind resolves
 * each view by id in field order and throws naming the first absent one. It builds the binding
 * only when all four are present, and getRoot then returns the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPermissionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvHasPermission;

  @NonNull
  public final CheckedTextView ctvPermition;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final RelativeLayout rlAllPermition;

  /**
   * Private; bind is the only way in, so no field is ever null.
   */
  private ItemPermissionChildBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvHasPermission, @NonNull CheckedTextView ctvPermition,
      @NonNull TextView mTvName, @NonNull RelativeLayout rlAllPermition) {
    this.rootView = rootView;
    this.ctvHasPermission = ctvHasPermission;
    this.ctvPermition = ctvPermition;
    this.mTvName = mTvName;
    this.rlAllPermition = rlAllPermition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own root instead of the parent, which is what bind searches and
    // casts. When attachToParent is true, parent must be non-null because the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.item_permission_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionChildBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.ctvHasPermission;
      // A view with this id that is not a CheckedTextView fails the cast implied by this
      // assignment. It throws ClassCastException instead of being reported as missing.
      CheckedTextView ctvHasPermission = rootView.findViewById(R.id.ctvHasPermission);
      if (ctvHasPermission == null) {
        break missingId;
      }

      // ctvPermition and mTvName use ids from com.alvatia.client.R. The other two use the
      // layout's own R class.
      id = com.alvatia.client.R.id.ctvPermition;
      CheckedTextView ctvPermition = rootView.findViewById(com.alvatia.client.R.id.ctvPermition);
      if (ctvPermition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.alvatia.client.R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.rlAllPermition;
      RelativeLayout rlAllPermition = rootView.findViewById(R.id.rlAllPermition);
      if (rlAllPermition == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemPermissionChildBinding((LinearLayout) rootView, ctvHasPermission, ctvPermition,
          mTvName, rlAllPermition);
    }
    // Example: if the first three views are found but rlAllPermition is not, id holds
    // R.id.rlAllPermition, and getResourceName turns it into the name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
