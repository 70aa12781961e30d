/*
 * Turns the item_searchresult_provider_middle_publish layout into a RelativeLayout root and six
 * typed children. It has the same fields, ids and lookup order as the publish 3 binding above and
 * differs only in the layout it inflates. inflate builds the tree and hands it to bind. bind
 * reaches the constructor only when every child is found, and otherwise throws with the name of
 * the first missing id.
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

public final class ItemSearchresultProviderMiddlePublishBinding implements ViewBinding {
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
   * Only bind calls this, so every argument is already known to be non-null.
   */
  private ItemSearchresultProviderMiddlePublishBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSearchresultProviderMiddlePublishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultProviderMiddlePublishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects;
    // parent is passed only for layout params.
    View root = inflater.inflate(R.layout.item_searchresult_provider_middle_publish, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the binding is built from the same root whether or
      // not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultProviderMiddlePublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = com.telnoren.base.R.id.iv_bg;
      // Each lookup assigns findViewById's generic result to the declared widget type, so a view
      // of the wrong class under an id throws ClassCastException instead of breaking out.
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

      // The root is cast to RelativeLayout only here, after all six lookups pass.
      return new ItemSearchresultProviderMiddlePublishBinding((RelativeLayout) rootView, ivBg,
          ivIcon, tvCategory, tvHint, tvPublish, tvTitle);
    }
    // The message carries the resource name of the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
