/*
 * Drives the right column of the second picker: it shows child categories by name. It also holds a
 * parent category id, cateId, supplied together with the list. Each click reports the position,
 * the child and that cateId, so the listener learns which parent the child was shown under. The
 * list and id are replaced together through updateUI(List, int), which redraws.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择-页面右侧分类列表
 */
public class PubCheckInCategoryRAdapter extends BaseAdapter {
    private Context                             mContext;
    private OnEventListener                     mOnEventListener;
    /** 二级分类数据列表 */
    private List<ChildrenServerCategory>        mDataList;
    /**
     * Stays 0, the int default, until updateUI is first called; clicks before that report 0.
     */
    private int                                 cateId;

    /**
     * A null list is replaced by an empty one; cateId is not set here.
     */
    public PubCheckInCategoryRAdapter(Context context, ArrayList<ChildrenServerCategory> mDataList) {
        mContext = context;
        this.mDataList = mDataList;
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<ChildrenServerCategory>(0);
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
        // The row is inflated only when none is recycled, and its text view is stored in the tag
        // for reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.view_pub_bid_demand_category_r_item, null);
            tv_item = (TextView) convertView.findViewById(R.id.bid_demand_category_r_item_text);
            convertView.setTag(tv_item);
        } else {
            tv_item = (TextView) convertView.getTag();
        }
        updateUI(tv_item, mDataList.get(position));
        // The listener is bound again on every call because a recycled row may have carried
        // another position's child.
        updateClickEvent(position, convertView, mDataList.get(position));
        return convertView;
    }

    private void updateUI(TextView tv_item, ChildrenServerCategory categoryData) {
        // 更新数据显示
        tv_item.setText(categoryData.getName()) ;
    }

    private void updateClickEvent(final int position, View convertView, final ChildrenServerCategory categoryData) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (categoryData == null) return;
                // cateId is read when the click happens, not when the row was bound, so a click
                // after updateUI reports the new id.
                if (mOnEventListener != null) {
                    // 回调外部
                    mOnEventListener.onItemSelected(position, categoryData,cateId);
                }
            }
        });
    }

    /**
     * The list is stored rather than copied, with null becoming an empty list, and the id is
     * updated in the same call so both stay in step before the redraw.
     */
    public void updateUI(List<ChildrenServerCategory> dataList,int cateId) {
        mDataList = dataList;
        if (mDataList == null) {
            mDataList = new ArrayList<ChildrenServerCategory>(0);
        }
        this.cateId = cateId;
        notifyDataSetChanged();
    }

    /**
     * 回调事件
     */
    public interface OnEventListener {
        /**
         * Called with the clicked row's position, its child category and the parent id last given
         * to updateUI.
         */
        void onItemSelected(int position, ChildrenServerCategory categoryData,int cateId);
    }
}
