/*
 * Binds the views of the layout_official_service_list layout. inflate builds that layout and
 * passes its root to bind. bind finds the five required children by id in a fixed order and
 * returns a binding holding them, or throws naming the first id not found. The root must be a
 * LinearLayout, and the fields are set once in the private constructor.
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
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;
import com.alvatia.widget.MyRecyclerView;

public final class LayoutOfficialServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLoadMoreView bottomLoadMoreView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final MyRecyclerView recyclerTypeView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyRecyclerView recyclerViewCard;

  /**
   * Reached only from bind, after all five lookups returned non-null.
   */
  private LayoutOfficialServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLoadMoreView bottomLoadMoreView, @NonNull NestedScrollView emptyView,
      @NonNull MyRecyclerView recyclerTypeView, @NonNull MyRecyclerView recyclerView,
      @NonNull MyRecyclerView recyclerViewCard) {
    this.rootView = rootView;
    this.bottomLoadMoreView = bottomLoadMoreView;
    this.emptyView = emptyView;
    this.recyclerTypeView = recyclerTypeView;
    this.recyclerView = recyclerView;
    this.recyclerViewCard = recyclerViewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfficialServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfficialServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; the root is added separately
    // below, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_official_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup still leaves the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOfficialServiceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run bottomLoadMoreView, emptyView, recyclerTypeView, recyclerView, recyclerViewCard;
    // when several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.bottomLoadMoreView;
      BottomLoadMoreView bottomLoadMoreView = rootView.findViewById(id);
      if (bottomLoadMoreView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      NestedScrollView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerTypeView;
      MyRecyclerView recyclerTypeView = rootView.findViewById(id);
      if (recyclerTypeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCard;
      MyRecyclerView recyclerViewCard = rootView.findViewById(id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type, even after
      // every lookup succeeded.
      return new LayoutOfficialServiceListBinding((LinearLayout) rootView, bottomLoadMoreView,
          emptyView, recyclerTypeView, recyclerView, recyclerViewCard);
    }
    // Converts the id left by the break into its resource name, for example one ending in
    // id/emptyView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
