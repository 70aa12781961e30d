/*
 * Wraps the root of the parttime_demand_categoryview layout in an object that holds the root
 * LinearLayout and its one required RecyclerView. Either inflate overload creates the view tree
 * and passes it to bind, and bind can also take a tree inflated elsewhere. bind finds the child by
 * ID and throws if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeDemandCategoryviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycleview;

  private ParttimeDemandCategoryviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycleview) {
    this.rootView = rootView;
    this.categoryRecycleview = categoryRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeDemandCategoryviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeDemandCategoryviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // the next line attaches the root just when asked. When attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.parttime_demand_categoryview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeDemandCategoryviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.category_recycleview;
      RecyclerView categoryRecycleview = (RecyclerView) rootView.findViewById(id);
      if (categoryRecycleview == null) {
        break missingId;
      }

      return new ParttimeDemandCategoryviewBinding((LinearLayout) rootView, categoryRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
