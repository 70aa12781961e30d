/*
 * Gives typed access to the children of the shop service list layout: a LinearLayout root, a
 * NestedScrollView and two MyRecyclerView lists. Callers either call inflate, which inflates the
 * layout resource and passes the root to bind, or call bind on a view that already exists. bind
 * looks up each child by id and throws on the first one it cannot find, so every field is non-null
 * once an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MyRecyclerView;

public final class LayoutShopServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final MyRecyclerView recyclerTypeView;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private LayoutShopServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView emptyView, @NonNull MyRecyclerView recyclerTypeView,
      @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerTypeView = recyclerTypeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // forced off here and done by hand below, so passing attachToParent true also requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById. When a null check breaks out of this
    // labeled block, id still names the view that was missing, and no later views are searched.
    missingId: {
      id = com.alvatia.client.R.id.emptyView;
      NestedScrollView emptyView = (NestedScrollView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerTypeView;
      MyRecyclerView recyclerTypeView = (MyRecyclerView) rootView.findViewById(id);
      if (recyclerTypeView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      MyRecyclerView recyclerView = (MyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutShopServiceListBinding((LinearLayout) rootView, emptyView, recyclerTypeView,
          recyclerView);
    }
    // For example, if recyclerTypeView is absent, the block exits at its check and the message
    // ends with that id's resource name, in the form package:id/recyclerTypeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
