/*
 * Backs an AdapterView of contract photos picked by the user, plus one trailing cell that shows an
 * add image. setItemWidth sizes each image so that three cells fit across the screen width, each
 * 1.3 times as tall as it is wide. Inflated cells are cached by position rather than recycled
 * through convertView. Each getView re-applies the size and binds either the add image or a Glide
 * load of the photo's file path. updataData appends photos and removeData drops one by position,
 * and both refresh the view.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.photoselector.model.PhotoModel;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同上传图片Adapter
 */
public class UploadContractBaseAdapter extends BaseAdapter {
    private Context mContext;
    private FrameLayout.LayoutParams itemLayoutParams;
    /**
     * Positions 0 to size-1 are photos; position size is the add cell.
     */
    public List<PhotoModel> mPhotos = new ArrayList<>(0);
    /**
     * Cell views keyed by position. Entries are only ever added, so after removeData a position
     * keeps its old view and is bound to its new photo on the next getView.
     */
    private SparseArray<View> viewMap = new SparseArray<>();

    static class ContractHolder {
        ImageView contractImage;
        ProgressBar loadingBar;
    }

    public UploadContractBaseAdapter(Context context, int screenWidth) {
        mContext = context;
        setItemWidth(screenWidth);
    }


    public void setItemWidth(int screenWidth) {
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.contract_item_horizontalSpacing);
        // Example: screenWidth 1080 and a 30 px spacing give (1080 - 60) / 3 = 340 px wide and 442
        // px high; integer division drops any remainder.
        int width = (screenWidth - padding * 2) / 3;
        int height = (int) (width * 1.3);
        itemLayoutParams = new FrameLayout.LayoutParams(width, height);

    }

    public void updataData(List<PhotoModel> photos) {
        mPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        mPhotos.remove(position);
        notifyDataSetChanged();
    }

    @Override

    public int getCount() {
        //加入一个作为add按钮
        return mPhotos.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        PhotoModel item = null;
        try {
            // For the add position, get throws and the catch leaves null, which getView reads as
            // the add cell: with 2 photos, position 2 gives null.
            item = mPhotos.get(position);
        } catch (Exception e) {
            //未获取到文件
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cItemView;
        ContractHolder holder;

        // convertView is not used; the cache alone decides whether a cell is inflated.
        if (viewMap.get(position) == null) {
            holder = new ContractHolder();
            cItemView = LayoutInflater.from(mContext).inflate(R.layout.contract_item_layout, null);
            holder.contractImage = cItemView.findViewById(R.id.contract_item_image);
            holder.loadingBar = cItemView.findViewById(R.id.upload_loading);
            cItemView.setTag(holder);
            //保存到缓存中，避免重复解析
            viewMap.put(position, cItemView);
        } else {
            cItemView = viewMap.get(position);
            holder = (ContractHolder) cItemView.getTag();
        }

        // Applied on every bind so that a later setItemWidth also reaches cached cells.
        holder.contractImage.setLayoutParams(itemLayoutParams);
        //加入拾取按钮（也就是+加号）
        if (getItem(position) == null) {
            holder.contractImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.contract_add_image));
        } else {
            PhotoModel photo = (PhotoModel) getItem(position);
            holder.contractImage.setTag(photo);
            setImageDrawable(photo, holder);
        }
        return cItemView;
    }

    public void setImageDrawable(PhotoModel photo, ContractHolder holder) {
        Glide.with(mContext)
                .load("file://" + photo.getOriginalPath())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.contractImage.setImageDrawable(resource);
                        holder.loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        holder.contractImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_picture_loadfailed));
                        holder.loadingBar.setVisibility(View.GONE);
                    }
                });
    }
}
