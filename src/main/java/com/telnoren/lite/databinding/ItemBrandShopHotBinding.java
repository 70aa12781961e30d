/*
 * Wraps an inflated item_brand_shop_hot layout and holds direct references to sixteen of its child
 * views, so callers need no repeated findViewById calls. Either inflate overload builds the view
 * tree from the layout resource and passes it to bind. bind looks up each child by ID and creates
 * the instance through the private constructor. bind can also be called on its own for a view tree
 * that already exists. Every reference is final and set once, so a binding always reflects the
 * tree it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemBrandShopHotBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemShopImg1;

  @NonNull
  public final QMUIRadiusImageView itemShopImg2;

  @NonNull
  public final QMUIRadiusImageView itemShopImg3;

  @NonNull
  public final LinearLayout llBrandTitle;

  @NonNull
  public final RelativeLayout rlLevel1;

  @NonNull
  public final RelativeLayout rlLevel2;

  @NonNull
  public final RelativeLayout rlLevel3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvShopName1;

  @NonNull
  public final TextView tvShopName2;

  @NonNull
  public final TextView tvShopName3;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ItemBrandShopHotBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView itemShopImg1, @NonNull QMUIRadiusImageView itemShopImg2,
      @NonNull QMUIRadiusImageView itemShopImg3, @NonNull LinearLayout llBrandTitle,
      @NonNull RelativeLayout rlLevel1, @NonNull RelativeLayout rlLevel2,
      @NonNull RelativeLayout rlLevel3, @NonNull TextView tvMore, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvShopName1,
      @NonNull TextView tvShopName2, @NonNull TextView tvShopName3, @NonNull TextView tvType,
      @NonNull TextView tvTypeContent) {
    this.rootView = rootView;
    this.itemShopImg1 = itemShopImg1;
    this.itemShopImg2 = itemShopImg2;
    this.itemShopImg3 = itemShopImg3;
    this.llBrandTitle = llBrandTitle;
    this.rlLevel1 = rlLevel1;
    this.rlLevel2 = rlLevel2;
    this.rlLevel3 = rlLevel3;
    this.tvMore = tvMore;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvShopName1 = tvShopName1;
    this.tvShopName2 = tvShopName2;
    this.tvShopName3 = tvShopName3;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and receives no layout parameters
   * from a container.
   */
  @NonNull
  public static ItemBrandShopHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandShopHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; a given parent still
    // lets the inflater build layout parameters suited to it for the root.
    View root = inflater.inflate(R.layout.item_brand_shop_hot, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView would otherwise throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShopHotBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block on null, skipping the constructor and falling through
    // to the throw below; lookups run in field order, so when several views are absent only the
    // earliest one is reported.
    missingId: {
      id = R.id.item_shop_img1;
      QMUIRadiusImageView itemShopImg1 = rootView.findViewById(id);
      if (itemShopImg1 == null) {
        break missingId;
      }

      id = R.id.item_shop_img2;
      QMUIRadiusImageView itemShopImg2 = rootView.findViewById(id);
      if (itemShopImg2 == null) {
        break missingId;
      }

      id = R.id.item_shop_img3;
      QMUIRadiusImageView itemShopImg3 = rootView.findViewById(id);
      if (itemShopImg3 == null) {
        break missingId;
      }

      id = R.id.llBrandTitle;
      LinearLayout llBrandTitle = rootView.findViewById(id);
      if (llBrandTitle == null) {
        break missingId;
      }

      id = R.id.rlLevel1;
      RelativeLayout rlLevel1 = rootView.findViewById(id);
      if (rlLevel1 == null) {
        break missingId;
      }

      id = R.id.rlLevel2;
      RelativeLayout rlLevel2 = rootView.findViewById(id);
      if (rlLevel2 == null) {
        break missingId;
      }

      id = R.id.rlLevel3;
      RelativeLayout rlLevel3 = rootView.findViewById(id);
      if (rlLevel3 == null) {
        break missingId;
      }

      // This ID, tvPrice3 and tvType come from com.alvatia.client.R rather than the app's R. Each
      // must equal the ID that item_brand_shop_hot gives that view, or bind throws.
      id = com.alvatia.client.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvShopName1;
      TextView tvShopName1 = rootView.findViewById(id);
      if (tvShopName1 == null) {
        break missingId;
      }

      id = R.id.tvShopName2;
      TextView tvShopName2 = rootView.findViewById(id);
      if (tvShopName2 == null) {
        break missingId;
      }

      id = R.id.tvShopName3;
      TextView tvShopName3 = rootView.findViewById(id);
      if (tvShopName3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = rootView.findViewById(id);
      if (tvTypeContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // when bind is called on a view from some other layout.
      return new ItemBrandShopHotBinding((RelativeLayout) rootView, itemShopImg1, itemShopImg2,
          itemShopImg3, llBrandTitle, rlLevel1, rlLevel2, rlLevel3, tvMore, tvPrice1, tvPrice2,
          tvPrice3, tvShopName1, tvShopName2, tvShopName3, tvType, tvTypeContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a missing
    // tvPrice2 view gives a message ending in id/tvPrice2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
