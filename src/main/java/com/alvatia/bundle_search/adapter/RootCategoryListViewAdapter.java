/*
 * Feeds a ListView of top-level category rows, each a single text label built from a
 * GuideMoreResponse item. The caller fills the rows with setAllData and marks one with
 * setSelectedPosition, which redraws. getView paints the selected row light gray, or paints row 0
 * when nothing has been chosen yet. Each label carries its row index as a tag and shares the click
 * listener given at construction, so that listener reads the tag to learn which row was tapped.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.model.GuideMoreResponse;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class RootCategoryListViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GuideMoreResponse.GuideMoreItem> mRootCategoryList = new ArrayList<GuideMoreResponse.GuideMoreItem>();
    private View.OnClickListener listener;
    /**
     * -1 means no row has been chosen yet; getView then highlights row 0 as the default.
     */
    private int selectedPosition = -1;

    public RootCategoryListViewAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        notifyDataSetChanged();
    }

    /**
     * Copies the items into the adapter's own list, replacing what was there, but does not redraw.
     * The rows change on the next notifyDataSetChanged, such as the one made by
     * setSelectedPosition.
     */
    public void setAllData(List<GuideMoreResponse.GuideMoreItem> list) {
        if (mRootCategoryList.size() > 0) {
            mRootCategoryList.clear();
        }
        mRootCategoryList.addAll(list);
    }

    @Override
    public int getCount() {
        return mRootCategoryList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a negative position or an empty list instead of throwing; a position
        // past the end still reaches get.
        if (mRootCategoryList == null || mRootCategoryList.isEmpty() || position < 0) {
            return null;
        }
        return mRootCategoryList.get(position);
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
        // The tag is the row index, which lets the shared listener tell rows apart. It is set on
        // every bind because a recycled view still holds the tag of its last row.
        holder.item_text.setTag(position);
        holder.item_text.setOnClickListener(listener);
        if (selectedPosition == position) {
            holder.item_text.setBackgroundColor(context.getResources().getColor(R.color.serch_map_light_gray));
        } else {
            // With nothing chosen, row 0 is highlighted: for selectedPosition -1, position 0 turns
            // gray and every other row turns white.
            if (selectedPosition == -1 && position == 0) {
                holder.item_text.setBackgroundColor(context.getResources().getColor(R.color.serch_map_light_gray));
            } else {
                holder.item_text.setBackgroundColor(context.getResources().getColor(com.just.library.R.color.white));
            }
        }
        GuideMoreResponse.GuideMoreItem item = mRootCategoryList.get(position);
        if (item != null) {
            String itemName = item.getName();
            holder.item_text.setText(itemName);
        }
        return v;
    }

    static class ViewHolder {
        TextView item_text;
    }
}
