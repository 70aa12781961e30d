/*
 * Backs a list of city groups: each row shows a group key as its header and a nested grid of that
 * group's entries, filled by a ServiceCityItemAdapter built for that row, and
 * getSectionForPosition maps a key back to a row index.
 */
package com.alvatia.bundle_basic.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.model.GlobalListVo;
import com.alvatia.client.R;

import java.util.List;

public class ServiceCityAllAdapter extends BaseAdapter {
    private Context context;
    private List<GlobalListVo> data;

    public ServiceCityAllAdapter(Context context, List<GlobalListVo> data) {
        this.context = context;
        this.data = data;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows keep their holder in the view tag, so the id lookups run only when a row
        // is first inflated.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.service_city_item, null);
            holder = new ViewHolder();
            holder.groupTitle = (TextView) convertView.findViewById(R.id.group_title);
            holder.cityItem = (GridView) convertView.findViewById(R.id.service_city_title);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        String city = data.get(position).getKey();
        holder.groupTitle.setText(city);

        // A new grid adapter is built on every bind; a null or empty list sets a null adapter so a
        // recycled row does not keep showing another group's entries.
        if(data.get(position).getList() != null && data.get(position).getList().size()>0){
            holder.cityItem.setAdapter(new ServiceCityItemAdapter(context, data.get(position).getList()));
        }else{
            holder.cityItem.setAdapter(null);
        }

        return convertView;
    }

    /**
     * Scans keys in order and returns the first match's index plus one, so a match at index 0
     * gives 1 and a match at index 3 gives 4; no match gives -1. Each stored key must be non-null
     * because equals is called on it.
     */
    public int getSectionForPosition(String position) {
        for (int i = 0; i < getCount(); i++) {
            if (data.get(i).getKey().equals(position)) {
                return i + 1;
            }
        }
        return -1;
    }

    static class ViewHolder{
        TextView groupTitle;
        GridView cityItem;
    }
}
