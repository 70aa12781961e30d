/*
 * Builds the three dialogs of the order-detail screen and passes the user's choice or typed text
 * to an IPersonalOrderDetailListener. Each show method overwrites the single personalAlertDialog
 * field, and the click handlers read that field rather than a local variable, so input and dismiss
 * act on whichever dialog was shown last.
 */
package com.alvatia.bundle_personal.order.utils;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.order.listener.IPersonalOrderDetailListener;
import com.alvatia.bundle_personal.view.PersonalAlertDialog;

/**
 * 描述：订单详情弹窗
 */
public class AlertDialogUtils {

    /**
     * Holds only the most recently shown dialog.
     */
    private PersonalAlertDialog personalAlertDialog;
    private IPersonalOrderDetailListener listener;

    public AlertDialogUtils(IPersonalOrderDetailListener listener) {
        this.listener = listener;
    }

    /**
     * 功能描述：拒绝付款
     */
    public void showRefusePayDialog(Context context) {
        // Style 3 builder with an input hint. The button set by setButtonCancle carries the
        // confirm label and sends the typed text as the rejection reason, while the one set by
        // setButtonSure carries the cancel label and has no listener.
        personalAlertDialog = new PersonalAlertDialog.Builder(context, 3)
                .setTitle(context.getString(R.string.refuse_pay))
                .setInputHint(context.getString(R.string.refuse_pay_hint))
                .setButtonCancle(context.getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (personalAlertDialog != null) {
                            // The listener is called before dismiss, so the input text is read
                            // while the dialog is still open.
                            listener.rejectPay(personalAlertDialog.getInputText());
                            personalAlertDialog.dismiss();
                        }
                    }
                })
                .setButtonSure(context.getString(R.string.cancel), null)
                .show();
    }

    /**
     * 功能描述：取消订单
     */
    public void showCancleOrderDialog(Context context, boolean isDeposit) {
        // Chooses the top label: the refund notice when the order is hosted (isDeposit true),
        // otherwise the default message.
        int resId = R.string.we_expect_service_for_you;
        if (isDeposit) resId = R.string.cancle_order_to_refund;
        personalAlertDialog = new PersonalAlertDialog.Builder(context, 1)
                .setTitle(context.getString(R.string.sure_cancle_order_fail))
                .setTopLabel(context.getString(resId))
                .setButtonCancle(context.getString(R.string.sure_cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Always passes the localized default cancel reason, because no input hint
                        // is set and the user cannot type one here.
                        listener.cancleOrder(context.getString(R.string.default_cancel_reason));
                        if (personalAlertDialog != null) personalAlertDialog.dismiss();
                    }
                })
                .setButtonSure(context.getString(R.string.cancel), null)
                .show();
    }

    /**
     * 功能描述：要求退款
     */
    public void showCancleToRefundDialog(Context context) {
        // Style 2 combines an input hint with a top label; the typed text becomes the refund
        // description.
        personalAlertDialog = new PersonalAlertDialog.Builder(context, 2)
                .setTitle(context.getString(R.string.sure_cancle_order_fail))
                .setInputHint(context.getString(R.string.refund_hint))
                .setTopLabel(context.getString(R.string.cancle_order_refund_hint))
                .setButtonCancle(context.getString(R.string.sure_cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (personalAlertDialog != null) {
                            listener.askForRefund(personalAlertDialog.getInputText());
                            if (personalAlertDialog != null) {
                                personalAlertDialog.dismiss();
                            }
                        }
                    }
                })
                .setButtonSure(context.getString(R.string.cancel), null)
                .show();
    }

}
