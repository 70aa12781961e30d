/*
 * Collects the order-detail screen's shared actions. It turns order type codes into labels, opens
 * other bundles through ZbjContainer, and builds confirmation dialogs. Each dialog's click either
 * opens the PayProxy hosting payment page or hands a network call to OrderBaseRequestCompl. The
 * public fields order, orderInfo and orderType are filled in by the caller and read later inside
 * click handlers. Every dialog is sized by setDialog before it is shown. The context is cast to
 * Activity, and to BaseActivity for payment, so it must be a BaseActivity.
 */
package com.alvatia.bundle_order.presenter.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.presenter.request.OrderBaseRequestCompl;
import com.alvatia.bundle_order.view.OrderDetailInfoAdditionalMoneyDialog;
import com.alvatia.bundle_order.view.OrderDetailInfoCancelOrderDialog;
import com.alvatia.bundle_order.view.OrderDetailInfoCompatibleDialog;
import com.alvatia.bundle_order.view.OrderDetailInfoInvoiceDepositDialog;
import com.alvatia.bundle_order.view.OrderDetailInfoInvoiceNotDialog;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.service.DownloadApkService;

public class OrderBaseCommonCompl {
    /**
     * Only additionalMoneyDialog reads this. It compares it against COUNT to pick the counted
     * hosting payment route.
     */
    public int orderType;
    /**
     * Click handlers call order.getTaskId() without a null check, so this must be set before any
     * payment, cancel or add-requirement action runs.
     */
    public TaskDoVo order;
    private OrderBaseRequestCompl requestCompl;
    /**
     * Passed on to the shop detail page, the additional money dialog and the not-invoice request.
     * isHeposit also needs it to be non-null.
     */
    public BaseTaskInfo orderInfo;
    public OrderProcessInfo orderProcessInfo;
    /**
     * Cast to Activity in setDialog and showCompatibleDialog, and to BaseActivity for PayProxy.
     */
    private Context context;
    //订单类型
    public final static int RELEASE = 1;
    public final static int HIRE = 2;
    public final static int SERVICE = 3;
    public final static int BID = 4;
    /**
     * additionalMoneyDialog checks orderType against this value before any other branch.
     */
    public static final int COUNT = 5;
    //公共接口请求
    public final static int BASE_ORDER_PAY_REQUEST = 0;


    /**
     * Stores only the two collaborators. Order data arrives later through the public fields.
     */
    public OrderBaseCommonCompl(Context context, OrderBaseRequestCompl requestCompl) {
        this.context = context;
        this.requestCompl = requestCompl;
    }

    /**
     * Maps codes 0 to 6 to localized labels. The initial state_error string is overwritten on
     * every path, default included. For example, 2 (HIRE) yields the hire label and 7 yields
     * unknown_type.
     */
    public String switchOrderTypeDesc(int type) {
        String defState = Settings.resources.getString(R.string.state_error);
        switch (type) {
            case 0:
                defState = Settings.resources.getString(R.string.ordinary);
                break;
            case 1:
                defState = Settings.resources.getString(R.string.release_ratio);
                break;
            case 2:
                defState = Settings.resources.getString(R.string.hire);
                break;
            case 3:
                defState = Settings.resources.getString(R.string.purchase_service);
                break;
            case 4:
                defState = Settings.resources.getString(R.string.tender);
                break;
            case 5:
                defState = Settings.resources.getString(R.string.by_the_piece);
                break;
            case 6:
                defState = Settings.resources.getString(R.string.order_package);
                break;
            default:
                defState = Settings.resources.getString(R.string.unknown_type);
                break;
        }
        return defState;
    }

    public boolean isHeposit() {
        if (orderInfo == null || order == null) {
            return false;
        }
        // Returns false while orderInfo or order is unset. Otherwise it reports the order's hosted flag.
        return order.isHosted() ? true : false;
    }

    /**
     * Navigates with no arguments, so the invoice list does not depend on the current order.
     */
    public void skipInvoiceEditActivity() {
        ZbjContainer.getInstance().goBundle(context, "my_invoice_list");
    }

    public void skipAddRequirementActivity() {
        // The click is logged before navigating. Concatenating with "" turns the task id into the
        // string the bundle expects.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", null));
        String taskId = order.getTaskId() + "";
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        ZbjContainer.getInstance().goBundle(context, "add_requirement", bundle);
    }

    public void skipShopDetailActivity(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        // orderInfo travels as a Serializable, so the shop page receives the same task info object
        // state.
        bundle.putSerializable("taskInfo", orderInfo);
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    /**
     * On confirm, opens hosting payment for the task with keyType 0, price "0" and no count.
     */
    public void depositInvoiceDialog() {
        OrderDetailInfoInvoiceDepositDialog invoiceDepositDialog = new OrderDetailInfoInvoiceDepositDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayProxy payProxy = new PayProxy((BaseActivity) context);
                payProxy.goToHeposit(order.getTaskId() + "", null, null, 0, "0", null);
            }
        });
        setDialog(invoiceDepositDialog);
        invoiceDepositDialog.show();
    }

    /**
     * keyType is given to the dialog and reused in every payment call made from its click. Type 2
     * goes straight to hosting payment.
     */
    public void additionalMoneyDialog(final int keyType) {


        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price", null));
        OrderDetailInfoAdditionalMoneyDialog addDialog = new OrderDetailInfoAdditionalMoneyDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean canUserDeposit = false;
                // The dialog tags the clicked view with "price,flag". For example, "50,1" gives
                // price "50" with deposit allowed, and "50" gives price "50" with the flag false.
                String data = (String) v.getTag();
                String[] tags = data.split(",");
                if (tags != null && tags.length > 0) {
                    String price = tags[0];
                    if (tags.length > 1 && "1".equals(tags[1])) {
                        canUserDeposit = true;
                    } else {
                        canUserDeposit = false;
                    }
                    //追加酬金打开托管支付界面
                    if (orderType == OrderBaseCommonCompl.COUNT) {

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_trusteeship", Settings.resources.getString(R.string.additional_bounty)));

                        // For COUNT orders the second tag field is read as the count. It is the
                        // same field that sets canUserDeposit.
                        String count = tags[1];
                        PayProxy payProxy = new PayProxy((BaseActivity) context);
                        payProxy.goToHeposit(order.getTaskId() + "", null, null, keyType, price, count);
                    } else if (keyType == 2) {

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_trusteeship", Settings.resources.getString(R.string.additional_bounty)));

                        PayProxy payProxy = new PayProxy((BaseActivity) context);
                        payProxy.goToHeposit(order.getTaskId() + "", null, null, keyType, price, "0");
                    }
                    //追加酬金
                    else if (canUserDeposit) {

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price",Settings.resources.getString(R.string.increased_bounty)));

                        PayProxy payProxy = new PayProxy((BaseActivity) context);
                        payProxy.goToHeposit(order.getTaskId() + "", null, null, keyType, price, "0");
                    } else {

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_price",Settings.resources.getString(R.string.increased_bounty)));

                        // No payment page opens here. "80,0" with keyType 1 on a non-COUNT order
                        // asks the server to add "80" directly.
                        requestCompl.requestAdditionalAmount(order, price + "");
                    }
                } else {
                    // Reached when splitting yields no fields. For example, a tag of just ","
                    // splits into an empty array.
                    ZbjToast.show(context, Settings.resources.getString(R.string.wrong_amount));
                }
            }
        }, keyType, orderInfo);
        setDialog(addDialog);
        addDialog.show();
    }

    /**
     * flag is passed to the dialog unchanged.
     */
    public void cancelOrderDialog(boolean flag) {
        //关闭任务按钮
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("end_order", null));
        OrderDetailInfoCancelOrderDialog cancelDialog = new OrderDetailInfoCancelOrderDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged only after the user confirms. It is separate from the end_order click
                // logged when the dialog opens.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("end_task",Settings.resources.getString(R.string.cancellation_of_order)));
                String taskId = order.getTaskId() + "";

                requestCompl.requestCancelOrder(taskId);
            }
        }, flag);
        setDialog(cancelDialog);
        cancelDialog.show();
    }

    public void notInvoiceDialog() {
        OrderDetailInfoInvoiceNotDialog invoiceNotDialog = new OrderDetailInfoInvoiceNotDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole orderInfo is sent, not just the task id.
                requestCompl.requestNotInvoice(orderInfo);
            }
        });
        setDialog(invoiceNotDialog);
        invoiceNotDialog.show();
    }

    /**
     * 服务商兼容性升级弹框
     */
    public void showCompatibleDialog(OrderOrientCompatibleResponse.ErrorToast errorToast) {
        // All three buttons finish the host activity. The download button first starts the APK
        // download.
        OrderDetailInfoCompatibleDialog compatibleDialog = new OrderDetailInfoCompatibleDialog(context, R.style.CustomDialogStyle, errorToast, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_ok:
                        ((Activity) context).finish();
                        break;
                    case R.id.tv_down:
                        //开始app下载
                        downloadAPK("");
                        ((Activity) context).finish();
                        break;
                    case R.id.tv_back:
                        ((Activity) context).finish();
                        break;
                }
            }
        });
        setDialog(compatibleDialog);
        // Outside taps cannot close the dialog. Any other dismissal, such as the back key, still
        // finishes the activity through the listener below, so the page never stays open behind a
        // closed dialog.
        compatibleDialog.setCanceledOnTouchOutside(false);
        compatibleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ((Activity) context).finish();
            }
        });
        compatibleDialog.show();
    }

    /**
     * 下载APK
     *
     * @param info 下载地址, 为空时使用默认地址
     */
    public void downloadAPK(String info) {
        // Both null and "" select the default address, so callers may pass either.
        if (info == null || "".equals(info)) {
            info = "https://downloads.example/mobile/app/client.apk";
        }
        // Download runs in the service. The toast only tells the user it started.
        DownloadApkService.startActionFoo(context, info, "示例应用");
        ZbjToast.show(context, "正在下载app...");
    }

    /**
     * Sets the dialog window to 90% of the display width and centers it. For example, a 1080 px
     * wide display gives 972 px. Each dialog method calls this before show.
     */
    public void setDialog(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕宽度的90%
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

    }

    /**
     * The paragraph tags are lowercased, so they match regardless of case. Only when both "<p>"
     * and "</p>" appear are paragraphs turned red and newlines turned into "<br>" before the HTML
     * is parsed. Otherwise the text is shown as plain text.
     */
    public void setHtmlText(String htmlText, TextView textView) {
        htmlText = htmlText.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
        if (htmlText.contains("<p>") && htmlText.contains("</p>")) {
            // Newlines become <br> only in the HTML branch, because Html.fromHtml collapses raw
            // newlines. For example, "<P>Due</P>\nnow" shows a red "Due", then a line break, then
            // "now".
            textView.setText(Html.fromHtml(htmlText.replace("<p>", "<font color=\"red\">").replace("</p>", "</font>").replace("\n", "<br>")));
        } else {
            textView.setText(htmlText);
        }
    }

}
