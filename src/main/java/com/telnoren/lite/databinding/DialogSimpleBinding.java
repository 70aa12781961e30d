/*
 * Binds the dialog_simple layout: four text views (title, message and two side actions) plus a
 * plain View line between them. Both inflate overloads end in bind, which looks up the five
 * children by ID in declaration order. bind throws on the first absent child; otherwise it returns
 * a binding whose final fields never change.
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

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogLeft;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup and the non-null rule.
   */
  @NonNull
  public final View vLineCenter;

  private DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogLeft,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogRight,
      @NonNull TextView tvDialogTitle, @NonNull View vLineCenter) {
    this.rootView = rootView;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
    this.vLineCenter = vLineCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below only when asked. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Before each findViewById, id is set to that view's ID, so after a break it points at the
    // first view that was missing.
    missingId: {
      id = com.alvatia.client.R.id.tvDialogLeft;
      TextView tvDialogLeft = rootView.findViewById(id);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDialogMessage;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDialogRight;
      TextView tvDialogRight = rootView.findViewById(id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.vLineCenter;
      View vLineCenter = rootView.findViewById(id);
      if (vLineCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogSimpleBinding((LinearLayout) rootView, tvDialogLeft, tvDialogMessage,
          tvDialogRight, tvDialogTitle, vLineCenter);
    }
    // Builds the exception message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
