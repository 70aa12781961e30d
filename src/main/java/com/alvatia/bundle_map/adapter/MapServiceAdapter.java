/*
 * Binds each MapServiceBean into a row of the item_map_service layout for a list shown inside a
 * MapServiceWindow. getItemView fills the image, title, price, sales count and tag views from the
 * bean. It also sets a row click that logs the service id, opens the service detail through the
 * hosting BaseActivity and dismisses the window. A shop block with its own click target appears
 * only when the adapter holds exactly one item.
 */
package com.alvatia.bundle_map.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_map.model.MapServiceBean;
import com.alvatia.bundle_map.view.MapServiceWindow;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.RoundCornerImageView;

import java.util.List;

public class MapServiceAdapter extends SimpleBaseAdapter<MapServiceBean> {
    private Context mContext;
    private MapServiceWindow mapServiceWindow;
    /**
     * Used only to inflate the tag views in getItemView.
     */
    private LayoutInflater inflater;

    public MapServiceAdapter(Context context, List<MapServiceBean> list, MapServiceWindow mapServiceWindow) {
        super(context, list);
        this.mContext = context;
        this.mapServiceWindow = mapServiceWindow;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getItemView(int index, View convertView, ViewHolder holder) {
        final MapServiceBean mapServiceBean = getItem(index);

        final ImageView faceImg = holder.getView(R.id.index_userlike_face);
        TextView brandName = holder.getView(R.id.index_userlike_brandname);
        TextView appPrice = holder.getView(R.id.circle_list_service_app);
        LinearLayout appLayout = holder.getView(R.id.service_layout_app);
        TextView price = holder.getView(R.id.index_userlike_price);
        TextView symbol = holder.getView(R.id.symbol);
        TextView dealCount = holder.getView(R.id.view_userlike_deal_count);
        LinearLayout flag = (LinearLayout) holder.getView(R.id.view_userlike_flag);

        ZbjImageCache.getInstance().downloadInfoImage(faceImg, mapServiceBean.getImg());
        brandName.setText(mapServiceBean.getTitle());
        // 如果APP端价格不存在
        if (TextUtils.isEmpty(mapServiceBean.getSavePrice())) {
            // This branch runs when savePrice is empty: it shows the plain price and hides the app
            // price row. Otherwise the price field shows appPrice and the row shows savePrice. In
            // both cases a non-empty unit is added after a slash, so price "100" with unit "hour"
            // gives "100/hour".
            appLayout.setVisibility(View.GONE);
            String priceTxt = "";
            if (!TextUtils.isEmpty(mapServiceBean.getUnit())) {
                priceTxt = mapServiceBean.getPrice() + "/" + mapServiceBean.getUnit();
            } else {
                priceTxt = mapServiceBean.getPrice();
            }
            symbol.setVisibility(View.VISIBLE);
            price.setText(priceTxt);
        } else {
            appLayout.setVisibility(View.VISIBLE);
            String appPriceTxt = "";
            if (!TextUtils.isEmpty(mapServiceBean.getUnit())) {
                appPriceTxt = mapServiceBean.getAppPrice() + "/" + mapServiceBean.getUnit();
            } else {
                appPriceTxt = mapServiceBean.getAppPrice();
            }
            symbol.setVisibility(View.VISIBLE);
            price.setText(appPriceTxt);
            // APP端价格
            appPrice.setText(Settings.resources.getString(R.string.province) + mapServiceBean.getSavePrice());
        }
        // 订单量
        dealCount.setText(Settings.resources.getString(R.string.deal) + mapServiceBean.getSales() + Settings.resources.getString(R.string.pen));
        // 标签
        flag.removeAllViews();
        // The tags were cleared just above so tags from an earlier binding do not pile up. A null
        // list adds nothing, and null or empty strings are skipped.
        if (mapServiceBean.getCategoryInfo() != null) {
            for (String str : mapServiceBean.getCategoryInfo()) {
                if (!TextUtils.isEmpty(str)) {
                    // Inflating with a null parent ignores the layout parameters on the XML root,
                    // so the tag gets the flag layout's default parameters when it is added.
                    TextView serviceProperty = (TextView) inflater.inflate(R.layout.view_index_service_property, null);
                    serviceProperty.setText(str);
                    serviceProperty.setSingleLine();
                    serviceProperty.setEllipsize(TextUtils.TruncateAt.END);
                    flag.addView(serviceProperty);
                }
            }
        }

        //猜你喜欢的item点击事件
        View guessYoulike = holder.getView(R.id.index_guess_like_item);
        // The listener captures this bind's bean, so a reused row opens the item it currently
        // shows.
        guessYoulike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs select_service with the service id and then opens the detail screen. The
                // cast below needs mContext to be a BaseActivity, or the click throws
                // ClassCastException.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select_service", mapServiceBean.getServiceId() + ""));
                ((BaseActivity) mContext).mCommonProxy.goServerInfo(mapServiceBean.getServiceId()+"");
                mapServiceWindow.dissWindow();
            }
        });

        RelativeLayout relativeLayout = holder.getView(R.id.layout_shop);
        RoundCornerImageView shopface = holder.getView(R.id.shop_face);
        TextView shopname = holder.getView(R.id.shop_name);
        TextView shoplevel = holder.getView(R.id.shop_level);
        ImageView goldstatus = holder.getView(R.id.shop_goldstatus);
        // The shop block shows only when the adapter holds exactly one service; with two or more
        // it is hidden on every row.
        if (getCount() == 1) {
            relativeLayout.setVisibility(View.VISIBLE);
            //店铺信息的点击事件
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shop id is sent as the string extra user_id to the shop_detail bundle,
                    // and the same string is logged as service_seller.
                    Bundle bundle = new Bundle();
                    String userId = mapServiceBean.getShopId() + "";
                    bundle.putString("user_id", userId);
                    ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_seller", userId));
                    mapServiceWindow.dissWindow();
                }
            });
            ZbjImageCache.getInstance().downloadInfoImage(shopface, mapServiceBean.getShopImg());
            shopface.setmRadius(2);
            shopname.setText(mapServiceBean.getShopBrandName());
            // The level badge shows only for a non-empty shopAbilityValue; its background comes
            // from abilityColor through ZbjLevelDrawableTool.
            if (!TextUtils.isEmpty(mapServiceBean.getShopAbilityValue())) {
                shoplevel.setVisibility(View.VISIBLE);
                shoplevel.setText(mapServiceBean.getShopAbilityValue());
                shoplevel.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(mapServiceBean.getAbilityColor()));
            } else {
                shoplevel.setVisibility(View.GONE);
            }
            // Status values 1 to 4 map to ico_member_2 to ico_member_5, and 6 maps to
            // ico_member_6. Any other value, 5 included, leaves whatever image the view already
            // had.
            switch (mapServiceBean.getGoldstatus()) {
                case 1:
                    goldstatus.setImageResource(R.drawable.ico_member_2);
                    break;
                case 2:
                    goldstatus.setImageResource(R.drawable.ico_member_3);
                    break;
                case 3:
                    goldstatus.setImageResource(R.drawable.ico_member_4);
                    break;
                case 4:
                    goldstatus.setImageResource(R.drawable.ico_member_5);
                    break;
                case 6:
                    goldstatus.setImageResource(R.drawable.ico_member_6);
                    break;
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
        }

        // Returns the convertView the base class passed in, after its child views were updated
        // through the holder.
        return convertView;
    }

    @Override
    public int getItemResource() {
        // getItemView looks up its views by ids from this layout.
        return R.layout.item_map_service;
    }
}
