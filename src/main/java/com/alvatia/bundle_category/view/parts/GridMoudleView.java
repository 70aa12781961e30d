/*
 * Builds a grid module of shop images from a CategoryPageShop. createView inflates the layout,
 * fills the title through the inherited initTitle, and hands the shops to initGridView.
 * initGridView adds one square, padded ImageView per shop to a FlowLayout. Tapping an image opens
 * the shop detail bundle with that shop's id and records a click log.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_category.model.CategoryPageShop;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class GridMoudleView extends CagtegoryBaseMoudleView {

    @Override
    public View createView(Context context, Object obj) {
        // obj must be a CategoryPageShop, or the cast throws ClassCastException.
        final CategoryPageShop shopVo = (CategoryPageShop) obj;
        View view = View.inflate(context, R.layout.view_adver_grid, null);
        initTitle(context, view, shopVo.moduleTitleType, shopVo.moduleTitle, shopVo.moduleTitleText, shopVo.moreBtnType, shopVo.moreBtnVO, true);
        initGridView(context, view, shopVo);

        return view;
    }

    private void initGridView(final Context context, View view, final CategoryPageShop categoryShop) {
        FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.main);
        List<CategoryPageShop.Shop> shopList = categoryShop.shopList;
        // With a null shop list the title is still set, but the grid stays empty.
        if (shopList==null)return ;
        int size = shopList.size();
        // Five squares fit per row. Example: with a 1080 px screen and 12 dp = 36 px at density 3,
        // (1080 − 36) / 5 = 208 px after integer division.
        int width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 12)) / 5;
        int padding = ZbjConvertUtils.dip2px(context, 6f);
        for (int i = 0; i < size; i++) {
            final CategoryPageShop.Shop shop = shopList.get(i);
            // Each cell gets equal width and height, so the images are square.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, width);
            ImageView imageView = new ImageView(context);
            imageView.setPadding(padding, padding, padding, padding);
            flowLayout.addView(imageView, layoutParams);
            ZbjImageCache.getInstance().downloadImage(imageView, shop.imgUrl, R.drawable.default_ico);
            // The listener captures the final shop of this iteration, so each image opens its own
            // shop.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", shop.shopId);
                    ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_module_list", shop.shopId));
                }
            });
        }

    }
}
