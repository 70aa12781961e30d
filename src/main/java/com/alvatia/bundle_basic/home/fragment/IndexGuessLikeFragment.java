/*
 * Shows a recommended-services list in a RecyclerView, mixed with ad entries. Once the view
 * exists, initData builds the adapter over an empty list, and then two independent requests run:
 * one for flow-rate ad data and one for the list. They may return in either order, so the ad is
 * stored in flowRateAd and applied again when the list arrives. A scroll listener keeps
 * canScrollUp true only while the list rests at its top. The logic objects passed to the adapter
 * come from setters and must be set before onViewCreated.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.tianpeng.client.tina.Tina;
import com.telnoren.app.callback.ResponseCallback;
import com.alvatia.bundle_basic.home.fragment.adpter.IndexGuessLikeAdapter;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuessUlikeRequest;
import com.alvatia.bundle_basic.home.fragment.model.InitIndexGuessLikeFragmentEvent;
import com.alvatia.bundle_basic.home.view.MyScrollerRecyclerView;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class IndexGuessLikeFragment extends IndexBaseLikeFragment {
    private Context context;
    private MyScrollerRecyclerView recyclerView;
    private IndexGuessLikeAdapter adapter;
    private boolean isFirst = true;
    private AdLogic mAdLogic;
    private AdverViewManager adverViewManager;
    private UserLogic userLogic;
    /**
     * Last ad data received, kept so updateUI can pass it to the adapter even when the ad response
     * came first.
     */
    private FlowRateAdResponse.DataBean flowRateAd;
    private boolean visibleHint=true;

    public IndexGuessLikeAdapter getAdapter() {
        return adapter;
    }

    /**
     * This setter and the other logic setters must be called before onViewCreated. initData hands
     * their current values to the adapter once, so a later call only changes the field here.
     */
    public void setAdapter(IndexGuessLikeAdapter adapter) {
        this.adapter = adapter;
    }

    public AdLogic getmAdLogic() {
        return mAdLogic;
    }

    public void setmAdLogic(AdLogic mAdLogic) {
        this.mAdLogic = mAdLogic;
    }

    public UserLogic getUserLogic() {
        return userLogic;
    }

    public void setUserLogic(UserLogic userLogic) {
        this.userLogic = userLogic;
    }

    public AdverViewManager getAdverViewManager() {
        return adverViewManager;
    }

    public void setAdverViewManager(AdverViewManager adverViewManager) {
        this.adverViewManager = adverViewManager;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Notifies event bus subscribers on every detach by posting
        // InitIndexGuessLikeFragmentEvent.
        HermesEventBus.getDefault().post(new InitIndexGuessLikeFragmentEvent());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is used by initData for the layout manager and the adapter. It is
        // always set before onViewCreated runs.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index_guess_u_like, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first so the adapter exists before either request calls back.
        initData(view);
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Public so callers can refresh. It re-sends both requests with no ordering between them.
     */
    public void requestData() {
        requestCropLandAd();
        requestGuessUserLike();
    }

    private void initData(View view) {
        recyclerView = (MyScrollerRecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so the outer scroll view relies on canScrollUp instead.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager tempLayoutManager = recyclerView.getLayoutManager();
                int firstVisibleItemPosition = 1;//布局类型不识别时，视为不在顶部

                if (tempLayoutManager instanceof LinearLayoutManager) {
                    firstVisibleItemPosition = ((LinearLayoutManager) tempLayoutManager).findFirstVisibleItemPosition();
                } else if (tempLayoutManager instanceof GridLayoutManager) {
                    firstVisibleItemPosition = ((GridLayoutManager) tempLayoutManager).findFirstVisibleItemPosition();
                }

                // The first attached child is the topmost on-screen row. It is null when the list
                // is empty.
                View topView = recyclerView.getChildAt(0);
                // True when the list has no children, or when item 0 is first and its top edge is
                // flush with the list. For example, item 0 scrolled 5px up gives false.
                canScrollUp = topView == null || (topView.getTop() == 0 && firstVisibleItemPosition == 0);//列表已滚到顶部时为true
            }
        });
        // The adapter starts empty. updateUI later refills the adapter's list in place.
        List<GuessULikeResponse.DataBean.ListServiceBean> listGuessUserLike = new ArrayList<>();
        adapter = new IndexGuessLikeAdapter(context, recyclerView, listGuessUserLike, mAdLogic, userLogic, adverViewManager);
        adapter.setTotalSize(10);
    }

    /**
     * 请求广告数据
     */
    private void requestCropLandAd() {
        FlowRateAdRequest flowRateAdRequest = new FlowRateAdRequest(3);
        Tina.build().call(flowRateAdRequest).callBack(new ResponseCallback<FlowRateAdResponse>() {
            @Override
            public void onSuccess(FlowRateAdResponse flowRateAdResponse) {
                // The stored value is replaced on every success, even when the data is null.
                flowRateAd = flowRateAdResponse.getData();

                // The ad reaches the adapter here, and updateUI passes the stored value again, so
                // the ad is applied whichever response arrives last.
                if (adapter != null && flowRateAdResponse.getData() != null) {

                    adapter.addAdInfo(flowRateAdResponse.getData());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(String s) {
            }
        }).execute();

    }

    private void requestGuessUserLike() {
        GuessUlikeRequest guessUlikeRequest = new GuessUlikeRequest();
        Tina.build().call(guessUlikeRequest).callBack(new ResponseCallback<GuessULikeResponse>() {
            @Override
            public void onSuccess(GuessULikeResponse guessULikeResponse) {
                // The response data is cast without a type check to the list element type used by
                // the adapter.
                List<GuessULikeResponse.DataBean.ListServiceBean> listGuessUserLike = (List) guessULikeResponse.getData();
                if(adapter!=null) {
                    updateUI(listGuessUserLike, flowRateAd);
                }
            }

            @Override
            public void onFail(String s) {

            }
        }).execute();
    }

    private void updateUI(List<GuessULikeResponse.DataBean.ListServiceBean> listGuessUserLike, FlowRateAdResponse.DataBean flowRateAd) {

        // The adapter's own list is cleared and refilled in place, so the adapter keeps pointing
        // at the same list object.
        List<GuessULikeResponse.DataBean.ListServiceBean> arrayList = adapter.getArrayList();
        if (arrayList != null) {
            arrayList.clear();
            arrayList.addAll(listGuessUserLike);

        } else {
            arrayList.addAll(listGuessUserLike);
        }
        if (flowRateAd != null) {
            adapter.addAdInfo(flowRateAd);
        }
        // The ad count is taken from the new response, not from the adapter's list.
        getNumOfAd(listGuessUserLike);

        adapter.notifyDataSetChanged();
    }

    /**
     * 从返回的值，判断出广告位有多少
     */
    private void getNumOfAd(List<GuessULikeResponse.DataBean.ListServiceBean> arrayList) {
        int num = 0;
        if (arrayList.size() <= 3) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getAdVO() != null) {
                    if (!TextUtils.isEmpty(arrayList.get(i).getAdVO().appType)) {
                        num++;
                    }
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                num = arrayList.get(i).getAdVO() == null || TextUtils.isEmpty(arrayList.get(i).getAdVO().appType) ? num : num + 1;
            }
        }
        adapter.setNumOfAd(num);
    }

    @Override
    public MyScrollView.OverScrollController getScrollController() {
        // The recycler view itself is the controller. It is null until onViewCreated has run
        // initData.
        return recyclerView;
    }
}
