/*
 * A card on the home screen that shows either the user's in-progress orders or an unfinished
 * demand draft, or hides itself. switchShow picks the case from login state, the draft saved in
 * Settings and a server check. When orders are in progress it loads them with requestOrderData,
 * falling back to requestNeedPerfectOrderData. updateRecyclerView filters the orders and either
 * fills the list or hides the card. Views are bound by ButterKnife in initView, which also wires
 * the close and continue actions.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_basic.home_new.adapter.RoadOrderAdapter;
import com.alvatia.bundle_basic.home_new.model.HasOrderOnTheWayV2Request;
import com.alvatia.bundle_basic.home_new.model.HasOrderOnTheWayV2Response;
import com.alvatia.bundle_basic.home_new.model.NeedPerfectOrderListRequest;
import com.alvatia.bundle_basic.home_new.model.OnTheWayOrderListRequest;
import com.alvatia.bundle_basic.home_new.model.OnTheWayOrderListResponse;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DemandDynamicView extends CardView {

    /**
     * These fields are assigned directly by DemandDynamicView_ViewBinding through
     * ButterKnife.bind, so they must not be private.
     */
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_edit_content_lay)
    RelativeLayout llEditContentLay;
    @BindView(R.id.tv_pub_label)
    TextView tvPubLabel;
    @BindView(R.id.tv_pub_content)
    TextView tvPubContent;
    @BindView(R.id.tv_edit_label)
    TextView tvEditLabel;
    @BindView(R.id.tv_edit_content)
    TextView tvEditContent;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private RoadOrderAdapter mAdpter;
    private DemandProxy demandProxy;

    public DemandDynamicView(Context context) {
        super(context);
        initView();
    }


    public DemandDynamicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates into this card and binds the annotated fields at once, so the fields are usable
     * only after this runs. The layout manager is set before any adapter arrives.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_demand_dynamic, DemandDynamicView.this, true);
        ButterKnife.bind(this);

        demandProxy = new DemandProxy(getContext());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        setCardBackgroundColor(Color.parseColor("#cc000000"));
        // The card's corner radius is 10 dp converted to pixels for the current screen.
        setRadius(ZbjConvertUtils.dip2px(getContext(), 10));
    }

    /**
     * With no user, a saved draft shows the draft and no draft hides the card. A logged-in user
     * triggers a server check: true loads orders, false shows the draft if present or else hides
     * the card, and failure hides it.
     */
    public void switchShow() {
        if (UserCache.getInstance().getUser() == null && !TextUtils.isEmpty(Settings.getUserInputDemand())) {
            showEditContent();
        } else if (UserCache.getInstance().getUser() == null) {
            hideDynamic();
        } else {
            Tina.build().call(new HasOrderOnTheWayV2Request())
                    .callBack(new TinaSingleCallBack<HasOrderOnTheWayV2Response>() {
                        @Override
                        public void onSuccess(HasOrderOnTheWayV2Response data) {
                            if (data.getData()) {
                                requestOrderData();
                            } else if (!TextUtils.isEmpty(Settings.getUserInputDemand())) {
                                showEditContent();
                            } else {
                                hideDynamic();
                            }
                        }

                        @Override
                        public void onFail(TinaException e) {
                            hideDynamic();
                        }
                    }).request();
        }
    }

    /**
     * Switches the card to draft mode: the list is hidden and the draft panel is shown with the
     * text currently saved in Settings.
     */
    public void showEditContent() {
        tvPubLabel.setText("最近发布");
        tvPubContent.setText("你上次编辑的需求还未发布");
        showDynamic();
        recyclerView.setVisibility(GONE);
        llEditContentLay.setVisibility(VISIBLE);
        tvEditContent.setText(Settings.getUserInputDemand());
    }

    public void hideDynamic() {
        setVisibility(GONE);
    }

    public void showDynamic() {
        setVisibility(VISIBLE);
    }

    private void requestOrderData() {
        Tina.build().call(new OnTheWayOrderListRequest()).callBack(new TinaSingleCallBack<OnTheWayOrderListResponse>() {
            @Override
            public void onSuccess(OnTheWayOrderListResponse onTheWayOrderListResponse) {
                // A null or empty list is not treated as an error here; it moves on to the orders
                // that need more detail.
                if (onTheWayOrderListResponse.data != null && onTheWayOrderListResponse.data.size() > 0) {
                    tvPubLabel.setText("订单动态");
                    tvPubContent.setText("你的需求已有服务商投标，速去选标");
                    showDynamic();
                    recyclerView.setVisibility(VISIBLE);
                    llEditContentLay.setVisibility(GONE);
                    updateRecyclerView(onTheWayOrderListResponse.data);
                } else {
                    requestNeedPerfectOrderData();
                }
            }

            @Override
            public void onFail(TinaException e) {
                hideDynamic();
            }
        }).request();
    }

    private void requestNeedPerfectOrderData() {
        Tina.build().call(new NeedPerfectOrderListRequest()).callBack(new TinaSingleCallBack<OnTheWayOrderListResponse>() {
            @Override
            public void onSuccess(OnTheWayOrderListResponse onTheWayOrderListResponse) {
                if (onTheWayOrderListResponse.data != null && onTheWayOrderListResponse.data.size() > 0) {
                    tvPubLabel.setText("订单动态");
                    tvPubContent.setText("你的需求完善值较低，暂无服务商参与投标");
                    showDynamic();
                    recyclerView.setVisibility(VISIBLE);
                    llEditContentLay.setVisibility(GONE);
                    // Marks every returned order with needPerfect before the orders reach
                    // updateRecyclerView.
                    for (OnTheWayOrderListResponse.TaskTenderVO vo : onTheWayOrderListResponse.data) {
                        vo.needPerfect = true;
                    }
                    updateRecyclerView(onTheWayOrderListResponse.data);
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    /**
     * Called after showDynamic, so it may hide the card again when every order has already been
     * seen.
     */
    private void updateRecyclerView(List<OnTheWayOrderListResponse.TaskTenderVO> data) {
        if (data == null || data.size() == 0) {
            hideDynamic();
        } else {
            HashSet<String> showedOrderList = Settings.getShowedOrderList();

            List<OnTheWayOrderListResponse.TaskTenderVO> tmp = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Skips null orders and orders whose taskId is in the saved shown set, stopping at
                // two. For orders A (already shown), B, C and D, the result is B and C.
                if (data.get(i) != null && !showedOrderList.contains(data.get(i).taskId)) {
                    tmp.add(data.get(i));
                }
                if (tmp.size() >= 2) {//订单动态只保留2条
                    break;
                }
            }

            if (tmp.size() == 0) {
                hideDynamic();
            } else {
                // The adapter is created once and then reused through setNewData. When nothing
                // survives the filter, the card is hidden and the adapter keeps its previous rows.
                if (mAdpter == null) {
                    mAdpter = new RoadOrderAdapter(tmp);
                    recyclerView.setAdapter(mAdpter);
                } else
                    mAdpter.setNewData(tmp);
            }

        }
    }

    @OnClick(R.id.img_close)
    void closeView() {
        hideDynamic();
    }

    /**
     * 继续完成需求
     */
    @OnClick(R.id.tv_complete)
    void completeDemand() {
        // Hands the current draft text to the demand screen under KEY_DEFAULT_TEXT, then hides the
        // card and logs the click.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DEFAULT_TEXT", tvEditContent.getText().toString());
        demandProxy.startDemandActivity(bundle, DemandProxy.Companion.getTAG_DEMAND_CATEGORY(), null, false);
        hideDynamic();
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tips_continue", null));
    }
}
