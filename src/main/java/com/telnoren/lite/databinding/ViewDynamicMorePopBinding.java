/*
 * Binds the view_dynamic_more_pop layout, a FrameLayout root holding a background view, a
 * LinearLayout for content and a RecyclerView. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each child by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewDynamicMorePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgLay;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewDynamicMorePopBinding(@NonNull FrameLayout rootView, @NonNull View bgLay,
      @NonNull LinearLayout contentLay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.contentLay = contentLay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; it is added to parent afterwards when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_dynamic_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicMorePopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bg_lay;
      View bgLay = rootView.findViewById(id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      // Unlike bg_lay and content_lay, this id is read from a different R class than the app's
      // own.
      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ViewDynamicMorePopBinding((FrameLayout) rootView, bgLay, contentLay, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
