/*
 * Feeds a list of category entries to a grid and reuses each row's views through a holder kept in
 * the row's tag. Each row shows the entry's name and an icon. A single listener, set after
 * construction, gets the position and entry of a tapped row; with no listener, taps do nothing.
 */
package com.alvatia.bundle_basic.home_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class IndexCategoryAdapter extends BaseAdapter {

    public interface OnCategoryClickListener {
        void onCateGoryClick(int position, LabelNavigationData data);
    }

    private Context context;
    private List<LabelNavigationData> cateGoryData;
    private OnCategoryClickListener onCategoryClickListener;

    public IndexCategoryAdapter(Context context, List<LabelNavigationData> cateGoryData) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.cateGoryData = cateGoryData == null ? new ArrayList<LabelNavigationData>() : cateGoryData;
    }

    @Override
    public int getCount() {
        return cateGoryData.size();
    }

    @Override
    public Object getItem(int position) {
        return cateGoryData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 2131493136L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the item layout's root layout attributes are not
            // resolved against the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_index_category_item, null);
            viewHolder = new ViewHolder(convertView);
            // Keeping the holder in the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final LabelNavigationData data = cateGoryData.get(position);

        viewHolder.textView.setText(data.getCategoryName());

        // The built-in icon is used only when the first entry has category id 0. An id of 0 at any
        // later position still loads its icon URL, with that drawable as placeholder.
        if (position == 0 && data.getCategoryId() == 0) {
            viewHolder.imageView.setImageResource(R.drawable.guess_like_category);
        } else {
            ZbjImageCache.getInstance().downloadImage(viewHolder.imageView, data.getIconUrl(), R.drawable.guess_like_category);
        }

        // The click handler is replaced on every bind; otherwise a recycled row would report the
        // position and data it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after the rows are drawn still
                // takes effect.
                if (onCategoryClickListener != null) {
                    onCategoryClickListener.onCateGoryClick(position, data);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public ViewHolder(View convertView) {
            imageView = (ImageView) convertView.findViewById(R.id.category_image);
            textView = (TextView) convertView.findViewById(R.id.category_title);
        }
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }
}
