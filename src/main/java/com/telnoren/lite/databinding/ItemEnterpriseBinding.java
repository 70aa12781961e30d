/*
 * Binds an enterprise list row, a RelativeLayout with a checkbox, a QMUI state button, a name text
 * and a plain view, to typed fields. inflate creates the row and calls bind, which looks up the
 * four IDs in order. bind returns the holder only when every view is found, and otherwise throws
 * naming the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final QMUIRoundButton qrbState;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as a plain View, so bind finds it without casting to a specific widget class.
   */
  @NonNull
  public final View vOp;

  private ItemEnterpriseBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOp,
      @NonNull QMUIRoundButton qrbState, @NonNull TextView tvName, @NonNull View vOp) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.qrbState = qrbState;
    this.tvName = tvName;
    this.vOp = vOp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and addView below does the optional attach.
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found first, so its absence is reported before any other view's.
      id = com.alvatia.client.R.id.cb_op;
      CheckBox cbOp = (CheckBox) rootView.findViewById(id);
      if (cbOp == null) {
        break missingId;
      }

      id = R.id.qrb_state;
      QMUIRoundButton qrbState = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbState == null) {
        break missingId;
      }

      // tv_name's constant comes from another library's R class, and only the int value is
      // compared.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_op;
      View vOp = rootView.findViewById(id);
      if (vOp == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new ItemEnterpriseBinding((RelativeLayout) rootView, cbOp, qrbState, tvName, vOp);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
