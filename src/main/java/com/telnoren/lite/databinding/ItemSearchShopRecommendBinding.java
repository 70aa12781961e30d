/*
 * Connects the item_search_shop_recommend layout, whose root is a LinearLayout, to six typed
 * fields: an image, a round tag button and four texts for the category, the title and two prices.
 * Both inflate overloads end in bind. bind looks up the children in order, stops at the first
 * absent one and throws with its name. It returns a binding whose fields are never null.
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

public final class ItemSearchShopRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchShopRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull QMUIRoundButton rbTag, @NonNull TextView tvCategory, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice0, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rbTag = rbTag;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the view to bind; a given parent still supplies layout
    // params, and attachment follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_shop_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShopRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is stored before the search, so a break leaves the first missing
    // view's id in place; for example, if rb_tag is absent, id equals R.id.rb_tag and the category
    // and price views are not searched.
    missingId: {
      id = com.alvatia.client.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      QMUIRoundButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price0;
      TextView tvPrice0 = rootView.findViewById(id);
      if (tvPrice0 == null) {
        break missingId;
      }

      // tv_title comes from com.telnoren.base.R while iv_img, tv_category and tv_price come from
      // com.alvatia.client.R. Each integer must equal the id used in this layout.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; if the root is any other type, ClassCastException is
      // raised after the lookups.
      return new ItemSearchShopRecommendBinding((LinearLayout) rootView, ivImg, rbTag, tvCategory,
          tvPrice, tvPrice0, tvTitle);
    }
    // Builds the message from the full resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
