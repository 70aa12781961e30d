/*
 * Shows a task's deposit amount and content, taken from the starting intent's extras, and offers
 * three actions: going back, paying, or opening the order detail. The task id and amount read at
 * start-up are what the pay and order actions send on. Paying passes the task id and the amount,
 * parsed as a float, to the container's "pay" bundle. Opening the order detail logs one click
 * before it and another after it.
 */
package com.alvatia.bundle_server_new.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 发布页-专项服务资金支付界面
 */

public class PubCustomServicePayActivity extends BaseActivity {

    //定金
    @BindView(R.id.custom_service_amount)
    TextView customServiceAmount;
    //任务内容
    @BindView(R.id.custom_service_content)
    TextView customServiceContent;

    /**
     * Both helpers are created in initData, so click handlers depend on onCreate having run.
     */
    private TaskLogic mTaskLogic;
    private OrderInfoProxy mOrderInfoProxy;

    /**
     * Read from the extras as strings; each stays null when the extras are missing or lack that
     * key.
     */
    private String mTaskId;
    private String mContent;
    private String mAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_pub_custom_service_pay);
        // Binding has to follow setContentView so the views exist, and has to precede initData,
        // which writes to the bound TextViews.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // With no extras, all three strings stay null and setText receives null.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mTaskId = bundle.getString("taskId");
            mContent = bundle.getString("content");
            mAmount = bundle.getString("amount");
        }
        customServiceAmount.setText(mAmount);
        customServiceContent.setText(mContent);
        mTaskLogic = new TaskLogic(this);
        mOrderInfoProxy = new OrderInfoProxy();
    }

    /**
     * 获取任务信息
     */
    private void getTaskInfo() {
        mTaskLogic.doTaskInfo(mTaskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int status, BaseTaskInfoResponse response, String msg) {
                if (status == 0 && response != null && response.getData() != null) {
                    TaskDoVo taskDoVo = response.getData().getTask();
                    if (null != taskDoVo) {
                        mAmount = taskDoVo.getAmount();
                        customServiceAmount.setText(taskDoVo.getAmount());
                        customServiceContent.setText(taskDoVo.getContent());
                    }
                }
            }
        }, false);
    }

    /**
     * 去支付
     */
    private void cummitDeposit() {
        Bundle bundle = new Bundle();
        bundle.putString("task_id", mTaskId);
        // Float.valueOf throws when mAmount is null or not a number, for example when the extras
        // had no "amount" entry.
        bundle.putFloat("allaAmount", Float.valueOf(mAmount));
        // The key here is "task_id", while the incoming extra was read as "taskId".
        ZbjContainer.getInstance().goBundle(this, "pay", bundle);
    }

    @OnClick({R.id.title_left_image_view, R.id.send_pay_button, R.id.send_pay_order_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_image_view:
                finish();
                break;
            case R.id.send_pay_button:
                cummitDeposit();
                break;
            case R.id.send_pay_order_button:
                // A view_order click is logged before the order detail opens, and a skip click is
                // logged after it.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_order", null));
                // Concatenating with an empty string turns a null id into the text "null".
                mOrderInfoProxy.goOrderDetail(mTaskId + "");
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("skip", ""));
                break;
            default:
                break;
        }
    }
}
