/*
 * Backs the city search list. allCities is the full list and is never changed. shown is what the
 * list displays and starts as a copy of allCities. The filter builds a new result from allCities,
 * and publishResults swaps it into shown and refreshes the rows. Tapping a row passes the city's
 * name, province id and city id to SelectCityActivity.updateCity.
 */
package com.alvatia.bundle_basic.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.SelectCityActivity;
import com.alvatia.bundle_basic.user.model.GlobalCityItem;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results of the city list: its filter keeps the cities whose name contains the typed
 * text; tapping one makes it the chosen city.
 */
public class SearchCityAdapter extends BaseAdapter implements Filterable {
    private Context context;
    private List<GlobalCityItem> allCities;
    private List<GlobalCityItem> shown;
    private Filter filter;

    public SearchCityAdapter(Context context, List<GlobalCityItem> allCities) {
        this.context = context;
        // A null input becomes an empty list, so counting and filtering simply yield 0 rows.
        this.allCities = allCities == null ? new ArrayList<GlobalCityItem>() : allCities;
        // shown is a separate copy, so replacing it never touches allCities.
        this.shown = new ArrayList<>(this.allCities);
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions index shown, the current filter result, not allCities.
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_city_item, parent, false);
        }
        final GlobalCityItem item = shown.get(position);
        ((TextView) convertView.findViewById(R.id.city_name)).setText(item.getCityName());
        // The listener is set on every bind, because a recycled row must pick the city it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a SelectCityActivity context reacts to the tap. Any other context ignores
                // it.
                if (context instanceof SelectCityActivity) {
                    ((SelectCityActivity) context).updateCity(item.getCityName(), item.getProvinceId(), item.getCityId());
                }
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and reused for every query.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<GlobalCityItem> result = new ArrayList<>();
                    // Null text, or text that is blank after trimming, matches every city. For
                    // example, "  " shows the full list.
                    String text = constraint == null ? "" : constraint.toString().trim();
                    for (GlobalCityItem item : allCities) {
                        // This is a case-sensitive substring match: "ab" keeps "xaby" but not
                        // "xAby". A city with a null name is kept only for empty text.
                        if (text.length() == 0 || (item.getCityName() != null && item.getCityName().contains(text))) {
                            result.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = result;
                    results.count = result.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Filter delivers results on the main thread, so shown is replaced only there.
                    // Null values become an empty list.
                    shown = results.values == null ? new ArrayList<GlobalCityItem>() : (List<GlobalCityItem>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
