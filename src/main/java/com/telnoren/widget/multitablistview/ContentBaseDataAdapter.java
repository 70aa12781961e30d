package com.telnoren.widget.multitablistview;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a logic's list: holds the rows (mDataList); subclasses make the row views.
 */
public abstract class ContentBaseDataAdapter<T> extends BaseAdapter {

    protected List<T> mDataList;

    public ContentBaseDataAdapter(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    /** Shows list instead of the rows there were (a first page). */
    @SuppressWarnings("unchecked")
    public void resetItemData(List<?> list) {
        List<T> items = list == null ? null : new ArrayList<T>((List<T>) list);
        mDataList.clear();
        if (items != null) {
            mDataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Adds list after the rows there are (the next page). */
    @SuppressWarnings("unchecked")
    public void addMoreItemData(List<?> list) {
        if (list != null) {
            mDataList.addAll((List<T>) list);
        }
        notifyDataSetChanged();
    }

    /** Shows list instead of the rows there were, as resetItemData does. */
    public void setItems(List<?> list) {
        resetItemData(list);
    }

    /** Adds list after the rows there are, as addMoreItemData does. */
    public void addAll(List<?> list) {
        addMoreItemData(list);
    }

    public void clearAllItemData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /** Removes the item at position, if any, and redraws. */
    public void deleteItem(int position) {
        if (position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /** Empties the list, as clearAllItemData does. */
    public void removeAllItemData() {
        clearAllItemData();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
