/*
 * Lets the client set a total reward for a bid-mode task and, where staged escrow is allowed, a
 * deposit, then saves the reward and moves on. On start it asks the server whether the task
 * supports staged custody. The reply sets the enable flag, the minimum staging amount and the
 * minimum deposit percentage, and shows the deposit row. A text watcher and a touch listener keep
 * the deposit field and its hint in step with the total, and rePricingOrder corrects the deposit
 * before it sends the edit request. On success it opens the pay screen with taskId, allBudget and
 * deposit when staging is enabled, and order detail otherwise.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.request.QueryStageRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_order.model.response.QueryStageResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 投标模式,分阶段页面
 */
public class PubBidDemandPaySettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Minimum deposit as a whole percentage: it is multiplied by 0.01, so 30 means 30% of the
     * total.
     */
    private int mMinCustodyPer;
    /**
     * Stays false until queryStage succeeds, so a failed query makes every listener and the submit
     * path act as non-staged.
     */
    private boolean mStageCustodyEnable;
    private String mTaskId;
    /**
     * Total at or above which staging is allowed, kept as a string. It is parsed as an int or a
     * float depending on where it is compared.
     */
    private String mInCustodyAmount;
    private EditText mAllEditText;
    private EditText mDepositEditText;
    private OrderInfoProxy mOrderInfoProxy;
    private TaskLogic mTaskLogic;

    private RelativeLayout mSendDepositLayout;
    //视图控制
    private View mLineView;
    private TextView mPromptTextView;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_pub_bid_demand_pay_setting);
        initData();
        initView();
        // The query runs after initView because its callback changes the visibility of views that
        // initView looked up.
        queryStage();
    }

    private void initData() {
        mOrderInfoProxy = new OrderInfoProxy();
        mTaskLogic = new TaskLogic(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mTaskId = bundle.getString("taskId");

            ZbjClickManager.getInstance().setPageValue(mTaskId);
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        ImageView back = (ImageView) this.findViewById(R.id.title_left_image_view);
        back.setOnClickListener(this);
        TextView title = this.findViewById(R.id.title_text_view);
        title.setText(this.getResources().getString(R.string.pub_bid_demand_title));
        TextView btnOrderInfo = this.findViewById(R.id.send_pay_next_button);
        btnOrderInfo.setOnClickListener(this);

        mPromptTextView = (TextView) this.findViewById(R.id.pub_bid_demand_indroduce_center);

        mAllEditText = (EditText) this.findViewById(R.id.send_all_edittv);
        mAllEditText.addTextChangedListener(allChangedListener);

        mLineView = this.findViewById(R.id.stage_line_view);
        mSendDepositLayout = (RelativeLayout) this.findViewById(R.id.send_deposit_layout);

        mDepositEditText = (EditText) this.findViewById(R.id.send_deposit_edittv);
        mDepositEditText.setOnClickListener(this);
        // The touch listener returns false, so the click listener and the normal EditText touch
        // handling still run after it.
        mDepositEditText.setOnTouchListener(depositOnTouchListener);

        TextView btnSendPayOrder = this.findViewById(R.id.send_pay_order_button);
        btnSendPayOrder.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_pay_next_button:
                rePricingOrder();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("continue", ""));
                break;
            case R.id.send_pay_order_button:
                goOrderInfo();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("skip", ""));
                break;
            case R.id.title_left_image_view:
                onBackPressed();
                break;
        }
    }

    /**
     * 跳转到订单详情
     */
    private void goOrderInfo() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("view_order", null));
        mOrderInfoProxy.goOrderDetail("" + mTaskId);
        Settings.setIsViewOrder(true);
        // After opening order detail, this screen closes itself.
        onBackPressed();
    }

    /**
     * Turns unparseable text into 0 so the total check below treats it as not above zero; for
     * example, "abc" gives 0 and the tip is shown.
     */
    private float parseFloatOrZero(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 查询是否支持分阶段托管
     */
    private void queryStage() {
        QueryStageRequest request = new QueryStageRequest();
        request.setTaskId(ZbjStringUtils.parseLong(mTaskId));
        mTaskLogic.doQueryStage(request, new ZbjDataCallBack<QueryStageResponse>() {
            @Override
            public void onComplete(int status, QueryStageResponse response, String message) {
                if (status == 0 && response != null && response.data != null) {
                    mStageCustodyEnable = response.data.stageCustodyEnable;
                    mInCustodyAmount = response.data.minCustodyAmount;
                    mMinCustodyPer = response.data.minCustodyPer;
                    // When staging is off, the deposit row keeps its layout visibility and only
                    // the prompt text changes.
                    if (mStageCustodyEnable) {
                        mLineView.setVisibility(View.VISIBLE);
                        mSendDepositLayout.setVisibility(View.VISIBLE);
                    } else {
                        //提示
                        mPromptTextView.setText(PubBidDemandPaySettingActivity.this.getResources()
                                .getString(R.string.pub_bid_demand_no_indroduce_center));
                    }
                }

            }
        }, true);
    }

    /**
     * 该提交订单触发点编辑任务
     */
    public void rePricingOrder() {//获取定价
        // The total must be non-empty and above zero. Non-numeric text counts as zero, so the tip
        // is shown.
        if (mAllEditText.getText() == null || ZbjStringUtils.isEmpty(mAllEditText.getText().toString())
                || parseFloatOrZero(mAllEditText.getText().toString()) <= 0) {
            showTip(this.getResources().getString(R.string.pub_bid_demand));
            return;
        }
        if (mStageCustodyEnable) {
            // Staging path: the deposit is filled in and then corrected against the total before
            // the request is sent.
            float all = Float.valueOf(mAllEditText.getText().toString());
            // The minimum deposit is rounded up to a whole number; for example, a total of 999.5
            // at 30% gives 299.85, so "300".
            String preDeposit = "" + (int) Math.ceil(all * (mMinCustodyPer * 0.01));
            //编辑框为空
            if (ZbjStringUtils.isEmpty(mDepositEditText.getText().toString())) {
                // An empty deposit field defaults to the minimum deposit.
                mDepositEditText.setText(preDeposit);
            }
            // This local value is not refreshed after the setText calls below, so both checks
            // compare the deposit as typed.
            float deposit = Float.valueOf(mDepositEditText.getText().toString());
            //金额不低于可分阶段的金额，但定金低于最低比例
            if (all >= Float.valueOf(mInCustodyAmount) && deposit < all * (mMinCustodyPer * 0.01)) {
                mDepositEditText.setText(preDeposit);
            }
            //总价小于可分阶段的金额,或者定金 比 全款还多
            if (all < ZbjStringUtils.parseInt(mInCustodyAmount) || deposit > all) {
                mDepositEditText.setText(mAllEditText.getText().toString());
            }
        }
        // Only the reward is sent to the server; the deposit reaches the next screen through
        // intent extras instead.
        EditTaskRequest request = new EditTaskRequest();
        request.setTaskId(mTaskId);
        request.setReward(mAllEditText.getText().toString());
        mTaskLogic.doEditTask(request, new ZbjDataCallBack<EditTaskResponse>() {

            @Override
            public void onComplete(int status, EditTaskResponse response, String message) {
                // A non-zero status leaves the user on this screen with nothing changed.
                if (status == 0) {
                    if (mStageCustodyEnable) {
                        //先判断是否需要分阶段，需要的话，进入分阶段界面，不需要的话直接到订单详情
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", mTaskId);
                        // These keys match the ones PubBidDemandPayActivity reads in its initData.
                        bundle.putString("allBudget", "" + mAllEditText.getText().toString());
                        bundle.putString("deposit", mDepositEditText.getText().toString());
                        Intent intent = new Intent(PubBidDemandPaySettingActivity.this, PubBidDemandPayActivity.class);
                        intent.putExtras(bundle);
                        PubBidDemandPaySettingActivity.this.startActivity(intent);
                    } else {
                        goOrderInfo();
                    }
                }
            }
        }, true);

    }

    /**
     * 总价格监听
     */
    public TextWatcher allChangedListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The hint depends on the total. At or above the threshold it shows the rounded-up
            // minimum deposit (for example, total 1000 at 30% gives 300). Below the threshold it
            // names the threshold, and with an empty total it shows the generic hint.
            if (mStageCustodyEnable) {
                if (ZbjStringUtils.parseInt(s.toString()) >= ZbjStringUtils.parseInt(mInCustodyAmount)) {
                    mDepositEditText.setHint(PubBidDemandPaySettingActivity.this.getResources().getString(
                            R.string.pub_bid_demand_deposit_stages_hint)
                            + (int) Math.ceil(ZbjStringUtils.parseInt(s.toString()) * (mMinCustodyPer * 0.01)));
                } else if (s.length() > 0) {
                    mDepositEditText.setHint(PubBidDemandPaySettingActivity.this.getResources().getString(
                            R.string.pub_bid_demand_deposit_no_stages_hint, mInCustodyAmount));
                } else {
                    mDepositEditText.setHint(PubBidDemandPaySettingActivity.this.getResources()
                            .getString(R.string.pub_bid_demand_deposit_hint));
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mStageCustodyEnable) {
                // Clears the deposit after every change to the total, so a deposit worked out from
                // an old total never stays; this runs only when staging is enabled.
                mDepositEditText.setText("");
            }
        }
    };


    /**
     * 定金编辑框触摸监听
     */
    public View.OnTouchListener depositOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //总价为空时不处理
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mAllEditText.getText() == null || ZbjStringUtils.isEmpty(mAllEditText.getText().toString())) {
                    return false;
                }
                // At or above the threshold, the field is filled with the rounded-up minimum
                // deposit and made editable, with focus requested.
                if (ZbjStringUtils.parseInt(mAllEditText.getText().toString()) >= ZbjStringUtils
                        .parseInt(mInCustodyAmount)) {
                    //显示定金比例
                    String ratePrice = "" + (int) Math.ceil(Float.valueOf(mAllEditText.getText().toString())
                            * (mMinCustodyPer * 0.01));
                    mDepositEditText.setText(ratePrice);
                    mDepositEditText.setFocusable(true);
                    mDepositEditText.setCursorVisible(true);
                    mDepositEditText.setFocusableInTouchMode(true);
                    mDepositEditText.requestFocus();
                } else {
                    // Below the threshold, the deposit is locked to the total. The first tap only
                    // makes the field non-focusable, and later taps, with the field already
                    // non-focusable, show the threshold toast.
                    mDepositEditText.setText(mAllEditText.getText().toString());
                    boolean wasFocusable = false;
                    if (mDepositEditText.isFocusable()) {
                        mDepositEditText.setCursorVisible(false);
                        mDepositEditText.setFocusable(false);
                        mDepositEditText.setFocusableInTouchMode(false);
                        wasFocusable = true;
                    }
                    if (!wasFocusable) {
                        ZbjToast.show(PubBidDemandPaySettingActivity.this,
                                PubBidDemandPaySettingActivity.this.getResources().getString(
                                        R.string.pub_bid_demand_deposit_no_stages_hint, mInCustodyAmount));
                    }
                }
            }
            return false;
        }
    };

}
