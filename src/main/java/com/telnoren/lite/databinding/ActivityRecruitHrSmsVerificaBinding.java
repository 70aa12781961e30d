/*
 * Binds the nine views of a code-entry layout, among them an EditText, a timer row and a plain
 * View, to final fields on an object wrapping its LinearLayout root. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and call bind. bind
 * looks up every view by id in a fixed order and throws at the first absent one, naming it. The
 * ids come from three different R classes, so each view in the layout must carry the id value of
 * the class read here.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * The constructor is private, so instances come only from bind once every lookup has returned
 * non-null.
 */
public final class ActivityRecruitHrSmsVerificaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup. Callers get
   * only View methods on it.
   */
  @NonNull
  public final View etCodeLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimer;

  private ActivityRecruitHrSmsVerificaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSend, @NonNull EditText etCode, @NonNull View etCodeLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull LinearLayout llTimer,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.etCodeLine = etCodeLine;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llTimer = llTimer;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrSmsVerificaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrSmsVerificaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout root itself. The root is
    // attached below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_hr_sms_verifica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrSmsVerificaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out with id naming that view, and the lookups after it are
    // skipped. With several views missing, the message names only the earliest in this order.
    missingId: {
      id = com.alvatia.client.R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_code_line;
      View etCodeLine = rootView.findViewById(id);
      if (etCodeLine == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      // tv_name is resolved through io.dcloud.base.R, and iv_back through com.telnoren.base.R. The
      // layout's views must carry those id values.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // All nine views were found. The cast requires the root to be a LinearLayout and throws
      // ClassCastException for any other type.
      return new ActivityRecruitHrSmsVerificaBinding((LinearLayout) rootView, btnSend, etCode,
          etCodeLine, ivBack, ivHead, llTimer, tvName, tvPhone, tvTimer);
    }
    // Converts the id from the failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException that names the missing resource, so no
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
