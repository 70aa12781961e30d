/*
 * Lists the cities of one province for picking. updateData turns each CityItem into a
 * SelectedCityItem that also holds the province id and name, then replaces the rows and redraws. A
 * row click passes that combined item to the listener set with setOnTownClickListener, so the
 * listener receives the province and the city together.
 */
package com.alvatia.bundle_basic.home_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.model.CityItem;
import com.alvatia.bundle_basic.user.model.SelectedCityItem;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧选城市实现
 */

public class RightCityAdapter extends BaseAdapter {

    private Context context;
    private List<SelectedCityItem> data;
    private OnTownClickListener onTownClickListener;


    public RightCityAdapter(Context context) {
        this.context = context;
        // The adapter owns this list and it starts empty, so the count is 0 until updateData runs.
        data = new ArrayList<>();
    }

    public void updateData(List<CityItem> list, int proviceId, String proviceName) {
        // Clearing first means that cities from a previously shown province never remain in the
        // list.
        data.clear();
        for (CityItem item : list) {
            SelectedCityItem selectedCityItem = new SelectedCityItem();
            selectedCityItem.setProvinceName(proviceName);
            selectedCityItem.setProvinceId(proviceId);
            selectedCityItem.setCityId(item.getRegionId());
            selectedCityItem.setCityName(item.getRegionName());

            data.add(selectedCityItem);
        }

        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int i) {
        return R.layout.layout_city_town_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view gets its holder stored as the view's tag. A reused view takes its holder
        // back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_city_town_item, null);
            holder = new ViewHolder();
            holder.cityNameView = (TextView) convertView.findViewById(R.id.city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SelectedCityItem item = data.get(position);
        holder.cityNameView.setText(item.getCityName());
        // The listener is replaced on every bind, so it refers to this position's item. A click
        // does nothing when no listener is set.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTownClickListener != null) {
                    onTownClickListener.onClick(item);
                }
            }
        });
        return convertView;
    }

    public void setOnTownClickListener(OnTownClickListener listener) {
        this.onTownClickListener = listener;
    }

    private class ViewHolder {
        private TextView cityNameView;
    }

    public interface OnTownClickListener {

        void onClick(SelectedCityItem item);

    }
}
