/*
 * Renders a row of action buttons for one order from server-supplied button info. Each button's
 * type is mapped to a dialog, a payment page, an evaluation page or a proxy request. init must run
 * before any click, since it supplies the listener, task id, proxy and dialog helper that the
 * click handler uses, and the two setters supply the data that activePay needs. The type is kept
 * as each button's view tag, and one shared click listener reads it back to choose the action.
 */
package com.alvatia.bundle_personal.order.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.R2;
import com.alvatia.bundle_personal.config.PersonalConfig;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_personal.order.listener.IPersonalOrderDetailListener;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailRecordResponse;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse;
import com.alvatia.bundle_personal.order.proxy.PersonOrderDetailProxy;
import com.alvatia.bundle_personal.order.utils.AlertDialogUtils;

import java.util.List;

/**
 * 描述：订单操作栏
 */
public class PersonalOrderRecordOperView extends RelativeLayout {

    /**
     * Container that addOperButton clears and refills; ButterKnife binds it in the constructor.
     */
    @BindView(R2.id.ll_record_bar)
    LinearLayout llRecordBar;
    /**
     * Created in init with the same listener, so dialog results go back to that listener rather
     * than to this view.
     */
    private AlertDialogUtils dialogUtils;

    private IPersonalOrderDetailListener listener;
    private long mTaskId;
    private PersonOrderDetailProxy mProxy;
    private BaseTaskInfoResponse mOrderDetailInfo;
    /**
     * Supplies the shopId for the payment URL and is passed on to the evaluation page.
     */
    private PersonalOrderDetailServiceResponse.OrderService mOrderDetailService;
    private Context mContext;

    public PersonalOrderRecordOperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.include_order_record_oper, this);

        // Binding must follow the inflate, since llRecordBar lives in the inflated layout.
        ButterKnife.bind(this);
    }

    public void init(IPersonalOrderDetailListener listener, long taskId, PersonOrderDetailProxy mProxy) {
        this.listener = listener;
        this.mTaskId = taskId;
        this.mProxy = mProxy;
        dialogUtils = new AlertDialogUtils(listener);
    }

    public void setmOrderDetailInfo(BaseTaskInfoResponse mOrderDetailInfo) {
        this.mOrderDetailInfo = mOrderDetailInfo;
    }

    public void setmOrderDetailService(PersonalOrderDetailServiceResponse.OrderService mOrderDetailService) {
        this.mOrderDetailService = mOrderDetailService;
    }

    /**
     * 功能描述：添加按钮
     */
    public void addOperButton(List<PersonalOrderDetailRecordResponse.OperButtonInfo> list) {
        // Old buttons are removed first so repeated calls replace the row rather than append to
        // it; a null or empty list therefore leaves the bar empty.
        llRecordBar.removeAllViews();
        if (list == null || list.size() == 0) return;
        for (int i = 0; i < list.size(); i++) {
            PersonalOrderDetailRecordResponse.OperButtonInfo operButtonInfo = list.get(i);
            if (operButtonInfo == null) continue;
            TextView textView = getTextViewByType(operButtonInfo.type);
            textView.setText(operButtonInfo.text);
            // The type is stored as the tag so the shared click listener can tell the buttons
            // apart.
            textView.setTag(operButtonInfo.type);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each button is a fixed 80 by 28 dp with 10 dp to its left, converted to pixels for
            // this context.
            params.height = ZbjConvertUtils.dip2px(mContext, 28.0F);
            params.width = ZbjConvertUtils.dip2px(mContext, 80.0F);
            params.gravity = Gravity.CENTER;
            params.leftMargin = ZbjConvertUtils.dip2px(mContext, 10.0F);
            llRecordBar.addView(textView, params);
            textView.setOnClickListener(btOperListener);
        }
    }

    private TextView getTextViewByType(int type) {
        int resId = R.layout.view_personal_oper_bt;
        // Types 3 and 4, the two active-payment buttons, use the red layout; for example, type 5
        // gets the default layout.
        if (type == 3 || type == 4) {
            resId = R.layout.view_personal_oper_bt_red;
        }
        // Inflated without a parent, so the layout params set in addOperButton are the ones that
        // apply.
        return (TextView) LayoutInflater.from(mContext).inflate(resId, null);
    }


    /**
     * 功能描述：操作按钮点击事件
     */
    View.OnClickListener btOperListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // -1 matches no case, so a click on a view whose tag is missing or not an int does
            // nothing beyond the logged stack trace.
            int tag = -1;
            try {
                tag = (int) v.getTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (tag) {
                case 1://取消订单
                    dialogUtils.showCancleOrderDialog(mContext, isDeposit());
                    break;
                case 2://托管付款
                    listener.depositPay();
                    break;
                case 3://主动付款
                case 4:
                    activePay();
                    break;
                case 5://拒绝付款
                    dialogUtils.showRefusePayDialog(mContext);
                    break;
                case 6://要求退款
                    dialogUtils.showCancleToRefundDialog(mContext);
                    break;
                case 7://撤销退款
                    // Undoing a refund goes straight to the proxy with workId 0 and no
                    // confirmation dialog.
                    mProxy.doCancelRefund(mTaskId, 0);
                    break;
                // Types 8 and 10 both ask for customer-service help, with help type 1 and 2
                // respectively.
                case 8:
                    mProxy.doSeekHelpCustomerService(mTaskId, 1);
                    break;
                case 9://评价
                    evaluateOrder();
                    break;
                case 10://联系客服
                    mProxy.doSeekHelpCustomerService(mTaskId, 2);
                    break;
            }
        }
    };


    /**
     * 功能描述：拒绝付款
     */
    public void rejectPay(String reason) {
        mProxy.doRejectPay(mTaskId, 0, reason);
    }

    /**
     * 功能描述：主动付款
     */
    public void activePay() {
        // Both the task info and the service data must have arrived through the setters, or the
        // user is told to try again.
        if (mOrderDetailInfo == null || mOrderDetailService == null) {
            listener.showTip(mContext.getString(R.string.pro_order_data_exception_please_try_again));
            return;
        }
        Bundle bundle = new Bundle();
        // For taskId 42 and shopId 7 the URL is WAP_URL followed by
        // "bidpay/tobuyerpay?taskId=42&workId=0&salerId=7".
        bundle.putString("url", PersonalConfig.WAP_URL + "bidpay/tobuyerpay?taskId=" + mTaskId + "&workId=0&salerId=" + mOrderDetailService.shopId);
        bundle.putBoolean("isbreak", true);
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
    }

    /**
     * 功能描述：评价
     */
    public void evaluateOrder() {
        // The task object comes from the listener; mOrderDetailService is not checked and is
        // passed on as it is.
        TaskDoVo taskDoVo = listener.getCurTaskDoVo();
        if (taskDoVo == null) {
            listener.showTip(getResources().getString(R.string.to_service_error));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskDoVo", taskDoVo);
        bundle.putSerializable("orderDetailService", mOrderDetailService);
        ZbjContainer.getInstance().goBundle(mContext, "personal_order_eval", bundle);
    }

    /**
     * 功能描述：要求退款
     */
    public void askForRefund(String reason) {
        mProxy.doAskForRefund(mTaskId, 0, reason);
    }

    /**
     * 功能描述：真正的取消订单
     */
    public void cancleOrder(String reason) {
        mProxy.doCancelOrder(mTaskId, reason);
    }

    /**
     * 功能描述：是否是托管交易
     */
    public boolean isDeposit() {
        // A missing current task is treated as not hosted.
        if (listener.getCurTaskDoVo() == null) return false;
        return listener.getCurTaskDoVo().isHosted();
    }
}
