/*
 * Binds each MapShopBean into a row of the item_map_shop layout for a list shown inside a
 * MapShopWindow. getItemView fills the shop image, name, level badge, slash-joined service area,
 * up to two category names and the sales count. It then sets a row click that opens the
 * shop_detail bundle, logs select_shop and dismisses the window.
 */
package com.alvatia.bundle_map.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_map.model.MapShopBean;
import com.alvatia.bundle_map.view.MapShopWindow;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class MapShopAdapter extends SimpleBaseAdapter<MapShopBean> {
    private Context mContext;
    private MapShopWindow mapShopWindow;

    public MapShopAdapter(Context context, List<MapShopBean> list, MapShopWindow mapShopWindow) {
        super(context, list);
        this.mContext = context;
        this.mapShopWindow = mapShopWindow;
    }

    @Override
    public View getItemView(int index, View convertView, ViewHolder holder) {
        final MapShopBean mShopInfo = getItem(index);
        ImageView shopHeader = holder.getView(R.id.find_same_city_header_image_view);

        TextView shopName = holder.getView(R.id.find_same_city_service_name_text_view);
        TextView shopLevel = holder.getView(R.id.find_same_city_service_level_text_view);
        TextView scope = holder.getView(R.id.find_same_city_service_scope_text_view);
        TextView catagory1 = holder.getView(R.id.find_same_city_service_catagory1_text_view);
        TextView catagory2 = holder.getView(R.id.find_same_city_service_catagory2_text_view);

        TextView dealCount = holder.getView(R.id.find_same_city_service_deal_count_text_view);
        if (mShopInfo != null) {
            ZbjImageCache.getInstance().downloadInfoImage(shopHeader, mShopInfo.getShopImg());
            shopName.setText(mShopInfo.getShopBrandName());
            // 服务商等级
            if (!TextUtils.isEmpty(mShopInfo.getShopAbilityValue())) {
                // The badge is shown only for a non-empty shopAbilityValue, with its colour taken
                // from abilityColor through ZbjLevelDrawableTool.
                shopLevel.setVisibility(View.VISIBLE);
                shopLevel.setText(mShopInfo.getShopAbilityValue());
                shopLevel.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(mShopInfo.getAbilityColor()));
            } else {
                shopLevel.setVisibility(View.GONE);
            }
            // 服务范围
            List<String> serviceArea = mShopInfo.getServiceArea();

            // Joins the areas with slashes after the scope label, so ["A", "B", "C"] gives
            // "A/B/C". An empty list leaves sb empty and a null list skips the join, so in both
            // cases only the label shows.
            if (serviceArea != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < serviceArea.size(); i++) {
                    if (i == 0) {// 第一个
                        // The first entry replaces the builder, so no slash comes before it; the
                        // middle and last branches both add a slash before their entry.
                        sb = new StringBuilder(serviceArea.get(i));
                    } else if (i > 0 && i < serviceArea.size() - 1) {// 中间
                        sb.append("/");
                        sb.append(serviceArea.get(i));
                    } else {// 最后一个
                        sb.append("/");
                        sb.append(serviceArea.get(i));
                    }
                }
                scope.setText(Settings.resources.getString(R.string.scope_of_service) + sb);
            } else {
                scope.setText(Settings.resources.getString(R.string.scope_of_service));
            }
            // category
            if (mShopInfo.getCategory3Names() != null) {
                // Only sizes 1 and 2 change visibility here. A null list hides both views, while
                // an empty list or one with more than two names leaves them as they were.
                if (mShopInfo.getCategory3Names().size() == 1) {
                    catagory1.setVisibility(View.VISIBLE);
                    catagory1.setText(mShopInfo.getCategory3Names().get(0));
                } else if (mShopInfo.getCategory3Names().size() == 2) {
                    catagory1.setVisibility(View.VISIBLE);
                    catagory2.setVisibility(View.VISIBLE);
                    catagory1.setText(mShopInfo.getCategory3Names().get(0));
                    catagory2.setText(mShopInfo.getCategory3Names().get(1));
                }
            } else {
                catagory1.setVisibility(View.GONE);
                catagory2.setVisibility(View.GONE);
            }

            // This block overrides the one above. It shows the first name, and shows the second
            // only when there is more than one. With exactly one name, catagory2 is hidden.
            List<String> bundles = mShopInfo.getCategory3Names();
            if (bundles != null && bundles.size() > 0) {
                catagory1.setVisibility(View.VISIBLE);
                catagory1.setText(bundles.get(0));
                if (bundles.size() > 1) {
                    catagory2.setVisibility(View.VISIBLE);
                    catagory2.setText(bundles.get(1));
                } else {
                    catagory2.setVisibility(View.GONE);
                }
            } else {
                // With a null or empty list only catagory1 is hidden here. catagory2 keeps the
                // state from the block above: GONE for a null list, unchanged for an empty one.
                catagory1.setVisibility(View.GONE);
            }
            // Sales come from ltmSales, placed between the deal and pen strings.
            dealCount.setText(Settings.resources.getString(R.string.deal) + mShopInfo.getLtmSales() + Settings.resources.getString(R.string.pen));
        }

        // The listener is set on every bind, so a reused row's click uses the bean it now shows,
        // not the one it first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The shop id is turned into a string once and used for both the user_id extra and
                // the select_shop log entry.
                String userId = mShopInfo.getShopId() + "";
                bundle.putString("user_id", userId);
                ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select_shop", userId));
                mapShopWindow.dissWindow();
            }
        });
        return convertView;
    }

    @Override
    public int getItemResource() {
        // getItemView looks up its views by ids from this layout.
        return R.layout.item_map_shop;
    }
}
