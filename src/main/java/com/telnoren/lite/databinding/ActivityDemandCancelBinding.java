/*
 * Binds the views of R.layout.activity_demand_cancel under a ConstraintLayout root: a
 * RecyclerView, an included title bar wrapped in CommonTitleBlackBinding, and a confirm TextView.
 * inflate leads to bind, which looks the ids up in that order. The instance is built only when all
 * three are found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityDemandCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the view found at R.id.title_bar_include, and that view's children are reached through
   * this binding.
   */
  @NonNull
  public final CommonTitleBlackBinding titleBarInclude;

  @NonNull
  public final TextView tvConfirm;

  private ActivityDemandCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBlackBinding titleBarInclude,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBarInclude = titleBarInclude;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here. Attaching is done by addView below so
    // that bind gets the inflated root, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_demand_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView was found but this include is absent, the error names title_bar_include,
      // because the lookups run in this order.
      id = R.id.title_bar_include;
      View titleBarInclude = rootView.findViewById(id);
      if (titleBarInclude == null) {
        break missingId;
      }
      CommonTitleBlackBinding binding_titleBarInclude = CommonTitleBlackBinding.bind(titleBarInclude);

      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDemandCancelBinding((ConstraintLayout) rootView, recyclerView,
          binding_titleBarInclude, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
