/*
 * Lists a category's works in a vertical RecyclerView. The constructor inflates the layout, binds
 * the views, builds a CategoryCasePresenterImpl with this view as its callback, and sets up the
 * list. The host calls initData, and the presenter reports back through onInitDataLoaded,
 * onMoreDataLoaded or their failure callbacks. Scrolling drives paging, the back-to-top image, the
 * host's hanging button and ad exposure. TagSelectedEvent messages from HermesEventBus are
 * received only while the view is attached, and they rebuild or extend the request.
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
import com.alvatia.bundle_category_v2.adapter.CategoryCaseAdapter;
import com.alvatia.bundle_category_v2.model.CategoryCaseSimple;
import com.alvatia.bundle_category_v2.model.CategoryPageVO;
import com.alvatia.bundle_category_v2.presenter.CategoryCasePresenter;
import com.alvatia.bundle_category_v2.presenter.CategoryCasePresenterImpl;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.utils.AdvExposureControll;
import com.alvatia.client.R;
import com.alvatia.event.TagSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 分类作品页
 */
public class CategoryCaseView extends CategoryBaseView implements CategoryCasePresenter.View {
    private Context context;
    private CategoryCaseAdapter caseAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.go_head_img)
    ImageView goHeadImg;
    private CategoryCasePresenter.Presenter presenter;
    private AdvExposureControll advExposureControll;
    private long categoryId;
    private String categoryName;
    /**
     * Index of this page in the host. The adapter receives it 1-based, and index 0 neither gets
     * category VOs nor shows the loading dialog.
     */
    private int position;

    public CategoryCaseView(Context context, CategoryPageVO.CategoryPageSearchItemVO searchItemVO, int position) {
        super(context);
        this.context = context;
        this.categoryId = searchItemVO.categoryId;
        this.categoryName = searchItemVO.keyword;
        this.position = position;
        // The layout must be inflated into this view before ButterKnife.bind, which looks up the
        // bound views under it; initView then depends on recyclerView being bound.
        LayoutInflater.from(context).inflate(R.layout.layout_category_case_page, this, true);
        ButterKnife.bind(this);
        this.presenter = new CategoryCasePresenterImpl(this, searchItemVO);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means tag events reach only pages that
        // are currently in a window.
        HermesEventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HermesEventBus.getDefault().unregister(this);
    }

    private void initView() {
        if (context == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
            caseAdapter = new CategoryCaseAdapter(context, null, categoryId, categoryName, AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE, position + 1);
            recyclerView.setAdapter(caseAdapter);
            // exposureAdv and onInitDataLoaded use this field, which stays null when context or
            // recyclerView is null.
            advExposureControll = new AdvExposureControll(context, layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Positions cached by onScrolled and read when the scroll state changes; pageSize
                // is the threshold for the host's hanging button.
                int lastVisibleItem;
                int lastCompletelyVisibleItemPosition = 0;
                int pageSize = 10;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Paging is checked only when scrolling stops with the last adapter item
                    // visible, e.g. 21 items and a last visible position of 20. If the presenter
                    // can load more and the adapter is not finished, the footer goes to
                    // LOADING_MORE and the next page is requested. If the presenter cannot load
                    // more, the footer goes to NO_MORE. When the adapter reports loading finished,
                    // neither branch runs.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == caseAdapter.getItemCount()) {
                        if (presenter.canLoadMore() && !caseAdapter.isLoadingFinish()) {
                            caseAdapter.changeState(CategoryCaseAdapter.LOADING_MORE);
                            presenter.loadMoreCaseData();
                        } else if (!caseAdapter.isLoadingFinish()) {
                            caseAdapter.changeState(CategoryCaseAdapter.NO_MORE);
                        }
                    }
                    // Shown whenever the last visible position is above 0, which can already hold
                    // before the list leaves the top; this is re-evaluated on every scroll state
                    // change.
                    if (lastVisibleItem > 0){
                        setGoHeadImgVisbility(VISIBLE);
                    }else{
                        setGoHeadImgVisbility(GONE);
                    }
                    // With pageSize 10, the host's hanging button shows once the last fully
                    // visible position is 11 or more and hides otherwise; without a listener
                    // nothing happens.
                    if (lastCompletelyVisibleItemPosition > pageSize){
                        if (CategoryCaseView.this.operListener!=null) {
                            CategoryCaseView.this.operListener.setPubHangingVisible(VISIBLE);
                        }
                    }else{
                        if (CategoryCaseView.this.operListener!=null) {
                            CategoryCaseView.this.operListener.setPubHangingVisible(GONE);
                        }
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //停止滚动去做相关想做的操作
                        exposureAdv();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // onScrollStateChanged reads these cached values, so they reflect the latest
                    // onScrolled call and are 0 before any scroll.
                    lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem + 2 == caseAdapter.getItemCount() && presenter.canLoadMore()) {
                        caseAdapter.isLoadingFinish();
                    }
                }
            });

        }
    }

    /**
     * Hands the adapter's current data to the exposure tracker and starts case-type exposure under
     * the same ad location id given to the adapter. It runs after each idle scroll and after the
     * first page loads.
     */
    private void exposureAdv(){
        advExposureControll.setCaseInfoList(caseAdapter.getData());
        advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_CASE(), AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE);
    }

    @Override
    public void initData() {
        // needInit is cleared as soon as the request is issued, not when it succeeds, so
        // isNeedInit reports false even after a failed first load.
        presenter.initCaseData(categoryName, filterType);
        needInit = false;
    }

    @Override
    public boolean isNeedInit() {
        return needInit;
    }

    @Override
    public void onInitDataLoaded(CategoryCaseSimple vo) {
        // Exposure history is cleared before the list is replaced, and exposureAdv runs at the end
        // against the new data. The empty view is hidden only when the page has items and is shown
        // only by onInitDataFailed, so an empty successful load leaves it as it was.
        advExposureControll.clearExposureHis();
        if (emptyView != null && vo.list.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }
        // Category VOs go to the adapter only for pages after the first.
        if (position > 0) {
            caseAdapter.setCategoryVOS(vo.categoryVOS);
        }
        caseAdapter.reset(vo.list);
        caseAdapter.changeState(CategoryCaseAdapter.LOAD_FINISH);
        exposureAdv();
    }

    @Override
    public void onInitDataFailed() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        caseAdapter.changeState(CategoryCaseAdapter.LOAD_FINISH);
    }

    @Override
    public void onMoreDataLoaded(CategoryCaseSimple vo) {
        // Appends to the current list instead of resetting it, keeping earlier pages.
        caseAdapter.add(vo.list);
        caseAdapter.changeState(CategoryCaseAdapter.LOAD_FINISH);
    }

    @Override
    public void onMoreDataFailed() {
        caseAdapter.changeState(CategoryCaseAdapter.LOAD_FINISH);
    }

    @Override
    public void inflateGuessUserLike(GuessULikeResponse vo) {
    }

    @Override
    public void showMsg(String msg) {
        // Tips and loading dialogs go through the hosting BaseActivity; in any other context they
        // are dropped.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showTip(msg);
        }
    }

    @Override
    public void showLoading() {
        if (context instanceof BaseActivity) {
            // The page at position 0 never shows the loading dialog, but hideLoading still runs
            // for it.
            if (position != 0){
                ((BaseActivity) context).showLoading();
            }

        }
    }

    @Override
    public void hideLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideLoading();
        }
    }

    @OnClick(R.id.go_head_img)
    void gohead() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (CategoryCaseView.this.operListener!=null) {
            CategoryCaseView.this.operListener.goHead();
        }
    }

    public void setGoHeadImgVisbility(int visibility) {
        goHeadImg.setVisibility(visibility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagSelectedEvent event) {
        if (event.propertie == null) {
            return;
        }
        if (event.ifRefresh) {
            presenter.refreshRequestByPropertie(event.propertie);
            presenter.initCaseData(categoryName,filterType);
        } else {
            showLoading();
            presenter.updateRequestByPropertie(event.propertie);
            presenter.loadMoreCaseData();
        }
    }
}
