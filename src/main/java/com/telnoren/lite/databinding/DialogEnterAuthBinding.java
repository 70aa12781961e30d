/*
 * Holds typed references to the views of the dialog_enter_auth layout: two icons plus the root.
 * Callers create it through inflate, or through bind on a view they already have. bind looks up
 * the two icons by id and fails on the first missing one. The root is cast to LinearLayout and
 * stored twice, as rootView and as mllRoot.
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

public final class DialogEnterAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIcon,
      @NonNull ImageView mIvClose, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mIvClose = mIvClose;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_enter_auth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterAuthBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIcon;
      // findViewById searches the root and all of its descendants, and returns null when no view
      // carries the id.
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      // This id is read from com.alvatia.client.R. The layout must give the close icon that same
      // id value.
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      // The root itself is the view with this name, so no lookup is made and no null check is
      // needed.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // Both casts throw ClassCastException if the inflated root is not a LinearLayout.
      return new DialogEnterAuthBinding((LinearLayout) rootView, mIcon, mIvClose, mllRoot);
    }
    // The id still holds the value of the failed lookup, e.g. mIvClose's id when only the close
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
