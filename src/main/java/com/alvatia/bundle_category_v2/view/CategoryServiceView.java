/*
 * Shows one category page as a vertical list of shops, with loading handled by a presenter that
 * reports back through the View callbacks (onInitDataLoaded, onMoreDataLoaded and their failure
 * twins). The constructor binds the views before building the list, because the list setup reads
 * the bound fields. initData sends a guess-you-like request for the page at position 0 and a
 * keyword service search for every other page. A scroll listener pages in more data, toggles the
 * back-to-top button and the hanging publish button, and reports ad exposure. While attached to a
 * window the view listens on HermesEventBus for tag selections that refresh or extend the query.
 */
package com.alvatia.bundle_category_v2.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_category_v2.adapter.CategoryNewShopAdapter;
import com.alvatia.bundle_category_v2.model.CategoryPageVO;
import com.alvatia.bundle_category_v2.model.CategoryServiceSimple;
import com.alvatia.bundle_category_v2.presenter.CategoryServicePresenter;
import com.alvatia.bundle_category_v2.presenter.CategoryServicePresenterImpl;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.utils.AdvExposureControll;
import com.alvatia.client.R;
import com.alvatia.event.TagSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CategoryServiceView extends CategoryBaseView implements CategoryServicePresenter.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.goto_head)
    ImageView goHeadImg;

    private Context context;
    private CategoryServicePresenter.Presenter presenter;
    private CategoryNewShopAdapter newRecommendShopAdapter;
    private AdvExposureControll advExposureControll;
    private long categoryId;
    private String categoryName;
    /**
     * Index of this page among the category pages: 0 selects the guess-you-like request and
     * suppresses the loading dialog, and the adapter receives position + 1.
     */
    private int position;

    public CategoryServiceView(Context context, CategoryPageVO.CategoryPageSearchItemVO itemVO, int position) {
        super(context);
        this.context = context;
        this.categoryId = itemVO.categoryId;
        this.categoryName = itemVO.keyword;
        this.position = position;
        View view = LayoutInflater.from(context).
                inflate(R.layout.layout_category_service_page, this, true);
        // Must run before initView, which reads recyclerView and would otherwise see null and skip
        // all list setup.
        ButterKnife.bind(view);
        presenter = new CategoryServicePresenterImpl(this, itemVO);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistering on detach, so TagSelectedEvent is only
        // delivered while the view is in a window.
        HermesEventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HermesEventBus.getDefault().unregister(this);
    }

    private void initView() {
        if (null == context) {
            return;
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);

            // The adapter starts with no data; onInitDataLoaded fills it later.
            newRecommendShopAdapter = new CategoryNewShopAdapter(context, null, AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP, position + 1);
            setAdapter();
            advExposureControll = new AdvExposureControll(context, layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Listener state: onScrolled records the positions and the last dy, and
                // onScrollStateChanged reads them.
                int lastCompletelyVisibleItemPosition = 0;
                int lastVisibleItem;
                // Row threshold above which the hanging publish button may appear.
                int pageSize = 10;
                int dy = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int totalItemCount = newRecommendShopAdapter.getItemCount();
                    boolean isFinish = newRecommendShopAdapter.isLoadingFinish();
                    // Paging triggers only when scrolling stops with the final item visible, e.g.
                    // 20 items and last visible index 19 gives 19 + 1 == 20.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == totalItemCount) {
                        //最后一行可见的position == adapter的全部item count

                        //正在上拉加载更多，且没有加载完成
                        if (presenter.canLoadMore() && !isFinish) {
                            // State 1 shows the loading footer, and onMoreDataLoaded or
                            // onMoreDataFailed later resets it to -1.
                            changeAdapterState(1);
                            presenter.loadMoreServiceData();
                        } else if (!isFinish) {//服务端返回的全部加载完毕，且没显示完
                            // The presenter has no more pages but the adapter is not finished, so
                            // it is switched to the all-loaded state 2.
                            changeAdapterState(2);
                        }
                    }

                    // The back-to-top button shows once the first visible item is past position 0.
                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                        setGoHeadImgVisbility(VISIBLE);
                    } else {
                        setGoHeadImgVisbility(GONE);
                    }

                    //发需求悬浮框  显示&隐藏
                    if (lastCompletelyVisibleItemPosition > pageSize && dy > 0) {
                        if (null != operListener) {
                            operListener.setPubHangingVisible(VISIBLE);
                        }
                    } else if (lastCompletelyVisibleItemPosition <= pageSize && dy < 0) {
                        if (null != operListener) {
                            operListener.setPubHangingVisible(GONE);
                        }
                    }

                    // Exposure is reported only once scrolling settles, not on every intermediate
                    // state change.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        exposureAdv();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Stores the delta in the listener field, which this parameter shadows, so
                    // onScrollStateChanged can read the direction.
                    this.dy = dy;
                    lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            });
        }
    }


    /**
     * 修改adapter的状态
     *
     * @param state 1 加载中，2 全部加载完毕，-1 加载结束
     */
    private void changeAdapterState(int state) {
        newRecommendShopAdapter.changeState(state);
    }

    void setAdapter() {
        recyclerView.setAdapter(newRecommendShopAdapter);
    }

    private void exposureAdv() {
        // The exposure tracker is refreshed with the adapter's current list before each run, so
        // appended pages are included.
        advExposureControll.setServiceInfoList(newRecommendShopAdapter.getDataList());
        advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_SERVICE(), AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP);
    }


    @Override
    public void inflateGuessUserLike(GuessULikeResponse response) {

    }

    @Override
    public void initData() {
        // filterType is inherited; page 0 queries by categoryId, the others by the category
        // keyword.
        if (position == 0) {
            presenter.requestGuessUserLike(categoryId, filterType);
        } else {
            presenter.initServiceData(categoryName, filterType);
        }
        // Cleared once the request is sent, whatever its outcome, so isNeedInit reports false from
        // then on.
        needInit = false;
    }

    @Override
    public boolean isNeedInit() {
        return needInit;
    }

    @Override
    public void onInitDataLoaded(CategoryServiceSimple simple) {
        // Reset so the freshly loaded list is reported as new exposures.
        advExposureControll.clearExposureHis();
        // simple.list must not be null. The empty view is hidden for a non-empty result and shown
        // for an empty one.
        if (null != emptyView) {
            emptyView.setVisibility(simple.list.size() > 0 ? View.GONE : View.VISIBLE);
        }
        // Category entries are passed to the adapter only on pages after the first.
        if (position > 0) {
            newRecommendShopAdapter.setCategoryVOS(simple.categoryVOS);
        }
        newRecommendShopAdapter.resetItemData(simple.list);
        // -1 ends the loading state before the first exposure report runs on the new items.
        newRecommendShopAdapter.changeState(-1);
        exposureAdv();
    }

    @Override
    public void onInitDataFailed() {
        if (null != emptyView) {
            emptyView.setVisibility(View.VISIBLE);
        }
        changeAdapterState(-1);
    }

    @Override
    public void onMoreDataLoaded(CategoryServiceSimple simple) {
        // Appends to the existing items rather than replacing them.
        newRecommendShopAdapter.addMoreItemData(simple.list);
        newRecommendShopAdapter.changeState(-1);
    }

    @Override
    public void onMoreDataFailed() {
        changeAdapterState(-1);
    }

    @Override
    public void showMsg(String msg) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showTip(msg);
        }
    }

    @Override
    public void showLoading() {
        // No dialog for page 0, though hideLoading still calls through for every page.
        if (context instanceof BaseActivity && position != 0) {
            ((BaseActivity) context).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

    @OnClick(R.id.goto_head)
    void gohead() {
        if (recyclerView != null) {
            // Scroll the list back to the top first, then let the listener reset its own state.
            recyclerView.scrollToPosition(0);
        }
        if (null != operListener) {
            operListener.goHead();
        }
    }

    public void setGoHeadImgVisbility(int visbility) {
        goHeadImg.setVisibility(visbility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagSelectedEvent event) {
        // Events without a property are ignored.
        if (event.propertie == null) {
            return;
        }
        // A refresh rebuilds the request and reloads from the start via onInitDataLoaded;
        // otherwise the request is updated and results are appended via onMoreDataLoaded, with the
        // dialog shown first except on page 0.
        if (event.ifRefresh) {
            presenter.refreshRequestByPropertie(event.propertie);
            presenter.initServiceData(categoryName, filterType);
        } else {
            showLoading();
            presenter.updateRequestByPropertie(event.propertie);
            presenter.loadMoreServiceData();
        }
    }

}
