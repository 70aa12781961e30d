/*
 * Shows a plain list of ServiceInfo records using the same row layout as the history list, without
 * swipe actions or time headers. Callers fill it through initDatas, which replaces the contents,
 * or addDatas, which appends. Both ignore null or empty input and otherwise refresh the list.
 * getView reuses rows through the Holder stored as the view tag, binds each field from the record
 * and hides the similar link. It also makes the whole row open the service bundle after logging an
 * origin_service click with the service id.
 */
package com.alvatia.bundle_basic.user.viewhistory.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class UserViewHistorySimilarAdapter extends BaseAdapter {

    private Context context;

    /**
     * Backing list read by position in getCount, getItem and getView; within this class only
     * initDatas and addDatas change it.
     */
    List<ServiceInfo> serviceInfos = new ArrayList<ServiceInfo>();

    public UserViewHistorySimilarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return serviceInfos.size();
    }

    @Override
    public Object getItem(int index) {
        return serviceInfos.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id is not tied to a particular record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parentViewGroup) {

        Holder holder = null;
        // A new row is inflated and its views looked up once; recycled rows reuse the Holder kept
        // in their tag.
        if (null == convertView) {

            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_swipe_item_service_content, null);

            //服务LOGO
            holder.logo = (ImageView) convertView.findViewById(R.id.item_service_logo_image_view);
            //服务标题
            holder.title = (TextView) convertView.findViewById(R.id.item_title_text_view);
            //成交数和评分
            holder.countParse = (TextView) convertView.findViewById(R.id.item_count_parse_text_view);
            //单价和单位
            holder.unit = (TextView) convertView.findViewById(R.id.item_unit_text_view);
            //手机捡漏和红包
            holder.mobliePackage = (TextView) convertView.findViewById(R.id.item_moblie_package_text_view);
            //相似
            holder.similr = (TextView) convertView.findViewById(R.id.item_similr_text_view);

            //服务商头像
            holder.avatorCircle = (CircleImageView) convertView.findViewById(R.id.item_server_avator_circle_image_view);
            //服务商名字
            holder.serverName = (TextView) convertView.findViewById(R.id.item_server_name_text_view);
            //服务商区域
            holder.local = (TextView) convertView.findViewById(R.id.item_local_text_view);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Every field is rebound on each call because a recycled row still shows the previous
        // record's values.
        ServiceInfo si = serviceInfos.get(position);
        //服务id
        final String serviceId = si.getServiceId();

        //服务LOGO
        String logoUrl = si.getImgUrl();

        // 服务标题
        String title = si.getTitle();

        //成交人次
        String countParse = si.getSaleCount() + "";

        String evaluate = si.getComprehensiveScore();

        //服务价格说明
        String unnitPrice = si.getPriceShow();

        //服务单位
        String unit = si.getUnit();


        // 手机捡漏
        String preferentialPriceShow = si.getPreferentialPriceShow();

        // 是否有红包
        boolean hasRadpacket = si.isHasRadpacket();

        //服务商头像url
        String avatorImageUrl = si.getShopPhoto();

        //服务商名称
        String serverName = si.getShopName();
        //服务商地区
        String local = si.getCityName();

        // default_face is passed as the placeholder drawable for both the logo and the avatar
        // image.
        ZbjImageCache.getInstance().downloadImage(holder.logo, logoUrl, R.drawable.default_face);
        holder.title.setText(title);

        //显示成交数和服务评分
        holder.countParse.setText("成交量:" + countParse + " | " + "服务评分" + evaluate);

        //显示单价和单位
        final String unitText;
        // A non-empty unit gets a leading slash, so price 300 with unit 件 shows 300/件.
        if (!"".equals(unit)) {
            unitText = "/" + unit;
        } else {
            unitText = unit;
        }
        holder.unit.setText(unnitPrice + unitText);

        //显示手机捡漏和红包
        if (hasRadpacket) {
            // The red-packet badge wins over the discount badge; with neither, the badge is set to
            // GONE so it takes no space.
            holder.mobliePackage.setText("红包立减");
            holder.mobliePackage.setVisibility(View.VISIBLE);
            holder.mobliePackage.setBackgroundResource(R.drawable.corner_solid_light_red);
        } else {
            // The discount text must be non-null, non-empty and not the text null in any letter
            // case.
            if (null != preferentialPriceShow && !"".equals(preferentialPriceShow) && !"null".equalsIgnoreCase(preferentialPriceShow)) {
                holder.mobliePackage.setText("手机省" + preferentialPriceShow);
                holder.mobliePackage.setVisibility(View.VISIBLE);
                holder.mobliePackage.setBackgroundResource(R.drawable.corner_solid_light_orange);
            } else {
                holder.mobliePackage.setVisibility(View.GONE);
            }
        }

        // The similar link from the shared layout is hidden in this list.
        holder.similr.setVisibility(View.GONE);

        holder.avatorCircle.setBorderWidth(3);
        holder.avatorCircle.setBorderColorResource(com.just.library.R.color.white);

        ZbjImageCache.getInstance().downloadImage(holder.avatorCircle, avatorImageUrl, R.drawable.default_face);
        holder.serverName.setText(serverName);
        holder.local.setText(local);


        // A fresh listener is set on each bind so a recycled row opens its current record; the id
        // goes as a String under serviceId, the same key the history list uses.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                ClickElement e = new ClickElement("origin_service", serviceId);
                ZbjClickManager.getInstance().insertNormalLog(e);

                Bundle bundle = new Bundle();
                bundle.putString("serviceId", serviceId);
                ZbjContainer.getInstance().goBundle(context, "service", bundle);
            }
        });

        return convertView;
    }

    static class Holder {
        ImageView logo;
        TextView title;
        TextView countParse;
        TextView unit;
        TextView mobliePackage;
        TextView similr;
        CircleImageView avatorCircle;
        TextView serverName;
        TextView local;
    }

    /**
     * Replaces the contents; null or an empty list returns early and leaves the current items
     * shown.
     */
    public void initDatas(List<ServiceInfo> serviceInfos) {
        if (null == serviceInfos || serviceInfos.size() == 0) {
            return;
        } else {
            this.serviceInfos.clear();
            this.serviceInfos.addAll(serviceInfos);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing items; null or empty input changes nothing and triggers no
     * refresh.
     */
    public void addDatas(List<ServiceInfo> serviceInfos) {
        if (null == serviceInfos || serviceInfos.size() == 0) {
            return;
        } else {
            this.serviceInfos.addAll(serviceInfos);
            notifyDataSetChanged();
        }


    }
}
