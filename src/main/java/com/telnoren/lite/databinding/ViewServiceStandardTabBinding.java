/*
 * Binds the view_service_standard_tab layout, whose root is a HorizontalScrollView holding one
 * required LinearLayout. inflate creates the tree, and bind checks for llStanTab. It then returns
 * a binding or throws NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceStandardTabBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llStanTab;

  /**
   * scroll is the root itself, so scroll and getRoot() return the same HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView scroll;

  private ViewServiceStandardTabBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llStanTab, @NonNull HorizontalScrollView scroll) {
    this.rootView = rootView;
    this.llStanTab = llStanTab;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceStandardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceStandardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added to it afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_standard_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceStandardTabBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so the message below can only name llStanTab. A root that is
    // not a HorizontalScrollView fails instead with ClassCastException at the cast.
    missingId: {
      id = com.alvatia.client.R.id.llStanTab;
      LinearLayout llStanTab = rootView.findViewById(id);
      if (llStanTab == null) {
        break missingId;
      }

      HorizontalScrollView scroll = (HorizontalScrollView) rootView;

      return new ViewServiceStandardTabBinding((HorizontalScrollView) rootView, llStanTab, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
