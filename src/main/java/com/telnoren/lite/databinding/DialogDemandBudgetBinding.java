/*
 * Binds the dialog_demand_budget layout: an EditText, a plain View and five TextViews under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks up the
 * seven children by id in field order and only then constructs the binding, so every public field
 * is non-null once an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDemandBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input field in this binding. The five TextViews are bound as TextView, so replacing
   * any of them with a view that is not a TextView breaks bind.
   */
  @NonNull
  public final EditText dialogBudgetPreciseInput;

  @NonNull
  public final View temp;

  /**
   * tvDay, tvWeek, tvMonth and tvYear are separate fields looked up one by one. bind reports only
   * the first absent one, so fixing one missing id can reveal the next.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRemindBudget;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  private DialogDemandBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogBudgetPreciseInput, @NonNull View temp, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvRemindBudget, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.temp = temp;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvRemindBudget = tvRemindBudget;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_demand_budget, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate's attach flag keeps root as the layout's own view,
      // which bind then casts to LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandBudgetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id below.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.dialog_budget_precise_input;
      EditText dialogBudgetPreciseInput = rootView.findViewById(id);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Checked fifth, after tv_month and before tv_week. If both this view and tv_year are
      // absent, only tv_remind_budget appears in the message.
      id = com.alvatia.client.R.id.tv_remind_budget;
      TextView tvRemindBudget = rootView.findViewById(id);
      if (tvRemindBudget == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new DialogDemandBudgetBinding((LinearLayout) rootView, dialogBudgetPreciseInput, temp,
          tvDay, tvMonth, tvRemindBudget, tvWeek, tvYear);
    }
    // The message uses the resource name, so the error shows the id's name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
