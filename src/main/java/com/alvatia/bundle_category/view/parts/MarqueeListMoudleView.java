/*
 * Builds a horizontal strip module for either shops or services. createView chooses an overload of
 * initMarqueeListData from the runtime type of obj, after initTop has configured the header. Each
 * overload adds at most maxCount item tiles, sized from the screen width, to the strip. It then
 * adds a "more" tile when moreBtnType allows it and moreBtnVO is set. Item taps open the shop or
 * service detail bundle. A tap handled by the "more" handler opens either a category search or a
 * web page, depending on moreBtnType, and every tap is logged.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_category.model.BtnVo;
import com.alvatia.bundle_category.model.CatSearch;
import com.alvatia.bundle_category.model.CategoryPageService;
import com.alvatia.bundle_category.model.CategoryPageShop;
import com.alvatia.bundle_category.model.ServiceM;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class MarqueeListMoudleView extends CagtegoryBaseMoudleView {

    @Override
    public View createView(final Context context, final Object obj) {
        View view = View.inflate(context, R.layout.view_adver_marqueelist, null);

        // Any obj that is not a CategoryPageShop is cast to CategoryPageService, so any other type
        // throws ClassCastException.
        if (obj instanceof CategoryPageShop) {
            final CategoryPageShop shopVo = (CategoryPageShop) obj;
            initTop(shopVo.moduleTitleType, shopVo.moduleTitle, view);
            initMarqueeListData(context, view, shopVo);
        } else {
            CategoryPageService serviceVo = (CategoryPageService) obj;
            initTop(serviceVo.moduleTitleType, serviceVo.moduleTitle, view);
            initMarqueeListData(context, view, serviceVo);
        }
        return view;
    }

    /**
     * An unrecognised, non-empty title type leaves the header exactly as inflated.
     */
    private static void initTop(String moduleTitleType, String moduleTitle, View view) {
        TextView textView = (TextView) view.findViewById(R.id.view_ad_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.view_ad_img);
        // An empty title type or NOT_DISPLAY hides the whole header block, not only the text or
        // image.
        if (TextUtils.isEmpty(moduleTitleType) || moduleTitleType.equals("NOT_DISPLAY")) {
            view.findViewById(R.id.view_ad_top).setVisibility(View.GONE);
        } else if (moduleTitleType.equals("TEXT")) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(moduleTitle);
        } else if (moduleTitleType.equals("PIC")) {
            // The height keeps a 132:1242 ratio to the screen width. Multiplying first prevents
            // integer division from truncating the ratio to 0. Example: 1080 × 132 / 1242 = 114
            // px.
            imageView.getLayoutParams().height = BaseApplication.WIDTH * 132 / 1242;
            imageView.getLayoutParams().width = BaseApplication.WIDTH;
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // In PIC mode, moduleTitle is used as the image address. The placeholder resource is
            // 0.
            ZbjImageCache.getInstance().downloadImage(imageView, moduleTitle, 0);
        }

    }

    private static void initMarqueeListData(final Context context, View view, final CategoryPageShop shopVo) {

        if (shopVo == null) {
            return;
        }
        LinearLayout main_work = (LinearLayout) view.findViewById(R.id.view_ad_main);
        int padding = ZbjConvertUtils.dip2px(context, 60);
        // About three and a half square tiles fit across the screen. Example: 1080 px minus 60 dp
        // = 180 px at density 3 leaves 900, and 900 / 3.5 ≈ 257 px.
        int width = (int) ((BaseApplication.WIDTH - padding) / 3.5f);
        if (shopVo.shopList != null && shopVo.shopList.size() > 0) {
            List<CategoryPageShop.Shop> list = shopVo.shopList;
            // maxCount caps the tile count. A maxCount of 0 or less adds no tiles.
            int size = Math.min(shopVo.maxCount, list.size());
            for (int i = 0; i < size; i++) {
                final CategoryPageShop.Shop shop = list.get(i);
                View itemView = View.inflate(context, R.layout.item_adver_horizontal_shoplist, null);
                ImageView imageView = (ImageView) itemView.findViewById(butterknife.R.id.icon);
                TextView title = (TextView) itemView.findViewById(butterknife.R.id.title);
                TextView name = (TextView) itemView.findViewById(R.id.city);
                ZbjImageCache.getInstance().downloadImage(imageView, shop.imgUrl, R.drawable.default_ico);
                imageView.getLayoutParams().width = width;
                imageView.getLayoutParams().height = width;

                title.setText(shop.shopName);
                name.setText(shop.cityName);
                main_work.addView(itemView);
                // Each listener captures its own final shop, so every tile opens its own shop
                // detail.
                itemView.setOnClickListener(new View.OnClickListener() {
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

        final String moreBtnType = shopVo.moreBtnType;
        // moreBtnType must be non-null here, because equals is called on it directly.
        if (!moreBtnType.equals("NOT_DISPLAY") && shopVo.moreBtnVO != null) {
            View moreView = View.inflate(context, R.layout.item_adver_horizontal_more, null);
            main_work.addView(moreView);
            TextView more = (TextView) moreView.findViewById(R.id.more);
            more.setText(shopVo.moreBtnVO.displayName);
            // The "more" tile's height matches the item image width, so it lines up with the
            // square images.
            moreView.getLayoutParams().height = width;
            // The handler is attached to the whole strip container rather than to moreView. It
            // therefore runs for taps on the strip that no item view consumes.
            main_work.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    BtnVo btnVO = shopVo.moreBtnVO;
                    // DISPLAY_WITH_CATEGORY opens category_search with IS_SHOP true, using
                    // moduleTitleText as the title when it is non-empty and moduleTitle otherwise.
                    // DISPLAY_WITH_URL opens web with the target address. Any other type only logs
                    // the click.
                    if (moreBtnType.equals("DISPLAY_WITH_CATEGORY")) {
                        CatSearch catSearch = btnVO.catSearch;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_SHOP", true);
                        bundle.putSerializable("CAT_SEARCH", catSearch);
                        bundle.putString("KEY_TITLE", TextUtils.isEmpty(shopVo.moduleTitleText) ? shopVo.moduleTitle : shopVo.moduleTitleText);
                        ZbjContainer.getInstance().goBundle(context, "category_search", bundle);
                    } else if (moreBtnType.equals("DISPLAY_WITH_URL")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", shopVo.moduleTitle);
                        bundle.putString("url", btnVO.targetUrl);
                        bundle.putBoolean("isbreak", false);
                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    }
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_module_more", null));
                }
            });
        }

    }


    /**
     * Works like the shop overload, with these differences: wider tiles, a price and sales block,
     * IS_SHOP false, service log keys, and an extra TCAgent event on item taps.
     */
    private static void initMarqueeListData(final Context context, View view, final CategoryPageService serviceVo) {
        if (serviceVo == null) {
            return;
        }
        LinearLayout main_work = (LinearLayout) view.findViewById(R.id.view_ad_main);
        int padding = ZbjConvertUtils.dip2px(context, 48);
        // About two and a half tiles fit across the screen. Example: 1080 px minus 48 dp = 144 px
        // at density 3 leaves 936, and 936 / 2.5 ≈ 374 px.
        int width = (int) ((BaseApplication.WIDTH - padding) / 2.5f);
        if (serviceVo.serviceList != null && serviceVo.serviceList.size() > 0) {
            List<ServiceM> list = serviceVo.serviceList;

            int size = Math.min(serviceVo.maxCount, list.size());
            for (int i = 0; i < size; i++) {
                final ServiceM serviceM = list.get(i);
                View view_itemIcon = View.inflate(context, R.layout.item_adver_horizontal_serverlist, null);
                ImageView icon = (ImageView) view_itemIcon.findViewById(butterknife.R.id.icon);
                TextView title = (TextView) view_itemIcon.findViewById(butterknife.R.id.title);
                TextView price = (TextView) view_itemIcon.findViewById(R.id.price);
                TextView count = (TextView) view_itemIcon.findViewById(R.id.count);
                TextView save_price = (TextView) view_itemIcon.findViewById(R.id.save_price);

                // A non-empty result from getDisCut is treated as "a discount exists", which
                // switches the shown price to amountApp below.
                String mDiffePrice = ZbjCommonUtils.getDisCut(serviceM.amountApp, serviceM.amount);
                //原价
                save_price.setText("¥" + ZbjCommonUtils.getDecimalFormat(serviceM.amount));
                save_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中间横线
                save_price.getPaint().setAntiAlias(true);//去掉锯齿
                // 销量
                if (TextUtils.isEmpty(serviceM.cityName)) {
                    // Without a city the text is the "sold" string followed by the sales count.
                    // With a city it is the city, the "has sold" string and the count.
                    count.setText(Settings.resources.getString(R.string.sold) + serviceM.sales);
                } else {
                    count.setText(serviceM.cityName + Settings.resources.getString(R.string.has_sold) + serviceM.sales);
                }

                //app价
                String unit = "";
                if (!TextUtils.isEmpty(serviceM.unit)) {
                    unit = "/" + serviceM.unit;
                }
                if (!TextUtils.isEmpty(mDiffePrice)) {

                    // This price is concatenated raw, unlike the struck price, which goes through
                    // getDecimalFormat.
                    price.setText("¥" + serviceM.amountApp + unit);
                } else {
                    price.setText("¥" + serviceM.amount + unit);
                }

                RelativeLayout bottom = (RelativeLayout) view_itemIcon.findViewById(com.telnoren.hover.R.id.bottom);
                // The text block beneath the image is given the same width as the square image.
                bottom.getLayoutParams().width = width;

                icon.getLayoutParams().width = width;
                icon.getLayoutParams().height = width;
                ZbjImageCache.getInstance().downloadImage(icon, serviceM.img, R.drawable.default_ico);
                title.setText(serviceM.subject);
                main_work.addView(view_itemIcon);
                view_itemIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("serviceId", serviceM.serviceId);
                        ZbjContainer.getInstance().goBundle(context, "service", bundle);
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_module_list", serviceM.serviceId));
                        TCAgent.onEvent(context, Settings.resources.getString(R.string.category_click_server_search));
                    }
                });
            }
        }


        final String moreBtnType = serviceVo.moreBtnType;
        if (!moreBtnType.equals("NOT_DISPLAY") && serviceVo.moreBtnVO != null) {
            View moreView = View.inflate(context, R.layout.item_adver_horizontal_more, null);
            main_work.addView(moreView);
            TextView more = (TextView) moreView.findViewById(R.id.more);
            more.setText(serviceVo.moreBtnVO.displayName);
            moreView.getLayoutParams().height = width;
            main_work.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    BtnVo btnVO = serviceVo.moreBtnVO;
                    if (moreBtnType.equals("DISPLAY_WITH_CATEGORY")) {
                        CatSearch catSearch = btnVO.catSearch;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_SHOP", false);
                        bundle.putSerializable("CAT_SEARCH", catSearch);
                        bundle.putString("KEY_TITLE", TextUtils.isEmpty(serviceVo.moduleTitleText) ? serviceVo.moduleTitle : serviceVo.moduleTitleText);
                        ZbjContainer.getInstance().goBundle(context, "category_search", bundle);
                    } else if (moreBtnType.equals("DISPLAY_WITH_URL")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", serviceVo.moduleTitle);
                        bundle.putString("url", btnVO.targetUrl);
                        bundle.putBoolean("isbreak", false);
                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    }
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_module_more", null));
                }
            });
        }
    }
}
