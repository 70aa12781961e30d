/*
 * Holds typed references to the five children of the user-center tools layout. They are built only
 * through bind, which both inflate overloads call after inflating
 * R.layout.layout_user_center_tools. bind looks up each child by ID, stops at the first missing
 * one and throws a NullPointerException naming it. The root must be a QMUIRoundRelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutUserCenterToolsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final ImageView userRecommendServiceIco;

  @NonNull
  public final TextView userRecommendServiceViewChild;

  @NonNull
  public final TextView userRecommendTitle;

  @NonNull
  public final LinearLayout userToolsView;

  /**
   * Private, so bind is the only caller. The two TextView parameters share a type, so swapping
   * them here or in the call would still compile while binding the wrong views.
   */
  private LayoutUserCenterToolsBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull RelativeLayout layoutBar, @NonNull ImageView userRecommendServiceIco,
      @NonNull TextView userRecommendServiceViewChild, @NonNull TextView userRecommendTitle,
      @NonNull LinearLayout userToolsView) {
    this.rootView = rootView;
    this.layoutBar = layoutBar;
    this.userRecommendServiceIco = userRecommendServiceIco;
    this.userRecommendServiceViewChild = userRecommendServiceViewChild;
    this.userRecommendTitle = userRecommendTitle;
    this.userToolsView = userToolsView;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true, a null parent makes addView
    // throw, and the view stays added even if bind then fails.
    View root = inflater.inflate(R.layout.layout_user_center_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.layout_bar;
      RelativeLayout layoutBar = rootView.findViewById(id);
      if (layoutBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_recommend_service_ico;
      ImageView userRecommendServiceIco = rootView.findViewById(id);
      if (userRecommendServiceIco == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_recommend_service_view_child;
      TextView userRecommendServiceViewChild = rootView.findViewById(id);
      if (userRecommendServiceViewChild == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_recommend_title;
      TextView userRecommendTitle = rootView.findViewById(id);
      if (userRecommendTitle == null) {
        break missingId;
      }

      // Unlike the other four IDs, this one comes from this module's R, so the layout must carry
      // this exact ID resource.
      id = R.id.user_tools_view;
      LinearLayout userToolsView = rootView.findViewById(id);
      if (userToolsView == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, and throws ClassCastException if
      // the root is another type.
      return new LayoutUserCenterToolsBinding((QMUIRoundRelativeLayout) rootView, layoutBar,
          userRecommendServiceIco, userRecommendServiceViewChild, userRecommendTitle, userToolsView);
    }
    // id still holds the ID that failed, so when only that view is absent the message names, for
    // example, <package>:id/user_tools_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
