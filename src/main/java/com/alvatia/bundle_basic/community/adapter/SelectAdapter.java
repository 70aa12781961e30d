/*
 * Backs a single-choice text list for an AdapterView. setData replaces the strings and
 * setChosenState marks one index. getView then colours that row's text with one colour resource
 * and every other row with another.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;

public class SelectAdapter extends BaseAdapter {
    private ArrayList<String> data = new ArrayList<>();
    private Context context;
    /**
     * The value -1 means no row is highlighted, because no index passed to getView equals it.
     */
    private int mChosenPosition = -1;

    public SelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored. Otherwise the caller's list object itself is kept, so later changes
     * to it show on the next redraw.
     */
    public void setData(ArrayList<String> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setChosenState(int position) {
        mChosenPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Recycled rows carry their ViewHolder in the tag, so inflating and looking up views
        // happen only for new rows.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.selector_list_item, null);
            viewHolder.item_text = view.findViewById(R.id.item_name_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.item_text.setText(data.get(i));
        if (mChosenPosition == i) {
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color._ff6900));
        } else {
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color._2a2a2a));
        }
        return view;
    }

    static class ViewHolder {
        TextView item_text;
    }
}
