/*
 * Binds recommended service records into list rows that show an image, a title, a price and a
 * combined sales-and-rating line. Data arrives through initDatas, which replaces the rows, or
 * addDatas, which appends them, and both then call notifyDataSetChanged. getView builds or
 * recycles one row per position and picks the sales/rating text from which of the two numbers are
 * positive. Tapping a row logs a "similar_service" click and opens the "service" bundle.
 */
package com.alvatia.bundle_basic.private_contact.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.private_contact.model.QQRecommendResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class ContactSimilarServiceAdapter extends BaseAdapter {

    private Context context;

    /**
     * Backing rows in display order; getItemId returns the position itself, not the record id.
     */
    List<QQRecommendResponse.Data> serviceInfos = new ArrayList<>();

    public ContactSimilarServiceAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return serviceInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         Holder holder;
         View presView;

        // With no convertView, a row is inflated and its views are cached in a Holder on the tag.
        // A recycled row takes the Holder back, so no lookups happen on rebinding.
        if(convertView == null){
            holder = new Holder();
            presView = LayoutInflater.from(context).inflate(R.layout.layout_item_contact_similar_service, null);

            holder.logo = (ImageView)presView.findViewById(R.id.ivIcon);
            holder.title = (TextView)presView.findViewById(com.telnoren.face.R.id.tvTitle);
            holder.price = (TextView)presView.findViewById(R.id.tvPrice);
            holder.score = (TextView)presView.findViewById(R.id.tvScore);

            presView.setTag(holder);
        }else{
            holder = (Holder)convertView.getTag();
            presView = convertView;
        }

        QQRecommendResponse.Data serviceInfo = serviceInfos.get(position);

        final long id        = serviceInfo.getId();
        String logo            = serviceInfo.getPicUrl();
        String title           = serviceInfo.getTitle();
        String priceO         = serviceInfo.getPrice();
        // The sale count is turned into text so it can be parsed below and also joined into the
        // displayed string.
        String saleCount       = serviceInfo.getSaleCount() + "";
        String pingfen         = serviceInfo.getGoodCommentRatio();

        ZbjImageCache.getInstance().downloadImage(holder.logo, logo, R.drawable.default_face);
        holder.title.setText(title);

        // Both branches set the text, so a recycled row never keeps the price of the record it
        // showed before. A price "99" shows as "¥99", and an empty or null price clears the field.
        if(!TextUtils.isEmpty(priceO)) {
            holder.price.setText("¥" + priceO);
        } else {
            holder.price.setText("");
        }

        // There are four cases, decided by the sign of each number. A sales count of 12 with a
        // rating of 4.9 gives "12销量  4.9评分". A count of 12 with a rating of 0 shows only the sales
        // part, and a count of 0 with a rating of 4.9 shows only the rating part. Any other mix,
        // such as both zero or a count of -1 with a rating of 4.9, clears the text.
        if(ZbjStringUtils.parseInt(saleCount) > 0
                && ZbjStringUtils.parseDouble(pingfen) > 0){
            holder.score.setText(saleCount + "销量  " + pingfen + "评分");
        }else if(ZbjStringUtils.parseInt(saleCount) > 0
                && ZbjStringUtils.parseDouble(pingfen) == 0){
            holder.score.setText(saleCount + "销量");
        }else if(ZbjStringUtils.parseInt(saleCount) == 0
                && ZbjStringUtils.parseDouble(pingfen) > 0){
            holder.score.setText(pingfen + "评分");
        }else{
            holder.score.setText("");
        }

        // The listener is rebound on each call so it carries the id of the record now shown.
        // Unlike the case adapter, it passes the id to the bundle as a string under "serviceId".
        presView.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("similar_service", id + ""));
            Bundle bundle = new Bundle();
            bundle.putString("serviceId", id + "");
            ZbjContainer.getInstance().goBundle(context, "service", bundle);
        });

        return presView;
    }

    /**
     * Replaces the rows. A null or empty list returns early and keeps whatever is already shown.
     */
    public void initDatas(List<QQRecommendResponse.Data> serviceInfosPar){
        if(serviceInfosPar == null || serviceInfosPar.size() == 0){
            return;
        }

        serviceInfos.clear();
        serviceInfos.addAll(serviceInfosPar);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows. Null or empty input is ignored, with no notify.
     */
    public void addDatas(List<QQRecommendResponse.Data> serviceInfosPar){
        if(serviceInfosPar == null || serviceInfosPar.size() == 0){
            return;
        }
        serviceInfos.addAll(serviceInfosPar);
        notifyDataSetChanged();
    }

    static class Holder{
        TextView title;
        TextView score;
        TextView price;
        ImageView logo;
    }
}
