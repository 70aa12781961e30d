/*
 * Gives typed access to the item_muban_card layout, which has a QMUIRoundLinearLayout root, an
 * ImageView and a title TextView. inflate creates the tree from this module's layout and hands it
 * to bind. bind resolves iv_head through com.alvatia.client's R class and tv_title through
 * com.telnoren.base's. It stops at the first view it cannot find and throws a NullPointerException
 * built from that view's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemMubanCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTitle;

  private ItemMubanCardBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMubanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMubanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the root's layout params. Attaching
    // happens on the next line, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_muban_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMubanCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_head is checked before tv_title. When both are missing, the message names iv_head.
      ImageView ivHead = rootView.findViewById(com.alvatia.client.R.id.iv_head);
      if (ivHead == null) {
        id = com.alvatia.client.R.id.iv_head;
        break missingId;
      }

      // The tv_title id comes from the com.telnoren.base R class, so the layout must carry that same
      // id.
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        id = com.telnoren.base.R.id.tv_title;
        break missingId;
      }

      // The root cast happens only after both children are found, so a root of the wrong type
      // raises ClassCastException here instead of the missing-view error.
      return new ItemMubanCardBinding((QMUIRoundLinearLayout) rootView, ivHead, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
