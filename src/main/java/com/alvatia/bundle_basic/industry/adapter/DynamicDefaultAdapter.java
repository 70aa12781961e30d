/*
 * Backs a list of preset avatar images from which the user picks one. setData swaps in the image
 * list and setChosenState records one selected position; both trigger a redraw. getView then shows
 * the tick overlay and a 2dp border on the chosen cell and clears them on every other cell.
 * getChosenData reads back the selected image, or null when no valid position is chosen.
 */
package com.alvatia.bundle_basic.industry.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.industry.model.DefaultHeaderResponse;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicDefaultAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount returns 0 before setData; setData stores the caller's list
     * reference, so later changes to that list show up here.
     */
    private List<DefaultHeaderResponse.DefaultImage> mData = new ArrayList<>();

    /**
     * -1 means nothing is chosen; it matches no row position, so getView draws no cell as
     * selected.
     */
    private int mChosenPosition = -1;

    private Context context;

    public DynamicDefaultAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DefaultHeaderResponse.DefaultImage> list) {
        // A null list is ignored, keeping the previous data and skipping the redraw.
        if (list != null) {
            this.mData = list;
            notifyDataSetChanged();
        }
    }

    /**
     * @ 设置选中状态
     */
    public void setChosenState(int position) {
        // No range check here; an out-of-range position matches no row, and getChosenData returns
        // null for it.
        this.mChosenPosition = position;
        notifyDataSetChanged();
    }

    /**
     * @ 返回选中的position
     */
    public int getChosenPosition() {
        return mChosenPosition;
    }

    /**
     * @ 返回选中的数据
     */
    public DefaultHeaderResponse.DefaultImage getChosenData() {
        // Guards against -1 and against a position left over from a longer list, e.g. position 5
        // chosen, then setData with 3 images, gives null.
        if (mChosenPosition >= 0 && mChosenPosition < mData.size()) {
            return mData.get(mChosenPosition);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public DefaultHeaderResponse.DefaultImage getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled: a fresh row is inflated and its holder tagged once, and reused rows
        // fetch the holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.head_picture_item, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.default_head_image);
            holder.choseState = convertView.findViewById(R.id.default_head_image_chosen);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置选中状态
        if (mChosenPosition == position) {
            holder.choseState.setVisibility(View.VISIBLE);
            holder.imageView.setBorderWidth(ZbjConvertUtils.dip2px(context, 2f));
        } else {
            holder.choseState.setVisibility(View.GONE);
            holder.imageView.setBorderWidth(0);
        }

        DefaultHeaderResponse.DefaultImage model = mData.get(position);
        ZbjImageCache.getInstance().downloadImage(holder.imageView, model.image, R.drawable.user_center_default_face);
        return convertView;
    }

    class ViewHolder {
        private QMUIRadiusImageView imageView;
        private ImageView choseState;
    }
}
