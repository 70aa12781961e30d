/*
 * Binds a dialog layout whose root is a LinearLayout and holds typed references to two round
 * buttons and one plain view, so callers can use them without looking them up again. Both inflate
 * overloads end in bind, and bind is also the entry point for a view that was inflated elsewhere.
 * bind looks up each child by id in a fixed order and throws as soon as one is missing. The fields
 * are final, so a binding always points at the same views it was built with.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogZuomuliaoPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btCancle;

  @NonNull
  public final QMUIRoundButton btPhone;

  @NonNull
  public final View temp;

  private DialogZuomuliaoPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btCancle, @NonNull QMUIRoundButton btPhone, @NonNull View temp) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btPhone = btPhone;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZuomuliaoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZuomuliaoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view; attaching happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_zuomuliao_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZuomuliaoPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the
    // first id not found; if btPhone is absent, the error names btPhone and temp is never looked
    // up.
    missingId: {
      id = com.alvatia.client.R.id.btCancle;
      QMUIRoundButton btCancle = rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btPhone;
      QMUIRoundButton btPhone = rootView.findViewById(id);
      if (btPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new DialogZuomuliaoPhoneBinding((LinearLayout) rootView, btCancle, btPhone, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
