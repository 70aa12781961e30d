/*
 * Binds the dialog_area layout to two RecyclerViews and a plain View named temp, under a
 * RelativeLayout root. Either inflate overload produces the tree and passes it to bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first missing one.
 * The fields are final, so each binding keeps the views found at bind time.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogAreaLeftRecycler;

  @NonNull
  public final RecyclerView dialogAreaRightRecycler;

  @NonNull
  public final View temp;

  private DialogAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogAreaLeftRecycler,
      @NonNull RecyclerView dialogAreaRightRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogAreaLeftRecycler = dialogAreaLeftRecycler;
    this.dialogAreaRightRecycler = dialogAreaRightRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The left recycler is tried first. If it is missing, id keeps its value and the exception
      // names it, even if the right recycler is also absent.
      id = com.alvatia.client.R.id.dialog_area_left_recycler;
      RecyclerView dialogAreaLeftRecycler = rootView.findViewById(id);
      if (dialogAreaLeftRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_area_right_recycler;
      RecyclerView dialogAreaRightRecycler = rootView.findViewById(id);
      if (dialogAreaRightRecycler == null) {
        break missingId;
      }

      // temp is typed as a plain View, so any widget with this id passes. Only its presence is
      // checked, never its class.
      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The two RecyclerViews share a type, so swapping them here would compile but bind left and
      // right the wrong way round. A non-RelativeLayout root throws a ClassCastException at the
      // cast.
      return new DialogAreaBinding((RelativeLayout) rootView, dialogAreaLeftRecycler,
          dialogAreaRightRecycler, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
