/*
 * Shows hot-selling services two per row, with row n holding items 2n and 2n+1. Each cell shows a
 * square image sized from half the screen width less margins, the title, a platform tag, the price
 * with an optional unit and discount, and the sales count. Cells carry their ServiceM as a tag,
 * and the shared onClick reads it to open the service detail and log the tap.
 */
package com.alvatia.bundle_category.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_category.model.ServiceM;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class CategoryHotSaleAdapter extends SimpleBaseAdapter<ServiceM> implements View.OnClickListener{

    /**
     * Side length in pixels of each cell image, computed once from the screen width.
     */
    private int itemSize = 0;
    public CategoryHotSaleAdapter(Context context, List<ServiceM> data) {
        super(context, data);
        // Screen width less 36 dp of margins, split between two cells; e.g. 1080 px at density 3
        // gives (1080 - 108) / 2 = 486 px.
        itemSize = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 36))/2;
    }

    @Override
    public int getCount() {
        if (this.data == null)
            return 0;
        // Rows are half the item count rounded up, e.g. 5 services give ceil(2.5) = 3 rows, with
        // the last row holding one item.
        return (int) Math.ceil(Double.valueOf("" + this.data.size()) / 2);
    }

    @Override
    public int getItemResource() {
        return R.layout.view_adver_two_service;
    }

    @Override
    public View getItemView(int posistion, View convertView, ViewHolder holder) {
        View itemView1 = holder.getView(R.id.area_1);
        ImageView imgView1 = holder.getView(R.id.area_1_icon);
        // The left cell always has an item because rows are counted by rounding up, so only the
        // right cell needs the size check below.
        int index = posistion * 2;
        TextView titleView1 = holder.getView(R.id.area_1_content);
        TextView priceView1 = holder.getView(R.id.area_1_price);
        TextView downPriceView1 = holder.getView(R.id.area_1_app);
        TextView countView1 = holder.getView(R.id.area_1_count);

        // The left image gets both width and height set, the right one only its height.
        imgView1.getLayoutParams().width = itemSize;
        imgView1.getLayoutParams().height = itemSize;

        ServiceM service1 = this.getItem(index);
        itemView1.setTag(service1);

        ZbjImageCache.getInstance().downloadImage(imgView1, service1.img, R.drawable.default_ico);

        titleView1.setText(service1.subject);
        TextView tpTv = holder.getView(R.id.area_left_tp_flag_tv);
        setTpVisible(tpTv,service1.platform);

        // A non-empty result from getDisCut switches the cell to the app price plus a discount
        // label; otherwise the plain amount is shown and the label hidden. A unit adds a suffix,
        // e.g. "/hour".
        String cutPrice1 = ZbjCommonUtils.getDisCut(service1.appAmount, service1.amount);
        String amountUnit = "";
        if(!TextUtils.isEmpty(service1.unit)){
            amountUnit = "/"+service1.unit;
        }
        if(!TextUtils.isEmpty(cutPrice1)) {
            priceView1.setText("¥" + ZbjCommonUtils.getDecimalFormat(service1.appAmount) + amountUnit);
            downPriceView1.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(cutPrice1));
            downPriceView1.setVisibility(View.VISIBLE);
        } else {
            priceView1.setText("¥" + ZbjCommonUtils.getDecimalFormat(service1.amount) + amountUnit);
            downPriceView1.setVisibility(View.GONE);
        }
        countView1.setText(Settings.resources.getString(R.string.title_sale_count) + service1.sales);
        itemView1.setOnClickListener(this);

        View itemView2 = holder.getView(R.id.area_2);
        // For 5 items the third row has index 4, and a size of 5 is not above 5, so the right cell
        // is hidden.
        if (this.data != null && (this.data.size() > (index + 1))) {
            ImageView imgView2 = holder.getView(R.id.area_2_icon);
            TextView titleView2 = holder.getView(R.id.area_2_content);
            TextView priceView2 = holder.getView(R.id.area_2_price);
            TextView priceUnitView2 = holder.getView(R.id.area_2_app);
            TextView countView2 = holder.getView(R.id.area_2_count);
            imgView2.getLayoutParams().height = itemSize;

            ServiceM service2 = this.getItem(index + 1);
            itemView2.setTag(service2);

            ZbjImageCache.getInstance().downloadImage(imgView2, service2.img, R.drawable.default_ico);
            titleView2.setText(service2.subject);
            TextView tpTv1 = holder.getView(R.id.area_right_tp_flag_tv);
            setTpVisible(tpTv1,service2.platform);
            String cutPrice2 = ZbjCommonUtils.getDisCut(service2.appAmount, service2.amount);
            String amountUnit1 = "";
            if(!TextUtils.isEmpty(service2.unit)){
                amountUnit1 = "/"+service2.unit;
            }
            if(!TextUtils.isEmpty(cutPrice2)) {
                priceView2.setText("¥" + ZbjCommonUtils.getDecimalFormat(service2.appAmount) + amountUnit1);
                priceUnitView2.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(cutPrice2));
                priceUnitView2.setVisibility(View.VISIBLE);
            } else {
                priceView2.setText("¥" + ZbjCommonUtils.getDecimalFormat(service2.amount) + amountUnit1);
                priceUnitView2.setVisibility(View.GONE);
            }
            countView2.setText(Settings.resources.getString(R.string.title_sale_count) + service2.sales);
            itemView2.setOnClickListener(this);
            itemView2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the empty right cell's space in the row layout.
            itemView2.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * platform 为 2 时显示标签
     */
    private void setTpVisible(View view,int platform){
        if(platform==2){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the cell's ServiceM in getItemView, so this works for both left and
        // right cells.
        ServiceM serviceM = (ServiceM) v.getTag();
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceM.serviceId);
        ZbjContainer.getInstance().goBundle(v.getContext(), "service", bundle);

        // Logs "servece_list" with the service id and sends a TCAgent event named by a string
        // resource.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("servece_list", serviceM.serviceId));
        TCAgent.onEvent(v.getContext(),Settings.resources.getString(R.string.hotsale_click_item));
    }

}
