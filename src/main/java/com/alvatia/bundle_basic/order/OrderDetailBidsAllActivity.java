/*
 * Shows the bids placed on a task, titled as the full list or the out list by the seletType extra,
 * which is also handed to the adapter. The task comes from the intent extras; getServiceProviders
 * fetches the bid list, copies each entry into a Bid in the inherited mBids and passes the user
 * ids on to getServiceProviderInfos. That second reply adds each provider's profile to the
 * matching bids, and setBids then attaches the adapter and splits the bids into three groups.
 * mTaskInfo, mBids, bidLoadCount, taskLogic and showTip come from the parent class.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.order.adapter.OrderDetailBidsAllAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.OrderProcessInfo;
import com.alvatia.bundle_basic.order.model.ServiceProviderBaseInfo;
import com.alvatia.bundle_basic.order.model.ServiceProviderInfo;
import com.alvatia.bundle_basic.order.model.ServiceProviderInfosResponse;
import com.alvatia.bundle_basic.order.model.ServiceProvidersResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：查看全部bid列表中 或者出局列表 的界面
 */
public class OrderDetailBidsAllActivity extends OrderDetailInfoBidActivityTemp implements
        View.OnClickListener {
    private ImageView titleLeftImageView = null;
    private TextView titleTextView = null;
    private LinearLayout titleRightLayout = null;

    private ListView listView = null;
    private EasyLoad easyLoad = null;
    private OrderDetailBidsAllAdapter mOrderDetailBidsAllAdapter = null;
    /**
     * Overwritten from the seletType extra; if that extra is missing it becomes null, no title
     * branch matches and the layout's own title stays.
     */
    public String selectType = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityDate();
        // Without extras getActivityDate has closed the screen, and there is no task to load.
        if (isFinishing()) {
            return;
        }
        initView();
    }

    /**
     * Empty body: this screen takes its task from the extras and loads only the bid list.
     */
    @Override
    void doGetTaskInfo() {
    }

    /**
     * 获取应用传递过来的参数
     */
    private void getActivityDate() {
        Bundle bundleData = this.getIntent().getExtras();
        if (null == bundleData) {
            this.finish();
        } else {
            // The taskInfo extra is required, since its task id is read at once for click
            // statistics.
            mTaskInfo = (BaseTaskInfo) bundleData.getSerializable("taskInfo");
            mOrderProcessInfo =
                (OrderProcessInfo) bundleData.getSerializable("orderProcessInfo");
            details = (List) bundleData.getSerializable("details");
            selectType = bundleData.getString("seletType");
            ZbjClickManager.getInstance().setPageValue(String.valueOf(mTaskInfo.getTask().getTaskId()));
        }

    }

    private void initView() {
        this.setContentView(R.layout.layout_order_detail_info_all_bid);
        // Closed in the bid-list callback, whatever that reply's status.
        easyLoad = new EasyLoad(this).show();

        titleLeftImageView = (ImageView) findViewById(R.id.title_left_image_view);
        titleTextView = (TextView) findViewById(R.id.title_text_view);
        titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
        // Matched without regard to case.
        if ("all".equalsIgnoreCase(selectType)) {
            titleTextView.setText(Settings.resources.getString(R.string.all_bid));
        } else if ("out".equalsIgnoreCase(selectType)) {
            titleTextView.setText(Settings.resources.getString(R.string.out_of_service_providers));
        }

        titleLeftImageView.setOnClickListener(this);
        // The right title layout gets this listener, but onClick has no case for its id, so taps
        // on it do nothing.
        titleRightLayout.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.list_view);
        // Created here but attached to the list only in setBids, after both requests have
        // answered.
        mOrderDetailBidsAllAdapter = new OrderDetailBidsAllAdapter(this, selectType);
        getServiceProviders();

    }

    /**
     * Sets the adapter, divider and row listener on each call; the grouping runs only while the
     * inherited bidLoadCount is 0.
     */
    private void setBids(List<Bid> mBids) {
        listView.setAdapter(mOrderDetailBidsAllAdapter);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new ItemClickListener());
        if (bidLoadCount == 0) {
            List<Bid> authBids = new ArrayList<Bid>();
            List<Bid> notAuthBids = new ArrayList<Bid>();
            List<Bid> authFailBids = new ArrayList<Bid>();
            if (null != mBids && mBids.size() > 0) {
                for (int i = 0; mBids.size() > i; i++) {
                    // An eliminated bid goes to authFailBids whatever its issuccess; the others
                    // split on issuccess, and values other than 0 or 1 are dropped. Example:
                    // (iseliminate, issuccess) pairs (1,1), (0,1), (0,0), (0,2) put the first in
                    // authFailBids, the second in authBids, the third in notAuthBids and drop the
                    // fourth.
                    int iseliminate = mBids.get(i).getIseliminate();
                    int issuccess = mBids.get(i).getIssuccess();
                    if (iseliminate == 1) {
                        authFailBids.add(mBids.get(i));
                    } else {
                        if (issuccess == 0) {
                            notAuthBids.add(mBids.get(i));
                        } else if (issuccess == 1) {
                            authBids.add(mBids.get(i));
                        }
                    }
                }
            }
            mOrderDetailBidsAllAdapter.addAll(authBids, notAuthBids, authFailBids);
        }
    }

    /**
     * Row taps are accepted and ignored.
     */
    static class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

    }

    /**
     * 加载服务商列表
     */
    @Override
    public void getServiceProviders() {
        // The task id is turned into a string for the request.
        String task_id = mTaskInfo.getTask().getTaskId() + "";
        taskLogic.doServiceProviders(task_id, 1, new ZbjDataCallBack<ServiceProvidersResponse>() {

            @Override
            public void onComplete(int status, ServiceProvidersResponse data, String msg) {
                easyLoad.success();
                if (0 == status && null != data && data.getData() != null
                        && data.getData().getBidWorkList() != null) {
                    List<ServiceProviderBaseInfo> bidWorks = data.getData().getBidWorkList();
                    List<String> userIds = new ArrayList<String>();
                    // Cleared before refilling, so a repeated load does not double the bids.
                    mBids.clear();
                    for (ServiceProviderBaseInfo bidWork : bidWorks) {
                        Bid bid = new Bid();
                        bid.setAgreeid(bidWork.getAgreeid());
                        bid.setAgreeStep(bidWork.getAgreeStep());
                        bid.setControldesc(bidWork.getControldesc());
                        bid.setCountdown(bidWork.getCountdown());
                        bid.setDstate(bidWork.getDstate());
                        bid.setFileNum(bidWork.getFileNum());
                        bid.setHasQuotes(bidWork.isHasQuotes());
                        bid.setIseliminate(bidWork.getIseliminate());
                        bid.setIssuccess(bidWork.getIssuccess());
                        bid.setNeedPay(bidWork.getNeedPay());

                        bid.setNeed_agr(bidWork.isNeed_agr());
                        bid.setTitle(bidWork.getTitle());
                        bid.setUserid(bidWork.getUserid());
                        bid.setWorksid(bidWork.getWorksid());

                        mBids.add(bid);
                        userIds.add(bidWork.getUserid() + "");
                    }
                    // With no bids no profile request is sent and setBids is not reached, so the
                    // list gets no adapter.
                    if (userIds.size() > 0) {
                        getServiceProviderInfos(userIds);
                    }

                } else {
                    showTip(Settings.resources.getString(R.string.failed_to_grab_the_standard_data_unable_to));
                }

            }
        }, false);
    }

    /**
     * 加载服务商的详细信息
     */
    private void getServiceProviderInfos(List<String> userIds) {
        taskLogic.doServiceProviderInfos(userIds,
            new ZbjDataCallBack<ServiceProviderInfosResponse>() {

                @Override
                public void onComplete(int status, ServiceProviderInfosResponse data, String msg) {
                    if (0 == status && null != data && data.getData() != null
                            && data.getData().getShopUserList() != null) {
                        List<ServiceProviderInfo> userInfos = data.getData().getShopUserList();
                        for (ServiceProviderInfo userInfo : userInfos) {
                            // Every bid is checked against every profile, so several bids from one
                            // user all receive that user's details.
                            for (Bid bid : mBids) {
                                if (bid.getUserid() == userInfo.getUserId()) {
                                    bid.setAbility(userInfo.getAbility_name());
                                    bid.setAbilityColor(userInfo.getAbilityColor());
                                    bid.activityType = userInfo.getActivityType();
                                    bid.setBrandname(userInfo.getBrandname());
                                    bid.setFace(userInfo.getFace_url());
                                    bid.setGoldstatus(userInfo.getGoldstatus());
                                    bid.setGoodCommentRation_all(userInfo.getGoodCommentRatio_All());
                                    bid.setMobile(userInfo.getMobile());

                                }
                            }
                        }
                    } else {
                        showTip(Settings.resources.getString(R.string.failed_to_grab_the_standard_data_unable_to));
                    }
                    // Also called after a failed profile request, so the bids still show without
                    // provider details.
                    setBids(mBids);

                }
            }, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_image_view:
                this.finish();
                ZbjClickManager.getInstance().insertNormalLog(
                    new ClickElement("button", Settings.resources
                        .getString(com.photoselector.R.string.back)));
                break;

            default:
                break;
        }
    }
}
