/*
 * Binds the second user-center tools layout, a rounded relative container holding a scroll view,
 * an indicator image with its container, and a linear tools container. inflate builds the tree
 * from the layout resource and hands the root to bind. bind resolves the four children in order
 * and keeps them as public final fields. getRoot returns the rounded container so callers can add
 * it to their own hierarchy.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

/**
 * Instances are created only by bind, after every lookup has succeeded, so each public field is
 * non-null for the life of the binding.
 */
public final class LayoutUserCenterUseToolsbBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout userToolsView;

  private LayoutUserCenterUseToolsbBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ObservableScrollView hsvMain, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull LinearLayout userToolsView) {
    this.rootView = rootView;
    this.hsvMain = hsvMain;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.userToolsView = userToolsView;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterUseToolsbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment: the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterUseToolsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value instead triggers the
    // explicit addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_user_center_use_toolsb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterUseToolsbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.id.hsvMain;
      ObservableScrollView hsvMain = rootView.findViewById(id);
      if (hsvMain == null) {
        break missingId;
      }

      // These two ids come from com.alvatia.client.R, not this module's R. They must equal the
      // ids the layout declares.
      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.user_tools_view;
      LinearLayout userToolsView = rootView.findViewById(id);
      if (userToolsView == null) {
        break missingId;
      }

      // The root must be a QMUIRoundRelativeLayout in the layout file, or this cast fails.
      return new LayoutUserCenterUseToolsbBinding((QMUIRoundRelativeLayout) rootView, hsvMain,
          ivIndicator, layoutIndicator, userToolsView);
    }
    // Reached only through a break, with id set to the resource id of the failed lookup. For
    // example, if only the tools container is absent, the message names user_tools_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
