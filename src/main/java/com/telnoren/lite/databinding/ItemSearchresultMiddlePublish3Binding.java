/*
 * Turns the item_searchresult_middle_publish_3 layout, whose root is a RelativeLayout, into six
 * typed child fields. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves each child through ids from R classes outside this package, then calls the private
 * constructor. Any missing child ends binding with a NullPointerException, so a returned binding
 * has all fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemSearchresultMiddlePublish3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final QMUIRoundButton tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ItemSearchresultMiddlePublish3Binding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvCategory,
      @NonNull TextView tvHint, @NonNull QMUIRoundButton tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvCategory = tvCategory;
    this.tvHint = tvHint;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultMiddlePublish3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultMiddlePublish3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root view, which bind needs; parent is
    // used only for layout params, and attachToParent is honored by the addView below.
    View root = inflater.inflate(R.layout.item_searchresult_middle_publish_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultMiddlePublish3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = com.telnoren.base.R.id.iv_bg;
      // The generic findViewById result is cast to the QMUI type on assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      QMUIRadiusImageView2 ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_publish;
      QMUIRoundButton tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemSearchresultMiddlePublish3Binding((RelativeLayout) rootView, ivBg, ivIcon,
          tvCategory, tvHint, tvPublish, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form for the message; only the first miss
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
