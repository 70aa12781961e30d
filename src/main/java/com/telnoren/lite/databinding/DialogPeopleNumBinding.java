/*
 * Binds the dialog_people_num layout, giving typed access to its root LinearLayout and six views
 * within it. These include a radio group, one radio button, a text input and the panel around that
 * input. inflate builds the view tree and passes its root to bind. bind finds each child by ID in
 * turn and either returns a binding holding all of them or throws, naming the first one that is
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPeopleNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPeopleNumCustom;

  @NonNull
  public final EditText dialogPeopleNumCustomInput;

  @NonNull
  public final LinearLayout dialogPeopleNumCustomPanel;

  /**
   * This is the only RadioButton the binding holds; reaching any other option means going through
   * dialogPeopleNumRadioPanel.
   */
  @NonNull
  public final RadioButton dialogPeopleNumRadio3;

  @NonNull
  public final RadioGroup dialogPeopleNumRadioPanel;

  /**
   * Declared as a plain View, so any widget type under the temp ID passes the lookup; callers
   * needing a specific type must cast it.
   */
  @NonNull
  public final View temp;

  private DialogPeopleNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPeopleNumCustom, @NonNull EditText dialogPeopleNumCustomInput,
      @NonNull LinearLayout dialogPeopleNumCustomPanel, @NonNull RadioButton dialogPeopleNumRadio3,
      @NonNull RadioGroup dialogPeopleNumRadioPanel, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogPeopleNumCustom = dialogPeopleNumCustom;
    this.dialogPeopleNumCustomInput = dialogPeopleNumCustomInput;
    this.dialogPeopleNumCustomPanel = dialogPeopleNumCustomPanel;
    this.dialogPeopleNumRadio3 = dialogPeopleNumRadio3;
    this.dialogPeopleNumRadioPanel = dialogPeopleNumRadioPanel;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeopleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to addView below, so the inflated
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_people_num, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; with both custom_input and temp absent, the exception names
   * dialog_people_num_custom_input, because its break comes first.
   */
  @NonNull
  public static DialogPeopleNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_people_num_custom;
      TextView dialogPeopleNumCustom = rootView.findViewById(R.id.dialog_people_num_custom);
      if (dialogPeopleNumCustom == null) {
        break missingId;
      }

      id = R.id.dialog_people_num_custom_input;
      EditText dialogPeopleNumCustomInput = rootView.findViewById(R.id.dialog_people_num_custom_input);
      if (dialogPeopleNumCustomInput == null) {
        break missingId;
      }

      id = R.id.dialog_people_num_custom_panel;
      LinearLayout dialogPeopleNumCustomPanel = rootView.findViewById(R.id.dialog_people_num_custom_panel);
      if (dialogPeopleNumCustomPanel == null) {
        break missingId;
      }

      id = R.id.dialog_people_num_radio_3;
      RadioButton dialogPeopleNumRadio3 = rootView.findViewById(R.id.dialog_people_num_radio_3);
      if (dialogPeopleNumRadio3 == null) {
        break missingId;
      }

      id = R.id.dialog_people_num_radio_panel;
      RadioGroup dialogPeopleNumRadioPanel = rootView.findViewById(R.id.dialog_people_num_radio_panel);
      if (dialogPeopleNumRadioPanel == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = rootView.findViewById(R.id.temp);
      if (temp == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a wrong root type combined with a
      // missing child still reports the missing child.
      return new DialogPeopleNumBinding((LinearLayout) rootView, dialogPeopleNumCustom,
          dialogPeopleNumCustomInput, dialogPeopleNumCustomPanel, dialogPeopleNumRadio3,
          dialogPeopleNumRadioPanel, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
