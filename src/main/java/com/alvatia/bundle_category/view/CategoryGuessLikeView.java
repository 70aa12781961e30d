/*
 * Shows one "guess you like" tab as a paged list that sizes itself to its content. loadView starts
 * the first request after a 200 ms delay on the main thread, and later pages are requested when
 * scrolling stops with the last row visible. The first page replaces the adapter and later pages
 * are appended. After each, refreshHeight measures every row, resizes this view and reports the
 * height to the ICategoryViewListener. The scroll listener also tracks whether the list sits at
 * its very top, which an outer MyScrollView reads through canScrollUp.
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
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_category.adapter.GuessUserLikeAdapter;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.CategoryGuessLikeTab;
import com.alvatia.bundle_category.model.CategoryPagerQueryRequest;
import com.alvatia.bundle_category.model.CategoryPagerSearchResponse;
import com.alvatia.bundle_category.proxy.ICategoryViewListener;
import com.alvatia.bundle_category.view.parts.PullListView;
import com.alvatia.bundle_category.view.parts.ZbjLoadView;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

/**
 * category_page_list.xml 猜你喜欢 View
 */
public class CategoryGuessLikeView extends CategoryBaseView implements MyScrollView.OverScrollController {
    private PullListView mListView;
    private TextView mLoadingFailImageView;
    private CategoryColumnLogic mCategoryLogic;
    /**
     * Blocks a second page request while one is running; it is reset after every response, whether
     * it succeeded or failed.
     */
    private boolean isPullLoading = false;
    private CategoryGuessLikeTab titleTab;
    private CategoryPagerQueryRequest request;
    private GuessUserLikeAdapter adapter;
    private List<ServiceFavoriteVO> data;
    private ZbjLoadView zbjLoadView;
    private Context mContext;
    /**
     * Written from onScroll and read through canScrollUp; volatile so a reader sees the latest
     * value.
     */
    private volatile boolean mCanScrollUp = true;
    private boolean isLoading;
    private int totalHeight;
    private ICategoryViewListener listener;

    public CategoryGuessLikeView(Context context, CategoryGuessLikeTab titleTab, CategoryPagerQueryRequest request, ICategoryViewListener listener) {
        super(context);
        // With a null tab the constructor stops here: the fields stay null and initView never
        // runs.
        if (titleTab == null) return;
        this.titleTab = titleTab;
        this.request = request;
        this.mContext = context;
        this.listener = listener;
        // The top activity of ZbjContainer must be a ZbjBaseActivity, or this cast throws
        // ClassCastException.
        mCategoryLogic = new CategoryColumnLogic((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity());
        initView();
    }

    @Override
    public View loadView(Context context) {
        return View.inflate(context, R.layout.category_page_list, null);
    }

    @Override
    public void loadView() {
        // Only the first call schedules a request, because nothing resets isLoading.
        if (isLoading) return;
        isLoading = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                requestGuessLikeList(true);
            }
        }, 200);
    }


    /**
     * 初始化
     */
    private void initView() {
        View root = getContentView();
        zbjLoadView = new ZbjLoadView();
        mListView = (PullListView) root.findViewById(R.id.like_list);
        mLoadingFailImageView = (TextView) findViewById(R.id.loading_fail_image_view);
        mListView.setFocusable(false);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A next page is requested only when scrolling stops and the list has rows. The
                // last visible position must reach the final row, with the loading footer counted
                // as a row. No page request may be running, and the footer must not be marked
                // complete yet.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getCount() > 0) {
                    if (view.getLastVisiblePosition() >= view.getCount() - 1 && !isPullLoading && !zbjLoadView.isLoadingComplete()) {
                        isPullLoading = true;
                        requestGuessLikeList(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisiableItem, int visibleItemCount, int totalItemCount) {
                int firstChild = 0;
                if (view.getChildCount() > 0) {
                    firstChild = view.getChildAt(0).getTop();
                }
                // canUp is true only when the first item is shown and its top is exactly 0, so the
                // list cannot scroll further up.
                boolean canUp = firstVisiableItem == 0 && firstChild == 0;
                mCanScrollUp = canUp;
            }
        });
    }


    public void requestGuessLikeList(final boolean isFirst) {
        // The first call resets page to 0 and adds the loading footer; every later call moves on
        // to the next page.
        if (isFirst) {
            ((CategoryPagerQueryRequest.GuessLikeParams) request.params).page = 0;
            mListView.addFooterView(zbjLoadView.initLoadView(mContext));
        } else {
            ((CategoryPagerQueryRequest.GuessLikeParams) request.params).page++;
        }
        zbjLoadView.showTabLoading();
        ((CategoryPagerQueryRequest.GuessLikeParams) request.params).titleId = titleTab.getTitleId();
        mCategoryLogic.doGetPageGuessLike(request, new ZbjDataCallBack<CategoryPagerSearchResponse>() {
            @Override
            public void onComplete(int code, CategoryPagerSearchResponse response, String msg) {
                zbjLoadView.hideTabLoading();
                if (code != 0) ZbjToast.show(mContext, msg);
                if (code == 0 && response != null && response.data != null && response.data.data != null) {
                    data = response.data.data.list;
                    if (isFirst) {
                        onLikeItemLoad(data);
                    } else {
                        onMoreLikeItemLoad(data);
                    }
                    // A page with fewer than 10 items marks the footer complete, which stops the
                    // scroll listener from asking for more; for example, 7 items ends paging and
                    // 10 keeps it open.
                    if (data == null || data.size() == 0 || data.size() < 10) {
                        zbjLoadView.tabLoadingComplete();
                    }
                } else {
                    if (isFirst) {
                        onLikeItemLoad(null);
                    } else {
                        ((CategoryPagerQueryRequest.GuessLikeParams) request.params).page--;
                        onMoreLikeItemLoad(null);
                    }
                }
                isPullLoading = false;
            }
        }, false);
    }

    public void onLikeItemLoad(List<ServiceFavoriteVO> list) {
        // An empty or failed first page hides the list and shows the fail text.
        if (list == null || list.size() == 0) {
            mLoadingFailImageView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mLoadingFailImageView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Each first page gets a new adapter, tagged with the pager id from the request.
            adapter = new GuessUserLikeAdapter(getContext(), list, "guessLike_category", request.pagerId);
            mListView.setAdapter(adapter);
            refreshHeight();
        }
    }

    public void onMoreLikeItemLoad(List<ServiceFavoriteVO> list) {
        adapter.addAll(list);
        refreshHeight();
    }

    private void refreshHeight() {
        totalHeight = ZbjCommonUtils.setListViewHeightBasedOnChildren(mListView);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // This view's height becomes the measured rows plus the footer height, while the
            // listener receives the rows' height alone.
            params.height = totalHeight + zbjLoadView.getHeight();
            setLayoutParams(params);
            invalidate();
        }
        listener.onGuessLikeHeightChange(totalHeight);
    }

    @Override
    public boolean canScrollUp() {
        // Reports the top-of-list state last seen by onScroll.
        return mCanScrollUp;
    }

    public void setScanScroll(boolean isCanScroll) {
        // Passes the outer scroll owner's decision on to the inner list.
        mListView.setScanScroll(isCanScroll);
    }

    public int getTotalHeight() {
        // Height measured by the last refreshHeight, or 0 before any page has loaded.
        return totalHeight;
    }
}
