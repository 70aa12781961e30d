/*
 * Binds the fragment_enter_index_news layout: its root RelativeLayout is exposed both as the root
 * and as coordinator, plus an empty-state LinearLayout and a RecyclerView found by id. A missing
 * child makes bind throw a NullPointerException naming it.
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

public final class FragmentEnterIndexNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns the root view here instead of looking it up, so this
   * field can never be missing.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEnterIndexNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinator, @NonNull LinearLayout mEmptyLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.mEmptyLayout = mEmptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterIndexNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterIndexNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_index_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterIndexNewsBinding bind(@NonNull View rootView) {
    int id;
    // Only mEmptyLayout and recyclerView can break out, and id is set before the first of those
    // lookups, so it always holds a value on the error path.
    missingId: {
      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = (LinearLayout) rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEnterIndexNewsBinding((RelativeLayout) rootView, coordinator, mEmptyLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
