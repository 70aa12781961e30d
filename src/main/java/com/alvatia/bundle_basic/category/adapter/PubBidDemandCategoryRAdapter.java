/*
 * Drives the right column of the picker: it shows second-level categories by name and reports each
 * click with its position and item. It keeps no selection state. The caller replaces the whole
 * list through updateUI(List), which turns null into an empty list and redraws. The listener is
 * optional; without one, clicks do nothing.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择-页面右侧分类列表
 */
public class PubBidDemandCategoryRAdapter extends BaseAdapter {
    private Context                    mContext;
    private OnEventListener            mOnEventListener;
    /** 二级分类数据列表 */
    private List<PubBidDemandCategorySndData> mDataList;

    /**
     * A null list is replaced by an empty one, so getCount returns 0 instead of failing.
     */
    public PubBidDemandCategoryRAdapter(Context context, ArrayList<PubBidDemandCategorySndData> mDataList) {
        mContext = context;
        this.mDataList = mDataList;
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<PubBidDemandCategorySndData>(0);
        }
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    @Override public int getCount() {
        return mDataList.size();
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    @Override public Object getItem(int position) {
        if (position >= 0 && position < mDataList.size()) {
            return mDataList.get(position);
        }
        return null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_item;
        // A new row is inflated only when none is recycled, and its text view is stored in the tag
        // for reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.view_pub_bid_demand_category_r_item, null);
            tv_item = (TextView) convertView.findViewById(R.id.bid_demand_category_r_item_text);
            convertView.setTag(tv_item);
        } else {
            tv_item = (TextView) convertView.getTag();
        }
        updateUI(tv_item, (PubBidDemandCategorySndData) mDataList.get(position));
        // The listener is bound again on every call because a recycled row may have carried
        // another position's item.
        updateClickEvent(position, convertView, (PubBidDemandCategorySndData) mDataList.get(position));
        return convertView;
    }

    private void updateUI(TextView tv_item, PubBidDemandCategorySndData categoryData) {
        // 更新数据显示
        tv_item.setText(categoryData.getCategory2Name()) ;
    }

    /**
     * The position and item are fixed at bind time; the click is forwarded only when a listener is
     * set.
     */
    private void updateClickEvent(final int position, View convertView, final PubBidDemandCategorySndData categoryData) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (categoryData == null) return;
                if (mOnEventListener != null) {
                    // 回调外部
                    mOnEventListener.onItemSelected(position, categoryData);
                }
            }
        });
    }

    /**
     * The given list itself is stored rather than copied, so later changes the caller makes to it
     * show on the next redraw; null becomes an empty list.
     */
    public void updateUI(List<PubBidDemandCategorySndData> dataList) {
        mDataList = dataList;
        if (mDataList == null) {
            mDataList = new ArrayList<PubBidDemandCategorySndData>(0);
        }
        notifyDataSetChanged();
    }

    /**
     * 回调事件
     */
    public interface OnEventListener {
        /**
         * Called with the clicked row's position and item; the adapter itself does nothing further
         * with the click.
         */
        void onItemSelected(int position, PubBidDemandCategorySndData categoryData);
    }
}
