/*
 * Binds the item_perfect_info_step_two_new layout, rooted in a RelativeLayout, to six typed child
 * views: two QMUIRoundRelativeLayouts, three TextViews and one plain View. inflate builds the tree
 * and hands it to bind. bind looks up each child by id in field order and throws naming the first
 * one absent. When all are present, it passes them with the root to the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemPerfectInfoStepTwoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout btnClick;

  @NonNull
  public final QMUIRoundRelativeLayout btnClickGet;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClickGet;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the view carrying this id may be of any class without a cast failure.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private ItemPerfectInfoStepTwoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout btnClick, @NonNull QMUIRoundRelativeLayout btnClickGet,
      @NonNull TextView tvClick, @NonNull TextView tvClickGet, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.btnClickGet = btnClickGet;
    this.tvClick = tvClick;
    this.tvClickGet = tvClickGet;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectInfoStepTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectInfoStepTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root for bind to search and cast. If
    // attachToParent is true, parent must be non-null because the root is added to it directly.
    View root = inflater.inflate(R.layout.item_perfect_info_step_two_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectInfoStepTwoNewBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.btnClick;
      // findViewById's generic result is narrowed by the variable type. A view with this id that
      // is not a QMUIRoundRelativeLayout throws ClassCastException here, rather than being
      // reported as missing.
      QMUIRoundRelativeLayout btnClick = rootView.findViewById(R.id.btnClick);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btnClickGet;
      QMUIRoundRelativeLayout btnClickGet = rootView.findViewById(R.id.btnClickGet);
      if (btnClickGet == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = rootView.findViewById(R.id.tvClick);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvClickGet;
      TextView tvClickGet = rootView.findViewById(R.id.tvClickGet);
      if (tvClickGet == null) {
        break missingId;
      }

      // tvName and vLine are looked up by ids from com.alvatia.client.R. The layout must use
      // those exact ids.
      id = com.alvatia.client.R.id.tvName;
      TextView tvName = rootView.findViewById(com.alvatia.client.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vLine;
      View vLine = rootView.findViewById(com.alvatia.client.R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast last, once all six children are found; a root other than RelativeLayout
      // then throws ClassCastException.
      return new ItemPerfectInfoStepTwoNewBinding((RelativeLayout) rootView, btnClick, btnClickGet,
          tvClick, tvClickGet, tvName, vLine);
    }
    // Example: if btnClick through tvClickGet are found but tvName is absent, id holds
    // com.alvatia.client.R.id.tvName. getResourceName expands that id into the text appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
