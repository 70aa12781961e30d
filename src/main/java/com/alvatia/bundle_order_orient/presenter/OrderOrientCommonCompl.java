/*
 * Shared UI helpers for the directed-order detail screen. Each action builds a dialog sized by
 * setDialog or opens another screen through an Intent or the container; the dialog click handlers
 * read the task id and task details from the host activity and pass the user's choice to the
 * request helper. The class also keeps the service-provider lists. dealServiceProviders splits
 * base infos into selected and unselected Bids and sets the pass and success flags, and
 * dealServiceProvidersWorkbenchs then adds profile fields to the matching list, so it must run
 * second. Flags and cached fields make the budget hint attach once and the compatible dialog get
 * built once.
 */
package com.alvatia.bundle_order_orient.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.activity.PubBidDemandPaySettingActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.view.BudgetNotifyView;
import com.alvatia.bundle_order.view.OrderBidDetailInfoAgainAmountDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoCloseOrderDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoDelayTimeDialog;
import com.alvatia.bundle_order.view.OrderDetailInfoAdditionalMoneyDialog;
import com.alvatia.bundle_order.view.OrderDetailInfoCancelOrderDialog;
import com.alvatia.bundle_order.view.OrderDetailInfoCompatibleDialog;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.service.DownloadApkService;

import java.util.ArrayList;
import java.util.List;

public class OrderOrientCommonCompl {

    /**
     * Screen that every dialog attaches to; it also supplies the task id, task info and workbench
     * data each time a handler runs.
     */
    private OrderDetailOrientActivity hostActivity;

    /**
     * Receives each confirmed choice and issues the matching network request.
     */
    private OrderOrientRequestCompl requestCompl;

    // 服务商信息相关变量
    public List<Bid> serviceProviders = new ArrayList<>();
    /**
     * Winning bids (issuccess == 1), filled by dealServiceProviders in the same order as
     * serviceProviderSelectedIds.
     */
    public List<Bid> serviceProviderSelecteds = new ArrayList<>();
    /**
     * User ids as strings, at the same positions as their bids in serviceProviders.
     */
    public List<String> serviceProviderIds = new ArrayList<>();
    public List<String> serviceProviderSelectedIds = new ArrayList<>();
    /**
     * Set to true when any base info has iseliminate == 1; nothing in this class sets it back to
     * false.
     */
    public boolean isServiceProviderPass = false;
    /**
     * Set once a winning bid is seen and never reset here; it decides which list
     * dealServiceProvidersWorkbenchs fills with profile data.
     */
    public boolean isServiceProviderSuccess = false;
    /**
     * Set only after budgetNotifyDialog finds a target view, so the hint is attached at most once
     * per instance.
     */
    private boolean isBudgetNotify = false;

    /**
     * Replaced on every budgetNotifyDialog call that gets past the first check, even when the
     * method then returns early.
     */
    public BudgetNotifyView budgetNotifyView;

    /**
     * Built on the first showCompatibleDialog call and reused after that, so errorToast values
     * passed to later calls are not applied.
     */
    public OrderDetailInfoCompatibleDialog mCompatibleDialog;

    public OrderOrientCommonCompl(OrderDetailOrientActivity activity, OrderOrientRequestCompl requestCompl) {
        this.hostActivity = activity;
        this.requestCompl = requestCompl;
    }

    /**
     * Opens the pay-setting screen with the task id under "taskId", then calls onBackPressed so
     * the detail screen is left behind it.
     */
    public void skipBudgetActivity(String taskId) {
        Bundle bundle = new Bundle();

        bundle.putString("taskId", taskId);

        Intent intent = new Intent(hostActivity, PubBidDemandPaySettingActivity.class);
        intent.putExtras(bundle);
        hostActivity.startActivity(intent);
        hostActivity.onBackPressed();
    }

    public void againAmountDialog() {
        OrderBidDetailInfoAgainAmountDialog againAmountDialog = new OrderBidDetailInfoAgainAmountDialog(hostActivity,
            R.style.CustomDialogStyle, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Title and content come from the task info, so without it the click does nothing.
                if (hostActivity.getTaskInfoVO() == null) {
                    return;
                }
                // The dialog stores the entered price as a String on the clicked view's tag; any
                // other tag type would throw ClassCastException here.
                String price = (String) v.getTag();
                // Concatenating with "" turns the id into a String, e.g. 123 becomes "123".
                String tid = hostActivity.getOrientTaskId() + "";
                String title = hostActivity.getTaskInfoVO().getTitle();
                String content = hostActivity.getTaskInfoVO().getContent();
                requestCompl.requestAgainAmount(tid, title, content, price);
            }
        });

        setDialog(againAmountDialog);
        againAmountDialog.show();
    }

    /**
     * 设置Dialog的宽度
     */
    public void setDialog(Dialog dialog) {

        // Sets the dialog to 90% of the current display width and centres it, writing the changed
        // attributes back to the window; every caller here does this just before show().
        Window dialogWindow = dialog.getWindow();
        Display d = hostActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is truncated to an int, e.g. a 1080-pixel display gives 972 and a 1081-pixel
        // display gives 972 as well (972.9 truncated).
        lp.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕的90%
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
    }

    /**
     * 追加赏金框
     */
    public void additionalMoneyDialog(final int kType) {

        // The dialog is built with this base task info, so without it a tip is shown and nothing
        // is logged or opened.
        if (hostActivity.getBaseTaskInfo() == null) {
            hostActivity.showTip("基础信息为空");
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price",null));

        OrderDetailInfoAdditionalMoneyDialog dialog = new OrderDetailInfoAdditionalMoneyDialog(hostActivity,
                R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String amount = (String) view.getTag();
                // The tag holds the amount and an optional flag separated by a comma, e.g. "200,1"
                // gives amount "200" with isVipCustomer true, while "200" alone leaves the flag
                // false.
                String[] amounts_str = amount.split(",");
                if (amounts_str != null && amounts_str.length > 0) {
                    boolean isVipCustomer = false;
                    amount = amounts_str[0];
                    if (amounts_str.length > 1) {
                        isVipCustomer = "1".equals(amounts_str[1]);
                    }
                    //代表需要托管时处理
                    if (kType == 2) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_trusteeship", Settings.resources.getString(R.string.additional_bounty)));
                        PayProxy payProxy = new PayProxy(hostActivity);
                        //跳转到托管界面
                        payProxy.goToHeposit(hostActivity.getOrientTaskId() + "", null, null, kType,amount,"0");
                    } else {
                        //标记为1时跳转支付，否则直接请求追加赏金
                        if (isVipCustomer) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", Settings.resources.getString(R.string.increased_bounty)));
                            PayProxy payProxy = new PayProxy(hostActivity);
                            //跳转到托管界面
                            payProxy.goToHeposit(hostActivity.getOrientTaskId() + "", null, null, kType,amount,"0");
                        } else {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", Settings.resources.getString(R.string.increased_bounty)));
                            requestCompl.requestAdditionalAmount(hostActivity.getTaskInfoVO(), amount + "");
                        }

                    }
                } else {
                    // Reached only when splitting gives no parts, e.g. a tag made only of commas.
                    ZbjToast.show(hostActivity, Settings.resources.getString(R.string.wrong_amount));
                }
            }
        }, kType, hostActivity.getBaseTaskInfo());

        setDialog(dialog);
        dialog.show();
    }

    /**
     * 跳转订单修改页面
     */
    public void skipEditOrderActivity(BaseTaskInfo baseTaskInfo) {

        // Passes the whole BaseTaskInfo to the "editor_demand" bundle as a Serializable, with a
        // flag saying the edit starts from a directed order.
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskInfo", baseTaskInfo);
        bundle.putBoolean("fromOrientNewOrder",true);

        ZbjContainer.getInstance().goBundle(hostActivity, "editor_demand", bundle);
    }



    /**
     * 终止合作的Dialog
     */
    public void cancelOrderDialog(boolean bothCancel) {
        // bothCancel only goes to the dialog; the click handler always sends the cancel request
        // for the current task id.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("end_order", null));
        OrderDetailInfoCancelOrderDialog dialog = new OrderDetailInfoCancelOrderDialog(
                hostActivity, R.style.CustomDialogStyle,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("end_task", Settings.resources.getString(R.string.cancellation_of_order)));
                        String taskId = hostActivity.getOrientTaskId() + "";
                        requestCompl.requestCancelOrder(taskId);
                    }
                }, bothCancel);
        setDialog(dialog);
        dialog.show();
    }

    /**
     * 关闭需求的Dialog
     */
    public void closeRequirementDialog(List<CloseCause> list) {
        // A null or empty cause list means the causes have not arrived yet, so a wait message is
        // shown in place of an empty dialog.
        if (list == null || list.size() == 0) {
            ZbjToast.show(hostActivity, Settings.resources.getString(R.string.data_loading_please_later));
            return;
        }
        OrderBidDetailInfoCloseOrderDialog closeOrderDialog = new OrderBidDetailInfoCloseOrderDialog(hostActivity, list,
                R.style.CustomDialogStyle, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog puts the chosen CloseCause on the clicked view's tag; null means no
                // cause was picked.
                CloseCause closeCause = (CloseCause) v.getTag();
                if (closeCause == null) {
                    ZbjToast.show(hostActivity, Settings.resources.getString(R.string.close_cause_error));
                    return;
                }
                int allowInput = closeCause.getAllowInput();
                String content = closeCause.getDisplayTxt();
                int cause_id = closeCause.getId();
                // Causes that allow input get the user's text appended, e.g. display text "Other"
                // with custom text "too late" gives "Other:too late".
                if (allowInput == 1) {
                    content = content + ":" + closeCause.getCustom();
                }
                String taskId = hostActivity.getOrientTaskId()+"";
                requestCompl.requestCloseOrder(taskId, cause_id, content);
            }
        });

        setDialog(closeOrderDialog);
        closeOrderDialog.show();

    }

    /**
     * Logs the click, then opens the "add_requirement" bundle with the task id as a String.
     */
    public void skipAddRequirementActivity() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", null));
        //需求id
        String taskid = hostActivity.getOrientTaskId()+"";
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskid);
        ZbjContainer.getInstance().goBundle(hostActivity, "add_requirement", bundle);
    }

    public void skipInvoiceEditActivity() {
        ZbjContainer.getInstance().goBundle(hostActivity, "my_invoice_list");
    }

    /**
     * Forwards to shipPayWebActivity; isBack reaches the web screen as "back_event".
     */
    public void agreePay(boolean isBack) {
        shipPayWebActivity(isBack);
    }

    /**
     * 跳接到支付的页面
     */
    public void shipPayWebActivity(boolean isBack) {
        // workId and salerId come from the workbench data, so without it the method returns and no
        // screen opens.
        if (hostActivity.getWorkBenchVO() == null) {
            return;
        }

        //需求ID work_id  服务商 salerId,
        String taskId = hostActivity.getOrientTaskId() + "";
        String workId = hostActivity.getWorkBenchVO().getWorkId() + "";
        String salerId = hostActivity.getWorkBenchVO().getUserId() + "";

        Bundle bundle = new Bundle();
        bundle.putString("title", Settings.resources.getString(R.string.service_desk));
        // The payment URL carries the three ids as query parameters, e.g. taskId 1, workId 2 and
        // salerId 3 give .../bidpay/tobuyerpay?taskId=1&workId=2&salerId=3.
        bundle.putString("url",Config.WAP_URL + "/bidpay/tobuyerpay?taskId="
                + taskId + "&workId=" + workId + "&salerId=" + salerId);
        bundle.putString("taskId ", taskId);
        bundle.putString("workId", workId);
        bundle.putString("salerId", salerId);
        bundle.putBoolean("back_event", isBack);
        ZbjContainer.getInstance().goBundle(hostActivity, "web", bundle);
    }

    /**
     * 延长选标期间的弹框
     */
    public void extendSelectBidTimeDialog(int times) {
        // The dialog receives 3 - times as text, e.g. times 1 gives "2"; the chosen day count
        // comes back as a String on the clicked view's tag.
        OrderBidDetailInfoDelayTimeDialog timeDialog = new OrderBidDetailInfoDelayTimeDialog(hostActivity,
                R.style.CustomDialogStyle, (3 - times) + "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = (String) v.getTag();
                String tid = hostActivity.getOrientTaskId() + "";
                requestCompl.requestExtendSelectOrder(tid, day);
            }
        });
        setDialog(timeDialog);
        timeDialog.show();
    }

    /**
     * 拒绝交易（关闭订单）
     */
    public void refuseTradeDialog() {
        // Uses the close causes cached on the host. Unlike closeRequirementDialog, the cause id is
        // sent as a String and a null tag is ignored without a message.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("cancel_order", null));
        OrderBidDetailInfoCloseOrderDialog dialog = new OrderBidDetailInfoCloseOrderDialog(hostActivity,
                hostActivity.getCloseCauses(), R.style.CustomDialogStyle, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CloseCause closeCause = (CloseCause) v.getTag();
                if (closeCause == null) {
                    return;
                }
                int allowInput = closeCause.getAllowInput();
                String content = closeCause.getDisplayTxt();
                String causeId = closeCause.getId() + "";
                if (allowInput == 1) {
                    content = content + ":" + closeCause.getCustom();
                }

                String taskId = hostActivity.getOrientTaskId() + "";
                requestCompl.requestRefuseTrade(taskId, causeId, content);

            }
        });
        setDialog(dialog);

        dialog.show();
    }

    /**
     * 处理方案信息
     */
    public void dealServiceProvidersWorkbenchs(List<ServiceProviderInfo> result){

        // Profile data is added to existing Bids, so dealServiceProviders must have built the
        // lists first.
        if (result == null) {
            return;
        }

        //选标成功后展示
        if (isServiceProviderSuccess) {
            filterServiceProviders(serviceProviderSelecteds, result);
        } else {
            filterServiceProviders(serviceProviders, result);
        }
    }


    public void dealServiceProviders(List<ServiceProviderBaseInfo> result){

        if (result == null) {
            return;
        }
        // Clears the lists before rebuilding so repeated calls do not add duplicates: all four are
        // cleared when the unselected list has entries, otherwise only the selected pair.
        if (serviceProviders.size() > 0) {
            serviceProviders.clear();
            serviceProviderSelecteds.clear();
            serviceProviderIds.clear();
            serviceProviderSelectedIds.clear();
        } else if (serviceProviderSelecteds.size() > 0) {
            serviceProviderSelecteds.clear();
            serviceProviderSelectedIds.clear();
        }

        for (ServiceProviderBaseInfo info : result) {
            int type = info.getIseliminate();
            int success = info.getIssuccess();

            // Eliminated providers are left out of both lists; their only effect is to raise
            // isServiceProviderPass.
            if (type == 1) {
                // 选标阶段，如果type=1，有人被淘汰
                isServiceProviderPass = true;
                continue;
            }

            // Copies only the base fields into a new Bid; profile fields such as face and mobile
            // are added later by filterServiceProviders.
            Bid bid = new Bid();
            bid.setAgreeid(info.getAgreeid());
            bid.setAgreeStep(info.getAgreeStep());
            bid.setControldesc(info.getControldesc());
            bid.setCountdown(info.getCountdown());
            bid.setDstate(info.getDstate());
            bid.setFileNum(info.getFileNum());
            bid.setHasQuotes(info.isHasQuotes());
            bid.setIseliminate(info.getIseliminate());
            bid.setIssuccess(info.getIssuccess());
            bid.setNeedPay(info.getNeedPay());
            bid.setNeed_agr(info.isNeed_agr());
            bid.setTitle(info.getTitle());
            bid.setUserid(info.getUserid());
            bid.setWorksid(info.getWorksid());

            // Each kept provider goes into exactly one list: issuccess 1 into the selected pair,
            // any other value into the unselected pair, with its user id added as a String at the
            // same position.
            if (success == 1) {
                // 已中标的服务商
                isServiceProviderSuccess = true;
                serviceProviderSelecteds.add(bid);
                serviceProviderSelectedIds.add(info.getUserid() + "");
            } else {
                // 未中标的服务商
                serviceProviders.add(bid);
                serviceProviderIds.add(info.getUserid() + "");
            }
        }
    }

    /**
     * Matches each bid to infos by user id in a nested scan, bids × infos comparisons. Each match
     * overwrites the profile fields, so when result repeats a user id the last entry wins, and a
     * bid with no match keeps its earlier values.
     */
    private void filterServiceProviders(List<Bid> bidList, List<ServiceProviderInfo> result) {
        for (Bid model : bidList) {
            for (int i = 0; i < result.size(); i++) {
                ServiceProviderInfo vo = result.get(i);
                int uid = model.getUserid();
                if (uid == vo.getUserId()) {
                    model.setAbility(vo.getAbility_name());
                    model.setAbilityColor(vo.getAbilityColor());
                    model.activityType = vo.getActivityType();
                    model.setBrandname(vo.getBrandname());
                    model.setFace(vo.getFace_url());
                    model.setGoldstatus(vo.getGoldstatus());
                    model.setGoodCommentRation_all(vo.getGoodCommentRatio_All());
                    model.setMobile(vo.getMobile());
                }
            }
        }
    }

    /**
     * 在预算视图上显示一次预算提示
     */
    public void budgetNotifyDialog(LinearLayout result, int index) {
        // Returns without effect once the hint has been attached or when the container is empty;
        // the flag is set only at the end, so an early return lets a later call try again.
        if (isBudgetNotify || result.getChildCount() == 0) {
            return;
        }
        budgetNotifyView = new BudgetNotifyView(hostActivity);
        // The first child is either a HorizontalScrollView that wraps a LinearLayout or the
        // LinearLayout itself; in both cases the child at index is cast to TextView and used as
        // the hint's anchor.
        View yusuanView = result.getChildAt(0);
        TextView textView = null;
        if (yusuanView instanceof HorizontalScrollView) {
            LinearLayout viewContent = (LinearLayout) ((HorizontalScrollView) yusuanView).getChildAt(0);
            if (viewContent.getChildCount() == 0) {
                return;
            }
            textView = (TextView) viewContent.getChildAt(index);
        } else {
            LinearLayout viewContent = (LinearLayout) yusuanView;
            if (viewContent.getChildCount() == 0) {
                return;
            }
            textView = (TextView) viewContent.getChildAt(index);
        }

        // The popup is tied to the whole first child and positioned at the chosen text view.
        budgetNotifyView.setPopupView(yusuanView);
        budgetNotifyView.setPosition(textView);
        isBudgetNotify = true;
    }

    /**
     * 显示兼容版本Dialog
     */
    public void showCompatibleDialog(OrderOrientCompatibleResponse.ErrorToast errorToast) {
        // Built once. Later calls show the same instance again, with the errorToast and listeners
        // from the first call.
        if(mCompatibleDialog == null) {
            mCompatibleDialog = new OrderDetailInfoCompatibleDialog(hostActivity, R.style.CustomDialogStyle, errorToast, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every button leaves the screen through onBackPressed; tv_down first starts a
                    // download with an empty url, so the default address is used.
                    switch (v.getId()) {
                        case R.id.tv_down:
                            downloadAPK("");   //下载主站
                            hostActivity.onBackPressed();
                            break;
                        case R.id.tv_back:
                            hostActivity.onBackPressed();
                            break;
                        case R.id.tv_ok:
                            hostActivity.onBackPressed();
                            break;
                    }
                }
            });
            setDialog(mCompatibleDialog);
            // The dialog cannot be closed by a touch outside it, and any dismissal also calls
            // onBackPressed, so closing it leaves the detail screen.
            mCompatibleDialog.setCanceledOnTouchOutside(false);
            mCompatibleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hostActivity.onBackPressed();
                }
            });
        }
        mCompatibleDialog.show();
    }

    public void downloadAPK(String url) {

        String apkName = "示例应用";
        String downloadUrl = "https://downloads.example/mobile/app/app.apk";
        // A null or empty url falls back to the fixed default download address.
        if(url != null && !"".equals(url)) {
            downloadUrl = url;
        }
        // Starts the download service with the chosen address and a fixed display name, then shows
        // a toast saying the download is under way.
        DownloadApkService.startActionFoo(hostActivity, downloadUrl, apkName);
        ZbjToast.show(hostActivity, "正在下载app...");
    }

}
