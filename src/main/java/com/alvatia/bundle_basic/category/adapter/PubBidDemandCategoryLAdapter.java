/*
 * Drives the left column of a two-level category picker: it lists first-level categories from the
 * index data and highlights one selected row. It also hands back that row's second-level list so
 * the caller can fill the right column. A row click does not change the selection itself; it only
 * reports the position and item to the listener, and the caller is expected to call
 * updateSelectedUI. That method records the index, redraws, and returns a two-element array of
 * [changed flag, child list]. updateWholeUI swaps in a new data set and forces a reselection even
 * for an unchanged position.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.category.model.PubBidDemandCategoryFirstData;
import com.alvatia.bundle_basic.category.model.PubBidDemandIndexResponse;
import com.alvatia.client.R;

import java.util.ArrayList;

/**
 * 分类选择-页面左侧分类列表
 */
public class PubBidDemandCategoryLAdapter extends BaseAdapter {
    private Context                    mContext;
    private OnEventListener            mOnEventListener;
    /** 一级分类数据 */
    private PubBidDemandIndexResponse.PubBidDemandIndexData mIndexData;
    /** 当前选中的分类索引（从0开始） */
    private int                        mCurSelectedIndex = -1;

    public PubBidDemandCategoryLAdapter(Context context,
                                        PubBidDemandIndexResponse.PubBidDemandIndexData indexData) {
        mContext = context;
        mIndexData = indexData;
        // A null argument becomes an empty data object and a null list becomes an empty list, so
        // getCount can return 0 instead of failing on a missing list.
        if (mIndexData == null) {
            mIndexData = new PubBidDemandIndexResponse.PubBidDemandIndexData();
        }
        if (mIndexData.getCategoryNewTaskList() == null) {
            mIndexData.setCategoryNewTaskList(new ArrayList<PubBidDemandCategoryFirstData>(0));
        }
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    @Override public int getCount() {
        return mIndexData.getCategoryNewTaskList().size();
    }

    /**
     * Out-of-range positions give null rather than throwing; updateSelectedUI relies on this to
     * spot a position with no category behind it.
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

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_item;
        // Rows are recycled: a fresh row is inflated once and its text view is kept in the tag, so
        // later binds skip the findViewById lookup.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.view_pub_bid_demand_category_l_item, null);
            tv_item = (TextView) convertView.findViewById(R.id.bid_demand_category_l_item_text);
            convertView.setTag(tv_item);
        } else {
            tv_item = (TextView) convertView.getTag();
        }
        // Text, colours and click listener are set again on every bind because a recycled row may
        // still carry the state of another position.
        updateUI(position, tv_item, (PubBidDemandCategoryFirstData) mIndexData.getCategoryNewTaskList().get(position));
        updateClickEvent(position, convertView, (PubBidDemandCategoryFirstData) mIndexData.getCategoryNewTaskList().get(position));
        return convertView;
    }

    /**
     * 更新选中的列表项
     * @param position 待选择的分类索引
     * @return [是否需要更新, 二级分类列表]
     */
    public Object[] updateSelectedUI(int position) {
        // Example: with row 2 already selected, updateSelectedUI(2) returns [false, null] and does
        // not redraw.
        return updateSelectedUI(false, position);
    }

    /**
     * 更新整个列表
     * @param position 待选择的分类索引
     * @param indexData 要展示的全部分类数据
     * @return [是否需要更新, 二级分类列表]
     */
    public Object[] updateWholeUI(int position, PubBidDemandIndexResponse.PubBidDemandIndexData indexData) {
        // The old index is cleared so that no highlight from the previous data set survives if the
        // new position is not valid.
        mCurSelectedIndex = -1;
        mIndexData = indexData;
        if (mIndexData == null) {
            mIndexData = new PubBidDemandIndexResponse.PubBidDemandIndexData();
        }
        if (mIndexData.getCategoryNewTaskList() == null) {
            mIndexData.setCategoryNewTaskList(new ArrayList<PubBidDemandCategoryFirstData>(0));
        }
        // Passing true skips the same-position check, so the list redraws and the child list is
        // returned even when the position has not changed.
        return updateSelectedUI(true, position);
    }

    public PubBidDemandIndexResponse.PubBidDemandIndexData getIndexData() {
        return mIndexData;
    }

    public int getCurSelectedIndex() {
        return mCurSelectedIndex;
    }

    private Object[] updateSelectedUI(boolean changeWhole, int position) {
        Object[] values = new Object[2];

        // The same-position shortcut applies only to plain selection calls; a whole-data update
        // always falls through to the refresh branches.
        if (!changeWhole && position == mCurSelectedIndex) {
            // 没有发生改变
            values[0] = false; // 该次数据和上次的数据相同，无需做任何更新处理
            values[1] = null;
        } else {
            // Example: with three categories, position 5 gives null here and falls to the else
            // branch.
            PubBidDemandCategoryFirstData categoryData = (PubBidDemandCategoryFirstData) getItem(position);
            if (categoryData != null) {
                mCurSelectedIndex = position;
                // 不同的数据，需要刷新UI
                this.notifyDataSetChanged();

                values[0] = true;
                // The child list is returned as the category holds it and may be null; the caller
                // gets it in values[1].
                values[1] = categoryData.getChildCategorys();

            } else {
                // New data but no category at this position: the selection is cleared and the list
                // still redraws, and the caller gets true with null children so it can empty the
                // right column.
                if (changeWhole) {
                    // 整个数据集合发生改变
                    mCurSelectedIndex = -1;

                    // 不同的数据，需要刷新UI
                    this.notifyDataSetChanged();

                    values[0] = true;
                    values[1] = null;
                } else {
                    // 选择的数据不存在
                    values[0] = false;
                    values[1] = null;
                }
            }
        }

        return values;
    }

    /**
     * Both text colour and background are set in each branch, because a recycled row would
     * otherwise keep the highlight of the row it showed before.
     */
    private void updateUI(int position, TextView tv_item, PubBidDemandCategoryFirstData categoryData) {
        // 更新数据显示
        tv_item.setText(categoryData.getCategory1Name());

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
    private void updateClickEvent(final int position, View convertView, final PubBidDemandCategoryFirstData categoryData) {
        // The position and item are captured when the row is bound; the click only reports them
        // and leaves mCurSelectedIndex unchanged.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (categoryData == null) return;
                if (mOnEventListener != null) {
                    mOnEventListener.onItemSelected(position, categoryData);
                }
            }
        });
    }

    /**
     * The selected colours come from another library's R class, unlike the unselected text colour.
     */
    private void updateSelectedItemUI(TextView tv_item) {
        // 选中
        tv_item.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        tv_item.setBackgroundColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.gray));
    }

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
         * Receives a click on a bound row; any reaction, such as calling updateSelectedUI, is the
         * implementer's job.
         */
        void onItemSelected(int position, PubBidDemandCategoryFirstData categoryData);
    }
}
