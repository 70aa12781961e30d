/*
 * Wraps the dialog_consult_bind_phone layout. inflate creates the tree and bind resolves it: the
 * LinearLayout root is reused as changeNumber, and five children (two EditTexts and three
 * TextViews) are found by ids drawn from two R classes. A missing child makes bind throw a
 * NullPointerException naming its resource, and a root of another type fails the cast first.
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

public final class DialogConsultBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind casts it rather than looking it up, so getRoot and
   * this field are interchangeable.
   */
  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final TextView consultCallGetCode;

  @NonNull
  public final EditText consultCodeNumber;

  @NonNull
  public final TextView consultLoginBindCancel;

  @NonNull
  public final TextView consultLoginBindSure;

  @NonNull
  public final EditText consultPhoneNumber;

  private DialogConsultBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeNumber, @NonNull TextView consultCallGetCode,
      @NonNull EditText consultCodeNumber, @NonNull TextView consultLoginBindCancel,
      @NonNull TextView consultLoginBindSure, @NonNull EditText consultPhoneNumber) {
    this.rootView = rootView;
    this.changeNumber = changeNumber;
    this.consultCallGetCode = consultCallGetCode;
    this.consultCodeNumber = consultCodeNumber;
    this.consultLoginBindCancel = consultLoginBindCancel;
    this.consultLoginBindSure = consultLoginBindSure;
    this.consultPhoneNumber = consultPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it. With false,
    // parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_consult_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout changeNumber = (LinearLayout) rootView;

      // id is first assigned here, ahead of every break, so it always holds a real lookup id when
      // the throw below reads it.
      id = R.id.consult_call_get_code;
      TextView consultCallGetCode = rootView.findViewById(id);
      if (consultCallGetCode == null) {
        break missingId;
      }

      // The two EditText ids come from a different R class than the TextView ids, so the layout
      // must use both sets of ids.
      id = com.alvatia.client.R.id.consult_code_number;
      EditText consultCodeNumber = rootView.findViewById(id);
      if (consultCodeNumber == null) {
        break missingId;
      }

      id = R.id.consult_login_bind_cancel;
      TextView consultLoginBindCancel = rootView.findViewById(id);
      if (consultLoginBindCancel == null) {
        break missingId;
      }

      id = R.id.consult_login_bind_sure;
      TextView consultLoginBindSure = rootView.findViewById(id);
      if (consultLoginBindSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.consult_phone_number;
      EditText consultPhoneNumber = rootView.findViewById(id);
      if (consultPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the second cast yields the same object
      // already held in changeNumber.
      return new DialogConsultBindPhoneBinding((LinearLayout) rootView, changeNumber,
          consultCallGetCode, consultCodeNumber, consultLoginBindCancel, consultLoginBindSure,
          consultPhoneNumber);
    }
    // Names the first missing view, taken from whichever id the last failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
