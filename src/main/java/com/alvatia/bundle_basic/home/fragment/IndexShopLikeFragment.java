/*
 * Shows a vertical list of shops loaded page by page and tells its parent scroll container whether
 * the list sits at its top. onViewCreated builds the list and adapter and calls initData, which
 * loads page 0; the adapter's load-more callback calls onLoadMore for the next page. Both paths go
 * through requestShopLike, whose callback hands the shops to updateUI with a type flag that
 * chooses between replacing and appending. A failed first load is ignored, while a failed
 * load-more rolls the page counter back.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.alvatia.bundle_basic.home.fragment.adpter.IndexShopLikeAdapter;
import com.alvatia.bundle_basic.home.fragment.model.InitIndexShopLikeFragmentEvent;
import com.alvatia.bundle_basic.home.fragment.model.ShopLikeRequest;
import com.alvatia.bundle_basic.home.fragment.model.ShopLikeResponse;
import com.alvatia.bundle_basic.home.view.MyScrollerRecyclerView;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class IndexShopLikeFragment extends IndexBaseLikeFragment implements AbsRecyclerViewAdapter.OnLoadMoreListener {

    /**
     * Host context saved in onAttach; the layout manager and adapter need it, so onViewCreated has
     * to follow attachment.
     */
    private Context context;
    private MyScrollerRecyclerView recyclerView;
    private IndexShopLikeAdapter adapter;
    private boolean isFirst = true;
    static final int START_PAGE_NUM = 0;
    /**
     * Last page requested; initData resets it and onLoadMore advances it.
     */
    private int page = START_PAGE_NUM;
    /**
     * Sent with each request and compared with each load-more result to detect the last page.
     */
    private int pageSize = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Posts an InitIndexShopLikeFragmentEvent on the default HermesEventBus whenever this
        // fragment detaches.
        HermesEventBus.getDefault().post(new InitIndexShopLikeFragmentEvent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index_shop_like, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (MyScrollerRecyclerView) view.findViewById(R.id.recycler_view);
        // A single vertical column, not laid out in reverse.
        LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // With nested scrolling off, the list does not hand scroll deltas to a nested-scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    firstVisibleItem = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                // 控制是否滚动自身相关的变量
                View firstChild = recyclerView.getChildAt(0);
                // True only when position 0 is the first visible item and its top is flush with
                // the list top. A list scrolled by 12px has a first child top of -12, so the flag
                // turns false.
                boolean scrollToTop = firstChild != null && firstChild.getTop() == 0 && firstVisibleItem == 0;
                // Inherited canScrollUp, refreshed on every scroll event.
                canScrollUp = scrollToTop;
            }
        });
        List<ShopLikeResponse.DataBean.ListShopBean> arrayList = new ArrayList<>();
        adapter = new IndexShopLikeAdapter(context, recyclerView, arrayList);
        // The adapter gets 10, the same value as pageSize.
        adapter.setTotalSize(10);
        // Load-more callbacks from the adapter come back here as onLoadMore.
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // The first load starts after the adapter is set, so the response can reach it.
        initData();
    }

    public void initData() {
        page = START_PAGE_NUM;
        requestShopLike(page, TYPE_NONE);
    }

    /**
     * Reads the page size straight from the field. The page parameter shadows the field, so onFail
     * reaches the field through IndexShopLikeFragment.this.
     */
    private void requestShopLike(int page, final int type) {
        ShopLikeRequest req = new ShopLikeRequest(page, pageSize);
        Tina.build().call(req).callBack(new ResponseCallback<ShopLikeResponse>() {
            @Override
            public void onSuccess(ShopLikeResponse shopLikeResponse) {
                List<ShopLikeResponse.DataBean.ListShopBean> listShopBeanList = shopLikeResponse.getData().getListShop();
                // Before onViewCreated the adapter is null and the result is dropped.
                if (adapter != null) {
                    updateUI(listShopBeanList, type);
                }
            }

            @Override
            public void onFail(String ret) {
                // Only load-more failures are handled. The page goes back by one so the retry asks
                // for the same page: a failed page 3 resets the counter to 2, and the next
                // onLoadMore requests 3 again. A failed first load leaves the list unchanged.
                if (type == TYPE_LOAD_MORE) {
                    IndexShopLikeFragment.this.page--;
                    if (adapter != null) {
                        adapter.setLoading(false);
                    }
                }
            }
        }).execute();
    }

    /**
     * Works on the adapter's own backing list in place, then redraws all rows.
     */
    private void updateUI(List<ShopLikeResponse.DataBean.ListShopBean> listShop, int type) {
        List<ShopLikeResponse.DataBean.ListShopBean> arrayList = adapter.getArrayList();
        if (arrayList != null) {
            // A first-page load replaces what is shown.
            if (type == TYPE_NONE) {
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                }
            } else {
                // Fewer items than pageSize means the end has been reached. For example, 4 shops
                // against a pageSize of 10 sets no-more, while exactly 10 only clears the loading
                // state.
                if (pageSize > listShop.size()) {
                    adapter.setNoMore(true);
                } else {
                    adapter.setLoading(false);
                }
            }
            arrayList.addAll(listShop);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onLoadMore() {
        // Pre-increment, so the first load-more after initData asks for page 1.
        requestShopLike(++page,  TYPE_LOAD_MORE);
    }

    /**
     * TYPE_NONE marks a replacing first-page load and TYPE_LOAD_MORE an appending one.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_LOAD_MORE = 1;

    @Override
    public MyScrollView.OverScrollController getScrollController() {
        // The list serves as the over-scroll controller; the value is null before onViewCreated.
        return recyclerView;
    }
}
