/*
 * Wraps the view_index_wb layout in a typed holder whose root is a FrameLayout and whose fields
 * are a nested empty-view binding and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each child once. It either returns a binding with every field set or throws, so no
 * field is null once the object exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewIndexWbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutIndexFragmentEmptyViewV2Binding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexWbBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIndexFragmentEmptyViewV2Binding emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step so the root is added once. If attachToRoot is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_index_wb, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexWbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View emptyView;
      // The id variable always holds the ID being looked up. After a break it therefore names the
      // first view that was absent.
      id = R.id.empty_view;
      emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The included layout gets its own binding. This bind call can itself throw if a view inside
      // the include is missing.
      LayoutIndexFragmentEmptyViewV2Binding binding_emptyView = LayoutIndexFragmentEmptyViewV2Binding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewIndexWbBinding((FrameLayout) rootView, binding_emptyView, recyclerView);
    }
    // Example: if empty_view is found but recycler_view is not, id equals R.id.recycler_view here
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
