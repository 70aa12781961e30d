/*
 * Looks up the views of the view_shop_service_recommend layout once and keeps them as final
 * fields, so callers read them directly instead of searching the tree again. Both inflate
 * overloads inflate the layout and pass the resulting root to bind. bind resolves ten child ids in
 * a fixed order and either builds the holder or throws, naming the first id it could not find. The
 * fields come in pairs, one plain and one with a 1 suffix, and each field has its own id. getRoot
 * returns the same LinearLayout that bind was given.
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

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

/**
 * Instances come only from bind, since the constructor is private, so callers get a fully
 * populated holder or an exception, never a partial one.
 */
public final class ViewShopServiceRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind enforces its LinearLayout type by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewShopRecommendPic;

  @NonNull
  public final ImageView imageviewShopRecommendPic1;

  @NonNull
  public final ShadowView rootLay;

  @NonNull
  public final ShadowView rootLay1;

  @NonNull
  public final TextView textviewShopRecommendPrice;

  @NonNull
  public final TextView textviewShopRecommendPrice1;

  @NonNull
  public final TextView textviewShopRecommendSale;

  @NonNull
  public final TextView textviewShopRecommendSale1;

  @NonNull
  public final TextView textviewShopRecommendTitle;

  @NonNull
  public final TextView textviewShopRecommendTitle1;

  private ViewShopServiceRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewShopRecommendPic, @NonNull ImageView imageviewShopRecommendPic1,
      @NonNull ShadowView rootLay, @NonNull ShadowView rootLay1,
      @NonNull TextView textviewShopRecommendPrice, @NonNull TextView textviewShopRecommendPrice1,
      @NonNull TextView textviewShopRecommendSale, @NonNull TextView textviewShopRecommendSale1,
      @NonNull TextView textviewShopRecommendTitle,
      @NonNull TextView textviewShopRecommendTitle1) {
    this.rootView = rootView;
    this.imageviewShopRecommendPic = imageviewShopRecommendPic;
    this.imageviewShopRecommendPic1 = imageviewShopRecommendPic1;
    this.rootLay = rootLay;
    this.rootLay1 = rootLay1;
    this.textviewShopRecommendPrice = textviewShopRecommendPrice;
    this.textviewShopRecommendPrice1 = textviewShopRecommendPrice1;
    this.textviewShopRecommendSale = textviewShopRecommendSale;
    this.textviewShopRecommendSale1 = textviewShopRecommendSale1;
    this.textviewShopRecommendTitle = textviewShopRecommendTitle;
    this.textviewShopRecommendTitle1 = textviewShopRecommendTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopServiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout_ attributes get no LayoutParams, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopServiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true LayoutInflater
    // would return parent instead of the inflated root, and bind would search the wrong view. The
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.view_shop_service_recommend, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopServiceRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only the path through
    // all ten lookups reaches the return.
    missingId: {
      id = R.id.imageview_shop_recommend_pic;
      ImageView imageviewShopRecommendPic = rootView.findViewById(id);
      if (imageviewShopRecommendPic == null) {
        break missingId;
      }

      id = R.id.imageview_shop_recommend_pic1;
      ImageView imageviewShopRecommendPic1 = rootView.findViewById(id);
      if (imageviewShopRecommendPic1 == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R while root_lay1 comes from this module's R. Both
      // must match ids in the inflated layout.
      id = com.alvatia.client.R.id.root_lay;
      ShadowView rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.root_lay1;
      ShadowView rootLay1 = rootView.findViewById(id);
      if (rootLay1 == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_price;
      TextView textviewShopRecommendPrice = rootView.findViewById(id);
      if (textviewShopRecommendPrice == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_price1;
      TextView textviewShopRecommendPrice1 = rootView.findViewById(id);
      if (textviewShopRecommendPrice1 == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_sale;
      TextView textviewShopRecommendSale = rootView.findViewById(id);
      if (textviewShopRecommendSale == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_sale1;
      TextView textviewShopRecommendSale1 = rootView.findViewById(id);
      if (textviewShopRecommendSale1 == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_title;
      TextView textviewShopRecommendTitle = rootView.findViewById(id);
      if (textviewShopRecommendTitle == null) {
        break missingId;
      }

      id = R.id.textview_shop_recommend_title1;
      TextView textviewShopRecommendTitle1 = rootView.findViewById(id);
      if (textviewShopRecommendTitle1 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other type throws
      // ClassCastException even when all ten ids are found.
      return new ViewShopServiceRecommendBinding((LinearLayout) rootView, imageviewShopRecommendPic,
          imageviewShopRecommendPic1, rootLay, rootLay1, textviewShopRecommendPrice,
          textviewShopRecommendPrice1, textviewShopRecommendSale, textviewShopRecommendSale1,
          textviewShopRecommendTitle, textviewShopRecommendTitle1);
    }
    // Reached only by break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the failing view; if only textview_shop_recommend_sale were
    // absent, it would end in id/textview_shop_recommend_sale.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a layout mismatch
    // surfaces at bind time instead of later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
