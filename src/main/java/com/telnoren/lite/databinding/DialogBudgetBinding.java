/*
 * Gives typed, non-null access to the views of the dialog_budget layout: a radio group, two radio
 * buttons, three MoneyEditView inputs, a LinearLayout panel and a View named temp. Callers get an
 * instance from inflate, which inflates the layout and hands its root to bind, or from bind on a
 * root they inflated themselves. bind resolves the eight children by id in a fixed order and
 * throws on the first one that is absent. Otherwise it stores them in final fields that never
 * change, with the root cast to LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

public final class DialogBudgetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dialogBudgetPrecise;

  @NonNull
  public final MoneyEditView dialogBudgetPreciseInput;

  @NonNull
  public final RadioGroup dialogBudgetRadiogroup;

  @NonNull
  public final RadioButton dialogBudgetScope;

  @NonNull
  public final MoneyEditView dialogBudgetScopeMaxInput;

  @NonNull
  public final MoneyEditView dialogBudgetScopeMinInput;

  @NonNull
  public final LinearLayout dialogBudgetScopePanel;

  @NonNull
  public final View temp;

  /**
   * Private, so bind is the only place an instance is made, and every field has passed its null
   * check before it gets here.
   */
  private DialogBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialogBudgetPrecise, @NonNull MoneyEditView dialogBudgetPreciseInput,
      @NonNull RadioGroup dialogBudgetRadiogroup, @NonNull RadioButton dialogBudgetScope,
      @NonNull MoneyEditView dialogBudgetScopeMaxInput,
      @NonNull MoneyEditView dialogBudgetScopeMinInput,
      @NonNull LinearLayout dialogBudgetScopePanel, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogBudgetPrecise = dialogBudgetPrecise;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.dialogBudgetRadiogroup = dialogBudgetRadiogroup;
    this.dialogBudgetScope = dialogBudgetScope;
    this.dialogBudgetScopeMaxInput = dialogBudgetScopeMaxInput;
    this.dialogBudgetScopeMinInput = dialogBudgetScopeMinInput;
    this.dialogBudgetScopePanel = dialogBudgetScopePanel;
    this.temp = temp;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams, and inflate
    // then returns the layout root itself rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_budget, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed;
      // lookups run in field order, so if both dialog_budget_scope and temp are absent the message
      // names dialog_budget_scope.
      id = com.alvatia.client.R.id.dialog_budget_precise;
      RadioButton dialogBudgetPrecise = rootView.findViewById(com.alvatia.client.R.id.dialog_budget_precise);
      if (dialogBudgetPrecise == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_budget_precise_input;
      MoneyEditView dialogBudgetPreciseInput = rootView.findViewById(com.alvatia.client.R.id.dialog_budget_precise_input);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_budget_radiogroup;
      RadioGroup dialogBudgetRadiogroup = rootView.findViewById(com.alvatia.client.R.id.dialog_budget_radiogroup);
      if (dialogBudgetRadiogroup == null) {
        break missingId;
      }

      // This id comes from this package's R, while the others come from com.alvatia.client.R.
      // Either way it must match the id in the inflated layout, or the lookup returns null.
      id = R.id.dialog_budget_scope;
      RadioButton dialogBudgetScope = rootView.findViewById(R.id.dialog_budget_scope);
      if (dialogBudgetScope == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_budget_scope_max_input;
      MoneyEditView dialogBudgetScopeMaxInput = rootView.findViewById(com.alvatia.client.R.id.dialog_budget_scope_max_input);
      if (dialogBudgetScopeMaxInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_budget_scope_min_input;
      MoneyEditView dialogBudgetScopeMinInput = rootView.findViewById(com.alvatia.client.R.id.dialog_budget_scope_min_input);
      if (dialogBudgetScopeMinInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_budget_scope_panel;
      LinearLayout dialogBudgetScopePanel = rootView.findViewById(com.alvatia.client.R.id.dialog_budget_scope_panel);
      if (dialogBudgetScopePanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(com.alvatia.client.R.id.temp);
      if (temp == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails here with ClassCastException even
      // when all eight children were found.
      return new DialogBudgetBinding((LinearLayout) rootView, dialogBudgetPrecise,
          dialogBudgetPreciseInput, dialogBudgetRadiogroup, dialogBudgetScope,
          dialogBudgetScopeMaxInput, dialogBudgetScopeMinInput, dialogBudgetScopePanel, temp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
