/*
 * Dispatches taps on the order detail screen's bottom action buttons. Each button view carries an
 * OrderTaskFlow.TaskButton in its tag. The button's code is matched case-insensitively against a
 * fixed set of codes, and the work goes to the OrderOrientCommonCompl taken from the host
 * activity, or to PayProxy for payment. Disabled buttons show their error text instead, and a code
 * that matches no branch does nothing.
 */
package com.alvatia.bundle_order_orient.listener;

import android.text.TextUtils;
import android.view.View;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.model.OrderTaskFlow;
import com.alvatia.bundle_order_orient.presenter.OrderOrientCommonCompl;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.NoDoubleClickListener;

import java.util.Map;

/**
 * 底部右下角按钮
 */
public class OrderButtonClickListener extends NoDoubleClickListener {
    private OrderDetailOrientActivity hostActivity;
    private OrderOrientCommonCompl commonCompl;

    public OrderButtonClickListener(OrderDetailOrientActivity activity) {
        this.hostActivity = activity;
        // Read once here, so the activity must already have built its OrderOrientCommonCompl; if
        // this returns null now, every later click returns early.
        this.commonCompl = activity.getOrientCommonCompl();
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (hostActivity == null || commonCompl == null) {
            return;
        }
        // The tag must hold a TaskButton or nothing; a tag of any other type makes this cast throw
        // ClassCastException.
        OrderTaskFlow.TaskButton button = (OrderTaskFlow.TaskButton) v.getTag();
        if (button == null) {
            hostActivity.showTip("按钮信息为空");
            return;
        }
        // Disabled buttons still receive clicks; the click shows errText and stops here.
        if (!button.isEnable()) {
            hostActivity.showTip(button.getErrText());
            return;
        }
        // A null code makes every equalsIgnoreCase check below false, so the click is ignored.
        String code = button.getCode();
        if ("bill".equalsIgnoreCase(code)) { // 开发票
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice", null));
            commonCompl.skipInvoiceEditActivity();
        } else if("tuoguan".equalsIgnoreCase(code)) { // 托管
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", null));
            // The amount dialog opens only when task info exists and its amount is null or empty;
            // with no task info at all, the payment path runs instead.
            if(hostActivity.getTaskInfoVO() != null && TextUtils.isEmpty(hostActivity.getTaskInfoVO().getAmount())) { // 如果预算为空，需要设置预算
                commonCompl.againAmountDialog();
            } else {
                PayProxy payProxy = new PayProxy(hostActivity);
                // Appending "" turns the task id into the String that goToHeposit takes.
                payProxy.goToHeposit(hostActivity.getOrientTaskId() + "", null, null, 0, "0", null);
            }
        } else if ("addPrice".equalsIgnoreCase(code)){ // 加钱
            // additionalMoneyDialog serves both addPrice (argument 1) and addToPrice (argument 2);
            // the integer is what tells them apart.
            commonCompl.additionalMoneyDialog(1);
        } else if ("addTask".equalsIgnoreCase(code)) { // 补充需求
            commonCompl.skipAddRequirementActivity();
        } else if ("closeTask".equalsIgnoreCase(code)) { // 关闭需求
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close", null));
            // Close causes are passed even while still null, unlike the endTask branch below,
            // which waits for them.
            commonCompl.closeRequirementDialog(hostActivity.getCloseCauses());
        } else if ("endTask".equalsIgnoreCase(code)) { // 拒绝验收
            // Until close causes have loaded, only the wait tip shows and no dialog opens.
            if (hostActivity.getCloseCauses() == null) { // 获取关闭原因
                hostActivity.showTip(Settings.resources.getString(R.string.data_not_loading_wait));
            } else {
                commonCompl.refuseTradeDialog();
            }
        } else if ("editTask".equalsIgnoreCase(code)) { // 编辑需求
            BaseTaskInfo baseTaskInfo = hostActivity.getBaseTaskInfo();
            if (baseTaskInfo == null) {
                hostActivity.showTip("基础信息为空");
                return;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", null));
            commonCompl.skipEditOrderActivity(baseTaskInfo);
        } else if ("resetAmount".equalsIgnoreCase(code)) { // 重新议价
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
            commonCompl.againAmountDialog();
        } else if ("setBudget".equalsIgnoreCase(code)) { // 预算设置
            commonCompl.skipBudgetActivity(hostActivity.getOrientTaskId() + "");
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("set_budget_bt", Settings.resources.getString(R.string.set_budget)));
        } else if ("cancelOrder".equalsIgnoreCase(code)) { // 取消需求
            commonCompl.cancelOrderDialog(false);
        } else if ("addToPrice".equalsIgnoreCase(code)) { // 加价
            commonCompl.additionalMoneyDialog(2);
        } else if ("extendTerm".equalsIgnoreCase(code)) { // 延长周期
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("extendselecttime", null));
            // A null expand map ends the click with no dialog and no tip.
            Map expand = button.getExpand();
            if (expand != null) {
                try {
                    // extNum may be stored as any numeric type. A missing key or a non-numeric value
                    // throws, the catch shows a tip, and no dialog opens.
                    int extNum = ((Number) expand.get("extNum")).intValue();
                    // intValue truncates, so an extNum of 3.0 gives 3 and 2.7 gives 2.
                    commonCompl.extendSelectBidTimeDialog(extNum);
                } catch (Exception e) {
                    hostActivity.showTip("延长周期信息为空");
                }
            }
        } else if ("confirm".equalsIgnoreCase(code)) { // 同意交易
            commonCompl.agreePay(true);
        }
    }
}
