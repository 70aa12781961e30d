/*
 * Backs a category popup list with its own list of PopModel entries and colors the row at the
 * selected index orange and every other row in the normal choice color. Callers pass the data and
 * the selected index through setData, which refreshes the list, and getView then reuses recycled
 * rows through a holder stored in each row's tag.
 */
package com.alvatia.bundle_category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_category.model.PopModel;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 品类弹窗列表，高亮当前选中项
 */
public class CategoryPopupAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Filled only by setData, which clears it and copies the caller's entries in, so later changes
     * to the caller's list do not show here.
     */
    private List<PopModel> mListValues;
    /**
     * Index of the highlighted row, compared with each position in getView.
     */
    private int mCurrentPosition;

    public CategoryPopupAdapter(Context mContext) {
        this.mContext = mContext;
        mListValues = new ArrayList<PopModel>(0);
    }

    /**
     * A null list empties the adapter but keeps the previously selected index.
     */
    public void setData(List<PopModel> list,int position) {
        mListValues.clear();
        if (null == list) {
            notifyDataSetChanged();
            return;
        }
        mListValues.addAll(list);
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListValues.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself, not the PopModel at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupChooseHolder holder = null;

        // Only a freshly inflated row gets a new holder; a recycled row reuses the one in its tag,
        // so after this block holder points at this row's TextView either way.
        if (null == convertView) {
            holder = new PopupChooseHolder();
            convertView = View.inflate(mContext, R.layout.view_category_popup_item, null);
            holder.mChooseText = (TextView) convertView.findViewById(R.id.popup_text);
            convertView.setTag(holder);
        } else {
            holder = (PopupChooseHolder) convertView.getTag();
        }
        if (null == mListValues.get(position)) return null;

        holder.mChooseText.setText(mListValues.get(position).name);
        // The color is set in both branches because a recycled row may still carry the highlight
        // from another position.
        if(position == mCurrentPosition){
            holder.mChooseText.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        }else{
            holder.mChooseText.setTextColor(mContext.getResources().getColor(R.color.shop_choose_text_nomal));
        }

        return convertView;
    }

    static class PopupChooseHolder {
        public TextView mChooseText; // 选项文字
    }
}
