/*
 * Base screen for order detail pages. It holds the task, the order progress, the bids and the
 * manuscript lists, and turns taps into either routed pages (ZbjContainer.goBundle with a Bundle
 * of string keys) or requests through TaskLogic and WorkLogic, whose callbacks show a tip and
 * sometimes refresh. The logic helpers are built in onCreate, so the request methods need onCreate
 * to have run first. Almost every method reads mTaskInfo.getTask(), so mTaskInfo must be loaded
 * before the buttons that call them are usable. Payment paths feed one another: doOrderProcess
 * fills mOrderProcessInfo, whose amount the pay bundles then carry.
 */
package com.alvatia.bundle_basic.order;

import com.alvatia.base.BaseTask;
import com.alibaba.fastjson.JSON;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.RefreshEvent;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.bundle_basic.order.model.AdditionalAmountRequest;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.NotInvoiceResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessInfo;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoAgainAmountDialog;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoAdditionalMoneyDialog;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoCancelOrderDialog;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoInvoiceBiddingDialog;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoInvoiceDepositDialog;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoInvoiceNotDialog;
import com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * The int constants are task modes compared with getMode() to pick a route. Fields are public so
 * subclasses and helper views can read and set them directly.
 */
public class OrderDetailInfoBaseActivity extends BaseActivity {

    /**
     * Built from the runtime class, so it holds the subclass's name, not this base class's.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * 定金支付请求参数from标识
     */
    private final static int BASE_ORDER_PAY_REQUEST = 0;
    /**
     * 投标活动（需求集市）from标识
     */
    public static final int BID = 4;
    /**
     * 单次托管活动（智能雇用）from标识
     */
    public static final int COUNT = 5;
    /**
     * 长期托管活动（智能雇用）from标识
     */
    public static final int HIRE = 2;
    /**
     * 预约活动（需求集市）from标识
     */
    public static final int SERVICE = 3;
    /**
     * 普通活动（需求集市）from标识
     */
    public static final int RELEASE = 1;

    //评价列表
    public List<Evalute> details = null;
    //抽样设计稿件列表
    public List<WorkInfo> manuscripts = null;
    //竞价稿件列表
    public List<WorkInfo> bidManuscripts = new ArrayList<WorkInfo>();
    //record the count of loading bid
    public int bidLoadCount = 0;
    // 中标稿件列表
    public List<Bid> mBids = new ArrayList<Bid>();
    /**
     * Used as is by bidPayActivity, doRequestCancelOrder and doOrderProcess, while other methods
     * take the id from mTaskInfo, so both must name the same task.
     */
    public String taskId;
    //task Info
    public BaseTaskInfo mTaskInfo;
    //the task passed in by the list that opened this page
    public BaseTask mTask;
    //订单进行状态,根据这个状态来确定，支付的时候需要传的参
    public OrderProcessInfo mOrderProcessInfo;
    //智能雇用接单的服务商头像
    public String hireServiceFace;
    public boolean isLoadingOrderDetailInfo;
    /** 属于预约模式的查看稿件时候是否是展开的 */
    public boolean isBidsNext = false;
    /**
     * Both are created in onCreate with this activity as context; a call that uses them before
     * onCreate would dereference null.
     */
    public WorkLogic workLogic;
    public TaskLogic taskLogic;
    public QiniuUploadLogic uploadLogic;
    public ShareLogic shareLogic;
    /** 选择的稿件 */
    public Bid currentOpBid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the activity is set up before the helpers are built with it.
        super.onCreate(savedInstanceState);
        workLogic = new WorkLogic(this);
        taskLogic = new TaskLogic(this);
        uploadLogic = new QiniuUploadLogic(this);
        shareLogic = new ShareLogic(this);
    }

    /*
     * 跳转到开通托管界面*/
    public void startPlayActivity(WorkInfo workInfo, Bid bid) {
        // HIRE and SERVICE modes send from=1 and no workId; every other mode sends from=0 plus a
        // workId, taken from workInfo before bid. Example: mode 1, workInfo null, bid worksid 77
        // gives workId "77".
        Bundle data = new Bundle();
        int mode = mTaskInfo.getTask().getMode();
        if (mode == HIRE || mode == SERVICE) {
            data.putInt("from", 1);
        } else {
            data.putInt("from", BASE_ORDER_PAY_REQUEST);
            if (workInfo != null) {
                data.putString("workId", "" + workInfo.getWorksId());
            } else if (bid != null) {
                data.putString("workId", "" + bid.getWorksid());
            }
        }

        // The taskId here comes from mTaskInfo, not from the taskId field.
        data.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));

		// The amount is only present once doOrderProcess has stored a result; without it the pay
		// page gets no amount key.
		if(mOrderProcessInfo!=null){
            data.putString("amount", mOrderProcessInfo.getAmount());
        }
        // RELEASE mode first fetches the work list through setWork to check the winner count; BID,
        // COUNT, HIRE and SERVICE open order_pay at once with request code 0.
        if(mode ==RELEASE){//需求集市支付
            setWork(data);
        }else{
            ZbjContainer.getInstance().goBundle(this, "order_pay", data, BASE_ORDER_PAY_REQUEST);
        }
    }

    public void bidPayActivity() {
        // Stays "" when no bid has issuccess 1. The loop has no break, so the last winning bid
        // counts: issuccess [1,0,1] with worksid 10,11,12 gives "12".
        String workId = "";
        for (Bid bid : mBids) {
            if (bid.getIssuccess() == 1) {
                workId = "" + bid.getWorksid();
            }
        }
        Bundle data = new Bundle();
        // Uses the taskId field rather than mTaskInfo, so it works as long as taskId is set.
        data.putString("taskId", taskId);
        data.putString("workId", workId);
        data.putInt("from", BASE_ORDER_PAY_REQUEST);
        if (mOrderProcessInfo != null) {
            data.putString("amount", mOrderProcessInfo.getAmount());
        }
        ZbjContainer.getInstance().goBundle(this, "order_pay", data, BASE_ORDER_PAY_REQUEST);
    }

    public void toEvaluate(String name) {
        // Logs the click before building the page data.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.evaluate)));

        Bundle data = new Bundle();
        // For RELEASE and BID, only the first entry of mBids is checked. If mBids is non-empty but
        // that entry is not a winner, no face is put and bidManuscripts is not consulted.
        // bidManuscripts is used only when mBids is null or empty.
        if (mTaskInfo.getTask().getMode() == RELEASE || mTaskInfo.getTask().getMode() == BID) {
            if (mBids != null && mBids.size() > 0) {
                Bid bid = mBids.get(0);
                if (bid.getIssuccess() == 1) {

                    data.putString("face", bid.getFace());
                }
            } else if (bidManuscripts != null && bidManuscripts.size() > 0) {
                data.putString("face", bidManuscripts.get(0).getFaceUrl());
            }
        } else {

            // Other modes use the hire provider's avatar, which may still be null if it was never
            // set.
            data.putString("face", hireServiceFace);
        }
        data.putString("title", String.valueOf(mTaskInfo.getTask().getTitle()));
        data.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
        // An empty or null name falls back to the selected bid's brand name. With no selected bid,
        // the given name is passed unchanged, even if empty.
        if (TextUtils.isEmpty(name) && currentOpBid != null) {
            data.putString("name", currentOpBid.getBrandname());
        } else {
            data.putString("name", name);
        }
        ZbjContainer.getInstance().goBundle(this, "eval", data);
    }

    /**
     * Has an empty body here, so the refresh after an edit or a no-invoice request does nothing
     * unless a subclass overrides it.
     */
    void doGetTaskInfo() {
    }

    /**
     * Empty here; a subclass supplies the behaviour if any.
     */
    public void getServiceProviders() {
    }


    /**
     * 对稿件拒绝付款操作
     */
    public void refusePay(WorkInfo mWork, Bid bid) {
        Bundle data = new Bundle();
        // The work id comes from mWork first, then bid, and falls back to "0" when both are null.
        if (mWork != null) {
            data.putString("workId", "" + mWork.getWorksId());
        } else if (bid != null) {
            data.putString("workId", "" + bid.getWorksid());
        } else {
            data.putString("workId", "0");
        }
        data.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
        // RELEASE goes through setWorkRefuse, which checks the winner count; other modes open
        // reject_pay directly, with no request code.
        if (mTaskInfo.getTask().getMode() == RELEASE) {
            setWorkRefuse(data);
        } else {
            ZbjContainer.getInstance().goBundle(this, "reject_pay", data);
        }
    }

    public WorkInfo bidWinWork;

    /**
     * 再追加需求金额
     */
    public void againAmountDialog() {
        // Does nothing while task info is unloaded.
        if (mTaskInfo != null) {
            OrderBidDetailInfoAgainAmountDialog dialog = new OrderBidDetailInfoAgainAmountDialog(this, R.style.CustomDialogStyle,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog puts the new amount string on the clicked view's tag.
                            // Title and content are resent unchanged, so only the reward is
                            // edited.
                            String orderAmount = (String) v.getTag();
                            String title = String.valueOf(mTaskInfo.getTask().getTitle());
                            String content = mTaskInfo.getTask().getContent();
                            commitEditOrder(title, content, orderAmount);
                        }
                    });
            // Sizes the window before show so the dialog opens at 90% width.
            setDialog(dialog);
            dialog.show();
        }
    }

    public void cancelOrderDialog() {
        // Logs on opening; a second log is sent only if the user confirms.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("end_order", null));

        OrderDetailInfoCancelOrderDialog dialog = new OrderDetailInfoCancelOrderDialog(this, R.style.CustomDialogStyle,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("end_task", Settings.resources.getString(R.string.cancellation_of_order)));

                        doRequestCancelOrder();
                    }
                });
        setDialog(dialog);
        dialog.show();
    }

    public void doRequestCancelOrder() {

        // The callback shows its third argument as a tip in every state, success or not. No
        // refresh follows.
        taskLogic.doCancelOrder(taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int state, JavaBaseResponse result, String classname) {
                showTip(classname);
            }
        }, true);
    }


    /**
     * On failure mOrderProcessInfo keeps its previous value. On success with null data it is set
     * to null and a tip shows, so later pay bundles carry no amount.
     */
    public void doOrderProcess() {
        taskLogic.doOrderProcess(taskId, new ZbjDataCallBack<OrderProcessResponse>() {
            @Override
            public void onComplete(int state, OrderProcessResponse result, String classname) {
                if (state == 0) {
                    mOrderProcessInfo = result.getData();
                    if (mOrderProcessInfo == null) {
                        showTip(classname);
                    }
                } else {
                    showTip(classname);
                }
            }
        }, false);
    }

    /**
     * Passes only the task id; the add_requirement page loads the rest itself.
     */
    public void skipAddRequirement() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", null));
        Bundle data = new Bundle();
        data.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
        ZbjContainer.getInstance().goBundle(this, "add_requirement", data);
    }

    public void skipEditRequirement() {
        Bundle data = new Bundle();
        // Sends the whole task info object plus a fixed from label, so the editor starts from the
        // current values.
        data.putSerializable("taskInfo", mTaskInfo);
        data.putString("from", "TaskFinalTabActivity");
        ZbjContainer.getInstance().goBundle(this, "editor_demand", data);
    }


    /**
     * 公用提交编辑修改
     *
     * @param title
     * @param content
     * @param amount
     */
    protected void commitEditOrder(String title, String content, String amount) {

        // The task id comes from mTaskInfo, and amount becomes the reward. A non-zero state is
        // silent; only success shows the server message and calls doGetTaskInfo.
        EditTaskRequest request = new EditTaskRequest();
        request.setTitle(title);
        request.setMemo(content);
        request.setTaskId(String.valueOf(mTaskInfo.getTask().getTaskId()));
        request.setReward(amount);
        taskLogic.doEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {
            @Override
            public void onComplete(int state, EditTaskResponse result, String classname) {
                if (state == 0) {
                    showTip(result.getMsg());
                    //更新数据
                    doGetTaskInfo();
                }
            }
        }, true);
    }

    /**
     * The task info is attached only when loaded; the user id is always sent, even if null.
     */
    public void skipShopDetail(String user_id) {
        Bundle data = new Bundle();
        data.putString("user_id", user_id);
        if (mTaskInfo != null) {
            data.putSerializable("taskInfo", mTaskInfo);
        }
        ZbjContainer.getInstance().goBundle(OrderDetailInfoBaseActivity.this, "shop_detail", data);
    }

    public void skipServiceDetail(BaseTaskInfo taskInfo, OrderProcessInfo orderProcessInfo, String taskTitle, int mode, String workId) {
        // Ids and flags are turned into strings with + "", so a numeric 0 becomes "0".
        String task_id = taskInfo.getTask().getTaskId() + "";
        String mode_str = taskInfo.getTask().getMode() + "";
        String allot_str = taskInfo.getTask().getAllot() + "";

        Bundle data = new Bundle();
        data.putString("task_id", task_id);
        data.putString("allot", allot_str);
        data.putString("mode", mode_str);
        data.putString("task_title", taskTitle);
        // The mode parameter goes under "position"; the "mode" key carries the task's own mode
        // from taskInfo.
        data.putInt("position", mode);
        data.putString("workId", workId);
        // The page of that route reads the bundle_order beans.
        data.putSerializable("orderProcessInfo", JSON.parseObject(JSON.toJSONString(orderProcessInfo), com.alvatia.bundle_order.model.bean.OrderProcessInfo.class));
        ZbjContainer.getInstance().goBundle(this, "manuscript_detail_reconstruct", data);
    }

    public void skipWorkDetail(BaseTaskInfo taskInfo, OrderProcessInfo orderProcessInfo, String taskTitle, int mode, WorkInfo workInfo) {
        // Same route and keys as skipServiceDetail, but it sends the chosen work instead of a
        // workId.
        String task_id = taskInfo.getTask().getTaskId() + "";
        String mode_str = taskInfo.getTask().getMode() + "";
        String allot_str = taskInfo.getTask().getAllot() + "";

        Bundle data = new Bundle();
        data.putString("task_id", task_id);
        data.putString("allot", allot_str);
        data.putString("mode", mode_str + "");
        data.putString("task_title", taskTitle);
        data.putInt("position", mode);
        // The work goes through the same JSON copy into the bundle_order WorkInfo bean.
        data.putSerializable("work", JSON.parseObject(JSON.toJSONString(workInfo), com.alvatia.bundle_order.model.bean.WorkInfo.class));
        data.putSerializable("orderProcessInfo", JSON.parseObject(JSON.toJSONString(orderProcessInfo), com.alvatia.bundle_order.model.bean.OrderProcessInfo.class));
        ZbjContainer.getInstance().goBundle(this, "manuscript_detail_reconstruct", data);
    }

    /**
     * Reached only from additionalMoneyDialog, for the case that needs no payment page.
     */
    private void AdditionalAmount(String amount) {

        AdditionalAmountRequest request = new AdditionalAmountRequest();
        request.setTaskId("" + mTaskInfo.getTask().getTaskId());
        request.setAmount(amount);

        taskLogic.doAdditionalAmount(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int state, JavaBaseResponse result, String classname) {
                // The callback runs the same code in every state. For HIRE and SERVICE it posts
                // RefreshEvent(1) on HermesEventBus before the toast, and it reads result.getMsg()
                // whatever the state.
                int mode = mTaskInfo.getTask().getMode();
                if (mode == HIRE || mode == SERVICE) {
                    // 智能雇用追加预算时进行刷新
                    RefreshEvent event = new RefreshEvent(1);
                    HermesEventBus.getDefault().post(event);
                }
                Toast.makeText(OrderDetailInfoBaseActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }, true);
    }

    /**
     * Shared by setWork and setWorkRefuse. It holds the winning works found by the last fetch and
     * is only cleared when a new fetch starts.
     */
    public List<WorkInfo> bidList = new ArrayList<WorkInfo>();

    private void setWork(final Bundle bundle) {
        // The guard reads what the previous call left. If an earlier fetch found two winners, both
        // this and setWorkRefuse show the tip at once without fetching again, because the list is
        // never cleared on that path.
        if (bidList.size() > 1) {
            showTip(Settings.resources.getString(R.string.app_does_not_support_the_payment_of_a_number));
        } else {
            bidList.clear();

            workLogic.doWorkList(String.valueOf(mTaskInfo.getTask().getTaskId()), new ZbjDataCallBack<ManuscriptListResponse>() {
                @Override
                public void onComplete(int state, ManuscriptListResponse result, String classname) {
                    if (state == 0) {
                        ManuscriptListResponse.DataBean response = result.getData();
                        if (response != null) {
                            if (response.getWorkList().size() > 0) {
                                List<WorkInfo> detailsList = response.getWorkList();
                                for (int i = 0; i < detailsList.size(); i++) {
                                    // Keeps works with issuccess 1. Example: issuccess [1,1,0]
                                    // leaves two entries and shows the unsupported-payment tip;
                                    // [0,1,0] leaves one and opens order_pay.
                                    if (detailsList.get(i).getIssuccess() == 1) {
                                        bidList.add(detailsList.get(i));
                                    }
                                }
                                if (bidList.size() > 1) {
                                    showTip(Settings.resources.getString(R.string.app_does_not_support_the_payment_of_a_number));
                                } else {
                                    // Zero or one winner opens order_pay with the bundle built in
                                    // startPlayActivity. A non-zero state, null data or an empty
                                    // list does nothing at all.
                                    ZbjContainer.getInstance().goBundle(OrderDetailInfoBaseActivity.this,
                                            "order_pay", bundle, BASE_ORDER_PAY_REQUEST);
                                }
                            }
                        }
                    }
                }
            }, false);
        }
    }

    /**
     * Mirrors setWork step by step but ends at reject_pay without a request code, using the bundle
     * built in refusePay.
     */
    private void setWorkRefuse(final Bundle bundle) {
        if (bidList.size() > 1) {
            showTip(Settings.resources.getString(R.string.app_does_not_support_the_payment_of_a_number));
        } else {
            bidList.clear();
            workLogic.doWorkList(String.valueOf(mTaskInfo.getTask().getTaskId()), new ZbjDataCallBack<ManuscriptListResponse>() {
                @Override
                public void onComplete(int state, ManuscriptListResponse result, String classname) {
                    if (state == 0) {
                        ManuscriptListResponse.DataBean response = result.getData();
                        if (response != null) {
                            if (response.getWorkList().size() > 0) {
                                List<WorkInfo> detailsList = response.getWorkList();
                                for (int i = 0; i < detailsList.size(); i++) {
                                    if (detailsList.get(i).getIssuccess() == 1) {
                                        bidList.add(detailsList.get(i));
                                    }
                                }
                                if (bidList.size() > 1) {
                                    showTip(Settings.resources.getString(R.string.app_does_not_support_the_payment_of_a_number));
                                } else {
                                    ZbjContainer.getInstance().goBundle(OrderDetailInfoBaseActivity.this,
                                            "reject_pay", bundle);
                                }
                            }
                        }
                    }
                }
            }, false);
        }
    }

    public boolean isNext = false;


    /**
     * string转float类型
     *
     * @param orderAmountStr
     */
    public Map<String, Float> convertFloatOrderAmount(String orderAmountStr, String hostAmountStr) {
        // Only an empty string maps to 0. Other text goes to Float.parseFloat, which throws
        // NumberFormatException on non-numeric text and NullPointerException on null, since
        // "".equals(null) is false. Example: ("12.5", "") gives orderAmount 12.5 and hostAmount
        // 0.0.
        float orderAmount = 0.0f;
        float hostAmount = 0.0f;
        if (!"".equals(orderAmountStr)) {
            orderAmount = Float.parseFloat(orderAmountStr);
        }
        if (!"".equals(hostAmountStr)) {
            hostAmount = Float.parseFloat(hostAmountStr);
        }

        // Callers read the values back by the fixed keys "orderAmount" and "hostAmount".
        Map<String, Float> result = new HashMap<String, Float>();
        result.put("orderAmount", orderAmount);
        result.put("hostAmount", hostAmount);
        return result;
    }

    public void additionalMoneyDialog(final int key_type) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", null));
        // The mode is read once when the dialog opens and is captured by the listener.
        final int mode = mTaskInfo.getTask().getMode();
        OrderDetailInfoAdditionalMoneyDialog dialog =
                new OrderDetailInfoAdditionalMoneyDialog(this, R.style.CustomDialogStyle,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The tag is "amount" or "amount,flag"; a null tag would throw on
                                // split.
                                String tag = (String) v.getTag();
                                // split never returns null. The array is empty only when the tag
                                // is nothing but commas, such as ",", which hits the wrong-amount
                                // toast; "" gives one empty field.
                                String[] split = tag.split(",");
                                String amount = "";
                                boolean isNeedData = false;
                                if (split != null && split.length > 0) {
                                    amount = split[0];
                                    // A second field of "1" marks the paid path. Example: "200,1"
                                    // gives amount "200" and isNeedData true.
                                    if (split.length > 1 && "1".equals(split[1])) {
                                        isNeedData = true;
                                    }
                                } else {
                                    Toast.makeText(OrderDetailInfoBaseActivity.this, Settings.resources.getString(R.string.wrong_amount), Toast.LENGTH_SHORT).show();
                                    return;
                                }


                                // Checked in order: COUNT mode, then key_type 2, then isNeedData,
                                // otherwise a direct request. Example: mode 1, key_type 1, tag
                                // "300" ends in AdditionalAmount("300").
                                if (mode == COUNT) {
                                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_trusteeship", Settings.resources.getString(R.string.additional_bounty)));
                                    // COUNT mode expects a second field and forwards it as the
                                    // host flag; a one-field tag like "300" makes split[1] throw
                                    // ArrayIndexOutOfBoundsException.
                                    String host_flag = split[1];
                                    if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                                        PayProxy proxy = new PayProxy(OrderDetailInfoBaseActivity.this);

                                        proxy.goToHeposit("" + mTaskInfo.getTask().getTaskId(),
                                                null, null, key_type, amount, host_flag);
                                    }
                                } else if (key_type == 2) {
                                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_trusteeship", Settings.resources.getString(R.string.additional_bounty)));

                                    if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                                        PayProxy proxy = new PayProxy(OrderDetailInfoBaseActivity.this);

                                        // Outside COUNT mode the host flag is always "0".
                                        proxy.goToHeposit("" + mTaskInfo.getTask().getTaskId(),
                                                null, null, key_type, amount, "0");
                                    }
                                } else if (isNeedData) {
                                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", Settings.resources.getString(R.string.increased_bounty)));

                                    if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                                        PayProxy proxy = new PayProxy(OrderDetailInfoBaseActivity.this);

                                        proxy.goToHeposit("" + mTaskInfo.getTask().getTaskId(),
                                                null, null, key_type, amount, "0");
                                    }
                                } else {
                                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", Settings.resources.getString(R.string.increased_bounty)));

                                    // Only this branch skips the payment page; the amount is sent
                                    // straight to the server.
                                    AdditionalAmount("" + amount);
                                }
                            }
                        },key_type,mTaskInfo);
        setDialog(dialog);
        dialog.show();
    }

    public void depositInvoiceDialog() {
        // On confirm it opens the escrow page with type 0, amount "0" and a null flag, the same
        // call as goHeposit but with null checks first.
        OrderDetailInfoInvoiceDepositDialog dialog =
                new OrderDetailInfoInvoiceDepositDialog(this, R.style.CustomDialogStyle,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                                    PayProxy proxy = new PayProxy(OrderDetailInfoBaseActivity.this);

                                    proxy.goToHeposit("" + mTaskInfo.getTask().getTaskId(),
                                            null, null, 0, "0", null);
                                }
                            }
                        });
        setDialog(dialog);
        dialog.show();
    }

    public void biddingInvoiceDialog() {
        // Built without a click listener, so it only shows content.
        OrderDetailInfoInvoiceBiddingDialog dialog =
                new OrderDetailInfoInvoiceBiddingDialog(this, R.style.CustomDialogStyle);
        setDialog(dialog);
        dialog.show();
    }

    public void notInvoiceDialog() {
        OrderDetailInfoInvoiceNotDialog dialog =
                new OrderDetailInfoInvoiceNotDialog(this, R.style.CustomDialogStyle,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Confirming sends the no-invoice request; the dialog makes no
                                // request itself.
                                requestNotInvoice();
                            }
                        });
        setDialog(dialog);
        dialog.show();
    }

    /**
     * 请求不开发票
     */
    private void requestNotInvoice() {
        // Sends the task id, amount and title from mTaskInfo. Only success shows a tip and
        // refreshes; failures are silent.
        workLogic.doNotInvoiceRequest("" + mTaskInfo.getTask().getTaskId(),
                "" + mTaskInfo.getTask().getAmount(), mTaskInfo.getTask().getTitle(),
                new ZbjDataCallBack<NotInvoiceResponse>() {
                    @Override
                    public void onComplete(int state, NotInvoiceResponse result, String classname) {
                        if (state == 0) {
                            showTip(result.getMsg());
                            //更新数据
                            doGetTaskInfo();
                        }
                    }
                }, false);
    }

    public void skipInvoiceEditActivity() {
        Bundle bundle = new Bundle();
        String id = "" + mTaskInfo.getTask().getTaskId();
        // Uses the detail page's own TASK_ID constant as the key, so the receiving page reads the
        // same key.
        bundle.putString(InvoiceInfoDetailActivity.TASK_ID, id);
        ZbjContainer.getInstance().goBundle(this, "invoice_info_detail", bundle);

    }

    public void setDialog(Dialog dialog) {

        // Only width and gravity change; the other window attributes keep what the dialog style
        // set.
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast truncates: a 1080 px wide display gives 972, and 1081 gives 972 as well (972.9
        // rounded down).
        lp.width = (int) (d.getWidth() * 0.9);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public boolean isHeposit() {
        // Reports false until task info is loaded; after that it assumes getTask() is non-null.
        if (mTaskInfo == null) {
            return false;
        }
        return mTaskInfo.getTask().isHosted();
    }

    /**
     * 去托管: opens the escrow page for this task (as the deposit buttons of the bid and hire bases do).
     */
    public void goHeposit() {
        // Unlike depositInvoiceDialog it does not check mTaskInfo, so it needs task info loaded
        // first.
        PayProxy payProxy = new PayProxy(this);
        payProxy.goToHeposit("" + mTaskInfo.getTask().getTaskId(), null, null, 0, "0", null);
    }


    @Override
    protected void onDestroy() {
        // Removes this activity from HermesEventBus before teardown so no event reaches a
        // destroyed screen.
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
