/*
 * Wraps a RecyclerView list with any number of header and footer views placed before and after the
 * data items. Header and footer views are stored under view-type keys starting at 100000 and
 * 200000. getItemViewType maps a position to one of those keys, and onCreateViewHolder looks the
 * key up to wrap the stored view in a plain holder, or else asks the subclass for a content
 * holder. onBindViewHolder skips header and footer positions and passes the data item, offset by
 * the header count, to the subclass's convert.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装了头尾布局的adapter，传入item数据及类型，对应的viewholder即可
 */

public abstract class HFBaseAdapter<K extends RecyclerView.ViewHolder,T> extends RecyclerView.Adapter {

    /**
     * Base offsets for header and footer view types. With two headers their types are 100000 and
     * 100001, well apart from content types, which are small position-based numbers.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;
    /**
     * Maps view type to header view. addHeaderView uses the current size as the offset, so keys
     * stay dense and keyAt(position) in getItemViewType picks the header for a position.
     */
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();
    protected List<T> mData = new ArrayList<>();
    protected Context mContext;

    public HFBaseAdapter(Context context){
        mContext = context;
    }

    /**
     * A null list is ignored and the previous data stays. Otherwise the given list itself becomes
     * the backing data and the whole list is refreshed.
     */
    public void setData(List<T> data){
        if(data != null){
            mData = data;
            notifyDataSetChanged();
        }
    }


    /**
     * 子类实现创建view holder的方法
     * @param parent
     * @return RecyclerView
     */
    protected abstract RecyclerView.ViewHolder getContentHolder(ViewGroup parent);


    /**
     * 集成类实现数据和view的绑定
     * @param viewHolder
     * @param data
     */
    protected abstract void convert(K viewHolder, T data);


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //header
        RecyclerView.ViewHolder holder = null;
        // The view type decides the holder kind. A type found in either map gets the stored view,
        // and anything else is content, so getContentHolder receives no type.
        if (mHeaderViews.get(viewType) != null) {
            holder = new HFHolder(mHeaderViews.get(viewType));
        } else if (mFootViews.get(viewType) != null) {
            holder = new HFHolder(mFootViews.get(viewType));
        }else{
            holder = getContentHolder(parent);
        }

        return holder;
    }


    private class HFHolder extends RecyclerView.ViewHolder{

        HFHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            //header直接返回
            return;
        }

        if (isFooterViewPos(position)) {
            return;
        }

        // The layout position minus the header count gives the data index. With two headers,
        // layout position 5 binds mData.get(3).
        int pos = holder.getLayoutPosition()-getHeadersCount();
        // The cast to K holds because every type that is neither header nor footer got its holder
        // from getContentHolder.
        convert((K) holder, mData.get(pos));
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return mHeaderViews.keyAt(position);
        }

        if (isFooterViewPos(position)) {
            // The footer index counts from the first footer. With 2 headers, 10 items and position
            // 13, keyAt(1) gives 200001.
            return mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        // Content rows use their data index as the view type, so the first item is type 0.
        return position - getHeadersCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position) {
        // Footers start after all headers and items. With 2 headers and 10 items, position 12 is
        // the first footer.
        return position >= getHeadersCount() + getRealItemCount();
    }

    public void removeAllHeaders(){
        mHeaderViews.clear();
        notifyDataSetChanged();
    }

    public void removeAllFooters(){
        mFootViews.clear();
        notifyDataSetChanged();
    }

    /**
     * No notify is sent here, so the header appears on the next refresh, such as setData.
     */
    public void addHeaderView(View view) {
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public void addFootView(View view) {
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    private int getRealItemCount() {
        return mData.size();
    }
}
