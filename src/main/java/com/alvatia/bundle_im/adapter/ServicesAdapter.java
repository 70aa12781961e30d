package com.alvatia.bundle_im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.model.UserFootPrintGet;
import com.alvatia.bundle_im.R;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天中“发送服务”的可选服务（用户足迹）列表：图片、标题、价格和已售数。
 * 点选由列表的 OnItemClickListener 处理，行本身不设点击。
 */
public class ServicesAdapter extends BaseAdapter {

    private Context mContext;
    private List<UserFootPrintGet.UserFoot> mList;
    /** 聊天对象 id */
    private String mTargetId;

    public ServicesAdapter(Context context, List<UserFootPrintGet.UserFoot> list, String targetId) {
        mContext = context;
        mList = list;
        mTargetId = targetId;
    }

    /**
     * 追加下一页；null 忽略。
     */
    public void addMoreItemData(List<UserFootPrintGet.UserFoot> list) {
        if (list != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_foot_print_item, null);
            holder = new ViewHolder();
            holder.faceImageView = (ImageView) convertView.findViewById(R.id.user_foot_stage_face);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.user_foot_title);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.user_foot_price);
            holder.numberTextView = (TextView) convertView.findViewById(R.id.user_foot_number);
            convertView.findViewById(R.id.user_foot_stage_time).setVisibility(View.GONE);
            convertView.findViewById(R.id.into_button).setVisibility(View.GONE);
            convertView.findViewById(R.id.foot_line).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserFootPrintGet.UserFoot data = mList.get(position);
        ZbjImageCache.getInstance().downloadImage(holder.faceImageView, data.getImgUrl());
        holder.titleTextView.setText(data.getTitle() == null ? "" : data.getTitle());
        String price = "";
        if (data.getPrice() != null) {
            price = "¥" + Double.toString(data.getPrice());
            if (data.getUnit() != null && data.getUnit().length() > 0) {
                price = price + "/" + data.getUnit();
            }
        }
        holder.priceTextView.setText(price);
        holder.numberTextView.setText(mContext.getResources().getString(R.string.foot_service_number, Integer.toString(data.getSaleCount())));
        return convertView;
    }

    static class ViewHolder {
        ImageView faceImageView;
        TextView titleTextView;
        TextView priceTextView;
        TextView numberTextView;
    }
}
