/*
 * Gives typed access to the include_case_empty_view layout, a LinearLayout root holding a back
 * ImageView and a BaseEmptyView. inflate builds the tree and delegates to bind, which checks the
 * two children and throws naming the first one missing. The emptyLayout field is the root itself,
 * so it needs no lookup and always equals getRoot().
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BaseEmptyView;

public final class IncludeCaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyBack;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final BaseEmptyView emptyView;

  private IncludeCaseEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyBack, @NonNull LinearLayout emptyLayout,
      @NonNull BaseEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyBack = emptyBack;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits the parent to supplying layout params; addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_case_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCaseEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.empty_back;
      ImageView emptyBack = rootView.findViewById(id);
      if (emptyBack == null) {
        break missingId;
      }

      // Because emptyLayout reuses the root, a root that is not a LinearLayout fails at this cast
      // rather than at a null check, before empty_view is looked up.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.empty_view;
      BaseEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new IncludeCaseEmptyViewBinding((LinearLayout) rootView, emptyBack, emptyLayout,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
