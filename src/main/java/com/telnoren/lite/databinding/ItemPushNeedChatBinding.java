/*
 * Inflates or binds the item_push_need_chat layout and holds its LinearLayout root plus a
 * CheckBox, two QMUIRoundButtons and three TextViews. inflate creates the view without attaching
 * and optionally adds it to the parent. bind then resolves six child IDs in order and stops at the
 * first one it cannot find.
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

public final class ItemPushNeedChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout needContainer;

  @NonNull
  public final QMUIRoundButton tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlage;

  @NonNull
  public final QMUIRoundButton tvType;

  private ItemPushNeedChatBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout needContainer, @NonNull QMUIRoundButton tvMode, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlage, @NonNull QMUIRoundButton tvType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.needContainer = needContainer;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFlage = tvPriceFlage;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushNeedChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushNeedChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply to the
    // root, while the add step is left to the attachToParent check.
    View root = inflater.inflate(R.layout.item_push_need_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushNeedChatBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and falls to the error path with id
    // still holding that lookup's ID. For example, if only tv_price_flage is absent, the message
    // names tv_price_flage.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      // Reuses the root as needContainer, so getRoot and needContainer return the same
      // LinearLayout.
      LinearLayout needContainer = (LinearLayout) rootView;

      id = R.id.tv_mode;
      QMUIRoundButton tvMode = rootView.findViewById(R.id.tv_mode);
      if (tvMode == null) {
        break missingId;
      }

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

      // Unlike its neighbours, tv_price_flage comes from this package's R class.
      id = R.id.tv_price_flage;
      TextView tvPriceFlage = rootView.findViewById(R.id.tv_price_flage);
      if (tvPriceFlage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      QMUIRoundButton tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPushNeedChatBinding((LinearLayout) rootView, checkbox, needContainer, tvMode,
          tvName, tvPrice, tvPriceFlage, tvType);
    }
    // Only reached via break; getResourceName itself throws Resources.NotFoundException if id does
    // not name a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
