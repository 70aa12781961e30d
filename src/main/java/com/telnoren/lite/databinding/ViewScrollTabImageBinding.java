/*
 * Binds view_scroll_tab_image, whose root is a HorizontalScrollView holding a LinearLayout found
 * by root_lay. bind searches only for that one child and takes the scroll view from the root
 * itself. Both inflate overloads end in bind.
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

public final class ViewScrollTabImageBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout rootLay;

  /**
   * Same object as the root: bind casts rootView rather than looking it up.
   */
  @NonNull
  public final HorizontalScrollView scroll;

  private ViewScrollTabImageBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout rootLay, @NonNull HorizontalScrollView scroll) {
    this.rootView = rootView;
    this.rootLay = rootLay;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollTabImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the scroll view is not attached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollTabImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the HorizontalScrollView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_scroll_tab_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollTabImageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Only root_lay is searched for, so it is the only id that can appear in the exception.
    missingId: {
      id = com.alvatia.client.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(com.alvatia.client.R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView throws ClassCastException here, after root_lay
      // has been found.
      HorizontalScrollView scroll = (HorizontalScrollView) rootView;

      return new ViewScrollTabImageBinding((HorizontalScrollView) rootView, rootLay, scroll);
    }
    // Reached only when root_lay is missing, so the message always names
    // com.alvatia.client.R.id.root_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
