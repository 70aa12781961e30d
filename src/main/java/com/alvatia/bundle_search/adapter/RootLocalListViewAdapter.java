/*
 * Feeds a ListView of location rows, each showing the city name of a SearchMapObject. addAllData
 * replaces the rows and redraws, and setSelectedPosition moves the gray highlight. While the
 * selection is still -1, the highlight falls on row 0. Every label holds its row index as a tag
 * and shares one click listener, which reads that tag to find the tapped row.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_search.model.SearchMapObject;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class RootLocalListViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<SearchMapObject> provinces = new ArrayList<>();
    private View.OnClickListener listener;
    /**
     * Stays -1 until a row is chosen; getView treats that value as "row 0 is selected".
     */
    private int selectedPosition = -1;

    public RootLocalListViewAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and leaves the current rows in place. Otherwise the old rows are
     * cleared before the new ones are added, so the call replaces the rows rather than appending
     * to them.
     */
    public void addAllData(List<SearchMapObject> list) {
        if (list == null) {
            return;
        }
        if (provinces.size() > 0) {
            provinces.clear();
        }
        provinces.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return provinces.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no range check here, so position must lie between 0 and getCount() - 1.
        return provinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View v = null;
        if (convertView == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.search_map_root_listview_item, parent, false);
            holder.item_text = (TextView) v.findViewById(R.id.item_name_text);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        // Set on every bind because a recycled row still carries the index of the row it showed
        // before.
        holder.item_text.setTag(position);
        holder.item_text.setOnClickListener(listener);
        if (selectedPosition == position) {
            holder.item_text.setBackgroundColor(context.getResources().getColor(R.color.serch_map_light_gray));
        } else {
            if (selectedPosition == -1 && position == 0) {
                holder.item_text.setBackgroundColor(context.getResources().getColor(R.color.serch_map_light_gray));
            } else {
                holder.item_text.setBackgroundColor(context.getResources().getColor(R.color.serch_map_white));
            }
        }
        SearchMapObject object = provinces.get(position);
        if (object != null) {
            holder.item_text.setText(object.getCity_name());
        }
        return v;
    }

    static class ViewHolder {
        TextView item_text;
    }
}
