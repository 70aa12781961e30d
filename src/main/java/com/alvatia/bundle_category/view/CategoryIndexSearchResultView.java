/*
 * Shows the search results for one category and loads further pages when the list is scrolled to
 * its end. loadView posts the first request to the main thread after 200 ms. requestSearchList
 * asks the proxy for data and adds the loading footer with the first page. Results come back
 * through onSearchItemLoad, which replaces the adapter, or onMoreSearchItemLoad, which appends to
 * it. Both then resize this view to the list's full content height, and onLoadFinish ends paging
 * once a page holds fewer than 10 items. canScrollUp reports to MyScrollView whether the list sits
 * at its top.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_category.adapter.GuessUserLikeAdapter;
import com.alvatia.bundle_category.model.CategorySearchTitleBar;
import com.alvatia.bundle_category.proxy.CategoryIndexSearchProxy;
import com.alvatia.bundle_category.view.parts.PullListView;
import com.alvatia.bundle_category.view.parts.ZbjLoadView;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class CategoryIndexSearchResultView extends CategoryBaseView implements MyScrollView.OverScrollController {
    private ZbjLoadView zbjLoadView;
    private PullListView mListView;
    /**
     * Set by loadView and never cleared here, so loadView starts the first request at most once
     * per instance.
     */
    private boolean isLoading;
    /**
     * Set while a next-page request is in flight, so that repeated idle scroll events at the
     * bottom do not send duplicates. onLoadFinish clears it.
     */
    private boolean isPullLoading = false;// 是否查询更多数据，当滚动到底部的时候才能设置这个true
    private CategorySearchTitleBar titleTab;
    private CategoryIndexSearchProxy mSearchProxy;
    private GuessUserLikeAdapter adapter;
    /**
     * Written by onScroll and read by canScrollUp. It stays true until the first scroll callback.
     */
    private volatile boolean mCanScrollUp = true;
    private TextView mLoadingFailImageView;
    private Context mContext;

    public CategoryIndexSearchResultView(Context context, CategorySearchTitleBar tileTab, CategoryIndexSearchProxy searchProxy) {
        super(context);
        titleTab = tileTab;
        mSearchProxy = searchProxy;
        mContext = context;
        initView();
    }

    @Override
    public View loadView(Context context) {
        return View.inflate(context, R.layout.category_page_list, null);
    }

    @Override
    public void loadView() {
        // A repeated call is ignored.
        if (isLoading) {
            return;
        }
        isLoading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no title model nothing is requested, and isLoading still blocks later
                // calls.
                if (titleTab != null) {
                    requestSearchList(true);
                }
            }
        }, 200);
    }

    private void initView() {
        View view = getContentView();
        zbjLoadView = new ZbjLoadView();
        mLoadingFailImageView = (TextView) findViewById(R.id.loading_fail_image_view);
        mListView = (PullListView) view.findViewById(R.id.like_list);
        mListView.setFocusable(false);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当不滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The count includes the footer. Example: 10 rows plus the footer give a count
                    // of 11, so a last visible position of 10 triggers the next page. The request
                    // is skipped when the load view already reports completion.
                    if (view.getCount() > 0) {
                        // 判断是否滚动到底部
                        if (view.getLastVisiblePosition() >= view.getCount() - 1) {
                            if (!isPullLoading && !zbjLoadView.isLoadingComplete()) {
                                isPullLoading = true;
                                requestSearchList(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // With no visible children the list is treated as being at its top.
                boolean headerTop = true;
                if (view.getChildCount() > 0) {
                    // 只有同时满足代表ListView的滚动位置在顶部
                    headerTop = view.getChildAt(0).getTop() == 0;
                }
                // Both must hold: the first row is the first item and its top edge touches the
                // list top.
                mCanScrollUp = firstVisibleItem == 0 && headerTop;
            }
        });
    }

    /**
     * Only the first request adds the footer. Later pages reuse the footer already attached.
     */
    public void requestSearchList(boolean first) {
        if (titleTab == null) {
            return;
        }
        zbjLoadView.showTabLoading();
        if (first) {
            mSearchProxy.requestCategoryList(true);
            mListView.addFooterView(zbjLoadView.initLoadView(mContext));
        } else {
            mSearchProxy.requestCategoryList(false);
        }
    }

    /**
     * 页面填充数据
     */
    public void onSearchItemLoad(List<ServiceFavoriteVO> dataList) {
        if (dataList != null && dataList.size() != 0) {
            mLoadingFailImageView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // A new adapter replaces any rows shown before. The page id is forwarded with the
            // rows.
            adapter = new GuessUserLikeAdapter(getContext(), dataList, "search_category", mSearchProxy.getPageId());
            mListView.setAdapter(adapter);
            refreshHeight();
            onLoadFinish(dataList);
        } else {
            // An empty or null first page shows the failure text in place of the list.
            mLoadingFailImageView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    public void onMoreSearchItemLoad(List<ServiceFavoriteVO> dataList) {
        // Without a first-page adapter the rows are dropped, but the height update and finish
        // steps still run.
        if (adapter != null) {
            adapter.addAll(dataList);
        }
        refreshHeight();
        onLoadFinish(dataList);
    }

    /**
     * Paging ends on null, empty or short pages. A page of 9 items ends it, while a page of
     * exactly 10 leaves the next page open.
     */
    private void onLoadFinish(List<ServiceFavoriteVO> dataList) {
        isPullLoading = false;
        zbjLoadView.hideTabLoading();
        if (dataList == null || (dataList != null && dataList.size() == 0)
                 || dataList != null && dataList.size() < 10) {
            zbjLoadView.tabLoadingComplete();
        }
    }

    /**
     * 刷新ListView的高度
     */
    private void refreshHeight() {
        // This view is sized to the list's total content height plus 30 pixels, so the list is
        // shown fully expanded at its full height.
        int height = ZbjCommonUtils.setListViewHeightBasedOnChildren(mListView);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height + 30;
        setLayoutParams(params);
        invalidate();
    }

    @Override
    public boolean canScrollUp() {
        return mCanScrollUp;
    }

    public void setScanScroll(boolean canScroll) {
        // Passed straight to the list view.
        mListView.setScanScroll(canScroll);
    }
}
