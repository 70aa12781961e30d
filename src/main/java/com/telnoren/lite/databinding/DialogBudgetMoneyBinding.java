/*
 * Binds the dialog_budget_money layout to six typed fields: a RecyclerView, a MoneyEditView, a
 * RelativeLayout, a LinearLayout and two plain Views, inputViewLine and temp. inflate creates the
 * layout and forwards its root to bind, and bind can also be called on a root inflated elsewhere.
 * Lookups run in declaration order, and the first absent id ends binding with a
 * NullPointerException that names it. Only when all six are found is the root cast to LinearLayout
 * and wrapped.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

public final class DialogBudgetMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final MoneyEditView dialogBudgetPreciseInput;

  @NonNull
  public final View inputViewLine;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View temp;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private DialogBudgetMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull MoneyEditView dialogBudgetPreciseInput,
      @NonNull View inputViewLine, @NonNull LinearLayout llInputContainer,
      @NonNull RelativeLayout rlContainer, @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.inputViewLine = inputViewLine;
    this.llInputContainer = llInputContainer;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching; the caller then adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching happens below so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_budget_money, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, as addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetMoneyBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.customer_recycler;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of taking the missing-view path.
      RecyclerView customerRecycler = rootView.findViewById(com.alvatia.client.R.id.customer_recycler);
      if (customerRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_budget_precise_input;
      MoneyEditView dialogBudgetPreciseInput = rootView.findViewById(com.alvatia.client.R.id.dialog_budget_precise_input);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      // input_view_line is read from this package's R and the rest from com.alvatia.client.R. An
      // id that doesn't match the layout makes its lookup return null.
      id = R.id.input_view_line;
      View inputViewLine = rootView.findViewById(R.id.input_view_line);
      if (inputViewLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_input_container;
      LinearLayout llInputContainer = rootView.findViewById(com.alvatia.client.R.id.ll_input_container);
      if (llInputContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(com.alvatia.client.R.id.rl_container);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(com.alvatia.client.R.id.temp);
      if (temp == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DialogBudgetMoneyBinding((LinearLayout) rootView, customerRecycler,
          dialogBudgetPreciseInput, inputViewLine, llInputContainer, rlContainer, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
