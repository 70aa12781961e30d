/*
 * Adapts the ad items of one NewAdver for an AdapterView, inflating one item view per ad that
 * shows a title, a description and an image fetched through ZbjImageCache. getCount re-reads the
 * item list from the NewAdver on each call, and getView indexes that same list, so getView depends
 * on getCount having run first. Each view gets a click tag and a click listener from AdConfig's
 * click manager, both built with the CONTENT_CLICKED type.
 */
package com.telnoren.adver_bundle.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.def.AdOnClickType;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

public class FindAdGridViewAdapter extends BaseAdapter {


    private Context mContext = null;
    private List<NewAdItem> newAdItems = null;
    private NewAdver mNewAdver = null;

    public FindAdGridViewAdapter(Context context, NewAdver newAdver) {
        this.mContext = context;
        this.mNewAdver = newAdver;
    }


    @Override
    public int getCount() {
        // The list is refreshed here on every call, so changes to mNewAdver.ads show up after
        // notifyDataSetChanged; if mNewAdver is null the list stays null and the count is 0.
        if (null != mNewAdver )
        {
            newAdItems = mNewAdver.ads;
        }
        int itemCount = 0;
        if (newAdItems != null) {
            itemCount = newAdItems.size();
            // 服务器返回的数据可能是奇数，此处做偶数处理
            if (itemCount % 2 != 0) {
                itemCount -= 1;
            }
        }
        return itemCount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the NewAdItem, so callers must read newAdItems
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Holder holder;
        // Recycled views keep their Holder in the default tag, so the layout is inflated only for
        // new views.
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.lib_adver_bundle_layout_find_halve_ad_item, null);
            holder.findAd2TitleTextView = (TextView) view.findViewById(R.id.find_ad2_title_text_view);
            holder.findAd2DescTextView = (TextView) view.findViewById(R.id.find_ad2_desc_text_view);
            holder.findAd2ImageView = (ImageView) view.findViewById(R.id.find_ad2_image_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        // Views are rebound on every call, because a recycled view may still show another item's
        // data.
        NewAdItem newAdItem = newAdItems.get(position);
        holder.findAd2TitleTextView.setText(newAdItem.getPageTitle());
        holder.findAd2DescTextView.setText(newAdItem.content);
        ZbjImageCache.getInstance().downloadAdverImage(holder.findAd2ImageView, newAdItem.imgUrl);
        // The click tag is stored under a separate key so that it does not replace the Holder in
        // the default tag.
        view.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(mNewAdver, newAdItem, AdOnClickType.CONTENT_CLICKED));
        view.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(mContext, mNewAdver, newAdItem, AdOnClickType.CONTENT_CLICKED));
        return view;
    }

    static class Holder {
        TextView findAd2TitleTextView;
        TextView findAd2DescTextView;
        ImageView findAd2ImageView;
    }
}
