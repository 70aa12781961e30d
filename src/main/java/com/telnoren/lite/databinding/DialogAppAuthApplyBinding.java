/*
 * Binds the dialog_app_auth_apply layout, whose root is a QMUIRoundLinearLayout, to eight typed
 * children: two EditTexts, an ImageView, a QMUIRoundButton and four TextViews. The inflate
 * overloads funnel into bind, which resolves every child by id and builds the instance only when
 * all eight are found. A single missing view aborts the whole binding. Every field is final and
 * set once in the private constructor, so a binding keeps the exact views it was created from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogAppAuthApplyBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAppAuthApplyBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etReason, @NonNull ImageView ivClose,
      @NonNull QMUIRoundButton qrbOk, @NonNull TextView tvAppname, @NonNull TextView tvCompany,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.qrbOk = qrbOk;
    this.tvAppname = tvAppname;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAuthApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAuthApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_auth_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAuthApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's arguments. For example, if et_name is
      // found but et_reason is not, the break leaves id holding et_reason's id, and the message
      // names that view. Views after the failing one are never looked up.
      id = com.alvatia.client.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = rootView.findViewById(id);
      if (tvAppname == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. etName and etReason share a
      // type, as do the four TextViews, so swapping two of them compiles but binds the wrong
      // widget. The root itself is cast rather than found, so a non-QMUIRoundLinearLayout root
      // throws a ClassCastException.
      return new DialogAppAuthApplyBinding((QMUIRoundLinearLayout) rootView, etName, etReason,
          ivClose, qrbOk, tvAppname, tvCompany, tvContent, tvTitle);
    }
    // getResourceName yields a package:type/entry string, so a missing tv_company gives a message
    // ending in id/tv_company. An id with no resource name would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
