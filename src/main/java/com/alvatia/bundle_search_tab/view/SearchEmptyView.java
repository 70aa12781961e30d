/*
 * Shown when a search finds nothing. It inflates an empty-state layout and asks the server for up
 * to 12 recommended keywords for the searched keyword and search type, then fills a grid with
 * them. The recommendation area is hidden when the list is empty or the request fails. Tapping a
 * recommended keyword is passed to the OnSearchEmptyViewClickListener. The constructor also adds a
 * counter-driven CounterPubDemandView, prefilled with the keyword, which callers can hide or whose
 * counter they can stop.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SimpleBaseAdapter;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_order.view.CounterPubDemandView;
import com.alvatia.bundle_search.model.SearchRecommendRequest;
import com.alvatia.bundle_search.model.SearchRecommendResponse;
import com.alvatia.client.R;

import java.util.List;

public class SearchEmptyView extends LinearLayout {

    private Context mContext;
    private LinearLayout mRecommendLay;
    private GridView mRecommendGridView;
    /**
     * The recommendation request reads this field in the constructor, so a later change made by
     * setComponentId does not affect the keywords already requested.
     */
    private String keyWord;
    private int searchType;
    private OnSearchEmptyViewClickListener listener;
    private TextView tvTitle;
    private CounterPubDemandView pubDemandView;
    private LinearLayout pubDemandLayout;
    private int componentId;
    private String categoryId;

    public void setOnSearchEmptyViewClickListener(OnSearchEmptyViewClickListener listener) {
        this.listener = listener;
    }

    public SearchEmptyView(Context context,int searchType, String keyWord) {
        super(context);
        this.mContext = context;
        this.keyWord = keyWord;
        this.searchType = searchType;
        LayoutInflater.from(mContext).inflate(R.layout.search_empty_view, this);
        mRecommendLay = findViewById(R.id.empty_push_category);
        mRecommendGridView = findViewById(R.id.search_empty_recommend_grid_view);
        pubDemandLayout = findViewById(R.id.ll_pub_demand);
        tvTitle = findViewById(com.telnoren.face.R.id.tv_title);
        // Only search type 4 replaces the title text; every other type keeps the layout's default
        // title.
        if (searchType == 4) {
            tvTitle.setText("抱歉，没找到相关的人才");
        }
        // The request is sent from the constructor, so the keyword and type must be known when the
        // view is created.
        getItemData();
        showPubDemandView(keyWord);
    }


    private void getItemData() {
        SearchRecommendRequest searchRecommendRequest = new SearchRecommendRequest();
        searchRecommendRequest.setKw(keyWord);
        searchRecommendRequest.setType(searchType);
        searchRecommendRequest.setSize(12);
        Tina.build().call(searchRecommendRequest).callBack(new TinaSingleCallBack<SearchRecommendResponse>() {
            @Override
            public void onSuccess(SearchRecommendResponse response) {
                List<String> kwList = response.getData().getSearchData();
                if (kwList == null || kwList.size() == 0) {
                    mRecommendLay.setVisibility(GONE);
                } else {
                    mRecommendLay.setVisibility(VISIBLE);
                }
                // The adapter is set in both cases; only the visibility of the container depends
                // on whether any keywords came back.
                SearchRecommendAdapter mRecommendAdapter = new SearchRecommendAdapter(mContext, kwList);
                mRecommendGridView.setAdapter(mRecommendAdapter);
            }

            @Override
            public void onFail(TinaException e) {
                // When the request fails, the grid is left without an adapter and its container is
                // hidden.
                mRecommendLay.setVisibility(GONE);
            }
        }).request();
    }



    public void showPubDemandView(String demandInput) {
        // The form is created and added only once. Later calls just show it again and reapply the
        // margins, so a new demandInput is not applied to an existing form.
        if (pubDemandView == null) {
            pubDemandView = new CounterPubDemandView(getContext());
            pubDemandView
                    .setConfigText("只需5秒，获取方案和报价", "人今日已获得满意方案", "免费获取")
                    .setIsFastPub(true)
                    .setDemandInput(demandInput)
                    .showPhoneEdit(false)
                    .showDemandEdit(false);
            pubDemandView.setBusInfo(172);
            pubDemandView.startCounter();
            pubDemandLayout.addView(pubDemandView);
        }
        pubDemandView.setVisibility(VISIBLE);
        // The cast relies on pubDemandLayout being a LinearLayout, because its addView gave the
        // form these layout params.
        LinearLayout.LayoutParams pubDemanParams = (LinearLayout.LayoutParams) pubDemandView.getLayoutParams();
        // Margins of 15dp on the left and right and 10dp on the top and bottom are converted to
        // pixels for this screen's density.
        pubDemanParams.setMargins(ZbjConvertUtils.dip2px(getContext(), 15), ZbjConvertUtils.dip2px(getContext(), 10),
                ZbjConvertUtils.dip2px(getContext(), 15), ZbjConvertUtils.dip2px(getContext(), 10));
        pubDemandView.requestLayout();
    }

    /**
     * The demand component this view publishes for, with the searched keyword and category.
     */
    public void setComponentId(int componentId, String keyWord, String categoryId) {
        this.componentId = componentId;
        this.keyWord = keyWord;
        this.categoryId = categoryId;
    }

    public void hidePubDemandeView() {
        // Does nothing if showPubDemandView never created the form; the same holds for
        // stopPubViewCounter.
        if (pubDemandView != null) {
            pubDemandView.setVisibility(GONE);
        }
    }

    public void stopPubViewCounter() {
        if (pubDemandView != null) {
            pubDemandView.stopCounter();
        }
    }

    public interface OnSearchEmptyViewClickListener {
        /**
         * Receives the text of the tapped keyword.
         */
        void ooRecommendItemClick(String keyWord);
    }

    private class SearchRecommendAdapter extends SimpleBaseAdapter<String> {

        public SearchRecommendAdapter(Context mContext, List<String> list) {
            super(mContext, list);
        }

        @Override
        public View getItemView(final int position, View convertView, ViewHolder holder) {
            // The grid passes back recycled item views; a new one is inflated only when none is
            // given.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.search_recommend_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.search_recommend_item_text);
            textView.setText(getItem(position));
            // The listener is set again on every bind, so a recycled view reports the keyword at
            // its current position.
            convertView.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.ooRecommendItemClick(getItem(position));
                }
            });
            return convertView;
        }

        @Override
        public int getItemResource() {
            return R.layout.search_recommend_item;
        }
    }


}
