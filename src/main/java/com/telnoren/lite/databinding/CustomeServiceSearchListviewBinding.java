/*
 * Binds a layout whose root is a SmartRefreshLayout with one required RecyclerView child, exposing
 * the root both through getRoot and as smartRefreshLayout. inflate creates the tree and hands it
 * to bind, which throws, naming the RecyclerView's ID, when that view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class CustomeServiceSearchListviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root object itself, set by casting in bind rather than by findViewById.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CustomeServiceSearchListviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeServiceSearchListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeServiceSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the new root, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.custome_service_search_listview, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeServiceSearchListviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception can report it.
    int id;
    // If the lookup returns null, break exits this block and control reaches the throw.
    missingId: {
      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // No ID is involved here; a root of another type throws ClassCastException instead.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new CustomeServiceSearchListviewBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
