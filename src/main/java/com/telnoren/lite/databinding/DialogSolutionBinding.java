/*
 * Binds the dialog_solution layout, whose LinearLayout root must contain a view with the temp ID.
 * inflate builds the tree from the layout, and bind checks for that single child before wrapping
 * it and the root in a new instance.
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

public final class DialogSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View temp;

  private DialogSolutionBinding(@NonNull LinearLayout rootView, @NonNull View temp) {
    this.rootView = rootView;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters; addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolutionBinding bind(@NonNull View rootView) {
    // With only one child to find, the ID constant is used directly and no labeled block is
    // needed. findViewById also matches the root itself.
    View temp = rootView.findViewById(com.alvatia.client.R.id.temp);
    if (temp == null) {
      String missingId =
          rootView.getResources().getResourceName(com.alvatia.client.R.id.temp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new DialogSolutionBinding((LinearLayout) rootView, temp);
  }
}
