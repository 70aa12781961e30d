/*
 * Binds a popup layout whose FrameLayout root holds a background view, a content LinearLayout and
 * a RecyclerView. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds the three children by id in order and casts the root only once all are found. A missing
 * child produces an exception naming its resource.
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

public final class ViewCategoryMorePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id. bind checks only that
   * it exists.
   */
  @NonNull
  public final View bgLay;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewCategoryMorePopBinding(@NonNull FrameLayout rootView, @NonNull View bgLay,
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
  public static ViewCategoryMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds the root to the parent if asked, so bind always receives
   * the layout root. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ViewCategoryMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_category_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryMorePopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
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

      // Resolved from com.alvatia.client.R, while the others use com.telnoren.lite.R. Each must match
      // the id the layout declares.
      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups, so a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ViewCategoryMorePopBinding((FrameLayout) rootView, bgLay, contentLay, recyclerView);
    }
    // Example: if content_lay is absent, the message names it and recyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
