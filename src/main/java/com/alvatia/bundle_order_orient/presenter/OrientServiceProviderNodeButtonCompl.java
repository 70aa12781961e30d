/*
 * Drives the action buttons on a directed-order detail screen. Each public method takes the
 * current task and usually a chosen service provider. It then either shows a confirmation dialog
 * whose listener sends a request through the shared request object, or opens a screen (a web page
 * under Config.WAP_URL, an Activity, or a container route) with task and provider ids in a Bundle.
 * Payment and refusal branch on the period nodes of a progress node: with no periods they go
 * straight to a page, otherwise node statuses are counted to choose between a period dialog and a
 * toast. Uploading a contract takes two calls: uploadSelectAgreementDialog stores the provider and
 * photo selector, and updateAgreement reads them when the camera or album result arrives.
 */
package com.alvatia.bundle_order_orient.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_order.activity.OrderBridgeWebActivity;
import com.alvatia.bundle_order.activity.PubBidDemandPaySettingActivity;
import com.alvatia.bundle_order.view.OrderBidDetailInfoChangeNextDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoSelectHimDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoServiceHireDialog;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.dialog.PeriodPayDialog;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.dialog.PeriodRefuseDialog;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientParentNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientPeriodNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientServiceProvider;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoResponse;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

/**
 * Has no UI of its own. The activity passed in serves as the Context for every dialog and as the
 * launcher whose startActivityForResult gets results back for the request codes used here.
 */
public class OrientServiceProviderNodeButtonCompl {
    private OrderDetailOrientActivity context;
    /**
     * Most dialog methods return early when this is null, so no confirmation is shown without a
     * way to send it.
     */
    private OrderOrientRequestCompl request;
    /**
     * Supplies the task id for every request and URL, plus the amount, title and content. It is
     * assigned only in the constructor.
     */
    private OrderOrientBaseInfoResponse.TaskInfoVO taskInfo;

    /**
     * Created anew by each uploadSelectAgreementDialog call and kept so that updateAgreement can
     * read the camera photo path from the same instance once the result returns.
     */
    PhotoSeletorDialog photoSeletorDialog;

    /**
     * Set by uploadSelectAgreementDialog and read by updateAgreement for the work id; while it is
     * null, updateAgreement only shows the error toast.
     */
    private OrientServiceProvider agreementServiceProvider;

    /**
     * These are the payType values payAmount checks. Any other value gives an empty title and no
     * click log, and on the period path it leads to the toast, because neither status loop runs.
     */
    public static final int AGREEMENT_PAY = 1;  // 同意付款
    public static final int PAY_HIM = 2;        // 付款给他

    public OrientServiceProviderNodeButtonCompl(OrderDetailOrientActivity context, OrderOrientRequestCompl request, OrderOrientBaseInfoResponse.TaskInfoVO taskInfo) {
        this.context = context;
        this.request = request;
        this.taskInfo = taskInfo;
    }

    /******************************************
     *   选用TA
     ******************************************/
    public void serviceProviderSelected(OrientServiceProvider selectServiceProvider) {
        // Chooses a path from the task amount. A zero amount opens the bid-demand pay-setting
        // screen and backs out of this one; any other amount asks for confirmation first. A null
        // task does nothing.
        if (taskInfo == null) {
            return;
        }

        String taskId = taskInfo.getTaskId();
        // Stays 0 when the amount is null, the text "null", empty, or not a number, because the
        // parse exception is swallowed. For example, "abc" and "" both lead to the pay-setting
        // screen, while "12.5" leads to the confirmation dialog.
        float amount = 0;
        String AMJOUNT = taskInfo.getAmount();
        try {
            if (!(AMJOUNT == null || "null".equalsIgnoreCase(AMJOUNT) || "".equalsIgnoreCase(AMJOUNT))) {
                amount = Float.parseFloat(AMJOUNT);
            }
        } catch (Exception e) {

        }

        if (amount == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("taskId", taskId);
            Intent intent = new Intent(context, PubBidDemandPaySettingActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // Backs out of the detail screen once the pay-setting screen has been launched.
            context.onBackPressed();
        } else {
            serviceProviderSelectedDialog(selectServiceProvider);
        }
    }

    /******************************************
     *   选用TA
     ******************************************/
    public void serviceProviderSelectedDialog(OrientServiceProvider selectServiceProvider) {
        // Also callable directly, which skips the amount check in serviceProviderSelected. If the
        // task, provider or request is null, nothing is shown.
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (request == null) {
            return;
        }

        // Kept in finals so that the click listener can use them after this method has returned.
        final String orderId = taskInfo.getTaskId();
        final String nickname = selectServiceProvider.getServiceName();
        final String workId = selectServiceProvider.getWorkId();

        // Builds the message from two string resources, with the provider nickname wrapped in an
        // orange font tag between them.
        OrderBidDetailInfoSelectHimDialog dialog = new OrderBidDetailInfoSelectHimDialog(context, R.style.CustomDialogStyle,
                Settings.resources.getString(R.string.you_have_identified_with) + "<font color = \"#FF6E20\">" + nickname + "</font>"
                        + Settings.resources.getString(R.string.to_reach_an_intention_to_choose_ta_for_your),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selection request is sent only from this listener, when the dialog
                        // invokes it.
                        request.requestServiceProviderSelected(orderId, workId);
                    }
                });
        setDialog(dialog);
        dialog.show();
    }

    /******************************************
     *   更换
     ******************************************/
    public void serviceProviderPassDialog(OrientServiceProvider selectServiceProvider) {
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (request == null) {
            return;
        }

        // Same guards and message layout as the select dialog, but confirming sends a pass request
        // for this provider's work id.
        final String orderId = taskInfo.getTaskId();
        final String nickname = selectServiceProvider.getServiceName();
        final String workId = selectServiceProvider.getWorkId();

        OrderBidDetailInfoChangeNextDialog dialog = new OrderBidDetailInfoChangeNextDialog(context, R.style.CustomDialogStyle,
                Settings.resources.getString(R.string.select_swap) + "<font color = \"#FF6E20\">" + nickname + "</font>"
                        + Settings.resources.getString(R.string.after_this_time_your_demand_the_other_side),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        request.requestServiceProviderPass(orderId, workId);
                    }
                });
        setDialog(dialog);
        dialog.show();
    }

    /******************************************
     *   换他之前
     ******************************************/
    public void serviceProviderSelectAgoPassDialog(OrientServiceProvider selectServiceProvider) {
        // Shows the same swap message as serviceProviderPassDialog, but the request sent on
        // confirm carries only the task id, not the provider's work id.
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (request == null) {
            return;
        }

        final String orderId = taskInfo.getTaskId();
        final String nickname = selectServiceProvider.getServiceName();

        OrderBidDetailInfoChangeNextDialog dialog = new OrderBidDetailInfoChangeNextDialog(context, R.style.CustomDialogStyle,
                Settings.resources.getString(R.string.select_swap) + "<font color = \"#FF6E20\">" + nickname + "</font>"
                        + Settings.resources.getString(R.string.after_this_time_your_demand_the_other_side),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        request.requestServiceProviderSelectAgoPass(orderId);
                    }
                });
        setDialog(dialog);
        dialog.show();
    }

    /******************************************
     *   选择合同
     ******************************************/
    public void uploadSelectAgreementDialog(OrientServiceProvider agreementServiceProvider) {
        // Stored for updateAgreement, which runs later when the chosen photos come back.
        this.agreementServiceProvider = agreementServiceProvider;

        photoSeletorDialog = new PhotoSeletorDialog(context, 10);

        // Android 6.0 and later grant camera and storage at runtime, so the selector opens only
        // from onFinish, once the permission flow ends. Earlier versions open it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
            permissionItems.add(new PermissionItem("android.permission.CAMERA", "相机", com.photoselector.R.drawable.permission_ic_camera));
            permissionItems.add(new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", "存储", com.photoselector.R.drawable.permission_ic_storage));
            HiPermission.create(context).title("使用此功能需要开启相机和存储权限").permissions(permissionItems).checkMutiPermission(new PermissionCallback() {
                // The close, deny and grant callbacks are empty; only onFinish opens the selector.
                @Override
                public void onClose() {
                }

                @Override
                public void onFinish() {
                    photoSeletorDialog.show();
                }

                @Override
                public void onDeny(String permission, int position) {
                }

                @Override
                public void onGuarantee(String permission, int position) {
                }
            });
        } else {
            photoSeletorDialog.show();
        }
    }

    /******************************************
     *   付款
     ******************************************/
    public void payAmount(OrientParentNode orientOrderProgress, OrientServiceProvider selectServiceProvider, int payType) {
        // Stays null when no progress node is given, which routes to the whole-order payment
        // below.
        List<OrientPeriodNode> periodNodes = null;
        if (orientOrderProgress != null) {
            periodNodes = orientOrderProgress.getPeriodNodes();
        }

        // Title for the web pay screen on the no-period path. On the period path,
        // periodPayActivity sets its own title from payType.
        String title = "";
        if (payType == AGREEMENT_PAY) {
            title = "同意付款";
        } else if (payType == PAY_HIM) {
            title = "付款给他";
        }

        // With no periods, the whole order is paid through the web page under request code 10010
        // and the click is logged by pay type. Otherwise the period flow runs under 10011.
        if (periodNodes == null || periodNodes.size() == 0) {

            skipPayActivity(10010, selectServiceProvider, title);

            if (payType ==PAY_HIM) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_pay_him", null));
            } else if (payType==AGREEMENT_PAY) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_agree_pay", null));
            }
            return;
        }

        // orientOrderProgress is non-null here, since a null one leaves periodNodes null and
        // returns above.
        payAmoutDialog(10011, selectServiceProvider, orientOrderProgress, payType);
    }

    /**
     * Counts period statuses to choose between paying the whole work, picking a period, or showing
     * a toast. For PAY_HIM, statuses 1 and 3 count as in progress; for AGREEMENT_PAY, status 2
     * does. Status 4 counts as checking for both, and null nodes are skipped.
     */
    private void payAmoutDialog(final int requestCode, final OrientServiceProvider selectServiceProvider, final OrientParentNode orderProgress, final int payType) {
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (request == null) {
            return;
        }

        int progressingNo = 0;
        int checkingNo = 0;

        // Not null-checked here; payAmount calls this only with a non-empty list.
        List<OrientPeriodNode> periodNodes = orderProgress.getPeriodNodes();
        if (payType == PAY_HIM) {
            for (OrientPeriodNode periodNode : periodNodes) {
                if (periodNode == null) {
                    continue;
                }

                int status = periodNode.getStatus();
                if (status == 1 || status == 3) {
                    progressingNo++;
                } else if (status == 4) {
                    checkingNo++;
                }
            }
        } else if (payType ==AGREEMENT_PAY) {
            for (OrientPeriodNode periodNode : periodNodes) {
                if (periodNode == null) {
                    continue;
                }

                int status = periodNode.getStatus();
                if (status == 2) {
                    progressingNo++;
                } else if (status == 4) {
                    checkingNo++;
                }
            }
        }

        // When every node counts as checking, the pay page opens without a period. Example:
        // PAY_HIM with statuses [4, 4] gives checkingNo 2, equal to size 2. A null entry keeps
        // checkingNo below the size, so this branch is then skipped.
        if (checkingNo == periodNodes.size()) {
            periodPayActivity(requestCode, selectServiceProvider, null, payType);
            return;
        }

        // Example: AGREEMENT_PAY with statuses [1, 4] gives progressingNo 0 and checkingNo 1 of 2,
        // so only the toast appears. PAY_HIM with [1, 4, 3] gives 2 in progress and opens the
        // period dialog.
        if (progressingNo == 0) {
            ZbjToast.show(context, "服务商还没有开始工作，你暂时不能付款");
            return;
        }

        PeriodPayDialog dialog = new PeriodPayDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen period is read from the clicked view's tag, so the dialog must tag
                // the view with an OrientPeriodNode.
                OrientPeriodNode node = (OrientPeriodNode) v.getTag();
                periodPayActivity(requestCode, selectServiceProvider, node, payType);
            }
        }, periodNodes, payType);
        setDialog(dialog);
        dialog.show();
    }

    /******************************************
     *   拒绝付款
     *
     *
     ******************************************/
    public void refusePayAmoutDialog(int requestCode, final OrientServiceProvider selectServiceProvider, final OrientParentNode orderProgress) {
        // Refusal follows the same shape as payment. With no periods, it opens the reject-pay
        // route under the caller's request code. With periods in status 2, it opens a dialog to
        // pick one and give a reason. Otherwise it shows the same toast as payAmoutDialog.
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (request == null) {
            return;
        }

        if (orderProgress == null) {
            return;
        }

        List<OrientPeriodNode> periodNodes = orderProgress.getPeriodNodes();
        if (periodNodes == null || periodNodes.size() == 0) {
            skipRefusePayActivity(requestCode, selectServiceProvider);

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_refause_pay", null));

            return;
        }

        // Only status 2 counts here, unlike payAmoutDialog, which also counts status 4 and, for
        // PAY_HIM, statuses 1 and 3.
        int progressingNo = 0;
        for (OrientPeriodNode periodNode : periodNodes) {
            if (periodNode == null) {
                continue;
            }

            if (periodNode.getStatus() == 2) {
                progressingNo++;
            }
        }

        if (progressingNo == 0) {
            ZbjToast.show(context, "服务商还没有开始工作，你暂时不能付款");
            return;
        }

        PeriodRefuseDialog dialog = new PeriodRefuseDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog passes a map in the view tag with "reason" and "periodNode". A null
                // node sends a null node id to both the request and the click log.
                Map<String, Object> infoMap = (Map<String, Object>) v.getTag();

                String reason = (String) infoMap.get("reason");
                OrientPeriodNode node = (OrientPeriodNode) infoMap.get("periodNode");

                String taskId = taskInfo.getTaskId();
                String workId = selectServiceProvider.getWorkId();

                String nodeId = null;
                if (node != null) {
                    nodeId = node.getItemId();
                }

                request.requestRefusePay(taskId, workId, nodeId, reason);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_refause_pay_period", nodeId));
            }
        }, periodNodes);
        setDialog(dialog);
        dialog.show();
    }

    /******************************************
     *   周期付款
     ******************************************/
    private void periodPayActivity(int requesetCode, OrientServiceProvider selectServiceProvider, OrientPeriodNode node, int payType) {
        // Builds the buyer-pay web URL. With a node, it adds the period item id and the node
        // amount as price; without one, the URL matches skipPayActivity's whole-work URL.
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (request == null) {
            return;
        }

        String url = null;
        String taskId = taskInfo.getTaskId();
        String workId = selectServiceProvider.getWorkId();
        String salerId = selectServiceProvider.getServiceProviderId();

        // Starts as the empty string, so the click log below gets "" rather than null when no
        // period is chosen.
        String itemId = "";
        if (node != null) {
            itemId = node.getItemId();
            url = "bidpay/tobuyerpay?taskId=" + taskId + "&workId=" + workId + "&salerId=" + salerId + "&itemid=" + itemId + "&price=" + node.getAmount();
        } else {
            url = "bidpay/tobuyerpay?taskId=" + taskId + "&workId=" + workId + "&salerId=" + salerId;
        }
        // The relative path gets the web base URL prefixed here, as in every other web-page method
        // of this class.
        url = Config.WAP_URL + url;


        String title = "";
        if (payType == AGREEMENT_PAY) {
            title = "同意付款";
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_agree_pay_period", itemId));
        } else if (payType == PAY_HIM) {
            title = "付款给他";
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_pay_him_period", itemId));
        }

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("isbreak", true);
        Intent intent = new Intent(context, BridgeWebActivity.class);
        intent.putExtras(bundle);
        // The result returns to the activity with this request code; with the current caller, that
        // is always 10011.
        context.startActivityForResult(intent, requesetCode);
    }

    /******************************************
     *   付款
     ******************************************/
    public void skipDepositActivity() {

        // Goes through the pay proxy with the task id; the other arguments are the fixed null, 0
        // and "0" values shown.
        if (taskInfo == null) {
            return;
        }

        String orderId = taskInfo.getTaskId();

        PayProxy payProxy = new PayProxy(context);
        payProxy.goToHeposit(orderId, null, null, 0, "0", null);
    }

    /***************************************
     *   拒绝付款
     *
     *
     ***************************************/
    public void skipRefusePayActivity(int requestCode, OrientServiceProvider selectServiceProvider) {

        // Hands the task and work ids to the reject_pay container route and passes the request
        // code on, so the result returns to the activity.
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        String taskId = taskInfo.getTaskId();
        String workId = selectServiceProvider.getWorkId();

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("workId", workId);

        ZbjContainer.getInstance().goBundle(context, "reject_pay", bundle, requestCode);
    }


    /***************************************
     *   付款
     *
     ***************************************/
    public void skipPayActivity(int requestCode, OrientServiceProvider selectServiceProvider, String payTitile) {
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        // Pays the whole work with no period item; payTitile becomes the title of the web screen.
        String taskId = taskInfo.getTaskId();
        String workId = selectServiceProvider.getWorkId();
        String salerId = selectServiceProvider.getServiceProviderId();

        String url = "bidpay/tobuyerpay?taskId=" + taskId + "&workId=" + workId + "&salerId=" + salerId;
        url = Config.WAP_URL + url;

        Bundle bundle = new Bundle();
        bundle.putString("title", payTitile);
        bundle.putString("url", url);
        bundle.putBoolean("isbreak", true);

        Intent intent = new Intent(context, BridgeWebActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /***************************************
     *   评价
     ***************************************/
    public void skipEvaluateActivity(int requestCode, OrientServiceProvider selectServiceProvider) {
        // Opens the eval route with the task title and content and the provider name and avatar.
        // The provider id is used only for the click log.
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        String taskId = taskInfo.getTaskId();
        String taskName = taskInfo.getTitle();

        String serviceName = selectServiceProvider.getServiceName();  // 服务商用户名
        String serviceLogo = selectServiceProvider.getServiceLogo();  // 服务商头像
        String salerId = selectServiceProvider.getServiceProviderId();    // 服务商id

        String order_content = taskInfo.getContent();

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_eval", salerId));

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("title", taskName);
        bundle.putString("name", serviceName);
        bundle.putString("face", serviceLogo);
        bundle.putString("order_details", order_content);
        ZbjContainer.getInstance().goBundle(context, "eval", bundle, requestCode);
    }

    /**
     * Starts a contact check for the provider's shop id through the activity's contact proxy. A
     * null provider, or a null or empty provider id, does nothing.
     */
    public void skipMessageActivity(OrientServiceProvider selectServiceProvider) {
        if (selectServiceProvider == null) {
            return;
        }

        String salerId = selectServiceProvider.getServiceProviderId();

        if (salerId == null || "".equalsIgnoreCase(salerId)) {
            return;
        }

        RequestConfirmModel requestConfirmModel = new RequestConfirmModel();
        requestConfirmModel.setType(4);
        requestConfirmModel.setmShopId(salerId);
        context.mContactProxy.limitChack(3, requestConfirmModel);
    }

    /******************************************
     *   文件管理
     *
     ******************************************/
    public void skipFilesExplorer(int requestCode) {
        // Opens the files_explorer route for the task; no provider is needed.
        if (taskInfo == null) {
            return;
        }

        String taskId = taskInfo.getTaskId();

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);

        ZbjContainer.getInstance().goBundle(context, "files_explorer", bundle, requestCode);
    }

    /******************************************
     *   去合同，查看合同，签署合同
     ******************************************/
    public void skipAgreementActivity(int requestCode, OrientServiceProvider selectServiceProvider) {
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        String taskId = taskInfo.getTaskId();
        String workId = selectServiceProvider.getWorkId();
        String saleId = selectServiceProvider.getServiceProviderId();

        // The request code only picks the click-log event: 10018 logs signing, 10016 logs viewing,
        // and any other code logs nothing. Every code opens the same agreement page.
        if (requestCode == 10018) {        //签署合同
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_sign_agreement", saleId));
        } else if (requestCode == 10016) {
            // 查看合同
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_view_agreement", saleId));
        }

        String url = "agreement/toagree?taskId=" + taskId + "&workId=" + workId + "&salerId=" + saleId;
        url = Config.WAP_URL + url;

        Bundle bundle = new Bundle();
        bundle.putString("title", Settings.resources.getString(R.string.trade_contract));
        bundle.putString("url", url);
        bundle.putBoolean("isbreak", true);

        // Uses the order module's web activity, unlike the pay pages, which use BridgeWebActivity.
        Intent intent = new Intent(context, OrderBridgeWebActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /******************************************
     *   关闭合同
     ******************************************/
    public void closeAgreementDialog() {
        // Confirming sends "0" through requestOpenOrCloseAgreement for this task; a null task
        // shows nothing.
        if (taskInfo == null) {
            return;
        }

        OrderBidDetailInfoServiceHireDialog dialog = new OrderBidDetailInfoServiceHireDialog(context, R.style.CustomDialogStyle,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String taskId = taskInfo.getTaskId();
                        request.requestOpenOrCloseAgreement(taskId, "0");
                    }
                }, 3);
        setDialog(dialog);
        dialog.show();
    }

    /*************************************
     *   追加评价
     ************************************/
    public void skipAddEvalActivity(int requestCode, OrientServiceProvider selectServiceProvider, OrientParentNode orderProgress) {
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (orderProgress == null) {
            return;
        }

        String taskId = taskInfo.getTaskId();
        String salerId = selectServiceProvider.getServiceProviderId();
        // The add-evaluation id comes from the progress node, not from the provider.
        String evaluationId = orderProgress.getAddEvalId();

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_add_eval", salerId));

        String url = "evaluate/toaddevaluate?taskId=" + taskId + "&salerId=" + salerId + "&evaluationId=" + evaluationId;
        url = Config.WAP_URL + url;

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isbreak", false);
        ZbjContainer.getInstance().goBundle(context, "web", bundle, requestCode);
    }

    /******************************************
     *   查看方案
     ******************************************/
    public void skipAlterNativeActivity(int requestCode, OrientServiceProvider selectServiceProvider, OrientParentNode orderProgress) {
        if (taskInfo == null) {
            return;
        }

        if (selectServiceProvider == null) {
            return;
        }

        if (orderProgress == null) {
            return;
        }

        String taskId = taskInfo.getTaskId();
        List<OrientParentNode> nodes = selectServiceProvider.getParentNodes();
        // Nothing opens when the provider has no parent nodes. The quote id for the URL and the
        // log is taken from orderProgress.
        if (nodes != null && nodes.size() != 0) {
            String quoteId = orderProgress.getQuotationId();
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("work_view_scheme", quoteId));

            String url = "quote/view?taskId=" + taskId + "&quoteId=" + quoteId;
            url = Config.WAP_URL + url;

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isbreak", false);
            ZbjContainer.getInstance().goBundle(context, "web", bundle, requestCode);
        }
    }

    /**
     * Sets the dialog to 90% of the display width and centres it; for example, a 1080-pixel-wide
     * display gives 972. Every caller here applies it before show.
     */
    public void setDialog(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams ab = dialogWindow.getAttributes();
        ab.width = (int) (d.getWidth() * 0.9);
        ab.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(ab);
    }

    /**
     * Second half of the contract upload, called with the camera (91) or album (92) result after
     * uploadSelectAgreementDialog has stored the provider and selector. Any other request code
     * leaves the photo list null and ends in the error toast.
     */
    public void updateAgreement(int requestCode, Intent data) {
        String taskId = taskInfo.getTaskId();
        String workId = "";

        if (agreementServiceProvider == null) {
            ZbjToast.show(context, "对不起，合同数据错误");
            return;
        }

        workId = agreementServiceProvider.getWorkId();

        List<PhotoModel> parames = null;

        if (requestCode == 91) {  //照相
            if (photoSeletorDialog == null) {
                return;
            }

            // For the camera, the photo path is taken from the selector that launched it, not from
            // the result Intent.
            String photoPath = photoSeletorDialog.getImgPath();
            PhotoModel photoModel = new PhotoModel(photoPath);
            parames = new ArrayList<>(0);
            parames.add(photoModel);
        } else if (requestCode == 92) {  // 相册
            if (data == null) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // The album result carries the selected photos as a serializable list under "photos";
            // a missing or empty list ends in the error toast.
            parames = (List<PhotoModel>) bundle.getSerializable("photos");
        }

        if (parames == null || parames.size() == 0) {
            ZbjToast.show(context, "对不起，合同数据错误");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("worksId", workId);
        // The work id goes under "worksId" here, while the other bundles in this class use
        // "workId".
        bundle.putSerializable("photos", (Serializable) parames);
        ZbjContainer.getInstance().goBundle(context, "upload_contract", bundle);
    }
}
