/*
 * Runs the service-hire part of an order detail screen. A click listener dispatches on the view id
 * to click logging, navigation into other bundles or web pages, and server requests through
 * taskLogic and mUserLogic. The methods share the fields mTaskInfo, taskId, workbench,
 * mServiceHireInfo, hasWork and mCloseCauses. Requests report back through a tip or by posting a
 * TaskStatusEvent on HermesEventBus. Paying follows one rule in two places: when hasWork is true
 * the workbench web page opens, otherwise the buyer pay page opens, and a PayEvent received on the
 * main thread runs the same choice again with backEvent false.
 */
package com.alvatia.bundle_basic.order;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.photoselector.ui.PhotoSeletorDialog;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.event.PayEvent;
import com.alvatia.event.TaskStatusEvent;
import com.alvatia.bundle_basic.order.model.CloseCause;
import com.alvatia.bundle_basic.order.model.CloseCauseResponse;
import com.alvatia.bundle_basic.order.model.OrderServiceHireWorkbench;
import com.alvatia.bundle_basic.order.model.ServiceHireInfo;
import com.alvatia.bundle_basic.order.model.ServiceHireProcessNodeInfo;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoCloseOrderDialog;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoServiceHireDialog;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_basic.user.model.GetUserFaceResponse;
import com.alvatia.client.model.user.UserFace;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 任务详情Activity
 */
public class OrderDetailInfoServiceHireBaseActivity extends OrderDetailInfoBaseActivity implements ShareContentCustomizeCallback {
    public static final int UPDATESERVICEHIRE = 1; // 更新雇佣信息
    public static final int DEPOSIT = 1; // 项目履约
    public static final int DOAGREEMENT = 2; // 提醒对方看协议
    public static final int NOTAGREEMENT = 3; // 已通知对方,等待对方确认
    public static final int NOTFYAGREEMENT = 4; // 提醒对方签署协议
    public static final int LOOKAGREEMENT = 5; // 查看协议
    public static final int ADDAGREEMENT = 6; // 上传纸质协议
    public static final int PAYHIM = 7; // 托管给对方
    public static final int REFUSEPAY = 8; // 拒绝托管
    public static final int AGREEPAY = 9; // 确认托管
    public static final int EVALUATE = 10; // 评价
    public static final int NOTFYDOAGREEMENT = 11;
    /**
     * Kept as a field so the permission callback can show the dialog. openPhotoSelectDialog builds
     * a new one on every call.
     */
    protected PhotoSeletorDialog mPhotoSeletorDialog;
    /**
     * The listener returns early while this is null, and netPay, refusePay and the contract and
     * file-cabinet clicks read its work id.
     */
    public OrderServiceHireWorkbench workbench;
    public ServiceHireInfo mServiceHireInfo = null;
    public ServiceHireProcessNodeInfo mServiceHireProcessNodeInfo = null;
    public List<CloseCause> mCloseCauses = null;
    /**
     * Picks the pay route in agreePay and in the pay-him click: true opens the workbench web page
     * through detailInfoJump, false opens the buyer pay page through netPay.
     */
    public boolean hasWork = false;

    /**
     * Always logs edit_task first, then branches on the task mode. Mode 2 must fetch the shop base
     * info before it can navigate, so it goes through doEditHire. Mode 3 opens buy_service at
     * once. Any other mode only logs.
     */
    @Override
    public void skipEditRequirement() {
        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("edit_task",null));
        int mode = mTaskInfo.getTask().getMode();
        if (mode == 2) {
            doEditHire();
        } else if (mode == 3) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskInfo", mTaskInfo);
            String brandname = "";
            String shopId = "";
            // Both keys are always put into the bundle. The brand name and shop id stay empty
            // strings unless both workbench and mServiceHireInfo are present.
            if (workbench != null && mServiceHireInfo != null) {
                brandname = mServiceHireInfo.getBrandname();
                shopId = mServiceHireInfo.getShopId();
            }
            bundle.putString("serviceBrandname", brandname);
            bundle.putString("shopId", shopId);
            ZbjContainer.getInstance().goBundle(this, "buy_service", bundle);
        }
    }

    //---------------------------------雇佣开始-----------------------------------------

    public String switchOrderType(int taskState) {
        // The state_error default is overwritten by every switch branch. The method therefore
        // returns only hire for 2, buy_service for 3, and unknown_type for any other value.
        String typeName = Settings.resources.getString(R.string.state_error);
        switch (taskState) {
            case 2:
                typeName = Settings.resources.getString(R.string.hire);
                break;
            case 3:
                typeName = Settings.resources.getString(R.string.buy_service);
                break;
            default:
                typeName = Settings.resources.getString(R.string.unknown_type);
                break;
        }
        return typeName;
    }

    /**
     * 支持html标签
     */
    public void setHtmlText(String text, TextView view) {
        // Only the paragraph tags are lower-cased before any check; the visible text keeps its
        // case in both branches. A null text throws here.
        String lowerText = text.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
        // The HTML path is taken only when both <p> and </p> appear. Each <p>…</p> pair becomes
        // red font, for example "<p>Due</p>" turns into red "Due".
        if (lowerText.contains("<p>") &&
                lowerText.contains("</p>")) {//可以根据标签，改变颜色
            //这里只支持改变字体颜色

            lowerText = lowerText.replace("<p>", "<font color=\"red\">").
                    replace("</p>", "</font>");
            //换行
            lowerText = lowerText.replace("\n", "<br>");
            // Newlines were turned into <br> just before this, because Html.fromHtml folds raw
            // line breaks into spaces like any HTML whitespace.
            view.setText(Html.fromHtml(lowerText));
        } else {
            // The plain path shows the text as is, newlines included. A lone tag still has its
            // case normalized, so "<P>note" with no closing tag shows "<p>note".
            view.setText(lowerText);
        }

    }

    //    ==============================托管支付 start================================
    class ServiceProviderEventListener implements View.OnClickListener {
        /**
         * Nothing happens until both mTaskInfo and workbench are set. The mode is read once here
         * and used by several cases. Ids that match no case fall through with no action.
         */
        public void onClick(View v) {

            if (mTaskInfo == null || workbench == null) {
                return;
            }
            int mode = mTaskInfo.getTask().getMode();
            switch (v.getId()) {
                // Opens the provider's detail. Mode 2 goes to the shop page by shop id, and mode 3
                // goes to the service page by service id. No action without hire info.
                case R.id.service_hire_info_layout:
                    if (mServiceHireInfo != null) {
                        if (mode == 2) {
                            String shopId = mServiceHireInfo.getShopId();
                            skipShopDetail(shopId);
                        } else if (mode == 3) {
                            String serverId = mServiceHireInfo.getServiceId();
                            mCommonProxy.goServerInfo(serverId);


                        }
                    }
                    break;
                // A temporary mark of 10 or 11 makes this tap do nothing. Any other value opens
                // the workbench web page with back_event true.
                case R.id.service_hire_content_layout:
                    if (mTaskInfo.getTask().getTemporaryMark() == 10 ||
                            mTaskInfo.getTask().getTemporaryMark() == 11){
                    }else {
                        detailInfoJump(true);
                    }
                    break;
                case R.id.service_hire_contact_layout:
                    // The id is turned into a string here, and serviceHireContact parses it back
                    // to a Long for the face lookup.
                    serviceHireContact(String.valueOf(mTaskInfo.getTask().getSucceedUserId()));
                    break;
                // The close_agreement click is logged only when hire info is present. The
                // confirmation dialog of type 3 opens either way.
                case R.id.service_hire_state_not_contract_text_view:
                    if (mServiceHireInfo != null) {
                        int mode1 = mTaskInfo.getTask().getMode();
                        if (mode1 == 2) {
                            String shopId = mServiceHireInfo.getShopId();
                            ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("close_agreement",shopId));
                        } else if (mode1 == 3) {
                            String serverId = mServiceHireInfo.getServiceId();
                            ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("close_agreement",serverId));
                        }
                    }
                    // Confirming in this dialog sends the open-or-close agreement request with the
                    // value "0".
                    serviceHireDialog(3);
                    break;
                case R.id.service_hire_state_notify_contract_text_view:
                    if (mode == 2){
                        String shopId = mServiceHireInfo.getShopId();
                        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("remind",shopId));
                    }else if (mode == 3){
                        String serverId = mServiceHireInfo.getServiceId();
                        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("remind",serverId));
                    }
                    // The reminder request shows its tip only when the status is 0.
                    doRequestNotifyAgreement();
                    break;
                case R.id.service_hire_state_upload_paper_contract_text_view: // 上传纸质合同
                    ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("offline_contract", Settings.resources.getString(R.string.upload_line_under_the_contract)));
                    // Logs the offline contract click, then asks for camera permission before
                    // showing the photo selector.
                    openPhotoSelectDialog();
                    break;
                case R.id.service_hire_state_look_contract_text_view: // 查看合同
                    if (mServiceHireInfo != null) {
                        // This step opens only when hire info is present, although the contract
                        // page needs only the workbench work id and the task id.
                        String workId = workbench.getWorkId();
                        skipAgreement(workId);
                    }
                    break;
                case R.id.service_hire_state_agreen_deposit_text_view: // 开始托管
                    if (mTaskInfo != null && mTaskInfo.getTask() != null) {
                        // Hands the task id as a string to PayProxy.goToHeposit. The other
                        // arguments are fixed values.
                        PayProxy payProxy = new PayProxy(OrderDetailInfoServiceHireBaseActivity.this);
                        payProxy.goToHeposit(mTaskInfo.getTask().getTaskId() + "", null, null, 0, "0", null);
                    }
                    break;
                case R.id.service_hire_state_refuse_pay_text_view: // 拒绝托管
                    if (mode == 2){
                        String shopId = mServiceHireInfo.getShopId();
                        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("refuse_pay",shopId));
                    }else if (mode == 3){
                        String serverId = mServiceHireInfo.getServiceId();
                        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("refuse_pay",serverId));
                    }
                    // After logging, refusePay opens the reject_pay bundle with the task and work
                    // ids.
                    refusePay();
                    break;
                case R.id.service_hire_state_source_file_text_view: {
                    // 查看归档
                    Bundle bundle = new Bundle();
                    // The numeric task id is turned into a string by concatenation so it can go
                    // into the bundle.
                    bundle.putString("taskId", "" + mTaskInfo.getTask().getTaskId());
                    bundle.putString("workid", workbench.getWorkId());
                    ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("filing_cabinets", Settings.resources.getString(R.string.view_file_cabinet)));
                    ZbjContainer.getInstance().goBundle(OrderDetailInfoServiceHireBaseActivity.this, "files_explorer", bundle);
                    break;
                }

                case R.id.service_hire_state_pay_him_text_view: // 托管给他

                    if (mode == 2) {
                        if (mServiceHireInfo != null){
                            String shopId = mServiceHireInfo.getShopId();
                            ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("confirm_pay",shopId));
                        }
                    } else if (mode == 3){
                        if (mServiceHireInfo != null){
                            String serverId = mServiceHireInfo.getServiceId();
                            ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("confirm_pay",serverId));
                        }
                    }
                    // Same route choice as agreePay, with back_event true because the user started
                    // it from this screen.
                    if (hasWork) {
                        // 跳到web托管
                        detailInfoJump(true);
                    } else {
                        netPay(true);
                    }
                    break;
                case R.id.service_hire_state_evaluation_text_view:
                    if (mode == 2) {
                        String shopId = mServiceHireInfo.getShopId();
                        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("evaluate", shopId));
                    } else if (mode == 3) {
                        String serverId = mServiceHireInfo.getServiceId();
                        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("evaluate", serverId));
                    }
                    // The evaluation screen receives the provider's brand name from the hire info.
                    toEvaluate(mServiceHireInfo.getBrandname());
                    break;
                case R.id.service_hire_state_agree_pay_text_view:
                    // The click passes backEvent true, while the PayEvent subscriber runs the same
                    // method with false.
                    agreePay(mode, true);
                    break;
            }
        }
    }

    /**
     * Shared by the agree-pay click and payEvent. It logs agree_pay with the shop id for mode 2 or
     * the service id for mode 3, then opens the workbench page or the buyer pay page depending on
     * hasWork. backEvent is passed through into the target bundle as back_event.
     */
    private void agreePay(int mode, boolean backEvent){
        if (mode == 2){
            String shopId = mServiceHireInfo.getShopId();
            ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("agree_pay",shopId));
        }else if (mode == 3){
            String serviceId = mServiceHireInfo.getServiceId();
            ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("agree_pay",serviceId));
        }
        if (hasWork) { // 跳H5
            detailInfoJump(backEvent);
        } else {
            netPay(backEvent);
        }
    }

    /**
     * The dialog receives the type so it can show the matching content. Its confirm listener sends
     * a request only for type 3, and any other type just shows the dialog.
     */
    private void serviceHireDialog(int type) {
        final int keyType = type;
        OrderBidDetailInfoServiceHireDialog adapter = new OrderBidDetailInfoServiceHireDialog(OrderDetailInfoServiceHireBaseActivity.this, R.style.CustomDialogStyle,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (type == 3) {
                            doRequestOpenOrCloseAgreement("0");
                        }
                    }
                }, keyType);
        setDialog(adapter);
        adapter.show();

    }

    //打开相册和相机
    public void openPhotoSelectDialog() {
        mPhotoSeletorDialog = new PhotoSeletorDialog(this, 10);
        // From API 23 the camera permission is checked at run time. The dialog shows only when the
        // permission is granted, and cancelling leaves it unshown. Below API 23 it shows at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(Manifest.permission.CAMERA,  new ZbjBaseActivity.OnPermissionCheckCallback() {
                public void onGrant() {
                    mPhotoSeletorDialog.show();
                }
                public void onCancel() {}
            });
        } else {
            mPhotoSeletorDialog.show();
        }
    }

    //打开拒绝交易理由选择框
    public void refuseTradeDialog(List<CloseCause> closeCauses) {
        // cancel_order is logged even when no dialog follows because mTaskInfo or the cause list
        // is null.
        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement("cancel_order",null));
        if (mTaskInfo != null && closeCauses != null) {
            final OrderBidDetailInfoCloseOrderDialog customInputViewDialog = new OrderBidDetailInfoCloseOrderDialog(this,closeCauses,R.style.CustomDialogStyle, new View.OnClickListener() {
                public void onClick(View v) {
                    // The clicked view's tag carries the chosen CloseCause. A null tag shows the
                    // close_cause_error toast and sends no request.
                    Object causeObject = v.getTag();
                    if (causeObject != null) {
                        CloseCause closeCause = (CloseCause)causeObject;

                        int allowInput = closeCause.getAllowInput();
                        String displayTxt = closeCause.getDisplayTxt();
                        String id = closeCause.getId() + "";
                        String reason;
                        // Causes that allow input get the user's text appended after a colon. For
                        // example, display text "Other" with custom text "too slow" gives the
                        // reason "Other:too slow".
                        if (allowInput == 1) {
                            reason = displayTxt + ":" + closeCause.getCustom();
                        } else {
                            reason = displayTxt;
                        }
                        doRequestRefuseTrade(id, reason);
                    }
                    else {
                        Toast.makeText(OrderDetailInfoServiceHireBaseActivity.this, Settings.resources.getString(R.string.close_cause_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            setDialog(customInputViewDialog);
            customInputViewDialog.show();
        }
    }

    /**
     * Fetches the close causes asynchronously. mCloseCauses is replaced only on status 0 with
     * non-null data, so a failed fetch leaves the previous list, or null, in place.
     */
    public void getCloseCause(String mark) {

        taskLogic.doCloseCause(mark, new ZbjDataCallBack<CloseCauseResponse>() {

            @Override
            public void onComplete(int status, CloseCauseResponse resp, String errorMsg) {
                Log.d("OrderBidDetailInfoActivity", "========result=" + status);
                if (status == 0 && resp != null && resp.getData() != null) {
                    mCloseCauses = resp.getData();
                }
            }

        }, false);
    }

    //编辑任务
    private void doEditHire() {
        // Loads the shop base info for the winning user. On success it opens hire_new with pubType
        // 2, the shop info, the user id and, if present, the task info. On failure it shows the
        // server message only when one is non-empty.
        ServerLogic logic = new ServerLogic(this);
        final int succeedUserId = mTaskInfo.getTask().getSucceedUserId();
        logic.doGetShopInfoBase("" + succeedUserId, new ZbjDataCallBack<ShopInfoBaseResponse>() {

            @Override
            public void onComplete(int status, ShopInfoBaseResponse result,
                                   String errorMsg) {
                if (status == 0 && result != null && result.getData() != null) {
                    Bundle bundle = new Bundle();
                    if (mTaskInfo != null) {
                        bundle.putSerializable("taskInfo", mTaskInfo);
                    }
                    bundle.putInt("pubType", 2);
                    bundle.putSerializable("shopInfoBase", result.getData());
                    bundle.putString("user_id", "" + succeedUserId);
                    ZbjContainer.getInstance().goBundle(OrderDetailInfoServiceHireBaseActivity.this, "hire_new", bundle);
                } else {
                    if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                        showTip(result.getMsg());
                    }
                }

            }
        }, true);
    }

    //确认开启/关闭托管协议
    private void doRequestOpenOrCloseAgreement(String type) {
        // On status 0 a TaskStatusEvent(3) goes out through HermesEventBus, which can reach other
        // processes, and a tip confirms the request. Other outcomes stay silent.
        taskLogic.doOpenOrCloseAgreement(taskId, type, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int status, JavaBaseResponse result,
                                   String errorMsg) {

                if (status == 0) {
                    TaskStatusEvent messageEvent = new TaskStatusEvent(3);
                    HermesEventBus.getDefault().post(messageEvent);
                    showTip(Settings.resources.getString(R.string.has_been_issued_to_close_the_contract));
                }

            }
        }, true);
    }

    //拒绝交易
    public void doRequestRefuseTrade(String closeId,String closeCause) {
        // Only status 0 posts TaskStatusEvent(2). The server message is shown whenever a result
        // object arrives, whether the request succeeded or failed.
        taskLogic.doRefuseTrade(taskId, closeId, closeCause, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse result,
                                   String errorMsg) {

                if (status == 0) {
                    TaskStatusEvent messageEvent = new TaskStatusEvent(2);
                    HermesEventBus.getDefault().post(messageEvent);
                }
                if(result != null){
                    showTip(result.getMsg());
                }
            }
        }, true);
    }

    /**
     * 流程图
     */
    public void payJump() {
        // The cached user is read directly here, so a logged-in user is required. Without a mobile
        // number the user is sent to phone binding with a tip. Otherwise the pay flow starts with
        // no arguments.
        String mobile = UserCache.getInstance().getUser().getMobile();
        if (ZbjStringUtils.isEmpty(mobile)) {
            //去绑定手机
            ZbjContainer.getInstance().goBundle(OrderDetailInfoServiceHireBaseActivity.this, "phone_bind");
            showTip(Settings.resources.getString(R.string.please_bind_the_phone_number_first));
        }
        else {
            startPlayActivity(null, null);
        }
    }

    /**
     * web详情
     */
    public void detailInfoJump(boolean backEvent) {
        Bundle bundle = new Bundle();
        bundle.putString("title", Settings.resources.getString(R.string.service_desk));
        // For task 123 the page is Config.WAP_URL followed by "hire/workBench?taskId=123". The
        // bundle also carries the task info and the order id, and isbreak is set to true.
        String url = Config.WAP_URL;
        url += "hire/workBench?taskId=" + mTaskInfo.getTask().getTaskId();
        bundle.putString("url", url);
        bundle.putSerializable("taskInfo", mTaskInfo);
        bundle.putString("order_id", taskId);
        bundle.putBoolean("isbreak", true);
        bundle.putBoolean("back_event", backEvent);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    /**
     * 合同协议
     */
    public void skipAgreement(String workId) {
        // For task 123 and work id "w9" the path becomes "agreement/toagree?taskId=123&workId=w9",
        // which is appended to Config.WAP_URL.
        String path = "agreement/toagree" +
                "?taskId=" + mTaskInfo.getTask().getTaskId() +
                "&workId=" + workId;
        String url = Config.WAP_URL + path;
        Bundle bundle = new Bundle();
        bundle.putString("title", Settings.resources.getString(R.string.trade_contract));
        bundle.putString("url", url);
        bundle.putBoolean("isbreak", true);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    //提醒对方看协议
    public void doRequestNotifyAgreement() {

        // Asks the server to remind the other party about the agreement. A tip appears only on
        // status 0.
        taskLogic.doNotifyAgreement(taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse result,
                                   String errorMsg) {

                if (status == 0) {
                    showTip(Settings.resources.getString(R.string.have_been_sent_to_remind));
                }
            }
        }, true);
    }

    /**
     * 联系服务商
     */
    public void serviceHireContact(String succeedUserId) {
        // Three checks come first. A null id does nothing. A user who is not logged in goes to
        // login, with loginFrom set to 2 so the login flow knows its origin. Missing hire info
        // shows a toast. Only then is the single provider's face fetched.
        if (succeedUserId != null) {
            if (UserCache.getInstance().getUser() == null) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 2);
                BaseApplication.loginFrom = 2;
                ZbjContainer.getInstance().goBundle(OrderDetailInfoServiceHireBaseActivity.this,
                        "login", bundle);
                return;
            }
            if (mServiceHireInfo == null) {
                Toast.makeText(this, Settings.resources.getString(R.string.service_provider_or_store_information_does), Toast.LENGTH_SHORT).show();
                return;
            }

            List<Long> uidList = new ArrayList<Long>();
            // The id is parsed as a Long, so a non-numeric id throws NumberFormatException before
            // any request is sent.
            uidList.add(Long.parseLong(succeedUserId));
            mUserLogic.doFuFace(uidList, new ZbjDataCallBack<GetUserFaceResponse>() {

                @Override
                public void onComplete(int status, GetUserFaceResponse resp,
                                       String errorMsg) {
                    if (status == 0 && resp != null && resp.getData() != null) {
                        List<UserFace> faceList = resp.getData();
                        if (faceList != null && faceList.size() > 0) {
                            UserFace userFace = faceList.get(0);
                            String brandName = userFace.getBrandName();
                            // The brand name comes from the face response, while the face, shop id
                            // and mobile list are read from mServiceHireInfo when the response
                            // arrives.
                            String face = mServiceHireInfo.getFace();
                            String shopId = mServiceHireInfo.getShopId();
                            List<String> mobile = mServiceHireInfo.getMobile();
                            mContactProxy.showContast(succeedUserId, mobile, brandName, face,
                                    shopId);
                        }
                    }
                }
            }, false);
        }

    }


    /**
     * Does nothing without hire info. For task 123, work "w9" and shop "s5" the URL ends with
     * "/bidpay/tobuyerpay?taskId=123&workId=w9&salerId=s5". The same ids are also put into the
     * bundle as separate keys.
     */
    private void netPay(boolean backEvent) {
        if (mServiceHireInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", Settings.resources.getString(R.string.service_desk));
            String url = Config.WAP_URL;
            url += "/bidpay/tobuyerpay?taskId=" + mTaskInfo.getTask().getTaskId() + "&workId=" + workbench.getWorkId() + "&salerId=" + mServiceHireInfo.getShopId();
            bundle.putString("url", url);
            bundle.putString("taskId ", mTaskInfo.getTask().getTaskId() + "");
            bundle.putString("workId", workbench.getWorkId());
            bundle.putString("salerId", mServiceHireInfo.getShopId());
            bundle.putBoolean("back_event", backEvent);
            ZbjContainer.getInstance().goBundle(this, "web", bundle);

        }

    }

    /**
     * 托管给对方> 拒绝跳托管
     */
    private void refusePay() {
        // Opens the reject_pay bundle with the task id as a string and the workbench work id. Both
        // mTaskInfo and workbench must be set.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mTaskInfo.getTask().getTaskId() + "");
        bundle.putString("workId", workbench.getWorkId());
        ZbjContainer.getInstance().goBundle(this, "reject_pay", bundle);

    }

    /**
     * Each share is first counted in TCAgent under the task_sharing label with the platform name,
     * and logged as a click. A ShareRequest of type "4" with the task id as its value goes to the
     * server only when a user is logged in. No callback is passed, so the result is not handled.
     */
    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        Map<String, String> umengData;
        umengData = new HashMap<String, String>();
        umengData.put("platform", platform.getName());
        TCAgent.onEvent(this, Settings.resources.getString(R.string.task_sharing), Settings.resources.getString(R.string.task_sharing), umengData);
        ZbjClickManager.getInstance().insertNormalLog(new com.alvatia.config.ClickElement(platform.getName(),null));
        if (UserCache.getInstance().getUser() != null) {
            final ShareRequest request = new ShareRequest();
            request.setType("4");
            request.setPlatfrom(platform.getName());
            request.setValue(taskId);
            if (UserCache.getInstance().getUser() != null) {
                request.setUser_id(UserCache.getInstance().getUserId());
                request.setUser_name(UserCache.getInstance().getUser().getUsername());
            }
            shareLogic.doShare(request, null, false);
        }
    }


    /**
     * Runs on the main thread for every PayEvent and repeats agreePay with the task's current mode
     * and backEvent false. mTaskInfo must be set when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        agreePay(mTaskInfo.getTask().getMode(), false);
    }
}
