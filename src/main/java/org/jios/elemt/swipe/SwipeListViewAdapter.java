/*
 * Backs a ListView with a raw List and one row layout. getView gets a reused or newly inflated row
 * from SwipeViewHolder and passes it, with the item at that position, to the subclass's convert.
 * Each data method changes mDatas in place and then calls notifyDataSetChanged so the list
 * rebinds; the List passed to the constructor is kept, not copied, so the caller sees these
 * changes.
 */
package org.jios.elemt.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows (of one layout, usually a SwipeMenuLayout) are filled in convert.
 */
public abstract class SwipeListViewAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * Never null: a null list from the constructor becomes an empty ArrayList.
     */
    protected List mDatas;
    protected final int mLayoutId;

    public SwipeListViewAdapter(Context context, List datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas == null ? new ArrayList() : datas;
        this.mLayoutId = layoutId;
    }

    public abstract void convert(SwipeViewHolder holder, Object item, int position);

    public List getDatas() {
        return mDatas;
    }

    /** Shows datas instead of the rows there were. */
    @SuppressWarnings("unchecked")
    public void initDatas(List datas) {
        // Skips the clear when given getDatas() itself, which would otherwise empty the source and
        // show no rows.
        if (datas != mDatas) {
            mDatas.clear();
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    /** Adds datas after the rows there are (the next page). */
    @SuppressWarnings("unchecked")
    public void addDatas(List datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void removeAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and do not follow an item when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeViewHolder holder = SwipeViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
