/*
 * Binds a list of recommended case records into list rows, each showing an image, a title, a
 * name-and-city line and a view count. Callers fill the backing list through initDatas or
 * addDatas, and each of them calls notifyDataSetChanged so the list asks for rows again through
 * getCount and getView. Tapping a row logs a "similar_case" click carrying the record id and opens
 * the "shopcase_detail" bundle with that id.
 */
package com.alvatia.bundle_basic.private_contact.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.private_contact.model.QQRecommendResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class ContactSimilarCaseAdapter extends BaseAdapter {

    private Context context;

    /**
     * Rows in display order: the positions given to getItem and getView index straight into this
     * list, and getItemId just returns the position.
     */
    List<QQRecommendResponse.Data> serviceInfos = new ArrayList<>();

    public ContactSimilarCaseAdapter(Context context){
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

        // A null convertView means no row is being recycled, so a row is inflated and its child
        // views are looked up once and kept in a Holder on the view's tag. A recycled row reuses
        // that Holder and skips the lookups.
        if(convertView == null){
            holder = new Holder();
            presView = LayoutInflater.from(context).inflate(R.layout.layout_item_contact_similar_case, null);

            holder.logo = (ImageView)presView.findViewById(R.id.ivIcon);
            holder.title = (TextView)presView.findViewById(com.telnoren.face.R.id.tvTitle);
            holder.shopName = (TextView)presView.findViewById(R.id.tvShopname);
            holder.see = (TextView)presView.findViewById(R.id.tvSee);

            presView.setTag(holder);
        }else{
            holder = (Holder)convertView.getTag();
            presView = convertView;
        }

        QQRecommendResponse.Data serviceInfo = serviceInfos.get(position);

        final long id        = serviceInfo.getId();
        String logo            = serviceInfo.getPicUrl();
        String title           = serviceInfo.getTitle();

        // The default face drawable is passed along with the URL so the image cache has a fallback
        // when the row has no loadable picture.
        ZbjImageCache.getInstance().downloadImage(holder.logo, logo, R.drawable.default_face);
        holder.title.setText(title);
        // orEmpty turns null parts into empty strings, so a user name "A" with no city shows as
        // "A" followed by two spaces, not "A  null".
        holder.shopName.setText(orEmpty(serviceInfo.getUserName()) + "  " + orEmpty(serviceInfo.getCityName()));
        // The view count gets the same null handling, so a missing count shows only the suffix.
        holder.see.setText(orEmpty(serviceInfo.getViewNum()) + "浏览");

        // The listener is set again on every bind, so a recycled row opens the record it now
        // shows, and the id captured here belongs to this position.
        presView.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("similar_case", id + ""));
            Bundle bundle = new Bundle();
            bundle.putLong("directoryId", id);
            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle);
        });

        return presView;
    }

    /**
     * Replaces all rows, but a null or empty list returns early and leaves the current rows on
     * screen.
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
     * Appends after the existing rows, for example a further page. Null or empty input changes
     * nothing and does not notify.
     */
    public void addDatas(List<QQRecommendResponse.Data> serviceInfosPar){
        if(serviceInfosPar == null || serviceInfosPar.size() == 0){
            return;
        }
        serviceInfos.addAll(serviceInfosPar);
        notifyDataSetChanged();
    }

    /**
     * Uses String.valueOf for any non-null value, so numbers such as a view count are shown as
     * their decimal text.
     */
    private static String orEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static class Holder{
        TextView title;
        TextView shopName;
        TextView see;
        ImageView logo;
    }
}
