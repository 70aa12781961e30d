/*
 * Shows the bid-mode escrow payment screen for one task. It reads the task id, deposit and total
 * budget from the launching intent and shows both amounts as highlighted prices. It then fetches
 * the task so its title and content can be filled in. The pay button sends the task id and an
 * amount to the "pay" container route, and the order button opens order detail and sets the
 * view-order flag. onCreate runs initData before initView because initView formats the amounts
 * read there, and runs getTaskInfo last because its callback writes into views that initView
 * binds.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * 投标模式托管支付
 */
public class PubBidDemandPayActivity extends BaseActivity implements View.OnClickListener {

    private OrderInfoProxy mOrderInfoProxy;
    private TextView mTitleText;
    private TextView mContextText;

    private TaskLogic mTaskLogic;
    private String mTaskId;
    /**
     * Raw deposit string from the "deposit" extra; it stays null when the extra or the whole
     * bundle is missing.
     */
    private String mTrusteeshipPrice;

    /**
     * Raw total-budget string from the "allBudget" extra; it is used as the pay amount only when
     * the deposit is empty.
     */
    private String mAllBudget;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_pub_bid_demand_pay);
        initData();
        initView();
        getTaskInfo();
    }

    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mTaskId = bundle.getString("taskId");
            mTrusteeshipPrice = bundle.getString("deposit");
            mAllBudget = bundle.getString("allBudget");

            // The click-statistics page value is set only when extras exist, so without them it
            // keeps whatever it was before.
            ZbjClickManager.getInstance().setPageValue(mTaskId);
        }
        // Both helpers are created even without extras, so onClick and getTaskInfo never see null
        // helpers.
        mTaskLogic = new TaskLogic(this);
        mOrderInfoProxy = new OrderInfoProxy();
    }

    /**
     * 初始化view
     */
    private void initView() {
        ImageView back = (ImageView) this.findViewById(R.id.title_left_image_view);
        back.setOnClickListener(this);
        TextView title = this.findViewById(R.id.title_text_view);
        title.setText(this.getResources().getString(R.string.pub_bid_demand_pay_title));
        TextView allBudget = this.findViewById(R.id.send_all_text);
        // The resource text is the label, and the price goes inside a font tag, so Html.fromHtml
        // colours only the formatted amount.
        allBudget.setText(Html.fromHtml(this.getResources().getString(
                R.string.pub_bid_demand_budget_letf)
                + "<font color=\"#FF6900\" >¥" + ZbjCommonUtils.Companion.getDecimalStr(mAllBudget)
                + "</font>"));
        TextView depositMoney = this.findViewById(R.id.send_deposit_text);
        depositMoney.setText(Html.fromHtml(this.getResources().getString(R.string.pub_bid_demand_budget_right)
                + "<font color=\"#FF6900\" >¥" + ZbjCommonUtils.Companion.getDecimalStr(mTrusteeshipPrice) + "</font>"));
        mTitleText = this.findViewById(R.id.send_deposit_title_text);
        mContextText = this.findViewById(R.id.send_deposit_context_text);
        //去支付
        TextView btn = (TextView) this.findViewById(R.id.send_pay_button);
        // The button label formats the raw deposit string, not the decimal-formatted one shown
        // above it.
        btn.setText(this.getResources().getString(R.string.pub_bid_demand_budget_button, mTrusteeshipPrice));
        btn.setOnClickListener(this);
        TextView btnOrderInfo = this.findViewById(R.id.send_pay_order_button);
        btnOrderInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_pay_button:
                cummitDeposit();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("continue", ""));
                break;
            case R.id.send_pay_order_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_order", null));
                // String concatenation turns a null task id into the text "null" instead of
                // passing null.
                mOrderInfoProxy.goOrderDetail("" + mTaskId);
                Settings.setIsViewOrder(true);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("skip", ""));
                break;
            case R.id.title_left_image_view:
                onBackPressed();
                break;
        }
    }

    /**
     * 获取任务信息
     */
    private void getTaskInfo() {
        mTaskLogic.doTaskInfo(mTaskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int status, BaseTaskInfoResponse response, String message) {
                // The title and content are filled only when status is 0 and the response, its
                // data and its task are all present; otherwise the views keep their layout text.
                if (status == 0 && response != null && response.getData() != null) {
                    TaskDoVo taskDoVo = response.getData().getTask();
                    if (taskDoVo != null) {
                        mTitleText.setText(taskDoVo.getTitle());
                        mContextText.setText(taskDoVo.getContent());
                    }
                }
            }
        }, false);
    }

    /**
     * 跳转托管支付页
     */
    private void cummitDeposit() {
        Bundle bundle = new Bundle();
        bundle.putString("task_id", mTaskId);
        // The deposit takes priority, and the total budget is sent only when the deposit is empty.
        // Whichever string is chosen must parse as a float.
        if (!ZbjStringUtils.isEmpty(mTrusteeshipPrice)) {
            bundle.putFloat("allaAmount", Float.valueOf(mTrusteeshipPrice));
        } else {
            bundle.putFloat("allaAmount", Float.valueOf(mAllBudget));
        }

        ZbjContainer.getInstance().goBundle(this, "pay", bundle);
        // The logged value is always the deposit string, even when the total budget was the amount
        // sent.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("next", "" + mTrusteeshipPrice));
    }

}
