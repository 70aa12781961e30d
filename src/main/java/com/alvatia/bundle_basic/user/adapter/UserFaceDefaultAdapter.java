/*
 * Adapter for a list of default avatar images in which at most one entry is marked as chosen.
 * setData swaps in the list, setChosenState stores the chosen index and redraws every row, and
 * getView shows the chosen row's marker and a 2dp border while clearing both on the other rows.
 * getChosenData turns the stored index back into the entry, or null when the index does not fit
 * the current list.
 */
package com.alvatia.bundle_basic.user.adapter;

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

public class UserFaceDefaultAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until setData runs; setData keeps the caller's list object
     * itself.
     */
    private List<DefaultHeaderResponse.DefaultImage> mData = new ArrayList<>();
    private Context context;
    /**
     * -1 means nothing is chosen; an index outside the list also makes getChosenData return null.
     */
    private int mChosenPosition = -1;

    public UserFaceDefaultAdapter(Context context) {
        this.context = context;
    }


    /**
     * A null list is ignored, so the old data stays. The chosen index is not reset here, so after
     * a new list it may point at a different image or past the end.
     */
    public void setData(List<DefaultHeaderResponse.DefaultImage> data) {
        if (data == null) {
            return;
        }
        mData = data;
        notifyDataSetChanged();
    }

    //设置选中状态
    public void setChosenState(int chosenPosition) {
        // Any int is accepted; a full refresh is needed so the previously chosen row loses its
        // marker.
        mChosenPosition = chosenPosition;
        notifyDataSetChanged();
    }

    //返回选中位置
    public int getChosenPosition() {
        return mChosenPosition;
    }

    //返回选中头像数据
    public DefaultHeaderResponse.DefaultImage getChosenData() {
        // The bounds check makes -1, or a stale index after a shorter list arrives, return null
        // instead of throwing.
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
    public DefaultHeaderResponse.DefaultImage getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        UserFaceDefaultAdapter.ViewHolder viewHolder;
        // Standard recycling: children are looked up once, stored in the holder on the view's tag,
        // and reused on later calls.
        if (view == null) {
            view = View.inflate(context, R.layout.face_picture_item, null);
            viewHolder = new UserFaceDefaultAdapter.ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.default_head_image);
            viewHolder.choseState = view.findViewById(R.id.default_head_image_chosen);
            view.setTag(viewHolder);
        } else {
            viewHolder = (UserFaceDefaultAdapter.ViewHolder) view.getTag();
        }

        //判断是否处于选中状态
        if (mChosenPosition == i) {
            viewHolder.choseState.setVisibility(View.VISIBLE);
            viewHolder.imageView.setBorderWidth(ZbjConvertUtils.dip2px(context, 2));
        } else {
            viewHolder.choseState.setVisibility(View.GONE);
            viewHolder.imageView.setBorderWidth(0);
        }

        //加载头像
        DefaultHeaderResponse.DefaultImage defaultImage = mData.get(i);
        // Loads this entry's image URL into the round image view, passing the default face
        // drawable as the placeholder argument.
        ZbjImageCache.getInstance()
                .downloadImage(viewHolder.imageView, defaultImage.image, R.drawable.user_center_default_face);

        return view;
    }

    class ViewHolder {
        private QMUIRadiusImageView imageView;
        private ImageView choseState;
    }
}
