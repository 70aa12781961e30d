/*
 * Wraps the dialog_consult_call_number_seller layout. bind resolves the same six children as the
 * call-number binding, reuses the LinearLayout root as changeNumber, and additionally requires
 * tvHint. inflate creates the tree and delegates to bind. The first missing id raises a
 * NullPointerException naming its resource, so a returned instance has every field non-null.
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

public final class DialogConsultCallNumberSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  /**
   * The same object as the root: bind casts the root view after finding back2 rather than looking
   * this field up.
   */
  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final TextView consultCallGetCode;

  @NonNull
  public final AVLoadingIndicatorView consultChangeLoading;

  @NonNull
  public final TextView consultChangeNumber;

  @NonNull
  public final EditText consultCodeNumber;

  @NonNull
  public final EditText consultPhoneNumber;

  /**
   * The one view this binding adds over the call-number binding; it is checked last, so its
   * absence is reported only when all the other views exist.
   */
  @NonNull
  public final TextView tvHint;

  private DialogConsultCallNumberSellerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back2, @NonNull LinearLayout changeNumber,
      @NonNull TextView consultCallGetCode, @NonNull AVLoadingIndicatorView consultChangeLoading,
      @NonNull TextView consultChangeNumber, @NonNull EditText consultCodeNumber,
      @NonNull EditText consultPhoneNumber, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.back2 = back2;
    this.changeNumber = changeNumber;
    this.consultCallGetCode = consultCallGetCode;
    this.consultChangeLoading = consultChangeLoading;
    this.consultChangeNumber = consultChangeNumber;
    this.consultCodeNumber = consultCodeNumber;
    this.consultPhoneNumber = consultPhoneNumber;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultCallNumberSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, parent
   * only shapes the root's layout params.
   */
  @NonNull
  public static DialogConsultCallNumberSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_call_number_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultCallNumberSellerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id left at that lookup. For example, a layout missing only
    // tv_hint passes the first six checks and the exception names tv_hint.
    missingId: {
      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      // Because this cast follows the back2 lookup, a missing back2 is reported before any
      // root-type mismatch; otherwise a wrong root type throws ClassCastException here.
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

      // The ids from here on come from a different R class than the earlier ones, so the layout
      // must contain ids from both.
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

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast again to the same
      // LinearLayout already held as changeNumber.
      return new DialogConsultCallNumberSellerBinding((LinearLayout) rootView, back2, changeNumber,
          consultCallGetCode, consultChangeLoading, consultChangeNumber, consultCodeNumber,
          consultPhoneNumber, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
