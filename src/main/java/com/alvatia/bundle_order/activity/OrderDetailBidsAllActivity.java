/*
 * Lists every bid on a task, grouped into successful, failed and eliminated bidders. onCreate
 * reads the task from the "taskInfo" extra and finishes if it is missing. It then builds the view,
 * which starts two chained requests: the bid list for the task, then the profiles of the bidding
 * users. Bids are copied into mBids from the first response and given profile fields from the
 * second. Only then is the list handed to the adapter, so nothing appears if the first request
 * fails or returns no bidders.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.OrderDetailBidsAllAdapter;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.model.response.ServiceProviderInfosResponse;
import com.alvatia.bundle_order.model.response.ServiceProvidersResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class OrderDetailBidsAllActivity extends BaseActivity implements View.OnClickListener {

    private OrderDetailBidsAllAdapter mOrderDetailBidsAllAdapter = null;
    private EasyLoad easyLoad;
    private ListView listView;
    /**
     * Starts as "all". initView reads it to choose the title, with "all" and "out" as the two
     * recognized values, and the adapter receives it too.
     */
    public String selectType = "all";
    private TaskLogic taskLogic = null;
    private BaseTaskInfo mTaskInfo;

    /**
     * Filled by getServiceProviders and then updated in place by getServiceProviderInfos. Entries
     * are only ever appended.
     */
    private List<Bid> mBids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityDate();
        // getActivityDate may have called finish(). Returning here avoids building views and
        // sending a request with a null mTaskInfo, which getServiceProviders dereferences.
        if (isFinishing()) {
            return;
        }
        // initView() starts the request, so the logic has to exist first
        this.taskLogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        initView();
    }

    private void getActivityDate() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            ZbjLog.w("OrderDetailBidsAll", "数据出错啦");
            return;
        }
        this.mTaskInfo = (BaseTaskInfo) bundle.getSerializable("taskInfo");
        // Both the task info and its task are required, because the page value and the request
        // both use the task id.
        if (mTaskInfo == null || mTaskInfo.getTask() == null) {
            finish();
            ZbjLog.w("OrderDetailBidsAll", "数据出错啦");
        } else {
            ZbjClickManager.getInstance().setPageValue(mTaskInfo.getTask().getTaskId() + "");
        }
    }

    private void initView() {
        setContentView(R.layout.layout_order_detail_info_all_bid);
        // The loading indicator appears at once and is cleared in the first request's callback,
        // whatever the result.
        this.easyLoad = new EasyLoad(this, (int) this.getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        ImageView leftImageView = (ImageView) findViewById(R.id.title_left_image_view);
        TextView titleTextView = (TextView) findViewById(R.id.title_text_view);
        LinearLayout rightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
        if ("all".equalsIgnoreCase(this.selectType)) {
            titleTextView.setText(Settings.resources.getString(R.string.all_bid));
        } else if ("out".equalsIgnoreCase(this.selectType)) {
            titleTextView.setText(Settings.resources.getString(R.string.out_of_service_providers));
        }
        leftImageView.setOnClickListener(OrderDetailBidsAllActivity.this);
        // The right layout gets this listener too, but onClick reacts only to the left image, so
        // taps on the right layout do nothing.
        rightLayout.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.list_view);
        mOrderDetailBidsAllAdapter = new OrderDetailBidsAllAdapter(OrderDetailBidsAllActivity.this, this.selectType);
        getServiceProviders();
    }

    private void setBids(List<Bid> bids) {
        // The adapter and listeners are attached only here, after the data has arrived, so the
        // list stays empty while loading.
        listView.setAdapter(mOrderDetailBidsAllAdapter);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new ItemClickListener());
        List<Bid> successList = new ArrayList<Bid>();
        List<Bid> failList = new ArrayList<Bid>();
        List<Bid> elimList = new ArrayList<Bid>();
        // Elimination wins over success: a bid with iseliminate 1 and issuccess 1 goes to
        // elimList. A bid that is not eliminated and has an issuccess other than 0 or 1, say 2,
        // lands in no list and is not shown.
        if (bids != null && bids.size() > 0) {
            for (int i = 0; bids.size() > i; i++) {
                int iseliminate = bids.get(i).getIseliminate();
                int issuccess = bids.get(i).getIssuccess();
                if (iseliminate == 1) {
                    elimList.add(bids.get(i));
                } else if (issuccess == 0) {
                    failList.add(bids.get(i));
                } else if (issuccess == 1) {
                    successList.add(bids.get(i));
                }
            }
        }
        mOrderDetailBidsAllAdapter.addAll(successList, failList, elimList);        // 在此处进行列表设置
    }

    public void getServiceProviders() {
        // The task id becomes a string for the request. The 1 and the trailing false are passed to
        // TaskLogic as they stand.
        String taskid = "" + this.mTaskInfo.getTask().getTaskId();
        this.taskLogic.doServiceProviders(taskid, 1, new ZbjDataCallBack<ServiceProvidersResponse>() {

            @Override
            public void onComplete(int stateCode, ServiceProvidersResponse baseResponseInfo, String message) {
                // Called before the result is checked, so the loader also stops on failure.
                easyLoad.success();
                if (stateCode == 0 && baseResponseInfo != null && baseResponseInfo.getData() != null
                        && baseResponseInfo.getData().getBidWorkList() != null) {
                    List<ServiceProviderBaseInfo> bWList = baseResponseInfo.getData().getBidWorkList();
                    List<String> list = new ArrayList<>();
                    // Each bidder is copied field by field into a new Bid, and its user id is
                    // collected as a string. This keeps the ids list and mBids in step, with one
                    // entry per bid.
                    for (ServiceProviderBaseInfo bid : bWList) {
                        Bid newbid = new Bid();
                        newbid.setAgreeid(bid.getAgreeid());
                        newbid.setAgreeStep(bid.getAgreeStep());
                        newbid.setControldesc(bid.getControldesc());
                        newbid.setCountdown(bid.getCountdown());
                        newbid.setDstate(bid.getDstate());
                        newbid.setFileNum(bid.getFileNum());
                        newbid.setHasQuotes(bid.isHasQuotes());
                        newbid.setIseliminate(bid.getIseliminate());
                        newbid.setIssuccess(bid.getIssuccess());
                        newbid.setNeedPay(bid.getNeedPay());
                        newbid.setNeed_agr(bid.isNeed_agr());
                        newbid.setTitle(bid.getTitle());
                        newbid.setUserid(bid.getUserid());
                        newbid.setWorksid(bid.getWorksid());
                        mBids.add(newbid);
                        list.add(bid.getUserid() + "");
                    }
                    // With no bidders the profile request is skipped, so setBids is never reached
                    // and no list is attached.
                    if (list.size() > 0) {
                        getServiceProviderInfos(list);
                    }
                } else {
                    showTip(Settings.resources.getString(R.string.failed_to_grab_the_standard_data_unable_to));
                }
            }

        }, false);
    }

    private void getServiceProviderInfos(List<String> ids) {
        this.taskLogic.doServiceProviderInfos(ids, new ZbjDataCallBack<ServiceProviderInfosResponse>() {

            @Override
            public void onComplete(int stateCode, ServiceProviderInfosResponse baseResponseInfo, String message) {
                if (stateCode == 0 && baseResponseInfo != null && baseResponseInfo.getData() != null
                        && baseResponseInfo.getData().getShopUserList() != null) {
                    List<ServiceProviderInfo> users = baseResponseInfo.getData().getShopUserList();
                    // Profiles are matched to bids by user id with a nested loop, so one profile
                    // fills every bid from that user. Bids without a matching profile keep only
                    // the fields from the first response. For example, 20 bids and 20 profiles
                    // take 400 comparisons.
                    for (ServiceProviderInfo user : users) {
                        for (Bid bid : mBids) {
                            if (bid.getUserid() == user.getUserId()) {
                                bid.setAbility(user.getAbility_name());
                                bid.setAbilityColor(user.getAbilityColor());
                                bid.activityType = user.getActivityType();
                                bid.setBrandname(user.getBrandname());
                                bid.setFace(user.getFace_url());
                                bid.setGoldstatus(user.getGoldstatus());
                                bid.setGoodCommentRation_all(user.getGoodCommentRatio_All());
                                bid.setMobile(user.getMobile());
                            }
                        }
                    }
                } else {
                    // On failure the tip is shown, but the bids are still listed without profile
                    // fields, because setBids runs after the check either way.
                    showTip(Settings.resources.getString(R.string.failed_to_grab_the_standard_data_unable_to));
                }
                setBids(mBids);
            }
        }, false);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.title_left_image_view) {
            finish();
            // The back tap is logged after finish(). finish only schedules teardown, so the log
            // call still runs.
            ZbjClickManager.getInstance()
                    .insertNormalLog(new ClickElement("button", Settings.resources.getString(R.string.back)));
        }
    }

    static class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }

}
