/*
 * Backs a ListView-style popup of GroupCategory names and highlights the entry at
 * currentSelectedPosition. Rows are reused through a tag holder, and every call to getView sets
 * the highlighted or plain state again. Changing the selection or the data refreshes the list.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class RankPopupCategoryAdapter extends BaseAdapter {
    private Context context;
    private List tabs = new ArrayList<>();
    /**
     * -1 means no entry is highlighted.
     */
    public int currentSelectedPosition = -1;

    public RankPopupCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Object getItem(int position) {
        return tabs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // New rows get a Holder stored as their tag; reused rows read it back instead of looking
        // up views again.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.popupview_category_item, null);
            holder.categoryTextView = (TextView) convertView.findViewById(com.telnoren.face.R.id.tv_title);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.img_selected);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Entries are cast to GroupCategory, so setData must supply only that type.
        GroupCategory category = (GroupCategory) tabs.get(position);
        String categoryName = category.categoryName;
        holder.categoryTextView.setText(categoryName);
        // Background and tick are set in both branches because a reused row may have been the
        // selected one.
        if (currentSelectedPosition == position) {
            convertView.setBackgroundResource(R.drawable.button_checked_drawable2);
            holder.selectImage.setVisibility(View.VISIBLE);
        } else {
            convertView.setBackgroundResource(R.drawable.search_tab_uncheck_drawable);
            holder.selectImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        this.currentSelectedPosition = currentSelectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list reference as-is and refreshes.
     */
    public void setData(List<GroupCategory> categories) {
        this.tabs = categories;
        notifyDataSetChanged();
    }

    static class Holder {
        TextView categoryTextView;
        ImageView selectImage;
    }
}
