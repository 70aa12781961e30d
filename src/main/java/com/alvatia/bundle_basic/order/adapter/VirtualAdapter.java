/*
 * Lists Virtual items one per row, with a marker image showing which are selected. When selectMax
 * is 1, a row is marked if its value equals the string last given to updateData, or if its
 * position equals the index passed to the constructor. updateData resets that index to -1, so
 * after its first call only the value counts. For any other selectMax, each item's own flag
 * decides, and changeData1 and changeData set or clear it for matching values. setSelectedValue,
 * selectValue and unselectValue forward to updateData, changeData1 and changeData.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.R;

import java.util.List;

public class VirtualAdapter extends BaseAdapter {

    private String select;
    private LayoutInflater mInflater;
    private List<Virtual> mList;
    int selectMax;
    /**
     * -1 matches no position, so no row is marked by index.
     */
    int defultSelect = -1;

    public VirtualAdapter(Context context, List<Virtual> list, int max, int selectListId) {
        mList = list;
        selectMax = max;
        defultSelect = selectListId;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void changeData(String val) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getValue().equals(val)) {
                mList.get(i).setFlag(false);
            }
        }
        notifyDataSetChanged();
    }

    public void changeData1(String val) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getValue().equals(val)) {
                mList.get(i).setFlag(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Virtual getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.release_send_who_item, null);

            holder.vName = (TextView) convertView.findViewById(R.id.namep_tv);
            holder.leftView = (ImageView) convertView
                    .findViewById(R.id.select_img);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Virtual item = mList.get(position);
        holder.vName.setTag(item);
        // This second setTag replaces the first, so the name view's tag ends up holding the
        // position as an Integer, not the item.
        holder.vName.setTag(position);
        holder.vName.setText(item.getTitle());
        if (selectMax == 1) {
            // Until updateData is first called, select is null, so equals returns false and only
            // the default index can mark a row.
            if (item.getValue().equals(select)) {
                holder.leftView.setVisibility(View.VISIBLE);
            } else {
                holder.leftView.setVisibility(View.INVISIBLE);
            }
            // This runs after the value test, so the default index marks its row even when another
            // value is selected, until updateData clears it.
            if (defultSelect == position) {
                holder.leftView.setVisibility(View.VISIBLE);
            }
        } else {

            // Flags are set by changeData1 and cleared by changeData, so several rows can be
            // marked at once.
            if (item.getFlag()) {
                holder.leftView.setVisibility(View.VISIBLE);
            } else {
                holder.leftView.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    public void updateData(String string) {
        this.select = string;
        defultSelect = -1;
        notifyDataSetChanged();
    }

    /** Older callers' names: select one value (single select), mark or clear a value. */
    public void setSelectedValue(String value) {
        updateData(value);
    }

    public void selectValue(String value) {
        changeData1(value);
    }

    public void unselectValue(String value) {
        changeData(value);
    }

    static class ViewHolder {
        TextView vName;
        ImageView leftView; // 选中状态
    }

}
