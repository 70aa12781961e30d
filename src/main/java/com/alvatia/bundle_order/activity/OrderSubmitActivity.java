/*
 * Confirmation screen after an order is submitted. It shows the amount and task id from the extras
 * and offers pay now, pay later or order detail, and back. A positive amount shows both deposit
 * buttons and hides the order-detail button. Otherwise the amount reads ¥0.00 and only order
 * detail is offered. Pay later and order detail both open the native order detail. The on-screen
 * back icon posts an OrderDetailReshEvent before leaving.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.OrderDetailReshEvent;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class OrderSubmitActivity extends BaseActivity implements View.OnClickListener {

    /** 任务为发布需求 */
    public static final String BUNDLE_TASK_IS_PUB_DEMAND = "is_pub_demand";
    /** 任务为显示需求 */
    public static final String BUNDLE_TASK_IS_SHOW = "is_show";

    /**
     * Starts empty, but getString returns null when the key is missing, so this can be null after
     * onCreate. Later uses check for that.
     */
    private String taskId = "";

    private String money = "";
    /** 发布需求title **/
    private String mPubTitleString;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("task_id");
            money = bundle.getString("money");
            mPubTitleString = bundle.getString("title");
        }
        // The page value is the submitted title, which is null when there are no extras.
        ZbjClickManager.getInstance().setPageValue(mPubTitleString);
        initView();
        TCAgent.onEvent(this, Settings.resources.getString(R.string.submit_success_page));

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        TextView tv_money = (TextView) findViewById(R.id.order_submit_money);
        TextView order_submit_number = (TextView) findViewById(R.id.order_munber);
        Button deposit_instant_btn = (Button) findViewById(R.id.deposit_instant);
        Button order_detail_btn = (Button) findViewById(R.id.order_detail);
        Button deposit_later_btn = (Button) findViewById(R.id.deposit_later);
        // The amount is shown exactly as passed, so "150.5" becomes "¥150.5". A value that parses
        // to 0 or less, such as "0", takes the else branch.
        if (null != money && 0 < ZbjStringUtils.parseDouble(money) ) {
            tv_money.setText("¥" + money);
            order_detail_btn.setVisibility(View.GONE); // 不显示再去订单VIEW
            deposit_instant_btn.setVisibility(View.VISIBLE);
            deposit_later_btn.setVisibility(View.VISIBLE);
        } else {
            tv_money.setText("¥0.00");
            order_detail_btn.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space these buttons occupy in the layout.
            deposit_instant_btn.setVisibility(View.INVISIBLE);
            deposit_later_btn.setVisibility(View.INVISIBLE);
        }
        order_submit_number.setText(taskId == null ? "" : taskId);
        ImageView back_iv = (ImageView) findViewById(R.id.recommend_back);
        
        deposit_instant_btn.setOnClickListener(this);
        order_detail_btn.setOnClickListener(this);
        deposit_later_btn.setOnClickListener(this);
        back_iv.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key only calls onBackPressed. It posts neither the refresh event nor
        // the click log that the on-screen back icon sends.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            this.onBackPressed();
        }
        return false;
    }

    /**
     * 跳转去订单详情
     */
    public void goToOrderDetail() {
        // No navigation happens without a task id.
        if (taskId != null && !"".equals(taskId)) {
            new OrderInfoProxy().goOrderDetail(taskId);
        }
    }

    private void payMoney() {
        PayProxy payProxy = new PayProxy(this);
        // Only the task id is variable. The other payment arguments are fixed.
        payProxy.goToHeposit(taskId, null, null, 0, "0", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.deposit_instant:
            payMoney();
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", Settings.resources.getString(R.string.sure_hosting_the_bounty)));
            break;
        case R.id.order_detail:
        // Both buttons share one path and are both logged as "pay_late".
        case R.id.deposit_later:  
        	goToOrderDetail();
        	ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_late", Settings.resources.getString(R.string.later_hosted)));
            break;
        case R.id.recommend_back:
            //返回时刷新
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.back)));
            // The refresh event is posted before the screen closes.
            HermesEventBus.getDefault().post(new OrderDetailReshEvent());
            onBackPressed();
            break;
        }
    }

}
