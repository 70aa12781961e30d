/*
 * Binds the activity_index_demandlist layout to its root, an IndexDemandView under idv_main and a
 * topbar. The inflate overloads build the tree and call bind. bind checks idv_main first and then
 * topbar, and throws on the first one missing.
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
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_new.view.IndexDemandView;

public final class ActivityIndexDemandlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexDemandView idvMain;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityIndexDemandlistBinding(@NonNull LinearLayout rootView,
      @NonNull IndexDemandView idvMain, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.idvMain = idvMain;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexDemandlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexDemandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_index_demandlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexDemandlistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was missing. If
    // both are absent, idv_main is the one reported.
    missingId: {
      id = R.id.idv_main;
      IndexDemandView idvMain = rootView.findViewById(id);
      if (idvMain == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element has another type.
      return new ActivityIndexDemandlistBinding((LinearLayout) rootView, idvMain, topbar);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
