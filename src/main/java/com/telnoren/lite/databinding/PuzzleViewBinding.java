/*
 * Binds the puzzle_view layout: the inflate methods create its tree, and bind resolves the two
 * LinearLayout children layoutLeft and layoutRight beneath a LinearLayout root. If either child is
 * absent, bind throws a NullPointerException naming it instead of returning a partly filled
 * binding.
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

public final class PuzzleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  private PuzzleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.puzzle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the missing view; if
    // both views are missing, layout_left is reported because it is checked first.
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(R.id.layout_left);
      if (layoutLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(com.alvatia.client.R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      return new PuzzleViewBinding((LinearLayout) rootView, layoutLeft, layoutRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
