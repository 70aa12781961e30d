/*
 * Inflates or binds the item_push_job_chat layout and exposes its LinearLayout root, a CheckBox,
 * two QMUIRoundButtons and two TextViews as fields. The inflate overloads delegate to bind, which
 * checks each required child in order and throws a NullPointerException naming the first absent
 * ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemPushJobChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout needContainer;

  @NonNull
  public final QMUIRoundButton tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final QMUIRoundButton tvType;

  private ItemPushJobChatBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout needContainer, @NonNull QMUIRoundButton tvMode, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull QMUIRoundButton tvType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.needContainer = needContainer;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushJobChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushJobChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; the manual addView below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_push_job_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushJobChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      // needContainer is the root itself, cast without a lookup, so no id is set for it. A
      // non-LinearLayout root throws ClassCastException rather than the missing-view error.
      LinearLayout needContainer = (LinearLayout) rootView;

      id = R.id.tv_mode;
      QMUIRoundButton tvMode = rootView.findViewById(R.id.tv_mode);
      if (tvMode == null) {
        break missingId;
      }

      // tv_name, tv_price and tv_type below resolve through another package's R class; the layout
      // still has to contain views with those IDs.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      QMUIRoundButton tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPushJobChatBinding((LinearLayout) rootView, checkbox, needContainer, tvMode,
          tvName, tvPrice, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
