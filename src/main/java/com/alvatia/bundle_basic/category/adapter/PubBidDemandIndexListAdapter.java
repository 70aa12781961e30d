/*
 * Supplies the category list shown in a popup on the index page: each row shows a first-level name
 * and subtitle, and the title is highlighted when selected. Unlike the column adapters, selection
 * happens inside the click handler. A click on an unselected row with second-level data first asks
 * the listener to hide static info, then records the selection and redraws, and then reports the
 * item. A row without such data is reported but never highlighted, and a click on the already
 * selected row is ignored. resetSelected clears the highlight from outside.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.category.helper.PubBidDemandIndexHelper;
import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 选择分类Index页PopupWindow分类列表适配器
 */
public class PubBidDemandIndexListAdapter extends BaseAdapter {
    private Context         mContext;
    private OnEventListener mOnEventListener;

    /** 当前选中的分类列表项索引 */
    private int                        mCurSelectedIndex = -1; // -1默认无选中
    /**
     * Held as given; its category list is read on every count, lookup and bind.
     */
    private PubBidDemandIndexResponse.PubBidDemandIndexData mIndexData;

    /**
     * Only a null list is replaced here; the data object itself must be non-null because it is
     * dereferenced at once.
     */
    public PubBidDemandIndexListAdapter(Context context,
                                        PubBidDemandIndexResponse.PubBidDemandIndexData indexData) {
        mContext = context;
        mIndexData = indexData;
        if (mIndexData.getCategoryNewTaskList() == null) {
            mIndexData.setCategoryNewTaskList(new ArrayList<PubBidDemandCategoryFirstData>(0));
        }
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    /**
     * Clears the highlight and redraws, which also lets the next click on the same row pass the
     * same-row guard.
     */
    public void resetSelected() {
        mCurSelectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mIndexData.getCategoryNewTaskList().size();
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    @Override public Object getItem(int position) {
        if (position >= 0 && position < mIndexData.getCategoryNewTaskList().size()) {
            return mIndexData.getCategoryNewTaskList().get(position);
        }
        return null;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Title and subtitle views are found once per inflated row and cached in a holder kept in
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.view_pub_bid_demand_index_item, null);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.bid_demand_index_item_title);
            holder.tvDescribe = (TextView) convertView.findViewById(R.id.bid_demand_index_item_describe);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        updateUI(position, holder, (PubBidDemandCategoryFirstData) mIndexData.getCategoryNewTaskList().get(position));
        updateClickEvent(position, convertView, (PubBidDemandCategoryFirstData) mIndexData.getCategoryNewTaskList().get(position));
        return convertView;
    }

    public PubBidDemandIndexResponse.PubBidDemandIndexData getIndexData() {
        return mIndexData;
    }

    private void updateUI(int position, ViewHolder holder, PubBidDemandCategoryFirstData categoryData) {
        // 更新数据显示
        holder.tvTitle.setText(categoryData.getCategory1Name());
        // The subtitle is shown as plain text in every state; only the title's colours reflect the
        // selection.
        holder.tvDescribe.setText(categoryData.getSubTitle());

        // 更新是否选中状态
        if (mCurSelectedIndex == position) {
            // 选中
            updateSelectedItemUI(holder.tvTitle);
        } else {
            // 未被选中
            updateUnselectedItemUI(holder.tvTitle);
        }
    }

    /**
     * 事件点击接听
     */
    private void updateClickEvent(final int position, View convertView, final PubBidDemandCategoryFirstData categoryData) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (categoryData == null) return;
                // A repeat click on the selected row is dropped entirely, and the listener is not
                // called.
                if (mCurSelectedIndex == position) return;

                // 首次选择 || 和之前选中不一样
                if (PubBidDemandIndexHelper.hasCategorySndData(categoryData)) { // 有子分类的才做选中处理
                    if (mOnEventListener != null) {
                        // The hide call comes before the selection and redraw, so the listener
                        // acts while the old row is still highlighted.
                        mOnEventListener.setOnStaticInfoHide();
                    }
                    mCurSelectedIndex = position;
                    PubBidDemandIndexListAdapter.this.notifyDataSetChanged();
                }

                // Reached for every click that passes both guards, whether or not the row became
                // selected.
                if (mOnEventListener != null) {
                    mOnEventListener.onItemSelected(position, categoryData);
                }
            }
        });
    }

    private void updateSelectedItemUI(TextView tvTitle) {
        // 选中
        tvTitle.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        tvTitle.setBackgroundColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.gray));
    }

    private void updateUnselectedItemUI(TextView tvTitle) {
        // 未被选中，背景透明
        tvTitle.setTextColor(mContext.getResources().getColor(R.color._333333));
        // A colour value of 0 is fully transparent, so an unselected title shows the row
        // background beneath it.
        tvTitle.setBackgroundColor(0);
    }

    /**
     * 回调事件
     */
    public interface OnEventListener {
        void onItemSelected(int position, PubBidDemandCategoryFirstData categoryData);
        /**
         * Called only when a row with second-level data is about to become selected.
         */
        void setOnStaticInfoHide();
    }

    /**
     * Caches a row's two text views so rebinding does not search the view tree.
     */
    private static class ViewHolder {
        TextView tvTitle;
        TextView tvDescribe;
    }
}
