/*
 * Feeds a ListView of SearchCityParent rows as single text items that share one click listener.
 * The host fills it with addAllData and marks the chosen row with setSelectedPosition. Each text
 * view carries its row index as its tag, so the listener can tell which row was clicked.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_search.model.SearchCityParent;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class CityParentListViewAdapter extends BaseAdapter {

    private List<SearchCityParent> provinces = new ArrayList<SearchCityParent>();
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener listener;
    /**
     * -1 means nothing has been chosen yet. In that case getView highlights row 0 instead.
     */
    private int selectedPosition = -1;


    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public CityParentListViewAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the old rows stay. An empty list clears every row. Any other list
     * replaces them.
     */
    public void addAllData(List<SearchCityParent> provinces) {
        if (provinces == null) {
            return;
        }
        if (this.provinces.size() > 0) {
            this.provinces.clear();
        }
        this.provinces.addAll(provinces);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return provinces.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions out of range go straight to List.get, which throws IndexOutOfBoundsException.
        return provinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.search_map_root_listview_item, parent, false);
            holder.item_text = (TextView) view.findViewById(R.id.item_name_text);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The index is set as the tag on the text view, because that is the view the listener
        // receives.
        holder.item_text.setTag(position);
        holder.item_text.setOnClickListener(listener);

        // The selected row is orange. With no selection (-1), row 0 is orange by default. Every
        // other row gets _333333, which also clears colour left on a recycled view. For example,
        // with selectedPosition -1, row 0 is orange and rows 1 and 2 get _333333.
        if (selectedPosition == position) {
            holder.item_text.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            if (selectedPosition == -1 && position == 0) {
                holder.item_text.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                holder.item_text.setTextColor(context.getResources().getColor(R.color._333333));
            }
        }

        SearchCityParent province = provinces.get(position);
        if (province != null) {
            holder.item_text.setText(province.getRegion_name());
        }

        return view;
    }

    static class ViewHolder {
        TextView item_text;
    }
}
