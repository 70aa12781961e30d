/*
 * Binds the user-center layout, a FrameLayout root holding two employer user-center views. inflate
 * builds the tree and passes its root to bind. bind finds both child views and throws, naming the
 * first missing id, if either one is absent. The root frame is exposed twice, through getRoot and
 * through usercenterContentLayoutLeft.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.EmployerUserCenterBView;
import com.alvatia.bundle_basic.user.view.EmployerUserCenterView;

public final class LayoutUsercenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmployerUserCenterBView employerUserCenterBView;

  @NonNull
  public final EmployerUserCenterView employerUserCenterView;

  /**
   * This is the same object as rootView: bind fills it from the root itself rather than from a
   * lookup, so it can never be missing.
   */
  @NonNull
  public final FrameLayout usercenterContentLayoutLeft;

  private LayoutUsercenterBinding(@NonNull FrameLayout rootView,
      @NonNull EmployerUserCenterBView employerUserCenterBView,
      @NonNull EmployerUserCenterView employerUserCenterView,
      @NonNull FrameLayout usercenterContentLayoutLeft) {
    this.rootView = rootView;
    this.employerUserCenterBView = employerUserCenterBView;
    this.employerUserCenterView = employerUserCenterView;
    this.usercenterContentLayoutLeft = usercenterContentLayoutLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attaching by hand
    // follows below.
    View root = inflater.inflate(R.layout.layout_usercenter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsercenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Both ids come from com.alvatia.client.R and must match the layout's values, or bind
      // throws.
      id = com.alvatia.client.R.id.employerUserCenterBView;
      EmployerUserCenterBView employerUserCenterBView = rootView.findViewById(id);
      if (employerUserCenterBView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.employerUserCenterView;
      EmployerUserCenterView employerUserCenterView = rootView.findViewById(id);
      if (employerUserCenterView == null) {
        break missingId;
      }

      // Taken straight from the root with a cast, so this value needs no id check and can never
      // reach the exception below.
      FrameLayout usercenterContentLayoutLeft = (FrameLayout) rootView;

      return new LayoutUsercenterBinding((FrameLayout) rootView, employerUserCenterBView,
          employerUserCenterView, usercenterContentLayoutLeft);
    }
    // Only the two child lookups can reach this point, so the message names either
    // employerUserCenterBView or employerUserCenterView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
