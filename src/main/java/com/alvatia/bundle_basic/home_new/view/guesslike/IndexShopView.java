/*
 * A home feed page that shows the list returned by presenter.requestGuessUserLike in a single
 * ServiceListAdapterV2, with IndexShopPresenterImpl calling back into inflateGuessUserLike. Each
 * response replaces the rows and resets the footer state and the exposure history. The scroll
 * listener sets footer states at the bottom, reports ad exposure whenever scrolling stops and
 * toggles the back-to-top button; it makes no request for a further page.
 */
package com.alvatia.bundle_basic.home_new.view.guesslike;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.home_case.inter.GoheadListener;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home_new.presenter.IndexShopPresenter;
import com.alvatia.bundle_basic.home_new.presenter.IndexShopPresenterImpl;
import com.alvatia.bundle_search_tab.adapter.ServiceListAdapterV2;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.bundle_search_tab.utils.AdvExposureControll;
import com.alvatia.client.R;

import java.util.ArrayList;

public class IndexShopView extends IndexBaseView implements IndexShopPresenter.View {

    @BindView(R.id.service_layout_index_list)
    RecyclerView recyclerView;

    @BindView(R.id.service_layout_index_empty)
    View emptyView;

    @BindView(R.id.go_head)
    ImageView goHeadImg;

    private IndexShopPresenter.Presenter presenter;

    private Context context;

    private ServiceListAdapterV2 serviceAdapter;

    private AdvExposureControll advExposureControll;

    private GoheadListener goheadListener;

    /**
     * Passed to the adapter as position+1; at 0 it keeps the scroll listener from setting state 1.
     */
    private int position;

    public IndexShopView(Context context,long categoryId,String categoryName,int position ) {
        super(context);

        this.context = context;
        this.position = position;

        // attachToRoot true makes inflate return this view, so the binding fills this object's
        // fields before initView runs.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_index_shop_page,this,true));

        // Only categoryName reaches the presenter; categoryId is not stored.
        presenter = new IndexShopPresenterImpl(this,categoryName);
        initView();
    }

    private void initView() {
        // Without a context the list, adapter and exposure control are left unset.
        if (context == null) {
            return;
        }

        /** 服务查询列表 */
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
            // Transparent 3dp dividers space out the rows.
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).color(0).size(ZbjConvertUtils.dip2px(context, 3)).build());
            serviceAdapter = new ServiceListAdapterV2(context, new ArrayList<>(), null, AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE,this.position+1);
            recyclerView.setAdapter(serviceAdapter);
            advExposureControll = new AdvExposureControll(context, layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Holds the last visible row from the most recent onScrolled, and stays 0 until
                // the first scroll.
                int lastVisibleItem = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 判断是否滚动到底部
                        if (lastVisibleItem+1 == serviceAdapter.getItemCount()) {
                            // This bottom test has no adapter check, since serviceAdapter is the
                            // only adapter this view attaches: with 8 rows the last index is 7 and
                            // 7+1 == 8 matches. Here only the state is set, and the next
                            // inflateGuessUserLike resets it to -1; state 2 is set instead when
                            // the first branch fails and the adapter is not finished.
                            if (presenter.canLoadMore() && !serviceAdapter.isLoadingFinish() && position!=0) {
                                serviceAdapter.changeState(1);
                            } else {
                                if (!serviceAdapter.isLoadingFinish()){
                                    serviceAdapter.changeState(2);
                                }
                            }
                        }
                    }
                    // Exposure runs on every idle stop using the adapter's current rows.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll.setServiceInfoList(serviceAdapter.getData());
                        advExposureControll.startExposure(AdvExposureControll.Companion.getTYPE_SERVICE(), AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SERVICE);
                    }
                    // The button shows when the last visible row index is above 0 and hides
                    // otherwise, including the -1 given before anything is laid out.
                    if (lastVisibleItem>0){
                        setGoHeadImgVisbility(View.VISIBLE);
                    }else {
                        setGoHeadImgVisbility(View.GONE);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem+2 == serviceAdapter.getItemCount()) {
                        if (presenter.canLoadMore()) {
                            serviceAdapter.isLoadingFinish();
                        }
                    }
                }

            });
        }
    }

    @Override
    public void initData() {
        // needInit clears when the request starts, so a failed request is not repeated through
        // isNeedInit unless setNeedInit(true) is called.
        presenter.requestGuessUserLike();
        needInit = false;
    }

    @Override
    public boolean isNeedInit() {
        return needInit;
    }

    @Override
    public void inflateGuessUserLike(GuessULikeResponse response) {

        // The empty view is hidden only for a non-empty response and is never shown again here, so
        // an empty response leaves it as it was.
        if (emptyView != null && response!=null && response.getData()!=null && response.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        }
        // The rows are replaced, not appended; the state then returns to -1 and exposure history
        // clears so tracking starts over for the new rows.
        serviceAdapter.reset(response.getData());
        serviceAdapter.changeState(-1);
        advExposureControll.clearExposureHis();
    }


    @OnClick(R.id.go_head)
    public void gohead() {
        // Scrolls the list to the top and then notifies goheadListener when one is set.
        if (recyclerView!=null){
            recyclerView.scrollToPosition(0);
        }
        if (null!=goheadListener){
            goheadListener.goHead();
        }
    }

    public void setGoheadListener(GoheadListener goheadListener) {
        this.goheadListener = goheadListener;
    }

    public void setGoHeadImgVisbility(int vis) {
        goHeadImg.setVisibility(vis);
    }

    /** The older home page's form; this version's shop list has no filter bar to click. */
    public void setOnFilterClickListener(com.alvatia.bundle_basic.home_new.view.filter.IndexShopFilterBar.OnFilterClickListener listener) {
    }
}
