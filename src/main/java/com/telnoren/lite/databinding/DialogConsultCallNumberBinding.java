/*
 * Wraps the dialog_consult_call_number layout. inflate creates the tree and bind resolves six
 * children by id: an ImageView, two TextViews, a loading indicator and two EditTexts. bind also
 * reuses the LinearLayout root as changeNumber, and a missing child makes it throw a
 * NullPointerException naming that resource. The lookups match the bind-phone binding's except
 * that back2, consultChangeLoading and consultChangeNumber are added and the cancel and confirm
 * views are dropped.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.telnoren.lite.R;

public final class DialogConsultCallNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  /**
   * The root itself, cast in bind after back2 is found, not a separate child.
   */
  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final TextView consultCallGetCode;

  /**
   * A progress indicator view from the imported progress-indicator package, required like every
   * other field.
   */
  @NonNull
  public final AVLoadingIndicatorView consultChangeLoading;

  @NonNull
  public final TextView consultChangeNumber;

  @NonNull
  public final EditText consultCodeNumber;

  @NonNull
  public final EditText consultPhoneNumber;

  private DialogConsultCallNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView back2,
      @NonNull LinearLayout changeNumber, @NonNull TextView consultCallGetCode,
      @NonNull AVLoadingIndicatorView consultChangeLoading,
      @NonNull TextView consultChangeNumber, @NonNull EditText consultCodeNumber,
      @NonNull EditText consultPhoneNumber) {
    this.rootView = rootView;
    this.back2 = back2;
    this.changeNumber = changeNumber;
    this.consultCallGetCode = consultCallGetCode;
    this.consultChangeLoading = consultChangeLoading;
    this.consultChangeNumber = consultChangeNumber;
    this.consultCodeNumber = consultCodeNumber;
    this.consultPhoneNumber = consultPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultCallNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView. With false, parent only supplies
   * layout params and the root is left detached.
   */
  @NonNull
  public static DialogConsultCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_call_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultCallNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and the first null ends them. For instance, with back2 present and
    // consult_change_loading absent, id holds consult_change_loading when the throw builds its
    // message.
    missingId: {
      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      // The root cast comes after the back2 lookup. A layout lacking back2 therefore reports the
      // missing view even if its root is not a LinearLayout, while a layout that has back2 on a
      // wrong root type fails here with ClassCastException.
      LinearLayout changeNumber = (LinearLayout) rootView;

      id = R.id.consult_call_get_code;
      TextView consultCallGetCode = rootView.findViewById(id);
      if (consultCallGetCode == null) {
        break missingId;
      }

      id = R.id.consult_change_loading;
      AVLoadingIndicatorView consultChangeLoading = rootView.findViewById(id);
      if (consultChangeLoading == null) {
        break missingId;
      }

      id = R.id.consult_change_number;
      TextView consultChangeNumber = rootView.findViewById(id);
      if (consultChangeNumber == null) {
        break missingId;
      }

      // These EditText ids come from a different R class than the ids above, so both sets must
      // appear in the layout.
      id = com.alvatia.client.R.id.consult_code_number;
      EditText consultCodeNumber = rootView.findViewById(id);
      if (consultCodeNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.consult_phone_number;
      EditText consultPhoneNumber = rootView.findViewById(id);
      if (consultPhoneNumber == null) {
        break missingId;
      }

      return new DialogConsultCallNumberBinding((LinearLayout) rootView, back2, changeNumber,
          consultCallGetCode, consultChangeLoading, consultChangeNumber, consultCodeNumber,
          consultPhoneNumber);
    }
    // getResourceName converts id, still holding the failed lookup's id, into the
    // package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
