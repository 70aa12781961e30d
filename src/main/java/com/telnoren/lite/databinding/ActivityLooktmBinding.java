/*
 * Binds the activity_looktm layout to its RelativeLayout root and a top bar found by id. The root
 * is exposed twice, as the private rootView returned by getRoot and as the public root field, both
 * the same object. inflate inflates the layout and passes it to bind, and only the top bar lookup
 * can fail, giving a NullPointerException that names its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityLooktmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, set from one cast in bind, so code may use either one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityLooktmBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.root = root;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLooktmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLooktmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_looktm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLooktmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root comes from a cast of rootView rather than an id lookup, so it cannot be missing;
      // a root that is not a RelativeLayout throws ClassCastException here, before the top bar
      // lookup.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.alvatia.client.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // Passes rootView twice, once as rootView and once as root, so getRoot() and root refer to
      // the same view.
      return new ActivityLooktmBinding((RelativeLayout) rootView, root, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
