/*
 * Header view for the screen shown after a demand is posted: it shows the title, the order id and
 * the amount, and wires buttons that open the order or start payment. Its data comes from an
 * onEventListener, which has to be set with setListener before updateUI, because updateUI reads
 * the task id and amount from it straight away. The amount lives in priceMoney, which is shared by
 * updateUI, setTaskAmount and the pay button. A positive amount leads to payment; otherwise a
 * dialog lets the user enter one, which goes to the listener and to
 * OrderInfoProxy.requestOrderAmountRefresh.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.model.response.PubBidDemandSuccessResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

/**
 * 类描述：填写需求成功的页面
 */
public class PubBidDemandSuccessHeadView extends LinearLayout {

    /**
     * Title text as shown, including the ending string when cut; it is sent along with a newly
     * entered amount.
     */
    private String orderTitle;//标题
    private String orderDesc;//描述
    /**
     * Amount as text; updateUI sets it only when it is positive, setTaskAmount sets it directly,
     * and the pay button checks it again.
     */
    private String priceMoney;//赏金金额

    private onEventListener mListener;

    private TextView mTitle; // 标题

    private TextView mDescribe; // 描述

    private TextView mCheckTask; // 查看详情
    private TextView mOrderId; // 订单编号
    private TextView mHostBounty; // 托管赏金

    private TextView mOrderState; // 订单状态
    private TextView mRecommend; // 推荐服务商

    /**
     * Created in init, before any click handler can use it.
     */
    private OrderInfoProxy mOrderInfoProxy;

    public PubBidDemandSuccessHeadView(Context context) {
        super(context);
        init();
    }

    /*
     * 描述: 初始化
     */
    private void init() {
        initPreData();
        initView();
    }



    /*
     * 描述：初始化预数据
     */
    private void initPreData() {
        mOrderInfoProxy = new OrderInfoProxy();
    }

    /*
     * 描述：初始化界面
     */
    private void initView() {
        // Inflates into this view, so the findViewById calls below search the inflated children.
        View.inflate(getContext(), R.layout.view_pub_bid_demand_success_head, this);

        mTitle = (TextView) findViewById(R.id.bid_demand_success_title);
        mDescribe = (TextView) findViewById(R.id.bid_demand_success_describe);

        mCheckTask = (TextView) findViewById(R.id.bid_demand_success_check_task);
        mRecommend = (TextView) findViewById(R.id.bid_demand_success_recommend);
        mOrderId = (TextView) findViewById(R.id.order_id);
        mHostBounty = (TextView) findViewById(R.id.host_bounty);
        mOrderState = (TextView) findViewById(R.id.order_state);
    }

    /*
     * 描述：设置监听
     */
    public void setListener(onEventListener listener) {
        mListener = listener;
    }

    /*
     * 描述：更新界面
     */
    public void updateUI(String title, List<PubBidDemandSuccessResponse.SearchServiceTaskVO> list) {
        // An empty title leaves the whole view unset, including its click handlers.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // Titles over 20 characters are cut to the first 20 and given the ending string, so a
        // 25-character title shows its first 20 characters plus that suffix; the description field
        // gets the full title in both cases.
        if (title.length() > 20) {
            mTitle.setText(title.substring(0, 20) + getContext().getResources().getString(R.string.bid_demand_success_end));
            orderTitle = title.substring(0, 20) + getContext().getResources().getString(R.string.bid_demand_success_end);
        } else {
            mTitle.setText(title);
            orderTitle = title;
        }
        mDescribe.setText(title);
        orderDesc = title;
        mOrderId.setText(mListener.onGetTaskId() + "");

        // The amount must be non-empty and above zero to be shown and stored; otherwise the state
        // field shows the to-be-consulted text and priceMoney keeps its earlier value.
        if (mListener.onGetOrderAmount() != null && !TextUtils.isEmpty(mListener.onGetOrderAmount()) && Double.parseDouble(mListener.onGetOrderAmount()) > 0) {
            priceMoney = mListener.onGetOrderAmount();
            mOrderState.setText(priceMoney);
        } else {
            mOrderState.setText(getContext().getResources().getString(R.string.to_be_consulted));
        }

        // Handlers are set again on every updateUI call, replacing the earlier ones.
        mCheckTask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener == null) {
                    return;
                }

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_order",null));

                // Opens the order detail with the task id as a string, then records in Settings
                // that the order was viewed.
                mOrderInfoProxy.goOrderDetail(mListener.onGetTaskId() + "");
                Settings.setIsViewOrder(true);
            }
        });

        mHostBounty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener == null) {
                    return;
                }

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay",null));

                // With a stored positive amount the user goes straight to payment; otherwise a
                // HostBountyDialog asks for an amount.
                if (!TextUtils.isEmpty(priceMoney) && Double.parseDouble(priceMoney) > 0) {
                    mOrderInfoProxy.goToPay(mListener.onGetTaskId() + "");
                } else {
                    HostBountyDialog dialog = new HostBountyDialog(getContext(), R.style.mask_dialog, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog delivers the entered amount as the clicked view's tag; it
                            // is handed to the listener, sent together with the stored title and
                            // description, and shown in the state field.
                            String amount = (String) view.getTag();
                            mListener.onSetNewAmount(amount);

                            mOrderInfoProxy.requestOrderAmountRefresh(mListener.onGetTaskId() + "", orderTitle, orderDesc, amount);
                            mOrderState.setText(amount);
                        }
                    });
                    dialog.show();
                }
            }
        });

        // The recommend line appears only when the service list has entries, and its text wraps
        // the listener's category name between a left and a right string.
        if (list != null && list.size() > 0) {
            if (mListener == null) {
                return;
            }

            mRecommend.setVisibility(View.VISIBLE);
            mRecommend.setText(getContext().getResources().getString(R.string.bid_demand_success_recommend_title_l) + mListener.onGetCategoryPubName() + getContext().getResources().getString(R.string.bid_demand_success_recommend_title_r));
        }
    }

    /**
     * Replaces the stored amount and the shown state text as given, without the positive check
     * that updateUI applies, so a later pay tap uses this value.
     */
    public void setTaskAmount(String totalAmount) {
        priceMoney =  totalAmount;
        mOrderState.setText(priceMoney);
    }

    /*
     * 描述：事件监听
     */
    public interface onEventListener {
        long onGetTaskId();                 // 获取任务标识
        String onGetCategoryPubName();      // 获取任务的分类名称
        String onGetOrderAmount();          // 当前赏金
        void onSetNewAmount(String amount); // 新的赏金
    }
}
