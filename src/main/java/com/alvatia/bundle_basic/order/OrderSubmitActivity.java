/*
 * Confirms that an order was submitted and offers to pay for it. onCreate reads task_id, money and
 * title from the extras, records the title as the page value and logs a TCAgent event. initView
 * uses the amount to choose between pay-now and pay-later buttons or a single order-detail button.
 * Clicks go to PayProxy for payment, OrderInfoProxy for the order detail, or back after posting an
 * OrderRefreshEvent on HermesEventBus.
 */
package com.alvatia.bundle_basic.order;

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
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.PromoteServer;
import com.alvatia.bundle_basic.order.proxy.OrderInfoProxy;
import com.alvatia.bundle_pay.proxy.PayProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.AutoBannerView;

import java.util.ArrayList;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 订单提交成功，可进行在线支付
 */
public class OrderSubmitActivity extends BaseActivity implements View.OnClickListener {
    public static final String BUNDLE_TASK_IS_PUB_DEMAND = "is_pub_demand"; // 是否是发布需求
    public static final String BUNDLE_TASK_IS_SHOW = "is_show";
    private String mPubTitleString; // 发布的标题
    private Button mDepositInstant;
    private Button mDepositLater;
    private Button mOrderDetail;
    private TextView mOrderMoneyText;
    private TextView mOrderNumberText;
    private ImageView backImg;
    // 推荐服务商
    private AutoBannerView promoteServerAnimationLayout;
    private PromoteServer shopItem = null; // 推荐服务商
    private BaseTaskInfo mTaskInfo;
    private TaskLogic taskLogic;

    /**
     * The "" defaults hold only when there are no extras; otherwise getString may replace them
     * with null, which the later checks allow for.
     */
    private String taskId = ""; // 订单Id
    private String money = ""; // 订单金额 money

    private ArrayList<PromoteServer> promoteServerList = new ArrayList<PromoteServer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_order_submit);

        taskLogic = new TaskLogic(this);
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            taskId = bundle.getString("task_id");
            money = bundle.getString("money");
            mPubTitleString = bundle.getString("title");
        }

        // Set even when no title was passed, in which case the value is null.
        ZbjClickManager.getInstance().setPageValue(mPubTitleString);

        initView();

        TCAgent.onEvent(this, Settings.resources.getString(R.string.submit_success_page));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        mOrderMoneyText = (TextView) this.findViewById(R.id.order_submit_money);
        mOrderNumberText = (TextView) this.findViewById(R.id.order_munber);
        mDepositInstant = (Button) this.findViewById(R.id.deposit_instant);
        mOrderDetail = (Button) this.findViewById(R.id.order_detail);
        mDepositLater = (Button) this.findViewById(R.id.deposit_later);

        // Example: money "50" shows ¥50 with both pay buttons and no detail button; null or "0"
        // shows ¥0.00 with the detail button, and the pay buttons become INVISIBLE, so they still
        // take up layout space.
        if (null != money && ZbjStringUtils.parseDouble(money) > 0) {
            mOrderMoneyText.setText("¥" + money);
            mOrderDetail.setVisibility(View.GONE);
            mDepositInstant.setVisibility(View.VISIBLE);
            mDepositLater.setVisibility(View.VISIBLE);
        } else {
            mOrderMoneyText.setText("¥0.00");
            mOrderDetail.setVisibility(View.VISIBLE);
            mDepositInstant.setVisibility(View.INVISIBLE);
            mDepositLater.setVisibility(View.INVISIBLE);
        }
        mOrderNumberText.setText(null != taskId ? taskId : "");

        backImg = (ImageView) this.findViewById(R.id.recommend_back);
        promoteServerAnimationLayout = (AutoBannerView) this.findViewById(R.id.server_provote_animation_layout);
        mDepositInstant.setOnClickListener(this);
        mOrderDetail.setOnClickListener(this);
        mDepositLater.setOnClickListener(this);
        backImg.setOnClickListener(this);

        getServerUserList();
    }

    private void getServerUserList() {
        // Only switches two views: the recommendation image is shown and its title hidden; the
        // promote-server list and banner are not filled here.
        View recommendServerImg = findViewById(R.id.recommend_server_img);
        recommendServerImg.setVisibility(View.VISIBLE);
        findViewById(R.id.recommend_server_title).setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to onBackPressed; super.onKeyDown is never called, so every key skips
        // the base handling and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
        }
        return false;
    }

    // 可以悬赏中的订单详细页
    public void goToOrderDetail() {
        // A null or empty task id makes the detail button do nothing.
        if (null != taskId && !"".equals(taskId)) {
            OrderInfoProxy ad = new OrderInfoProxy();
            ad.goOrderDetail(taskId);
        }
    }

    private void payMoney() {
        // Only the task id varies; all other arguments to the payment screen are fixed.
        new PayProxy(OrderSubmitActivity.this).goToHeposit(taskId, null, null, 0, "0", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_back:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources
                        .getString(com.photoselector.R.string.back)));
                // Posted before leaving so subscribers can reload their order lists; only this
                // back button posts it.
                HermesEventBus.getDefault().post(new OrderRefreshEvent());
                onBackPressed();
                break;
            case R.id.deposit_instant:
                payMoney();// 去支付
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", Settings.resources
                        .getString(R.string.sure_hosting_the_bounty)));
                break;
            case R.id.order_detail:
            // Both buttons open the order detail and log the same pay_late click.
            case R.id.deposit_later:
                goToOrderDetail();// 进入订单详情
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay_late", Settings.resources
                        .getString(R.string.later_hosted)));
                break;
        }
    }
}
