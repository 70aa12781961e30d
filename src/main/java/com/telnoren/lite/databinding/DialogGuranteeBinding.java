/*
 * Inflates or adopts the dialog_gurantee layout and exposes its root and its one recycler as typed
 * fields. Both inflate overloads end in bind, and bind is the only place a binding is built. bind
 * looks the recycler up inside the given root and throws if it is absent, so a returned binding
 * never holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;

public final class DialogGuranteeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView guranteeRecycler;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogGuranteeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView guranteeRecycler) {
    this.rootView = rootView;
    this.guranteeRecycler = guranteeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the view; adding is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gurantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuranteeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.gurantee_recycler;
      MaxHeightRecyclerView guranteeRecycler = rootView.findViewById(id);
      // A null result leaves the labeled block and skips the return, so the code after the block
      // reports the id still held in id.
      if (guranteeRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new DialogGuranteeBinding((RelativeLayout) rootView, guranteeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
