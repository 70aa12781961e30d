/*
 * Binds the layout activity_apply_enterprise to a QMUIViewPager and a QMUITopBar under a
 * LinearLayout root. Instances come through the two inflate overloads or from bind directly. bind
 * verifies both children before building the object and throws if either is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telnoren.lite.R;

public final class ActivityApplyEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIViewPager qvpMain;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityApplyEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIViewPager qvpMain, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.qvpMain = qvpMain;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, using the parent only for layout parameters.
    View root = inflater.inflate(R.layout.activity_apply_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyEnterpriseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is qvp_main while the field is qvpMain, so a failure message names
      // qvp_main, not the field.
      id = com.alvatia.client.R.id.qvp_main;
      QMUIViewPager qvpMain = rootView.findViewById(id);
      if (qvpMain == null) {
        break missingId;
      }

      // Only reached once qvp_main was found; if both views are missing, only qvp_main is
      // reported.
      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityApplyEnterpriseBinding((LinearLayout) rootView, qvpMain, topbar);
    }
    // For a missing topbar this reads Missing required view with ID: <package>:id/topbar, with the
    // package part coming from the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
