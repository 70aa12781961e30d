/*
 * Holds typed references into the item_channel_page_tab layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id in field order and fails with
 * the first missing one. Three round buttons, an image, a text view and the root LinearLayout are
 * kept in final public fields, so callers read them directly after one bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemChannelPageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton ivCircle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final QMUIRoundButton tvSubtitle;

  @NonNull
  public final QMUIRoundButton tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ItemChannelPageTabBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton ivCircle, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rlContent, @NonNull QMUIRoundButton tvSubtitle,
      @NonNull QMUIRoundButton tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelPageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens once below, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelPageTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so when one fails and breaks out, id still names
      // exactly that view, and later views are not checked.
      id = R.id.iv_circle;
      QMUIRoundButton ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // rlContent is not looked up: the root itself fills this field, so rlContent and getRoot
      // return the same LinearLayout, and the cast throws ClassCastException if the layout root is
      // another type.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_subtitle;
      QMUIRoundButton tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R. The view is only found if the layout gives it this same
      // id value.
      id = com.telnoren.base.R.id.tv_title;
      QMUIRoundButton tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id comes from this module's own R class, like iv_circle above, while the others are
      // resolved through other R classes.
      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ItemChannelPageTabBinding((LinearLayout) rootView, ivCircle, ivIcon, rlContent,
          tvSubtitle, tvTitle, tvTitle1);
    }
    // Only reachable through a break, and getResourceName converts the stored numeric id into a
    // readable name such as package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
