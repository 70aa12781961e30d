/*
 * Drives the left column of a second category picker fed by JavaServerCategoryResponse.Data. It
 * shows category names and highlights one selected row. Clicks only report the position and item
 * to the listener. The caller is expected to call updateSelectedUI, which records the index,
 * redraws, and returns a three-element array of [changed flag, child list, category id]. The data
 * is fixed at construction, since no method here replaces it.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_order.model.bean.ServerCategory;
import com.alvatia.bundle_server.model.JavaServerCategoryResponse;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 分类选择-页面左侧分类列表
 */
public class PubCheckInCategoryLAdapter extends BaseAdapter {
    private Context                    mContext;
    private OnEventListener            mOnEventListener;
    /** 一级分类数据 */
    private JavaServerCategoryResponse.Data mIndexData;
    /** 当前选中的分类索引（从0开始） */
    private int                        mCurSelectedIndex = -1;

    public PubCheckInCategoryLAdapter(Context context,
                                      JavaServerCategoryResponse.Data indexData) {
        mContext = context;
        mIndexData = indexData;
        // A null argument becomes an empty data object and a null list becomes an empty list, so
        // the count and bind methods read the list without null checks.
        if (mIndexData == null) {
            mIndexData = new JavaServerCategoryResponse.Data();
        }
        if (mIndexData.list == null) {
            mIndexData.list = new ArrayList<ServerCategory>(0);
        }
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    @Override public int getCount() {
        return mIndexData.list.size();
    }

    /**
     * Out-of-range positions give null instead of throwing, which updateSelectedUI uses to detect
     * a missing category.
     */
    @Override public Object getItem(int position) {
        if (position >= 0 && position < mIndexData.list.size()) {
            return mIndexData.list.get(position);
        }
        return null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_item;
        // The row is inflated only when none is recycled, and its text view is cached in the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.view_pub_bid_demand_category_l_item, null);
            tv_item = (TextView) convertView.findViewById(R.id.bid_demand_category_l_item_text);
            convertView.setTag(tv_item);
        } else {
            tv_item = (TextView) convertView.getTag();
        }
        // Text, colours and click listener are all set again because a recycled row may hold
        // another position's state.
        updateUI(position, tv_item, (ServerCategory) mIndexData.list.get(position));
        updateClickEvent(position, convertView, (ServerCategory) mIndexData.list.get(position));
        return convertView;
    }

    /**
     * 更新选中的列表项
     * @param position 待选择的分类索引
     * @return [是否需要更新, 子分类列表, 分类id]
     */
    public Object[] updateSelectedUI(int position) {
        // Example: with row 0 selected, updateSelectedUI(2) on a list of three sets the index to
        // 2, redraws, and returns [true, children of row 2, id of row 2]; updateSelectedUI(0)
        // returns [false, null, null].
        Object[] values = new Object[3];

        // The same position is treated as no change, so a repeated call neither redraws nor
        // returns children.
        if (position == mCurSelectedIndex) {
            // 没有发生改变
            values[0] = false; // 该次数据和上次的数据相同，无需做任何更新处理
            values[1] = null;
            values[2] = null;
        } else {
            // getItem gives null for a position outside the list, which leads to the no-change
            // result below.
            ServerCategory categoryData = (ServerCategory) getItem(position);
            if (categoryData != null) {
                mCurSelectedIndex = position;
                // 不同的数据，需要刷新UI
                this.notifyDataSetChanged();

                values[0] = true;
                // Children and id are returned as the category holds them; the children may be
                // null.
                values[1] = categoryData.getChildren();
                values[2] = categoryData.getId();
            } else {
                // 选择的数据不存在
                values[0] = false;
                // An invalid position leaves the current selection and highlight unchanged.
                values[1] = null;
                values[2] = null;
            }
        }

        return values;
    }

    /**
     * Both colours are set in each branch so a recycled row drops the highlight of the row it
     * showed before.
     */
    private void updateUI(int position, TextView tv_item, ServerCategory categoryData) {
        // 更新数据显示
        tv_item.setText(categoryData.getName());

        // 更新是否选中状态
        if (mCurSelectedIndex == position) {
            // 选中
            updateSelectedItemUI(tv_item);
        } else {
            // 未被选中
            updateUnselectedItemUI(tv_item);
        }
    }

    /**
     * 事件点击接听
     */
    private void updateClickEvent(final int position, View convertView, final ServerCategory categoryData) {
        // The position and item are captured at bind time; the click does not move the highlight
        // itself.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (categoryData == null) return;
                if (mOnEventListener != null) {
                    mOnEventListener.onItemSelected(position, categoryData);
                }
            }
        });
    }

    private void updateSelectedItemUI(TextView tv_item) {
        // 选中
        tv_item.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        tv_item.setBackgroundColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.gray));
    }

    /**
     * The unselected background comes from another library's white colour resource.
     */
    private void updateUnselectedItemUI(TextView tv_item) {
        // 未被选中
        tv_item.setTextColor(mContext.getResources().getColor(R.color._333333));
        tv_item.setBackgroundColor(mContext.getResources().getColor(com.just.library.R.color.white));
    }

    /**
     * 回调事件
     */
    public interface OnEventListener {
        /**
         * Receives a click on a bound row; any selection change is left to the implementer.
         */
        void onItemSelected(int position, ServerCategory categoryData);
    }
}
