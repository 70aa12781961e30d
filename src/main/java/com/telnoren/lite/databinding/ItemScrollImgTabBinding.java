/*
 * Holds typed references to the seven children of the item_scroll_img_tab layout: three
 * QMUIRadiusImageView images, two plain image views, a text view and a FrameLayout, under a
 * RelativeLayout root. inflate builds the tree, and bind resolves each child by id in order,
 * throwing on the first missing one. Callers can therefore use every field without null checks.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemScrollImgTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case layout ids; for example, imgBgBt is found
   * under img_bg_bt.
   */
  @NonNull
  public final QMUIRadiusImageView imgBgBt;

  @NonNull
  public final QMUIRadiusImageView imgCircle;

  @NonNull
  public final QMUIRadiusImageView imgMode;

  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final FrameLayout topImgLay;

  private ItemScrollImgTabBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imgBgBt, @NonNull QMUIRadiusImageView imgCircle,
      @NonNull QMUIRadiusImageView imgMode, @NonNull ImageView tabImageView,
      @NonNull ImageView tabLine, @NonNull TextView tabText, @NonNull FrameLayout topImgLay) {
    this.rootView = rootView;
    this.imgBgBt = imgBgBt;
    this.imgCircle = imgCircle;
    this.imgMode = imgMode;
    this.tabImageView = tabImageView;
    this.tabLine = tabLine;
    this.tabText = tabText;
    this.topImgLay = topImgLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollImgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollImgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root. addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scroll_img_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollImgTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id here comes from this module's R except tab_line, which comes from the client
      // module's R.
      id = R.id.img_bg_bt;
      QMUIRadiusImageView imgBgBt = rootView.findViewById(id);
      if (imgBgBt == null) {
        break missingId;
      }

      id = R.id.img_circle;
      QMUIRadiusImageView imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_mode;
      QMUIRadiusImageView imgMode = rootView.findViewById(id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.tab_image_view;
      ImageView tabImageView = rootView.findViewById(id);
      if (tabImageView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_line;
      ImageView tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // topImgLay is the last lookup, so a layout missing several of these children reports only
      // the earliest one in this sequence.
      id = R.id.top_img_lay;
      FrameLayout topImgLay = rootView.findViewById(id);
      if (topImgLay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemScrollImgTabBinding((RelativeLayout) rootView, imgBgBt, imgCircle, imgMode,
          tabImageView, tabLine, tabText, topImgLay);
    }
    // getResourceName turns the integer id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
