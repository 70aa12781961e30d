/*
 * Feeds a list view from one private list of circles that addData replaces wholesale. getCount,
 * getItem and getView all read that list, and getView binds each circle's text and optional top
 * picture into a reused or newly inflated item view. Because addData calls notifyDataSetChanged at
 * once, it belongs on the thread that owns the view.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.CommunityCirecleGalleryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's circles in the gallery of the circle page: one item per circle, showing its name
 * over its picture.
 */
public class CommunityMyCircleGalleryAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Holds its own copies of the references, so later changes to the caller's list are not shown
     * until addData runs again.
     */
    private final List<CommunityCirecleGalleryBean> data = new ArrayList<>();

    public CommunityMyCircleGalleryAdapter(Context context) {
        this.context = context;
    }

    /** Shows list instead of the circles shown before. */
    public void addData(List<CommunityCirecleGalleryBean> list) {
        // Clearing before the null check means a null list empties the gallery instead of keeping
        // the old circles.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CommunityCirecleGalleryBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and change whenever addData
        // replaces the contents.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with parent and false takes layout parameters from the parent without
        // attaching, since the list attaches the returned view itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.activity_community_circle_gallery_item, parent, false);
        CommunityCirecleGalleryBean bean = getItem(position);
        TextView text = (TextView) view.findViewById(R.id.circle_gallery_text);
        text.setText(bean.getmGalleryText());
        // A picture id of 0 means no drawable resource, so no top drawable is set for that circle.
        if (bean.getmGalleryPic() != 0) {
            text.setCompoundDrawablesWithIntrinsicBounds(0, bean.getmGalleryPic(), 0, 0);
        }
        return view;
    }
}
