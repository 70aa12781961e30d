/*
 * Holds its own copy of the search results: resetData replaces the copy with the given list, or
 * empties it when given null, and clearData empties it. getView reuses rows through a ViewHolder
 * and shows each place's name above its city and district run together, leaving out any missing
 * part.
 */
package com.alvatia.bundle_personal.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.model.AddressEvent;
import com.alvatia.bundle_personal.model.PerAddDate;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Suggested places of the address search. Tapping one sends its name back as an AddressEvent
 * and closes the search screen, as its confirm button does.
 */
public class PersonalAddressAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * The adapter copies lists into this one and never shares them, so later changes to a caller's
     * list do not reach the adapter.
     */
    private List<PerAddDate.ResultBean> datalist = new ArrayList<>();

    public PersonalAddressAdapter(Activity activity) {
        this.activity = activity;
    }

    public void resetData(List<PerAddDate.ResultBean> list) {
        datalist.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            datalist.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        datalist.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public PerAddDate.ResultBean getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_personal_address, parent, false);
            // The view lookups run once per new row; reused rows read them back from the tag.
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tvDetail = (TextView) convertView.findViewById(R.id.tv_address_detail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PerAddDate.ResultBean item = datalist.get(position);
        holder.tvName.setText(item.getName());
        // Null parts become empty strings so the text never shows the word null; for example, a
        // set city with a null district shows just the city.
        holder.tvDetail.setText((item.getCity() == null ? "" : item.getCity()) + (item.getDistrict() == null ? "" : item.getDistrict()));
        // The listener is set on every bind because a reused row may now show another place; item
        // is the place bound at this moment.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEvent event = new AddressEvent();
                event.addressName = item.getName();
                // The event is posted before the activity finishes, carrying only the name, not
                // the city or district.
                HermesEventBus.getDefault().post(event);
                activity.finish();
            }
        });
        return convertView;
    }

    /**
     * Caches the two text views of one row.
     */
    private static class ViewHolder {
        TextView tvName;
        TextView tvDetail;
    }
}
