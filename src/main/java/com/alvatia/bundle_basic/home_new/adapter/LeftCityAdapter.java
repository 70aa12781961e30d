/*
 * Lists provinces for picking, with at most one row marked by a grey background and orange text. A
 * row click stores its position, redraws all rows to move the mark, and then hands the ProviceItem
 * to the listener set through setOnProvinceClickListener.
 */
package com.alvatia.bundle_basic.home_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.model.CompanyCityResponse.ProviceItem;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧选城市实现
 */
public class LeftCityAdapter extends BaseAdapter {

    private Context context;
    private List<ProviceItem> data;
    /**
     * -1 means that no row is marked. Only a click changes it, and it stores a position rather
     * than an item.
     */
    private int selectedPos = -1;
    private OnProvinceClickListener onProvinceClickListener;

    /**
     * A null list becomes an empty one. Otherwise the adapter shares the caller's list.
     */
    public LeftCityAdapter(Context context, List<ProviceItem> list) {
        this.context = context;
        if (list == null) {
            data = new ArrayList<>();
        } else {
            data = list;
        }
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
        return R.layout.layout_city_province_item;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view gets its holder stored as the view's tag. A reused view takes its holder
        // back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_city_province_item, null);
            holder = new ViewHolder();
            holder.cityNameView = (TextView) convertView.findViewById(R.id.city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProviceItem item = data.get(position);
        holder.cityNameView.setText(item.getRegionName());

        // Both branches set the background and text color, because a reused view may still carry
        // the mark from another position.
        if (selectedPos == position) {
            convertView.setBackgroundResource(R.color._eaeaea);
            holder.cityNameView.setTextColor(context.getResources().getColor(R.color._ff6900));
        } else {
            convertView.setBackground(null);
            holder.cityNameView.setTextColor(context.getResources().getColor(R.color._333333));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored before the redraw so the mark moves to this row. The
                // listener runs afterwards, and nothing happens for it when none is set.
                selectedPos = position;
                notifyDataSetChanged();
                if (onProvinceClickListener != null) {
                    onProvinceClickListener.onClick(item);
                }
            }
        });

        return convertView;
    }

    public void setOnProvinceClickListener(OnProvinceClickListener listener) {
        this.onProvinceClickListener = listener;
    }

    private class ViewHolder {
        private TextView cityNameView;
    }

    public interface OnProvinceClickListener {

        void onClick(ProviceItem item);

    }

}
