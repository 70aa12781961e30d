/*
 * Shows one category page's shop list in a RecyclerView and keeps four adapters, choosing which
 * one is live by the inherited filterType at every step: attaching, paging, footer state changes
 * and ad exposure. The constructor inflates the layout, binds the views and builds the presenter
 * from the page item. initView then sets up the list and its scroll listener. initData asks the
 * presenter for the first page, and the presenter answers through onInitDataLoaded,
 * onMoreDataLoaded or the failure callbacks, which fill or update the matching adapter. Tag
 * selection events reach this view through HermesEventBus only while it is attached to a window.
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
import com.alvatia.bundle_category_v2.adapter.CategoryOnlyShopAdapter;
import com.alvatia.bundle_category_v2.adapter.CategoryStarShopAdapter;
import com.alvatia.bundle_category_v2.adapter.CategoryTopShopAdapter;
import com.alvatia.bundle_category_v2.adapter.SameCityShopAdapter;
import com.alvatia.bundle_category_v2.model.CategoryPageVO;
import com.alvatia.bundle_category_v2.model.CategoryShopSimple;
import com.alvatia.bundle_category_v2.presenter.CategoryShopPresenter;
import com.alvatia.bundle_category_v2.presenter.CategoryShopPresenterImpl;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.utils.AdvExposureControll;
import com.alvatia.client.R;
import com.alvatia.event.TagSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CategoryShopView extends CategoryBaseView implements CategoryShopPresenter.View {

    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.go_head)
    ImageView goHeadImg;

    /**
     * There is one adapter per filter type and initView creates all four, but only the one
     * matching filterType is attached, fed data and asked for state, so the others keep whatever
     * they last held.
     */
    private CategoryOnlyShopAdapter shopAdapter;
    private SameCityShopAdapter sameCityShopAdapter;
    private CategoryTopShopAdapter topShopAdapter;
    private CategoryStarShopAdapter starShopAdapter;

    private CategoryShopPresenter.Presenter presenter;
    private Context context;
    private long categoryId;
    private String categoryName;
    /**
     * This is the zero-based index of this page. Position 0 selects the guess-user-like request in
     * initData and suppresses the loading indicator, and each adapter receives position+1.
     */
    private int position;
    /**
     * This is created in initView only when recyclerView was bound and a context exists, yet
     * onInitDataLoaded and exposureAdv use it directly, so initView must have reached that point
     * before data arrives.
     */
    private AdvExposureControll advExposureControll;

    public CategoryShopView(Context context, CategoryPageVO.CategoryPageSearchItemVO categoryPageVO, int position) {
        super(context);
        this.context = context;
        this.categoryId = categoryPageVO.categoryId;
        this.categoryName = categoryPageVO.keyword;
        this.position = position;
        // Inflating with attachToRoot true adds the page layout under this view, and binding the
        // returned root fills the @BindView fields before initView reads them.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_category_shop_page, this, true));
        presenter = new CategoryShopPresenterImpl(this,categoryPageVO);

        // initView must follow ButterKnife.bind because it reads recyclerView. It also reads
        // filterType, so the adapters receive whatever value it holds at construction time.
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach pairs every registration with a
        // removal, so TagSelectedEvent is delivered only while the page is in a window.
        HermesEventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HermesEventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Without a context no adapters, tracker or listener are created, and every later call
        // that touches them depends on this check having passed.
        if (context == null) {
            return;
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);

            // Every adapter starts with a null list and gets the page number as position+1, so the
            // first page (position 0) passes 1. Only the first two adapters also take filterType,
            // and only the plain shop adapter uses the service ad location.
            shopAdapter = new CategoryOnlyShopAdapter(context, null, AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE, position+1, filterType);
            sameCityShopAdapter = new SameCityShopAdapter(context, null, AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP, position+1, filterType);
            topShopAdapter = new CategoryTopShopAdapter(context, null, AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP, position+1);
            starShopAdapter = new CategoryStarShopAdapter(context, null, AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP, position+1);
            setAdapter();
            advExposureControll = new AdvExposureControll(context,layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // These fields are written in onScrolled and read when the scroll state changes.
                // Before any scroll, lastVisibleItem is 0.
                int lastVisibleItem;

                int lastCompletelyVisibleItemPosition = 0;
                // This is a fixed threshold of 10 fully visible rows, used only to decide the
                // publish button below.
                int pageSize = 10;
                int dy = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The count and the finished flag come from the adapter that matches the
                    // current filterType, which is the same one setAdapter attached.
                    int allItemCount = 0;
                    boolean isLoadingFinished = false;
                    if(filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()){
                         allItemCount = sameCityShopAdapter.getItemCount();
                         isLoadingFinished = sameCityShopAdapter.isLoadingFinish();
                    }else if(filterType == CategoryFilterView.FilterType.getTYPE_COMPREHENSIVE()){
                        allItemCount = topShopAdapter.getItemCount();
                        isLoadingFinished = topShopAdapter.isLoadingFinish();
                    }else if(filterType == CategoryFilterView.FilterType.getTYPE_GOOD_RATE()){
                        allItemCount = starShopAdapter.getItemCount();
                        isLoadingFinished = starShopAdapter.isLoadingFinish();
                    }else{
                        allItemCount = shopAdapter.getItemCount();
                        isLoadingFinished = shopAdapter.isLoadingFinish();
                    }
                    // Paging starts only when scrolling stops with the last row visible: 21 items
                    // with lastVisibleItem 20 gives 20+1 == 21. If the presenter can load more,
                    // state 1 is set and the next page is requested; otherwise state 2 is set.
                    // Both are skipped once the adapter reports loading finished.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == allItemCount) {
                        if (presenter.canLoadMore() && !isLoadingFinished) {
                            changeAdapterState(1);
                            presenter.loadMoreShopData();
                        }else if(!isLoadingFinished){
                            changeAdapterState(2);
                        }
                    }

                    //判断显不显示归零按钮
                    if (lastVisibleItem > 0) {
                        setGoHeadImgVisbility(VISIBLE);
                    } else {
                        setGoHeadImgVisbility(GONE);
                    }

                    // This uses the last fully visible row and the direction of the last scroll.
                    // Row 12 after scrolling down (dy > 0) shows the publish button, and row 8
                    // after scrolling up hides it. Any other combination leaves the button as it
                    // was.
                    if (lastCompletelyVisibleItemPosition > pageSize && dy > 0) {
                        //显示去发布
                        if (operListener != null) {
                            operListener.setPubHangingVisible(VISIBLE);
                        }
                    } else if (lastCompletelyVisibleItemPosition <= pageSize && dy < 0) {
                        //隐藏去发布
                        if (operListener != null) {
                            operListener.setPubHangingVisible(GONE);
                        }
                    }
                    // Exposure is reported once each time scrolling stops, not on every scroll
                    // frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        exposureAdv();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // this.dy is needed here because the parameter dy shadows the listener's field
                    // of the same name.
                    this.dy = dy;
                    lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            });


        }
    }

    /**
     * The code is passed straight to the adapter for the current filterType; this view uses the
     * values 1, 2 and -1.
     */
    private void changeAdapterState(int state) {
        if(filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()){
            sameCityShopAdapter.changeState(state);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_COMPREHENSIVE()){
            topShopAdapter.changeState(state);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_GOOD_RATE()){
            starShopAdapter.changeState(state);
        }else{
            shopAdapter.changeState(state);
        }
    }

    /**
     * This attaches the adapter for the current filterType, and only the near-shop adapter is
     * given filterType again. It is package-private so other classes in the package can switch the
     * list.
     */
    void setAdapter() {
        if(filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()) {
            sameCityShopAdapter.setFilterType(filterType);
            recyclerView.setAdapter(sameCityShopAdapter);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_COMPREHENSIVE()){
            recyclerView.setAdapter(topShopAdapter);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_GOOD_RATE()){
            recyclerView.setAdapter(starShopAdapter);
        }else{
            recyclerView.setAdapter(shopAdapter);
        }

    }

    /**
     * The tracker gets the live adapter's list and a type and ad location per filter. Near-shop
     * uses the shop type with the shop location, comprehensive and good-rate use the
     * service-in-shop type with the shop location, and the default list uses the shop type with
     * the service location.
     */
    private void exposureAdv(){
        if(filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()) {
            advExposureControll.setShopInfoList(sameCityShopAdapter.getDataList());
            advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_SHOP(),AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_COMPREHENSIVE()){
            advExposureControll.setShopInfoList(topShopAdapter.getDataList());
            advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_SERVICE_IN_SHOP(),AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_GOOD_RATE()){
            advExposureControll.setShopInfoList(starShopAdapter.getDataList());
            advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_SERVICE_IN_SHOP(),AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SHOP);
        }else{
            advExposureControll.setShopInfoList(shopAdapter.getDataList());
            advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_SHOP(),AdvClickUtils.AD_LOCATION_ID_CHANNEL_GUESS_LIEK_SERVICE);
        }
    }

    @Override
    public void initData() {
        // Page 0 requests guess-user-like data by categoryId, and every other page searches shops
        // by the category keyword. needInit is cleared before any response arrives, so isNeedInit
        // reports false even if the request later fails.
        if (position == 0) {
            presenter.requestGuessUserLike(categoryId,filterType);
        } else {
            presenter.initShopData(categoryName, filterType);
        }
        needInit = false;
    }

    @Override
    public boolean isNeedInit() {
        return needInit;
    }

    @Override
    public void inflateGuessUserLike(GuessULikeResponse data) {

    }

    @Override
    public void onInitDataLoaded(CategoryShopSimple data) {
        // Clearing the exposure history first lets rows of the fresh first page be reported again.
        advExposureControll.clearExposureHis();
        // The empty view is hidden only when rows arrive; an empty list leaves it in its current
        // state.
        if (emptyView != null && data.list.size() > 0) {
            emptyView.setVisibility(GONE);
        }

        if(filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()) {
            // Category tags are handed over only on pages after the first. resetItemData then
            // replaces the list, and state -1 is set afterwards.
            if(position > 0){
                sameCityShopAdapter.setCategoryVOS(data.categoryVOS);
            }
            sameCityShopAdapter.resetItemData(data.list);
            sameCityShopAdapter.changeState(-1);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_COMPREHENSIVE()){
            if(position > 0){
                topShopAdapter.setCategoryVOS(data.categoryVOS);
            }
            topShopAdapter.resetItemData(data.list);
            topShopAdapter.changeState(-1);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_GOOD_RATE()){
            if(position > 0){
                starShopAdapter.setCategoryVOS(data.categoryVOS);
            }
            starShopAdapter.resetItemData(data.list);
            starShopAdapter.changeState(-1);
        }else{
            if(position > 0){
                shopAdapter.setCategoryVOS(data.categoryVOS);
            }
            shopAdapter.resetItemData(data.list);
            shopAdapter.changeState(-1);
        }
        // Exposure is reported at once, since no scroll stop may follow a fresh load.
        exposureAdv();
    }

    @Override
    public void onInitDataFailed() {
        // This shows the empty view and sets state -1 on the current adapter without clearing its
        // rows.
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
        changeAdapterState(-1);
    }

    @Override
    public void onMoreDataLoaded(CategoryShopSimple data) {
        // The next page is appended to the current adapter, and exposure for these rows waits
        // until the next scroll stop.
        if(filterType == CategoryFilterView.FilterType.getTYPE_NEAR_SHOP()) {
            sameCityShopAdapter.addMoreItemData(data.list);
            sameCityShopAdapter.changeState(-1);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_COMPREHENSIVE()){
            topShopAdapter.addMoreItemData(data.list);
            topShopAdapter.changeState(-1);
        }else if(filterType == CategoryFilterView.FilterType.getTYPE_GOOD_RATE()){
            starShopAdapter.addMoreItemData(data.list);
            starShopAdapter.changeState(-1);
        }else{
            shopAdapter.addMoreItemData(data.list);
            shopAdapter.changeState(-1);
        }
    }

    @Override
    public void onMoreDataFailed() {
        changeAdapterState(-1);
    }

    @Override
    public void showMsg(String s) {
        // Tips and the loading calls below take effect only when the context is a BaseActivity.
        // Any other context drops them silently.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showTip(s);
        }
    }

    @Override
    public void showLoading() {
        if (context instanceof BaseActivity) {
            // Page 0 never shows the activity loading indicator, though hideLoading still runs for
            // it.
            if (position != 0) {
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

    @OnClick(R.id.go_head)
    void gohead() {
        if (recyclerView != null) {
            // This jumps to the top without animation, and the listener is then told as well.
            recyclerView.scrollToPosition(0);
        }
        if (operListener != null) {
            operListener.goHead();
        }
    }

    public void setGoHeadImgVisbility(int visbility){
        // goHeadImg is filled by the binding, so this must not run after the bindings are cleared.
        goHeadImg.setVisibility(visbility);
    }

    /**
     * Delivered on the main thread. Events without a propertie are ignored. A refresh resets the
     * request with the property and reloads the first page. Otherwise, the request is updated with
     * the property and fetched through the load-more path with the loading indicator shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagSelectedEvent event) {
        if (event.propertie == null) {
            return;
        }
        if (event.ifRefresh) {
            presenter.refreshRequestByPropertie(event.propertie);
            presenter.initShopData(categoryName, filterType);
        } else {
            showLoading();
            presenter.updateRequestByPropertie(event.propertie);
            presenter.loadMoreShopData();
        }
    }
}
