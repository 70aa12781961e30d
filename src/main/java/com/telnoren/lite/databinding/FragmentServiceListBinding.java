/*
 * Binds the fragment_service_list layout, whose root is a LinearLayout holding an included empty
 * view and a StickyXRecyclerView. bind finds the included view first and wraps it in its own
 * nested binding, then finds the recycler. If either is absent, bind throws a NullPointerException
 * naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.StickyXRecyclerView;

public final class FragmentServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so children of the included layout are reached
   * through emptyView's own fields.
   */
  @NonNull
  public final ViewServiceGoodEvEmptyviewBinding emptyView;

  @NonNull
  public final StickyXRecyclerView stickyXrecycler;

  private FragmentServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewServiceGoodEvEmptyviewBinding emptyView,
      @NonNull StickyXRecyclerView stickyXrecycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.stickyXrecycler = stickyXrecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.empty_view;
      View emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // Called only once empty_view has been found, and it runs before sticky_xrecycler is looked
      // up.
      ViewServiceGoodEvEmptyviewBinding binding_emptyView = ViewServiceGoodEvEmptyviewBinding.bind(emptyView);

      id = R.id.sticky_xrecycler;
      StickyXRecyclerView stickyXrecycler = rootView.findViewById(R.id.sticky_xrecycler);
      if (stickyXrecycler == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must itself be a LinearLayout for the cast to
      // succeed.
      return new FragmentServiceListBinding((LinearLayout) rootView, binding_emptyView,
          stickyXrecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
