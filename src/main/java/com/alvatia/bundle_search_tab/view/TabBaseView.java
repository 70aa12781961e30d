/*
 * Shared base for a search-result tab. It inflates one layout that holds a filter area, a
 * pull-to-refresh container and a list inside a nested scroll view, binds those views, and passes
 * loading, empty-state and go-to-top state to the hosting SearchTabActivity. Subclasses supply
 * init and requestData. After a load they call finishLoaded and switchVisbility with an isRefresh
 * flag and a status code: -1 finishes as failed, and 1 marks no more data. hasInited is set by
 * subclasses after a load, so initData skips a repeat request; resetRequest clears the flag before
 * calling init again.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.client.R;

import java.util.List;

public abstract class TabBaseView extends ConstraintLayout implements View.OnClickListener {

    @BindView(R.id.nestedScrollView)
    protected NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerViewLayout)
    protected LinearLayout recyclerViewLayout;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    /**
     * Not bound from the layout and stays null until a subclass creates it, so every visibility
     * change goes through setEmptyViewVisibility's null check.
     */
    protected SearchEmptyView emptyView;
    @BindView(R.id.smart_layout)
    protected SmartRefreshLayout baseSmartRefreshLayout;
    @BindView(R.id.filter_content)
    protected RelativeLayout baseTabFilterLay;
    protected List<FacetInfo> facetInfoList;
    protected SearchTabActivity hostActivity;
    protected FilterTabBar filterTabBar;
    /**
     * Last visibility sent to the host's go-to-top image, recomputed on every scroll change.
     */
    protected int goHeadVisbility = View.GONE;
    /**
     * Stays false until a subclass records a finished load; initData requests data only while it
     * is false.
     */
    protected boolean hasInited = false;
    /**
     * Created lazily by subclasses; switchVisbility reads its visibility to decide whether the
     * host's own pub view may show.
     */
    public PubDemandInSearchView pubDemandView;

    public TabBaseView(Context context) {
        super(context);
        // The context must be a SearchTabActivity; any other context fails this cast with a
        // ClassCastException.
        this.hostActivity = (SearchTabActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_tab_base, this, true);
        // Fills the @BindView fields from the layout inflated just above, so it must come after
        // inflate.
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        // initRecyclerView is overridable and runs here, before any subclass constructor body, so
        // an override cannot rely on subclass instance fields.
        if (recyclerView != null) {
            initRecyclerView(context, linearLayoutManager);
        }

        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Shows the go-to-top image once the scroll passes three times
                    // BaseApplication.HEIGHT: with a HEIGHT of 1000, a scrollY of 3001 shows it
                    // and 3000 hides it.
                    if (scrollY > BaseApplication.HEIGHT * 3) {
                        goHeadVisbility = View.VISIBLE;
                    } else {
                        goHeadVisbility = View.GONE;
                    }
                    hostActivity.setGoHeadImgVisbility(goHeadVisbility);
                }
            });
        }
    }

    protected void initRecyclerView(Context context, LinearLayoutManager linearLayoutManager) {
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls along with the outer NestedScrollView rather
        // than on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Requests data only on the first call, or again after resetRequest; each such request also
     * hides the host's go-to-top image.
     */
    public void initData() {
        if (!hasInited) {
            requestData();
            hostActivity.setGoHeadImgVisbility(View.GONE);
        }
    }

    /**
     * Clears the loaded flag and reruns the subclass init, which in both subclasses builds a new
     * presenter and filter bar and requests data.
     */
    public void resetRequest() {
        hasInited = false;
        init();
    }

    protected abstract void init();

    public abstract void requestData();


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installs a listener that does nothing; subclasses call super and then replace it with
        // one that loads pages.
        baseSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both branches finish after a 100 ms delay. A status of -1 finishes as failed, and on
     * load-more a status of 1 also marks no more data. Example: a refresh with status 1 finishes
     * as successful and clears the no-more flag, and setLoadMoreStatu later sets it again.
     */
    protected void finishLoaded(boolean isRefresh, int status) {
        if (isRefresh) {
            baseSmartRefreshLayout.finishRefresh(100, status == -1 ? false : true);
            baseSmartRefreshLayout.setNoMoreData(false);
        } else {
            baseSmartRefreshLayout.finishLoadMore(100, status == -1 ? false : true, status == 1 ? true : false);
        }
    }

    /**
     * A refresh first scrolls to the top. Only a refresh with status 1 or -1 shows the empty
     * state, so a load-more with status 1 keeps the list visible. Example: a refresh with -1 shows
     * the empty view, hides the list and leaves the no-more flag false.
     */
    protected void switchVisbility(boolean isRefresh, int status, @Nullable boolean ifSearching) {
        if (isRefresh) {
            backToTop();
        }
        if (isRefresh && (status == 1 || status == -1)) {
            switchVisbility(true, ifSearching);
        } else {
            switchVisbility(false, ifSearching);
        }
        setLoadMoreStatu(isRefresh, status);
    }

    /**
     * The empty state hides the host's pub view. The list state shows it only when neither this
     * tab's pubDemandView nor the host's remindPubView is visible, so the host's view never
     * appears beside either of them.
     */
    protected void switchVisbility(boolean empty, @Nullable boolean ifSearching) {
        if (empty) {
            hostActivity.showPubView(false);
            setEmptyViewVisibility(View.VISIBLE);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if ((pubDemandView != null && pubDemandView.getVisibility() == View.VISIBLE) || hostActivity.remindPubView.getVisibility() == View.VISIBLE) {
                hostActivity.showPubView(false);
            } else {
                hostActivity.showPubView(true);
            }
            setEmptyViewVisibility(View.GONE);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setEmptyViewVisibility(int visibility) {
        if (emptyView == null) {
            return;
        }
        emptyView.setVisibility(visibility);
    }

    protected void setLoadMoreStatu(boolean isRefresh, int status) {
        // The flag is cleared first and set again only for status 1, so every other status, -1
        // included, lets load-more continue.
        baseSmartRefreshLayout.setNoMoreData(false);
        if (status == 1) {
            baseSmartRefreshLayout.setNoMoreData(true);
        }
    }


    public void backToTop() {
        // Jumps to the origin at once; the smooth scroll that follows targets the same point.
        nestedScrollView.scrollTo(0, 0);
        nestedScrollView.smoothScrollTo(0, 0);
    }

    public void setFacetInfoList(List<FacetInfo> facetInfoList) {
        // Null or empty input keeps the previous list. filterTabBar must already exist, and
        // subclass init creates it.
        if (facetInfoList == null || facetInfoList.size() == 0) {
            return;
        }
        this.facetInfoList = facetInfoList;
        filterTabBar.setFacetInfoList(facetInfoList);
    }

    public void showLoading() {
        // Any exception the host throws while showing the loader is dropped.
        try {
            hostActivity.showLoading();
        } catch (Exception e) {

        }
    }

    /**
     * Main-looper handler, so the delayed hide runs on the UI thread whichever thread calls
     * loadSuccess.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public void loadSuccess() {
        // Hides the loader 100 ms later; calling this twice queues the same runnable twice.
        handler.postDelayed(runnable, 100);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                hostActivity.hideLoading();
            } catch (Exception e) {

            }
        }
    };

    public SearchTabActivity getHostActivity() {
        return hostActivity;
    }

    public FilterTabBar getFilterTabBar() {
        return filterTabBar;
    }

    public void hidePubDemandeView() {
        if (pubDemandView != null) {
            pubDemandView.setVisibility(View.GONE);
        }
    }
}
