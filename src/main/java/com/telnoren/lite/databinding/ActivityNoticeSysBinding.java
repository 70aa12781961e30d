/*
 * Binds the activity_notice_sys layout, a LinearLayout root with a ConvenientBanner and a QMUI top
 * bar. inflate builds the tree, and bind finds both children by ID. bind returns them as public
 * final fields or throws a NullPointerException with the name of the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityNoticeSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner systemMessageCenterBanner;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Only bind constructs this, once both views have been found.
   */
  private ActivityNoticeSysBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner systemMessageCenterBanner, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.systemMessageCenterBanner = systemMessageCenterBanner;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_notice_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSysBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The banner is checked before the top bar; whichever is absent first exits this block and its
    // ID is reported.
    missingId: {
      id = R.id.system_message_center_banner;
      ConvenientBanner systemMessageCenterBanner = rootView.findViewById(R.id.system_message_center_banner);
      if (systemMessageCenterBanner == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityNoticeSysBinding((LinearLayout) rootView, systemMessageCenterBanner,
          topbar);
    }
    // getResourceName gives the full package:type/entry name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
