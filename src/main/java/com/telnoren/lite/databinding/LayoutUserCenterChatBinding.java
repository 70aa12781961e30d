/*
 * Binds a layout whose QMUIRoundLinearLayout root holds three LinearLayouts, two QMUIRoundButtons
 * and six TextViews, exposing each as a final field. inflate inflates the layout, optionally adds
 * it to a parent, and hands the root to bind; bind can also wrap a root inflated elsewhere. Its
 * ids come from three R classes: this module's, one used by most of the lookups, and one from a
 * base package, but findViewById compares only the int values. bind checks the eleven views in
 * field order and throws a NullPointerException naming the first one missing, so a returned
 * binding holds no null view.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * getRoot is typed as QMUIRoundLinearLayout, so callers reach that class's methods without a cast.
 */
public final class LayoutUserCenterChatBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llOrderAllItemContainer;

  @NonNull
  public final QMUIRoundButton qrb1;

  @NonNull
  public final QMUIRoundButton qrb2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private; bind is the only caller, and it passes the views in the order the fields are
   * declared.
   */
  private LayoutUserCenterChatBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llOrderAllItemContainer, @NonNull QMUIRoundButton qrb1,
      @NonNull QMUIRoundButton qrb2, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llOrderAllItemContainer = llOrderAllItemContainer;
    this.qrb1 = qrb1;
    this.qrb2 = qrb2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when parent is given: parent only supplies layout parameters, and the
    // returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_user_center_chat, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The views are checked in field order, so with several missing views the exception names
      // the earliest in that order, here layout_1.
      id = com.alvatia.client.R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // Unlike the lookups around it, this id comes from this module's R.
      id = R.id.llOrderAllItemContainer;
      LinearLayout llOrderAllItemContainer = rootView.findViewById(id);
      if (llOrderAllItemContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb1;
      // A view with this id that is not a QMUIRoundButton makes the generic findViewById throw
      // ClassCastException rather than return null.
      QMUIRoundButton qrb1 = rootView.findViewById(id);
      if (qrb1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb2;
      QMUIRoundButton qrb2 = rootView.findViewById(id);
      if (qrb2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_1;
      TextView tvSub1 = rootView.findViewById(id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sub_2;
      TextView tvSub2 = rootView.findViewById(id);
      if (tvSub2 == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, while its neighbours use com.alvatia.client.R or this
      // module's R. If two views in the tree share the int value, findViewById returns the first
      // one its depth-first search reaches.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when it is not a QMUIRoundLinearLayout,
      // even after all eleven lookups succeed.
      return new LayoutUserCenterChatBinding((QMUIRoundLinearLayout) rootView, layout1, layout2,
          llOrderAllItemContainer, qrb1, qrb2, tv1, tv2, tvSub1, tvSub2, tvTitle, tvTitle2);
    }
    // Only a break reaches here, so id names the first failed lookup; getResourceName gives the
    // message its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
