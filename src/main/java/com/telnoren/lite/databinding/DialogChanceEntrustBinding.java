/*
 * Binds the dialog_chance_entrust layout, whose RelativeLayout root holds a close image, a phone
 * field, a LinearLayout and four TextViews, each exposed as a public final field. Both inflate
 * overloads build the view tree and then call bind. bind resolves the seven children in a fixed
 * order and stops at the first absent one. The private constructor only stores what bind found, so
 * callers get either a complete binding or an exception.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogChanceEntrustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogChanceEntrustBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull EditText etPhone, @NonNull LinearLayout llContainer, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etPhone = etPhone;
    this.llContainer = llContainer;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChanceEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChanceEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because the next step calls addView
    // on it.
    View root = inflater.inflate(R.layout.dialog_chance_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChanceEntrustBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_close, et_phone and tv_sub_title resolve through com.alvatia.client.R, while
      // tv_confirm and tv_title resolve through com.telnoren.base.R.
      id = com.alvatia.client.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // ll_container and tv_clear also come from com.alvatia.client.R, so only tv_confirm and
      // tv_title depend on com.telnoren.base.R.
      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new DialogChanceEntrustBinding((RelativeLayout) rootView, btnClose, etPhone,
          llContainer, tvClear, tvConfirm, tvSubTitle, tvTitle);
    }
    // id still holds the id whose lookup failed; for example, a layout lacking tv_title fails only
    // after the first six lookups succeed, and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
