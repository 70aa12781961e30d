/*
 * Holds the views of the item_official_service_item layout: a round button, a price row, a float
 * layout for tags, a radius head image, price, mark and unit texts, and subtitle, tag and title
 * texts, under a LinearLayout root. Either inflate overload produces the tree from the layout
 * resource and passes its root to bind. bind resolves the ten children in a fixed order and
 * constructs the binding only when every one is found. The first absent child ends binding with a
 * NullPointerException that carries its resource name. Every field is final and fixed at
 * construction, so a binding always reflects one inflated tree.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemOfficialServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btIm;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final QMUIFloatLayout llTags;

  @NonNull
  public final QMUIRadiusImageView2 rivHead;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemOfficialServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btIm, @NonNull LinearLayout llPrice,
      @NonNull QMUIFloatLayout llTags, @NonNull QMUIRadiusImageView2 rivHead,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceMark, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btIm = btIm;
    this.llPrice = llPrice;
    this.llTags = llTags;
    this.rivHead = rivHead;
    this.tvPrice = tvPrice;
    this.tvPriceMark = tvPriceMark;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout file alone and
    // it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it. The manual addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_official_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the constructor call to
    // the error path, keeping the failing ID in id.
    missingId: {
      id = R.id.bt_im;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment, so a view of another type here throws ClassCastException rather than
      // breaking out.
      QMUIRoundButton btIm = rootView.findViewById(id);
      if (btIm == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      QMUIFloatLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.riv_head;
      QMUIRadiusImageView2 rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_mark;
      TextView tvPriceMark = rootView.findViewById(id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so no field of the new binding is
      // null.
      return new ItemOfficialServiceItemBinding((LinearLayout) rootView, btIm, llPrice, llTags,
          rivHead, tvPrice, tvPriceMark, tvPriceUnit, tvSubtitle, tvTag, tvTitle);
    }
    // With several views missing, the message names only the first in lookup order, e.g. bt_im
    // before tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
