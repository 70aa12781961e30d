/*
 * Wraps an inflated layout whose root is a QMUIRoundRelativeLayout and exposes its one required
 * child, a LinearLayout, through layoutMain. bind builds the object only when that child is found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ViewImageTwoBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  private ViewImageTwoBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull LinearLayout layoutMain) {
    // Both references are set once, and bind always supplies a non-null layoutMain, so the field
    // never needs a null check.
    this.rootView = rootView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from parent;
    // addView attaches the root only on request.
    View root = inflater.inflate(R.layout.view_image_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageTwoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean layoutMain was not found, and id still
    // holds its ID for the message below.
    missingId: {
      id = com.alvatia.client.R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a
      // QMUIRoundRelativeLayout.
      return new ViewImageTwoBinding((QMUIRoundRelativeLayout) rootView, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
