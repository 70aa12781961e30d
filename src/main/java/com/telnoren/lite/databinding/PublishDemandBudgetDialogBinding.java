/*
 * Gives typed access to the publish_demand_budget_dialog layout, whose root is a RelativeLayout
 * holding three TextViews. The inflate overloads build the view and pass it to bind. bind resolves
 * the three children and returns a binding only if all are present; otherwise it throws with the
 * missing ID's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PublishDemandBudgetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddBudget;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvQuotedPrice;

  /**
   * The three TextView parameters must arrive in bind's order; since they share a type, the
   * compiler cannot catch a swap.
   */
  private PublishDemandBudgetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddBudget, @NonNull TextView tvCancle, @NonNull TextView tvQuotedPrice) {
    this.rootView = rootView;
    this.tvAddBudget = tvAddBudget;
    this.tvCancle = tvCancle;
    this.tvQuotedPrice = tvQuotedPrice;
  }

  /**
   * Unlike the LinearLayout-rooted bindings, this one returns a RelativeLayout, matching the cast
   * done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandBudgetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandBudgetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root, which bind
    // needs for its lookups and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.publish_demand_budget_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandBudgetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // All three IDs come from com.alvatia.client.R; the first null lookup stops the block and is
    // reported below.
    missingId: {
      id = com.alvatia.client.R.id.tv_add_budget;
      TextView tvAddBudget = rootView.findViewById(com.alvatia.client.R.id.tv_add_budget);
      if (tvAddBudget == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(com.alvatia.client.R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_quoted_price;
      TextView tvQuotedPrice = rootView.findViewById(com.alvatia.client.R.id.tv_quoted_price);
      if (tvQuotedPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new PublishDemandBudgetDialogBinding((RelativeLayout) rootView, tvAddBudget, tvCancle,
          tvQuotedPrice);
    }
    // Only the first missing ID is named. For example, if tv_cancle and tv_quoted_price are both
    // absent, the message names tv_cancle, whose lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
