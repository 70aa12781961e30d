/*
 * Adapter for a collected-services list: each row shows a service image, title, sale count, score,
 * a price with optional unit, an app-only discount note, and the providing shop's photo, name,
 * city, distance and favorite count. setServiceData swaps in the caller's list and notifies the
 * view, and getView binds each row through a ViewHolder kept in the row's tag. Tapping a row that
 * has a service id logs a click and asks the hosting activity's common proxy to open that service.
 * Because the context is cast to BaseActivity at that point, taps need the adapter to have been
 * built with such an activity.
 */
package com.alvatia.bundle_basic.guide.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.guide.model.ServiceRadpacket;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的收藏-服务 adapter
 */
public class RecentCollectServiceAdapter extends BaseAdapter {

    /**
     * Starts empty so the list shows no rows until setServiceData is called.
     */
    private List<ServiceRadpacket> serviceData = new ArrayList<>();
    private Context context;

    public RecentCollectServiceAdapter(Context cxt) {
        this.context = cxt;
    }

    /**
     * Null input is ignored and the current rows stay; otherwise the caller's list object is used
     * directly as the backing list.
     */
    public void setServiceData(List<ServiceRadpacket> serviceData) {
        if (serviceData == null) {
            return;
        }
        if (this.serviceData == null) {
            this.serviceData = new ArrayList<ServiceRadpacket>();
        }
        this.serviceData = serviceData;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return serviceData.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up once per new row view; recycled views recover the
        // holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_recent_collect_service, null);
            viewHolder = new ViewHolder();
            viewHolder.serviceItemLayout = (LinearLayout) convertView.findViewById(R.id.service_item_layout);
            viewHolder.faceServiceItem = (ImageView) convertView.findViewById(R.id.face_service_item);
            viewHolder.nameServiceItem = (TextView) convertView.findViewById(R.id.name_service_item);
            viewHolder.salesServiceItem = (TextView) convertView.findViewById(R.id.sales_service_item);
            viewHolder.evaluateServiceItem = (TextView) convertView.findViewById(R.id.evaluate_service_item);
            viewHolder.rmbIconServiceItem = (TextView) convertView.findViewById(R.id.rmb_icon_service_item);
            viewHolder.amountServiceItem = (TextView) convertView.findViewById(R.id.amount_service_item);
            viewHolder.appSaveAmountServiceItem = (TextView) convertView.findViewById(R.id.app_save_amount_service_item);

            viewHolder.shopImgServiceItem = (CircleImageView) convertView.findViewById(R.id.shop_img_service_item);
            viewHolder.shopNameServiceItem = (TextView) convertView.findViewById(R.id.shop_name_service_item);
            viewHolder.shopCityServiceItem = (TextView) convertView.findViewById(R.id.shop_city_service_item);
            viewHolder.shopDistanceServiceItem = (TextView) convertView.findViewById(R.id.shop_distance_service_item);
            viewHolder.collectNumServiceItem = (TextView) convertView.findViewById(R.id.collect_num_service_item);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This final local shadows the field so the click listener captures this row's item.
        final ServiceRadpacket serviceData = this.serviceData.get(position);

        // A null item leaves the row unbound, showing whatever a recycled view last held.
        if (serviceData == null) {
            return convertView;
        }

        // Forced visible on each bind, so a row never stays hidden from an earlier state.
        viewHolder.serviceItemLayout.setVisibility(View.VISIBLE);


        // The default face is set when there is no image URL, so recycled rows drop the previous
        // image.
        if (!TextUtils.isEmpty(serviceData.getImgUrl())) {
            ZbjImageCache.getInstance().downloadImage(viewHolder.faceServiceItem, serviceData.getImgUrl(), R.drawable.default_face);
        } else {
            viewHolder.faceServiceItem.setImageResource(R.drawable.default_face);
        }


        ZbjCommonUtils.setTextIfNotNull(viewHolder.nameServiceItem, serviceData.getTitle());


        // Stats use GONE when empty and VISIBLE otherwise; both branches are needed because row
        // views are reused.
        if (!TextUtils.isEmpty(serviceData.getSaleCount())) {
            viewHolder.salesServiceItem.setVisibility(View.VISIBLE);
            viewHolder.salesServiceItem.setText(String.format(context.getString(R.string.sale_shop_count), serviceData.getSaleCount()));
        } else {
            viewHolder.salesServiceItem.setVisibility(View.GONE);

        }

        // The score is placed into the evaluate_service format string after an HTML separator.
        if (!TextUtils.isEmpty(serviceData.getComprehensiveScore())) {
            viewHolder.evaluateServiceItem.setVisibility(View.VISIBLE);
            viewHolder.evaluateServiceItem.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>"
                    + String.format(context.getString(R.string.evaluate_service), serviceData.getComprehensiveScore())));
        } else {
            viewHolder.evaluateServiceItem.setVisibility(View.GONE);
        }

        // The app price takes priority over the regular price; either one gets the 元 suffix plus
        // an optional unit, so price "99" with unit "hour" gives "99元/hour". With neither price
        // the currency icon and amount are hidden and the text is cleared.
        if (!TextUtils.isEmpty(serviceData.getAppPriceShow())) {
            String amout = serviceData.getAppPriceShow() + "元";
            if (!TextUtils.isEmpty(serviceData.getUnit())) {
                amout = amout + "/" + serviceData.getUnit();
            }

            viewHolder.rmbIconServiceItem.setVisibility(View.VISIBLE);
            viewHolder.amountServiceItem.setVisibility(View.VISIBLE);
            viewHolder.amountServiceItem.setText(amout);

        } else if (!TextUtils.isEmpty(serviceData.getPriceShow())) {
            String amout = serviceData.getPriceShow() + "元";
            if (!TextUtils.isEmpty(serviceData.getUnit())) {
                amout = amout + "/" + serviceData.getUnit();
            }
            viewHolder.rmbIconServiceItem.setVisibility(View.VISIBLE);
            viewHolder.amountServiceItem.setVisibility(View.VISIBLE);
            viewHolder.amountServiceItem.setText(amout);
        } else {
            viewHolder.rmbIconServiceItem.setVisibility(View.GONE);
            viewHolder.amountServiceItem.setVisibility(View.GONE);
            viewHolder.amountServiceItem.setText("");
        }


        // The discount note appears only when an app price exists as well, so a service with only
        // a regular price never shows it even when a note is present.
        if (!TextUtils.isEmpty(serviceData.getAppPriceShow()) && !TextUtils.isEmpty(serviceData.getPreferentialDescribe())) {
            viewHolder.appSaveAmountServiceItem.setVisibility(View.VISIBLE);
            viewHolder.appSaveAmountServiceItem.setText(serviceData.getPreferentialDescribe());

        } else {
            viewHolder.appSaveAmountServiceItem.setVisibility(View.GONE);
        }


        // The shop photo falls back to the default face the same way the service image does.
        if (!TextUtils.isEmpty(serviceData.getShopPhoto())) {
            ZbjImageCache.getInstance().downloadImage(viewHolder.shopImgServiceItem, serviceData.getShopPhoto(), R.drawable.default_face);
        } else {
            viewHolder.shopImgServiceItem.setImageResource(R.drawable.default_face);
        }


        // Name and city are set through setTextIfNotNull with no visibility toggling, unlike the
        // distance and favorite count below.
        ZbjCommonUtils.setTextIfNotNull(viewHolder.shopNameServiceItem, serviceData.getShopName());
        ZbjCommonUtils.setTextIfNotNull(viewHolder.shopCityServiceItem, serviceData.getCityName());


        if (!TextUtils.isEmpty(serviceData.getDistanceShow())) {
            viewHolder.shopDistanceServiceItem.setVisibility(View.VISIBLE);
            // The distance is placed into the distance_show format string.
            viewHolder.shopDistanceServiceItem.setText(String.format(context.getString(R.string.distance_show), serviceData.getDistanceShow()));

        } else {
            viewHolder.shopDistanceServiceItem.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(serviceData.getFavoriteCount())) {
            viewHolder.collectNumServiceItem.setVisibility(View.VISIBLE);
            // The favorite count is shown with a fixed suffix appended directly to it.
            viewHolder.collectNumServiceItem.setText(serviceData.getFavoriteCount() + "人已收藏");
        } else {
            viewHolder.collectNumServiceItem.setVisibility(View.GONE);
        }


        // Replaced on each bind so it follows the current item; an empty service id makes the tap
        // do nothing, and a non-empty one logs the click before navigating.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(serviceData.getServiceId())) {

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_collect", serviceData.getServiceId()));
                    ((BaseActivity) context).mCommonProxy.goServerInfo(serviceData.getServiceId());

                }


            }
        });


        return convertView;
    }


    /**
     * Child views of one row, found once at inflation and reused while the row view is recycled.
     */
    static class ViewHolder {
        LinearLayout serviceItemLayout;
        ImageView faceServiceItem;
        TextView nameServiceItem;
        TextView salesServiceItem;
        TextView evaluateServiceItem;
        TextView rmbIconServiceItem;
        TextView amountServiceItem;
        TextView appSaveAmountServiceItem;

        CircleImageView shopImgServiceItem;
        TextView shopNameServiceItem;
        TextView shopCityServiceItem;
        TextView shopDistanceServiceItem;
        TextView collectNumServiceItem;
    }

}
