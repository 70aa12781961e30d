/*
 * Holds typed references to the 11 child views of the dialog_service_specification_online layout
 * and its LinearLayout root. inflate builds the tree and passes it to bind, which looks up each
 * child and passes them to the private constructor. If any lookup fails, bind throws instead of
 * returning, so every field is non-null. This layout has a RecyclerView, rlvOnline, in place of
 * the tab and deduction views used by the non-online specification dialog.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telnoren.lite.R;

public final class DialogServiceSpecificationOnlineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btCancel;

  public final ImageView ivClose;

  public final RelativeLayout layoutMore;

  /**
   * A RecyclerView. Its adapter and layout manager are not set here, so the caller must set both
   * before the list shows anything.
   */
  public final RecyclerView rlvOnline;

  public final TextView serviceTitle;

  public final ShapeableImageView shapeIVHeader;

  public final TextView tvPrice;

  public final TextView tvPromotion;

  public final TextView tvPromotionPrice;

  public final TextView tvPromotionPriceTy;

  public final TextView tvPromotionUnit;

  /**
   * Stores the references without checks. bind is the only caller, so every argument is non-null.
   */
  private DialogServiceSpecificationOnlineBinding(LinearLayout rootView,
      Button btCancel, ImageView ivClose, RelativeLayout layoutMore,
      RecyclerView rlvOnline, TextView serviceTitle, ShapeableImageView shapeIVHeader,
      TextView tvPrice, TextView tvPromotion, TextView tvPromotionPrice,
      TextView tvPromotionPriceTy, TextView tvPromotionUnit) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.layoutMore = layoutMore;
    this.rlvOnline = rlvOnline;
    this.serviceTitle = serviceTitle;
    this.shapeIVHeader = shapeIVHeader;
    this.tvPrice = tvPrice;
    this.tvPromotion = tvPromotion;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPriceTy = tvPromotionPriceTy;
    this.tvPromotionUnit = tvPromotionUnit;
  }

  /**
   * Looks up the children in a fixed order and stops at the first null. id tracks the ID being
   * looked up, so the exception names the first missing view. For example, if rlvOnline is
   * missing, id holds R.id.rlvOnline when control reaches the throw.
   */
  public static DialogServiceSpecificationOnlineBinding bind(View rootView) {
    int id = com.alvatia.client.R.id.bt_cancel;
    Button btCancel = (Button)rootView.findViewById(com.alvatia.client.R.id.bt_cancel);
    if (btCancel != null) {
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = (ImageView)rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose != null) {
        id = R.id.layoutMore;
        RelativeLayout layoutMore = (RelativeLayout)rootView.findViewById(R.id.layoutMore);
        if (layoutMore != null) {
          id = R.id.rlvOnline;
          RecyclerView rlvOnline = (RecyclerView)rootView.findViewById(R.id.rlvOnline);
          if (rlvOnline != null) {
            id = com.alvatia.client.R.id.service_title;
            TextView serviceTitle = (TextView)rootView.findViewById(com.alvatia.client.R.id.service_title);
            if (serviceTitle != null) {
              id = R.id.shapeIVHeader;
              ShapeableImageView shapeIVHeader = (ShapeableImageView)rootView.findViewById(R.id.shapeIVHeader);
              if (shapeIVHeader != null) {
                id = com.alvatia.client.R.id.tvPrice;
                TextView tvPrice = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPrice);
                if (tvPrice != null) {
                  id = R.id.tvPromotion;
                  TextView tvPromotion = (TextView)rootView.findViewById(R.id.tvPromotion);
                  if (tvPromotion != null) {
                    id = com.alvatia.client.R.id.tvPromotionPrice;
                    TextView tvPromotionPrice = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPromotionPrice);
                    if (tvPromotionPrice != null) {
                      id = com.alvatia.client.R.id.tvPromotionPriceTy;
                      TextView tvPromotionPriceTy = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPromotionPriceTy);
                      if (tvPromotionPriceTy != null) {
                        id = com.alvatia.client.R.id.tvPromotionUnit;
                        TextView tvPromotionUnit = (TextView)rootView.findViewById(com.alvatia.client.R.id.tvPromotionUnit);
                        // All 11 lookups succeeded. The root is cast to LinearLayout, so a layout
                        // with a different root type throws ClassCastException here.
                        if (tvPromotionUnit != null)
                          return new DialogServiceSpecificationOnlineBinding((LinearLayout)rootView, btCancel, ivClose, layoutMore, rlvOnline, serviceTitle, shapeIVHeader, tvPrice, tvPromotion, tvPromotionPrice, tvPromotionPriceTy, tvPromotionUnit);
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName converts the last attempted ID into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static DialogServiceSpecificationOnlineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the inflated root and not
   * parent. It then attaches manually, which requires a non-null parent when attachToParent is
   * true.
   */
  public static DialogServiceSpecificationOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_service_specification_online, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the root as a LinearLayout, matching the cast in bind.
   */
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
