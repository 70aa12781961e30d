/*
 * Feeds a BaseAdapter from the list it was given, kept by reference, so changes to that list show
 * only after notifyDataSetChanged. getView reuses convertView when offered and rebinds each field,
 * and the single shared click listener learns which app was tapped from the download button's tag.
 */
package com.alvatia.bundle_basic.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.setting.model.AppGetItem;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.client.R;

import java.util.List;

/**
 * The recommended apps: logo, name and notes, and a download button that carries its AppGetItem
 * in the tag and reports to the listener.
 */
public class DownAppAdapter extends BaseAdapter {

    private final Context context;
    private final List<AppGetItem> items;
    private final View.OnClickListener listener;

    public DownAppAdapter(Context context, List<AppGetItem> items, View.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public AppGetItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is offered; otherwise the old row is rebound
            // below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_setting_down_app, parent, false);
        }
        AppGetItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.setting_app_name)).setText(item.appName);
        ((TextView) convertView.findViewById(R.id.setting_app_des)).setText(item.des);
        ImageView logo = (ImageView) convertView.findViewById(R.id.setting_app_logo);
        ZBJImageCache.getInstance().downloadImage(logo, item.logo, false, 0);
        View down = convertView.findViewById(R.id.setting_app_down);
        // The tag is reset on every bind so a recycled button reports the current item, not the
        // one it first showed.
        down.setTag(item);
        down.setOnClickListener(listener);
        return convertView;
    }
}
