/*
 * Shows service entries as list rows, each with a preview image, subject, price and sold count.
 * addAll replaces the whole data set and refreshes the list, and getView binds one ServiceModule
 * per row onto a recycled holder.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.shop.ServiceModule;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你想要
 */
public class ShopGuessServiceMouldeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced, not appended to, by addAll; getItem returns the entry at a position.
     */
    private List<ServiceModule> serviceModules = new ArrayList<ServiceModule>();

    public ShopGuessServiceMouldeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return serviceModules.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceModules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_shop_moudle_guess_service_item, null);
            holder.previewImageView = (ImageView) convertView.findViewById(R.id.preview_image_view);
            holder.descTextView = (TextView) convertView.findViewById(R.id.desc_text_view);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.price_text_view);
            holder.countTextView = (TextView) convertView.findViewById(R.id.count_text_view);
            // The image height is half the screen width less 36dp. Example: a 1080px-wide screen
            // at density 3 gives padding 108px, width 972 and height 486px; the -1 width is
            // MATCH_PARENT. It runs once per inflated view since the size does not depend on the
            // row.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
            double width = context.getResources().getDisplayMetrics().widthPixels - padding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) (width / 2f * 1f));
            holder.previewImageView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ServiceModule serviceModule = serviceModules.get(position);
        String previewImage = serviceModule.getImgurl() ;
        String servDesc = serviceModule.getSubject() ;
        String servPrice = serviceModule.getAmount() ;
        int servCount = serviceModule.getSales() ;  //已售
        serviceModule.getService_id() ;


        ZbjImageCache.getInstance().downloadInfoImage(holder.previewImageView, previewImage);
        holder.descTextView.setText(servDesc);
        // Price and sold count are shown after their string resources; the count is an int, so it
        // is appended as its decimal digits.
        holder.priceTextView.setText(context.getResources().getString(R.string.rmb)+servPrice);
        holder.countTextView.setText(context.getResources().getString(R.string.sold)+servCount);
        return convertView;
    }

    /**
     * Clears the old entries and copies in the new ones; a null argument throws from addAll, and
     * an empty list leaves the adapter empty.
     */
    public void addAll(List<ServiceModule> serviceModules) {
        if (this.serviceModules.size() > 0) {
            this.serviceModules.clear();
        }
        this.serviceModules.addAll(serviceModules);
        this.notifyDataSetChanged();
    }

    static class Holder {
        ImageView previewImageView;
        TextView descTextView;
        TextView priceTextView;
        TextView countTextView;
    }

}
