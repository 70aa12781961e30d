/*
 * Shows a recommended-service list merged with one flow ad, measured at full content height.
 * Construction builds the adapter around an empty list; requestData then fires two independent
 * Tina requests. The ad callback keeps the ad in flowRateAd and hands it to the adapter, while the
 * list callback replaces the adapter's items and re-adds any stored ad, so the ad appears
 * whichever reply arrives first. A failed list request is retried a limited number of times
 * through the shared counter times.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.TinaException;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdRequest;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.fragment.adpter.IndexGuessLikeAdapter;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home.fragment.model.GuessUlikeRequest;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * IndexRecyclerView
 * 首页猜你喜欢View
 */

public class IndexRecyclerView extends RecyclerView {

    private IndexGuessLikeAdapter mGuessLikeAdapter;
    private AddValueMgr addValueMgr;
    private FlowRateAdResponse.DataBean flowRateAd;

    private Context mContext;

    private int REQUEST_TIMES = 3;
    //记录递归次数
    private int times;

    public IndexRecyclerView(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public IndexRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initData();
    }

    public void requestData() {
        // Resets the retry counter so each refresh gets its full set of retries.
        times = 1;
        requestCropLandAd();
        requestGuessUserLike();
    }


    private void initData() {
        if (addValueMgr == null) {
            // Any failure getting the top activity as a MainFragmentActivity, such as a cast
            // error, falls back to a manager built with null.
            try {
                addValueMgr = new AddValueMgr((MainFragmentActivity) ZbjContainer.getInstance().getTopActivity());
            } catch (Exception e) {
                addValueMgr = new AddValueMgr(null);
            }
        }
        if (mGuessLikeAdapter == null) {
            List<GuessULikeResponse.DataBean.ListServiceBean> tempList = new ArrayList<GuessULikeResponse.DataBean.ListServiceBean>();
            mGuessLikeAdapter = new IndexGuessLikeAdapter(mContext, this, tempList, addValueMgr);
            mGuessLikeAdapter.setTotalSize(10);

            // Requires the context to be an Activity; the content view only supplies layout
            // params, since the empty view is not attached to it.
            ViewGroup group = (ViewGroup) ((Activity)mContext).findViewById(android.R.id.content);
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_index_fragment_empty_view, group, false);
            mGuessLikeAdapter.setEmptyView(emptyView);
        } else {
            List<GuessULikeResponse.DataBean.ListServiceBean> arrayList = mGuessLikeAdapter.getArrayList();
            mGuessLikeAdapter = new IndexGuessLikeAdapter(mContext, this, arrayList, addValueMgr);
        }
    }

    /**
     * 请求广告信息
     */
    private void requestCropLandAd() {
        FlowRateAdRequest request = new FlowRateAdRequest(3);
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<FlowRateAdResponse>() {
                    @Override
                    public void onSuccess(FlowRateAdResponse adResponse) {
                        // Stored even when the data is null, so the list callback uses the ad from
                        // the latest ad reply.
                        flowRateAd = adResponse.getData();

                        if (null != mGuessLikeAdapter && adResponse.getData() != null) {
                            mGuessLikeAdapter.addAdInfo(adResponse.getData());
                            mGuessLikeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(TinaException fail) {
                    }
                }).request();
    }

    /**
     * 请求猜你喜欢数据
     */
    private void requestGuessUserLike() {
        GuessUlikeRequest request = new GuessUlikeRequest();
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<GuessULikeResponse>() {
                    @Override
                    public void onSuccess(GuessULikeResponse guessULikeResponse) {
                        // A null list becomes empty, so the update still clears the previous
                        // items.
                        List<GuessULikeResponse.DataBean.ListServiceBean> listService = (List) guessULikeResponse.getData();
                        if (listService == null) {
                            listService = new ArrayList<>();
                        }
                        if (mGuessLikeAdapter != null) {
                            updateUI(listService, flowRateAd);
                        }
                    }

                    @Override
                    public void onFail(TinaException fail) {
                        // times starts at 1 and is raised after each retry, so failures at 1, 2
                        // and 3 retry and the fourth failure stops: at most four requests.
                        if (times <= REQUEST_TIMES) {
                            requestGuessUserLike();
                            times++;
                        }
                    }
                }).request();
    }

    private void updateUI(List<GuessULikeResponse.DataBean.ListServiceBean> listService, FlowRateAdResponse.DataBean flowRateAd) {
        // Refills the adapter's own list in place so the adapter sees the new items without
        // receiving a new list object.
        List<GuessULikeResponse.DataBean.ListServiceBean> resultList = mGuessLikeAdapter.getArrayList();
        if (resultList != null) {
            resultList.clear();
            resultList.addAll(listService);
        } else {
            resultList = new ArrayList<>();
            resultList.addAll(listService);
        }
        if (flowRateAd != null) {
            mGuessLikeAdapter.addAdInfo(flowRateAd);
        }
        int numOfAd = getNumOfAd(listService);
        mGuessLikeAdapter.setNumOfAd(numOfAd);
        mGuessLikeAdapter.notifyDataSetChanged();
    }

    /**
     * 获取广告数量
     */
    private int getNumOfAd(List<GuessULikeResponse.DataBean.ListServiceBean> listService) {
        // Counts ads only among the first three items, e.g. five items with ads at 0, 2 and 4 give
        // 2; an ad is an AdVO with a non-empty appType.
        int count = 0;
        if (listService.size() <= 3) {
            for (int i = 0; i < listService.size(); i++) {
                if (listService.get(i).getAdVO() != null && !TextUtils.isEmpty(listService.get(i).getAdVO().appType)) {
                    count++;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                count = listService.get(i).getAdVO() != null && !TextUtils.isEmpty(listService.get(i).getAdVO().appType) ? ++count : count;
            }
        }
        return count;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Replaces any height limit with a huge AT_MOST size that still fits the spec's size bits,
        // so the list measures every row rather than being clipped to its parent.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
