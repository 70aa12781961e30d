/*
 * Shows a two-column grid of case items loaded page by page from a remote request, and tells its
 * parent scroll container whether the list sits at its top. onViewCreated builds the grid, the
 * scroll listener and the adapter, then calls initData, which loads page 0. The adapter's
 * load-more callback calls onLoadMore, which requests the next page. Both paths go through
 * requestServerLike, whose callback passes the result to updateUI with a type flag that chooses
 * between replacing and appending. The page counter is shared state: onLoadMore raises it before
 * the request, and a failed load-more lowers it again.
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
import com.alvatia.bundle_basic.home.fragment.adpter.IndexServerLikeAdapter;
import com.alvatia.bundle_basic.home.fragment.model.InitIndexShopLikeFragmentEvent;
import com.alvatia.bundle_basic.home.fragment.model.ServerLikeRequest;
import com.alvatia.bundle_basic.home.fragment.model.ServerLikeResponse;
import com.alvatia.bundle_basic.home.view.MyScrollerRecyclerView;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class IndexServerLikeFragment extends IndexBaseLikeFragment implements AbsRecyclerViewAdapter.OnLoadMoreListener {

    /**
     * Host context saved in onAttach and used to build the layout manager and adapter, so
     * onViewCreated has to run after attachment.
     */
    private Context context;
    private MyScrollerRecyclerView recyclerView;
    private IndexServerLikeAdapter adapter;
    private GridLayoutManager mLayoutManager;
    private boolean isFirst = true;
    static final int START_PAGE_NUM = 0;
    /**
     * Last page requested; initData resets it to START_PAGE_NUM and onLoadMore advances it.
     */
    private int page = START_PAGE_NUM;
    /**
     * Sent with every request, and also the threshold updateUI uses to decide that the last page
     * has been reached.
     */
    private int pageSize = 10;
    /**
     * Running total that grows by pageSize on every successful response.
     */
    private int itemPosition = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Posts an InitIndexShopLikeFragmentEvent on the default HermesEventBus each time this
        // fragment detaches; the shop fragment posts the same event.
        HermesEventBus.getDefault().post(new InitIndexShopLikeFragmentEvent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index_server_like, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (MyScrollerRecyclerView) view.findViewById(R.id.recycler_view);
        // Two columns; a failed first load later drops this to one column in onFail.
        mLayoutManager = new GridLayoutManager(context,2);
        recyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list does not pass scroll deltas to a nested-scrolling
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
                // True only when a child is laid out, position 0 is the first visible item and its
                // top edge is flush with the list top. For example, after scrolling 5px the first
                // child's top is -5, so the flag turns false.
                boolean scrollToTop = firstChild != null && firstChild.getTop() == 0 && firstVisibleItem == 0;
                // canScrollUp is inherited from IndexBaseLikeFragment and is refreshed on every
                // scroll event.
                canScrollUp = scrollToTop;
            }
        });
        List<ServerLikeResponse.DataBean.CaseListBean> arrayList = new ArrayList<>();
        adapter = new IndexServerLikeAdapter(context, recyclerView, arrayList);
        // The adapter gets 10, the same value as pageSize.
        adapter.setTotalSize(10);
        // This fragment receives the adapter's load-more callbacks, which run onLoadMore.
        adapter.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load starts only after the adapter is attached, so the adapter exists when the
        // response is handled.
        initData();
    }

    /**
     * Reloads from the first page; the result replaces the whole list instead of being appended.
     */
    public void initData() {
        page = START_PAGE_NUM;
        requestServerLike(page, pageSize, TYPE_NONE);
    }

    /**
     * pageSize and type are final so the anonymous callback can read them. The page parameter
     * shadows the field, so onFail changes the field through IndexServerLikeFragment.this.
     */
    private void requestServerLike(int page, final int pageSize, final int type) {
        ServerLikeRequest req = new ServerLikeRequest(page, pageSize);
        Tina.build().call(req).callBack(new ResponseCallback<ServerLikeResponse>() {
            @Override
            public void onSuccess(ServerLikeResponse response) {
                itemPosition = itemPosition + pageSize;
                List<ServerLikeResponse.DataBean.CaseListBean> caseListBeanList = response.getData().getCaseList();
                // adapter is null until onViewCreated runs; in that case the page is dropped
                // without touching the list.
                if (adapter != null) {
                    updateUI(caseListBeanList, type);
                }
            }

            @Override
            public void onFail(String ret) {
                // A failed first load leaves the items as they are and switches the grid to a
                // single column. The null checks cover the case where the view does not exist yet.
                if (type == TYPE_NONE) {
                    if (recyclerView == null || recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(1);
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page: page 2 fails, page goes back to 1, and the retry sends 2 again.
                    IndexServerLikeFragment.this.page--;
                    if (adapter != null) {
                        // Resets the adapter's loading state after the failure.
                        adapter.setLoading(false);
                    }
                }
            }
        }).execute();
    }

    /**
     * Edits the adapter's own backing list in place, then redraws everything with
     * notifyDataSetChanged.
     */
    private void updateUI(List<ServerLikeResponse.DataBean.CaseListBean> caseList, int type) {
        List<ServerLikeResponse.DataBean.CaseListBean> arrayList = adapter.getArrayList();
        if (arrayList != null) {
            // A first-page load replaces the current items.
            if (type == TYPE_NONE) {
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                }
            } else {
                // A short page ends paging. With pageSize 10, a page of 7 items sets no-more,
                // while a full page of 10 only ends the loading state. A first-page load sets
                // neither flag.
                if (pageSize > caseList.size()) {
                    adapter.setNoMore(true);
                } else {
                    adapter.setLoading(false);
                }
            }
            arrayList.addAll(caseList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // Increments the field before the call, so the first load-more after initData requests
        // page 1.
        requestServerLike(++page, pageSize, TYPE_LOAD_MORE);
    }

    /**
     * Request kinds carried into the callbacks: TYPE_NONE replaces the list and TYPE_LOAD_MORE
     * appends to it.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_LOAD_MORE = 1;

    @Override
    public MyScrollView.OverScrollController getScrollController() {
        // Returns the list itself as the over-scroll controller, which means
        // MyScrollerRecyclerView implements that interface; the value is null until onViewCreated.
        return recyclerView;
    }
}
