/*
 * Supplies the default avatar images to an AdapterView and tracks one chosen position. setData
 * replaces the backing list and setChosenState moves the selection; both refresh every visible row
 * through notifyDataSetChanged. getView reuses recycled rows through a ViewHolder kept in the view
 * tag, shows the check mark and a border only on the chosen row, sizes each row's root as a square
 * and starts an image download through ZbjImageCache with a fallback drawable. Callers read the
 * selection back with getChosenData, which returns null while no valid position is chosen.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.industry.model.DefaultHeaderResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: FaceDefaultAdapter
 * <p>
 * FileType: java
 * <p>
 * Description: 选择默认头像列表适配器
 */
public class FaceDefaultAdapter extends BaseAdapter {
    /**
     * Never null: it starts empty and setData ignores null, so getCount and getView need no null
     * checks. The list passed to setData is stored as given.
     */
    private List<DefaultHeaderResponse.DefaultImage> mData = new ArrayList<>();
    /**
     * -1 means nothing is chosen. Any value outside 0..size-1 also matches no row, so no check
     * mark is shown.
     */
    private int mChosenPosition = -1;
    private final Context context;

    public FaceDefaultAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list keeps the current data and skips the refresh. The chosen position is left
     * unchanged in both cases.
     */
    public void setData(List<DefaultHeaderResponse.DefaultImage> data) {
        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * There is no range check here; getChosenData filters instead. For example, 5 on a 3-item list
     * is stored, but getChosenData returns null.
     */
    public void setChosenState(int chosenPosition) {
        this.mChosenPosition = chosenPosition;
        notifyDataSetChanged();
    }

    public int getChosenPosition() {
        return mChosenPosition;
    }

    public DefaultHeaderResponse.DefaultImage getChosenData() {
        if (mChosenPosition >= 0 && mChosenPosition < mData.size()) {
            return mData.get(mChosenPosition);
        }
        return null;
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
        // The id is just the position, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row inflates and looks up its views. A recycled row gets its holder back from
        // the tag that was set when it was created.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.face_picture_item, null);
            viewHolder = new ViewHolder();
            viewHolder.rootView = convertView.findViewById(com.alvatia.client.R.id.root_view);
            viewHolder.imageView = convertView.findViewById(R.id.default_head_image);
            viewHolder.choseState = convertView.findViewById(R.id.default_head_image_chosen);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 选中状态
        if (mChosenPosition == position) {
            viewHolder.choseState.setVisibility(View.VISIBLE);
            // The else branch resets the border to 0 and hides the mark. This is needed because a
            // recycled row may have been the chosen one before.
            viewHolder.imageView.setBorderWidth(ZbjConvertUtils.dip2px(context, 2));
        } else {
            viewHolder.choseState.setVisibility(View.GONE);
            viewHolder.imageView.setBorderWidth(0);
        }
        // View.inflate with a null parent does not keep the layout's own root size, so a square of
        // dip2px(70) on each side is set on every bind.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ZbjConvertUtils.dip2px(context, 70), ZbjConvertUtils.dip2px(context, 70));
        viewHolder.rootView.setLayoutParams(layoutParams);
        DefaultHeaderResponse.DefaultImage defaultImage = mData.get(position);
        // The download targets the reused ImageView, so each bind starts a load for the image at
        // this row's position.
        ZbjImageCache.getInstance().downloadImage(viewHolder.imageView, defaultImage.image, R.drawable.user_center_default_face);
        return convertView;
    }

    class ViewHolder {
        private FrameLayout rootView;
        private QMUIRadiusImageView imageView;
        private ImageView choseState;
    }
}
