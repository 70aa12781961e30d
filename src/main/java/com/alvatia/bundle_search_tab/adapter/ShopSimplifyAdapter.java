/*
 * Binds a RecyclerView of ShopInfo cards, with an optional trailing footer that shows load-more
 * progress. fromIndex, fixed at construction, decides whether the footer exists: ADAPTER_NO_FOOT
 * drops it, and any other value adds one position after the data. Card binding is passed to a
 * SimpleShopHolderUtils, configured here with pageId, pageIndex and the display options. The
 * footer's look follows footer_state, which the host sets through changeState as pages arrive.
 * Pages are appended with addMoreItemData, replaced with addData, or cleared with
 * removeAllItemData.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.user.favority.adapters.SimpleShopBaseViewHolder;
import com.alvatia.bundle_basic.user.favority.adapters.SimpleShopHolderUtils;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class ShopSimplifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 判断是itemView还是footView
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    protected List<ShopInfo> mDataList;
    /**
     * One false flag per data index. initSelectItem fills it for the initial list, addSelectItem
     * extends it after appends, and removeAllItemData clears it.
     */
    private SparseBooleanArray isSelectItem;
    public Context mContext;
    public City city;

    // 上拉加载更多状态-默认为正在加载中
    private int footer_state = 1;
    // 正在加载中
    public static final int LOADING_MORE = 1;
    // 加载完成已经没有更多数据了
    public static final int NO_MORE = 2;
    // 加载完成,隐藏底部
    public static final int LOAD_FINISH = -1;
    // 此页面有上拉加载更多
    public static final int ADAPTER_HAS_FOOT = 0;
    // 此页面没有上拉加载更多
    public static final int ADAPTER_NO_FOOT = -1;

    /**
     * ADAPTER_NO_FOOT removes the footer. Any other value, such as ADAPTER_HAS_FOOT, keeps it.
     */
    private int fromIndex;
    private int pageId;
    private int pageIndex;

    private SimpleShopHolderUtils simpleShopHolderUtils;

    public void setCity(City city) {
        this.city = city;
    }

    /**
     * A null list becomes a new empty one. Otherwise the caller's list object is held as is, so
     * later changes made to it show on the next refresh.
     */
    public ShopSimplifyAdapter(Context context,List<ShopInfo> dataList, int fromIndex,int pageId,int pageIndex,boolean showDynamic) {
        this.mDataList = dataList;
        if(mDataList==null){
            mDataList=new ArrayList<ShopInfo>();
        }

        this.isSelectItem = new SparseBooleanArray();
        this.mContext = context;
        this.fromIndex = fromIndex;
        this.pageId = pageId;
        this.pageIndex = pageIndex;
        simpleShopHolderUtils=new SimpleShopHolderUtils(mContext);
        simpleShopHolderUtils.setShowDynamci(showDynamic);
        initSelectItem();
    }

    public void setBigFaceWidth(int bigFaceWidth){
        simpleShopHolderUtils.setBigFaceWidth(bigFaceWidth);
    }
    public void setBackground(int drawable){
        simpleShopHolderUtils.setBackground(drawable);
    }

    /**
     * With a footer, the count is one more than the data: 10 shops give 11 positions, and an empty
     * list still gives 1, the footer alone.
     */
    @Override
    public int getItemCount() {
        if (fromIndex == ADAPTER_NO_FOOT) {
            return mDataList.size();
        } else {
            return mDataList.size() + 1;
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (fromIndex == ADAPTER_NO_FOOT) {
            return TYPE_ITEM;
        } else {
            int lastPosition = 0;
            // The last position is the footer. With 10 shops, position 10 is the footer and
            // positions 0 to 9 are cards.
            lastPosition = position + 1;
            if (lastPosition == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_provider_load_more, parent, false);
            // The footer gets a fixed height of 50 dp, converted to pixels for this context.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 50)));
            return new FootViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_simplify_layout, parent, false);
            return new SimpleShopBaseViewHolder(itemView);
        }

        // Reached only for a view type that getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleShopBaseViewHolder) {
            SimpleShopBaseViewHolder viewHolder = (SimpleShopBaseViewHolder) holder;
            ShopInfo entity = mDataList.get(position);
            if (entity != null) {
                simpleShopHolderUtils.bind(viewHolder, entity, pageId, pageIndex,position);
            }

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A footer at position 0 means there are no shops, so its spinner and text are hidden
            // whatever footer_state says.
            if(position==0){
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                return;
            }
            // LOADING_MORE shows the spinner and the loading text. NO_MORE shows only the finished
            // text. LOAD_FINISH hides the whole footer. Any other state leaves a recycled footer
            // as it was.
            switch (footer_state) {
                case LOADING_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_loading));
                    break;
                case NO_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_over));
                    break;
                case LOAD_FINISH:
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setText(mContext.getResources().getString(R.string.new_load_finish));
                    break;
            }
        }
    }

    /**
     * Takes LOADING_MORE, NO_MORE or LOAD_FINISH and refreshes every position, so the footer is
     * rebound with the new state.
     */
    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }

    /**
     * True only for NO_MORE. LOAD_FINISH returns false.
     */
    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }

    /**
     * Clears the list the adapter holds, which may be the caller's own list passed to the
     * constructor or addData.
     */
    public void removeAllItemData() {
        if (mDataList != null) {
            mDataList.clear();
            isSelectItem.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty pages return with no refresh, so the footer state must still be changed
     * through changeState.
     */
    public void addMoreItemData(List<ShopInfo> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        if(mDataList == null){
            mDataList=new ArrayList<ShopInfo>();
        }
        mDataList.addAll(datas);
        addSelectItem();
        notifyDataSetChanged();
    }

    public void addData(List<ShopInfo> datas) {
        if (datas == null) {
            return;
        }
        // Holds the given list object itself and leaves isSelectItem at its old size until the
        // next addMoreItemData extends it.
        mDataList = datas;
        notifyDataSetChanged();
    }

    private void initSelectItem() {
        isSelectItem.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }

    private void addSelectItem() {

        int dataSize = isSelectItem.size();
        // Adds flags only for indices past the current flag count. With 10 flags and 25 shops,
        // indices 10 to 24 get false.
        for (int i = dataSize; i < mDataList.size(); i++) {
            isSelectItem.put(i, false);
        }
    }



    /**
     * Holds the footer's spinner and text, looked up once when the footer view is created.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;

        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreProgressBar = (ProgressBar) itemView.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = (TextView) itemView.findViewById(R.id.load_more_text_view);
        }
    }
}
