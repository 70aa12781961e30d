/*
 * Binds the view_hot_search_recycler layout, a RelativeLayout root, to a BaseEmptyView, a
 * LinearLayout and two RecyclerViews named left and right. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves all four children by id in field order. bind
 * returns a binding only when every lookup succeeds; otherwise it throws, naming the first id not
 * found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BaseEmptyView;

public final class ViewHotSearchRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseEmptyView emptyView;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  private ViewHotSearchRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseEmptyView emptyView, @NonNull LinearLayout recyclerLayout,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the root layout parameters from parent
    // without adding it. The explicit addView does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_hot_search_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSearchRecyclerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Every id in this method comes from the same R class, which is not the one that supplies
      // the layout id in inflate.
      id = com.alvatia.client.R.id.empty_view;
      BaseEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_layout;
      LinearLayout recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // This is reached only after all four lookups return non-null. The cast requires the root to
      // be a RelativeLayout.
      return new ViewHotSearchRecyclerBinding((RelativeLayout) rootView, emptyView, recyclerLayout,
          recyclerViewLeft, recyclerViewRight);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
