/*
 * Header shown after a bid demand is published: it displays the demand text, a link that opens the
 * order detail and, when recommendations exist, a recommendation caption. Data arrives through
 * updateUI, while the task id and category name are pulled from an onEventListener set with
 * setListener. Without a listener the link does nothing and the caption is not updated.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.order.model.PubBidDemandSuccessResponse;
import com.alvatia.bundle_basic.order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class PubBidDemandSuccessHeadView extends LinearLayout {

    private TextView mTitle;
    private TextView mDescribe;
    private TextView mCheckTask;
    private TextView mRecommend;

    private OrderInfoProxy mOrderInfoProxy;

    private onEventListener mListener;

    public PubBidDemandSuccessHeadView(Context context) {
        super(context);
        init();
    }

    /**
     * The proxy is built before the views are inflated, so both exist before any updateUI call.
     */
    private void init() {
        initPreData();
        initView();
    }

    private void initPreData() {
        mOrderInfoProxy = new OrderInfoProxy();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pub_bid_demand_success_head, this);

        mTitle = (TextView) findViewById(R.id.bid_demand_success_title);
        mDescribe = (TextView) findViewById(R.id.bid_demand_success_describe);
        mCheckTask = (TextView) findViewById(R.id.bid_demand_success_check_task);
        mRecommend = (TextView) findViewById(R.id.bid_demand_success_recommend);
    }

    public void setListener(onEventListener listener) {
        this.mListener = listener;
    }

    /**
     * An empty or null describe skips every update, including the click handler. Longer text is
     * cut for the title: a 25-character text shows its first 20 characters plus the ending string,
     * while the describe view keeps all 25.
     */
    public void updateUI(String describe, List<PubBidDemandSuccessResponse.SearchServiceTaskVO> searchServiceTaskVOs) {
        if (!TextUtils.isEmpty(describe)) {
            if (describe.length() > 20) {
                mTitle.setText(describe.substring(0, 20) + getContext().getResources().getString(R.string.bid_demand_success_end));
            } else {
                mTitle.setText(describe);
            }

            mDescribe.setText(describe);

            mCheckTask.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at click time, so one set after updateUI still
                    // works.
                    if (null != mListener) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_order", null));
                        mOrderInfoProxy.goOrderDetail(mListener.onGetTaskId() + "");
                    }
                }
            });

            // Here the listener must already be set when updateUI runs, since it supplies the
            // category name; this method only ever shows the caption and never hides it.
            if (null != searchServiceTaskVOs && searchServiceTaskVOs.size() > 0 && null != mListener) {
                mRecommend.setVisibility(VISIBLE);
                mRecommend.setText(getContext().getResources().getString(R.string.bid_demand_success_recommend_title_l) + mListener.onGetCategoryPubName() + getContext().getResources().getString(R.string.bid_demand_success_recommend_title_r));
            }
        }
    }

    /**
     * Callbacks are queried when needed: the task id is read on each click of the check link.
     */
    public interface onEventListener {
        String onGetCategoryPubName();

        long onGetTaskId();
    }
}
