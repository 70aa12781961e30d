/*
 * Wraps the inflated user-center tools layout, a rounded frame holding a title text view and a
 * linear container, and exposes those views as fields. Callers get an instance from inflate, which
 * builds the view tree and then delegates to bind, or from bind alone on a tree that is already
 * inflated. bind looks up each required child and throws if any is absent.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class LayoutUserCenterUseToolsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout userToolsView;

  private LayoutUserCenterUseToolsBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull TextView tvTitle, @NonNull LinearLayout userToolsView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.userToolsView = userToolsView;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterUseToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterUseToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build the root's layout
    // params from it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_user_center_use_tools, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterUseToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id comes from com.telnoren.base.R. The lookup succeeds only if it matches the id the
      // layout declares.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_tools_view;
      LinearLayout userToolsView = rootView.findViewById(id);
      if (userToolsView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a QMUIRoundFrameLayout; any other root
      // type throws ClassCastException here.
      return new LayoutUserCenterUseToolsBinding((QMUIRoundFrameLayout) rootView, tvTitle,
          userToolsView);
    }
    // id still holds the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
