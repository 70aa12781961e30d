/*
 * Looks up every child view of a shop row once, in the constructor, so a binder can fill the views
 * on each bind without calling findViewById again. All fields are package-private except imgShop,
 * imgShopSuper and itemView. SimpleShopHolderUtils and SimpleShopHolderDynamicUtils both write to
 * these views, so renaming a field or an id here affects both binders.
 */
package com.alvatia.bundle_basic.user.favority.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.view.ShopDynamicServiceView;
import com.alvatia.client.R;
import com.alvatia.widget.ZBJFlowLayout;

public class SimpleShopBaseViewHolder extends RecyclerView.ViewHolder {

    public ImageView imgShop;
    public ImageView imgShopSuper;
    TextView tvShopName;
    TextView tvCity;
    TextView shopType;
    TextView advView;
    TextView tvSaleEvalCount;
    TextView promissView;
    TextView goodShopLeftView;
    ZBJFlowLayout shopGood;
    LinearLayout shopGoodRoot;
    RelativeLayout shopLay;
    /**
     * Redeclares the superclass itemView and hides it; the constructor stores the same view in
     * both fields.
     */
    public View itemView;
    ShopDynamicServiceView shopDynamicServiceView;

    public SimpleShopBaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        imgShop = itemView.findViewById(R.id.item_shop_img);
        imgShopSuper = itemView.findViewById(R.id.item_shop_super_img);
        tvShopName = itemView.findViewById(R.id.item_shop_name);
        tvCity = itemView.findViewById(R.id.item_shop_city);
        shopType = itemView.findViewById(R.id.shop_type);
        advView = itemView.findViewById(R.id.tv_adv);
        tvSaleEvalCount = itemView.findViewById(R.id.item_shop_eval_count_tv);
        promissView = itemView.findViewById(R.id.promiss_view);

        goodShopLeftView = itemView.findViewById(R.id.item_shop_good_left_view);
        shopGoodRoot = itemView.findViewById(R.id.item_shop_good_root);
        shopGood = itemView.findViewById(R.id.item_shop_good);
        shopLay = itemView.findViewById(R.id.item_shop_lay);
        shopDynamicServiceView = itemView.findViewById(R.id.shop_item_dynamic_service_view);
    }
}
