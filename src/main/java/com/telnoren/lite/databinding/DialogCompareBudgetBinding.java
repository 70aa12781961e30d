/*
 * Wraps the dialog_compare_budget layout, whose root is a LinearLayout. inflate builds the tree
 * and passes it to bind, which requires three child views: a MoneyEditView input, a plain View
 * named temp and a TextView. bind returns them in a new instance, and a missing child makes it
 * throw a NullPointerException naming that resource, so no field is ever null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

public final class DialogCompareBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyEditView dialogBudgetPreciseInput;

  /**
   * Typed as a plain View, so callers get only the base View methods from it.
   */
  @NonNull
  public final View temp;

  @NonNull
  public final TextView tvRemindBudget;

  private DialogCompareBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyEditView dialogBudgetPreciseInput, @NonNull View temp,
      @NonNull TextView tvRemindBudget) {
    this.rootView = rootView;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.temp = temp;
    this.tvRemindBudget = tvRemindBudget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompareBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static DialogCompareBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_compare_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompareBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss, so the exception names only the first
    // absent view even if several are missing.
    missingId: {
      id = com.alvatia.client.R.id.dialog_budget_precise_input;
      MoneyEditView dialogBudgetPreciseInput = rootView.findViewById(id);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_remind_budget;
      TextView tvRemindBudget = rootView.findViewById(id);
      if (tvRemindBudget == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise ClassCastException is thrown
      // here, after all lookups have passed.
      return new DialogCompareBudgetBinding((LinearLayout) rootView, dialogBudgetPreciseInput, temp,
          tvRemindBudget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
