/*
 * Shows a home-page list of shop recommendations with an optional ad entry, a hidden filter bar
 * and an empty placeholder. On construction it inflates the layout, binds the views and creates
 * the adapter with an empty list. It then asks the presenter for data. The presenter answers
 * through inflateGuessUserLike (the list) and inflateCropLandAd (the ad), which may arrive in
 * either order. The view keeps the last ad so a later list fill can add it again, and it clears
 * the inherited needInit flag once the first request is sent.
 */
package com.alvatia.bundle_basic.home_new.view.guesslike;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.fragment.adpter.IndexGuessLikeAdapter;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home_new.presenter.IndexGuessLikePresenter;
import com.alvatia.bundle_basic.home_new.presenter.IndexGuessLikePresenterImpl;
import com.alvatia.bundle_basic.home_new.view.filter.IndexServiceFilterBar;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class IndexRecyclerView extends IndexBaseView implements IndexGuessLikePresenter.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;                                      // 列表
    @BindView(R.id.filter_bar)
    IndexServiceFilterBar filterBar;                                // 筛选栏
    @BindView(R.id.empty_view)
    View emptyView;                                                 // 该空布局在加载出数据回调后设置为隐藏，即为加载过服务数据之后才会被隐藏的布局，
                                                                    // 若加载到null或size=0的数据则不隐藏，一直为空
    private Context context;
    private IndexGuessLikeAdapter mAdapter;                         // 适配器

    /**
     * Last ad delivered by inflateCropLandAd, or null before that callback or when it delivered no
     * data.
     */
    private FlowRateAdResponse.DataBean flowRateAd;
    private AddValueMgr addValueMgr;
    private IndexGuessLikePresenter.Presenter presenter;

    /**
     * The order matters: the layout must be inflated into this view before ButterKnife can bind
     * its ids, and the presenter must exist before initData calls it.
     */
    public IndexRecyclerView(@NonNull Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_index_service_page, this, true);
        ButterKnife.bind(this);

        presenter = new IndexGuessLikePresenterImpl(this);
        initView();
        initData();
    }

    /**
     *
     * 描述：初始化视图
     */
    private void initView() {
        // The top activity is cast to MainFragmentActivity; if it is another type the cast throws,
        // and the manager is built with null instead.
        if(addValueMgr == null) {
            try {
                addValueMgr = new AddValueMgr((MainFragmentActivity) ZbjContainer.getInstance().getTopActivity());
            } catch (Exception e) {
                addValueMgr = new AddValueMgr(null);
            }
        }
        filterBar.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);   //第二个参数 LinearLayoutManager.VERTICAL 意为垂直排列
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);     // 禁止越界滚动
        recyclerView.setFocusable(false);
        // The adapter starts empty; rows arrive later through inflateGuessUserLike.
        List<ShopInfo> list = new ArrayList<>();
        mAdapter = new IndexGuessLikeAdapter(context, list);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     *
     * 描述：初始化数据等操作
     */
    @Override
    public void initData() {
        // After the request is sent, isNeedInit returns false, so the home page does not request
        // again when it switches back to this view.
        presenter.p_requestData();
        needInit = false;
    }

    /**
     *
     * 描述：供主页切换的时候判断是否需要请求数据
     */
    @Override
    public boolean isNeedInit() {
        return needInit;
    }

    /**
     *
     * 描述：填充猜你喜欢数据
     * @param guessULikeResponse
     */
    @Override
    public void inflateGuessUserLike(GuessULikeResponse guessULikeResponse) {
        // A null data field leaves this as an empty list, so the adapter is still given a list
        // rather than null.
        List<ShopInfo> list = new ArrayList<>();
        if (guessULikeResponse.getData() != null) {
            list = (List) guessULikeResponse.getData();
        }
        // The placeholder is hidden only for a non-empty list and is never shown again here, so a
        // later empty result leaves the old state.
        if ((emptyView != null) && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }
        if (mAdapter != null) {
            mAdapter.setData(list);
            // An ad that arrived before the list is added again after the list is set, so it is
            // not lost when the ad callback came first.
            if (flowRateAd != null) {
                mAdapter.addAdInfo(flowRateAd);
            }
            mAdapter.setNumOfAd(0);
        }
    }

    /**
     *
     * 描述：填充广告数据
     * @param response
     */
    @Override
    public void inflateCropLandAd(FlowRateAdResponse response) {
        // A non-null ad alone is enough to hide the placeholder, even if the list is still empty.
        if((emptyView != null) && response.getData() != null) {
            emptyView.setVisibility(View.GONE);
        }
        // A null ad is stored too, which clears any ad kept for the next list fill.
        flowRateAd = response.getData();
        if(mAdapter != null) {
            mAdapter.addAdInfo(response.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     *
     * 描述：检查前三项服务的广告类型
     * @param dataBeans
     */
    private void getNumOfAd(List<GuessULikeResponse.DataBean.ListServiceBean> dataBeans) {
        if (dataBeans.size() <= 3) {
            for (int i = 0; i < dataBeans.size(); i++) {
                if (dataBeans.get(i).getAdVO() != null) {
                    String appSvcId = dataBeans.get(i).getAdVO().appType;
                    TextUtils.isEmpty(appSvcId);
                }
            }
        } else {
            for (int i = 0; i < 3; i ++) {
                String appSvcId = dataBeans.get(i).getAdVO().appType;
                TextUtils.isEmpty(appSvcId);
            }
        }
    }
}
