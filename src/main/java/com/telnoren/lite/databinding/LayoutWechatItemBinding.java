/*
 * Binds the layout_wechat_item row: a LinearLayout root with three TextViews and a
 * QMUIRoundButton. inflate builds the tree, and bind looks up the four children by ID, returning a
 * binding only when all of them are present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutWechatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qrbSend;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private LayoutWechatItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton qrbSend, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.qrbSend = qrbSend;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWechatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets its layout params from whatever container it is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not parent, is passed to bind. attachToParent true adds it
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wechat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id is updated before each, so the first missing view is the
      // one the exception names.
      id = R.id.qrb_send;
      QMUIRoundButton qrbSend = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbSend == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = (TextView) rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      // tvName is the only ID here taken from com.alvatia.client.R. The other three come from
      // com.telnoren.lite.R.
      id = com.alvatia.client.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new LayoutWechatItemBinding((LinearLayout) rootView, qrbSend, tvIdentity, tvName,
          tvPhone);
    }
    // getResourceName renders id as package:type/name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
