/*
 * Fills a plain BaseAdapter from a list of hot cities. getCount reports the list size, and getView
 * fills one recycled row with a city name and a click handler. A tap passes the item's name,
 * province id and city id to updateCity, but only when the adapter's Context is a
 * SelectCityActivity; with any other Context the tap does nothing.
 */
package com.alvatia.bundle_basic.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.SelectCityActivity;
import com.alvatia.bundle_basic.user.model.HotCityList;
import com.alvatia.client.R;

import java.util.List;

/**
 * The hot cities at the top of the city list; tapping one makes it the chosen city.
 */
public class TopCityAdapter extends BaseAdapter {
    private Context context;
    private List<HotCityList> data;

    public TopCityAdapter(Context context, List<HotCityList> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated only when no recycled view is offered. Passing parent with
            // attachToRoot false gives the row its layout params, and the list attaches the row
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.select_city_item, parent, false);
        }
        final HotCityList item = data.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.city_name);
        name.setText(item.getCityName());
        // The listener is set again on every bind because a recycled row may have shown another
        // city; it captures the item at this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof SelectCityActivity) {
                    ((SelectCityActivity) context).updateCity(item.getCityName(), item.getProvinceId(), item.getCityId());
                }
            }
        });
        return convertView;
    }
}
