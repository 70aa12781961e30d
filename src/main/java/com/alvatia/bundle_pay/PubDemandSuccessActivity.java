/*
 * Shows the screen reached after a demand is published. start packs its arguments into a Bundle
 * and opens this page through the container under "pub_demand_success". onCreate binds the views,
 * reads those extras back and wires the click listeners, in that order, because initView needs
 * both. Most buttons log a click element, then go home, open the order detail, open a web page, go
 * back or re-submit. Re-submitting disables the recommend button, shows a confirmation dialog and
 * posts a DelayPubDemandEvent over HermesEventBus carrying the stored phone, content, category and
 * page source.
 */
package com.alvatia.bundle_pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.event.DelayPubDemandEvent;
import com.alvatia.widget.PubAlertDialog;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 需求发布成功Activity
 *
 */
public class PubDemandSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The stored key string differs from the constant's name; start and initIntentData both use
     * the constant, so they stay in step.
     */
    private static final String KEY_PAGE_FROM = "page_form";
    private static final String KEY_IS_SHOW_RECOMMEND_VIEW = "KEY_IS_SHOW_RECOMMEND_VIEW";
    private View bj_manager_view;
    private TextView back_text;
    private ViewGroup recommend_layout;
    private TextView back_home_text;
    private TextView order_detail_text;
    private TextView recommend_text;

    private boolean isShowRecommendView; //是否显示 "更多智能推荐"按钮和相关TextView
    private int pageFrom; //页面来源
    private String taskId; //订单任务ID
    private String phone; //手机号
    private String content; //需求描述
    private String categoryName; //分类名称


    /**
     * The four string keys here are literals repeated in initIntentData, so renaming one in only
     * one place makes that extra read back as null.
     */
    public static void start(Context context, boolean isShowRecommendView, String taskId, String phone, String demandContent, int pageFrom, String categoryName) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGE_FROM, pageFrom);
        bundle.putBoolean(KEY_IS_SHOW_RECOMMEND_VIEW, isShowRecommendView);
        bundle.putString("KEY_ORDER_TASK_ID", taskId);
        bundle.putString("KEY_PHONE", phone);
        bundle.putString("KEY_CONTENT", demandContent);
        bundle.putString("KEY_CATEGORY_NAME", categoryName);
        ZbjContainer.getInstance().goBundle(context, "pub_demand_success", bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pub_demand_success);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // findView must run before initView, which sets listeners on these fields. initIntentData
        // must also run first, since initView reads isShowRecommendView.
        findView();
        initIntentData();
        initView();
    }

    private void findView() {
        recommend_layout = findViewById(R.id.recommend_layout);
        back_home_text = findViewById(R.id.back_home_text);
        order_detail_text = findViewById(com.lanvevio.bobowitkey.R.id.order_detail_text);
        back_text = findViewById(R.id.back_text);
        recommend_text = findViewById(R.id.recommend_text);
        bj_manager_view = findViewById(R.id.bj_manager_view);
    }

    private void initIntentData() {
        // A missing flag hides the recommend layout. A missing page source falls back to 10010,
        // and the string extras become null.
        isShowRecommendView = getIntent().getBooleanExtra(KEY_IS_SHOW_RECOMMEND_VIEW,false);
        pageFrom = getIntent().getIntExtra(KEY_PAGE_FROM, 10010);
        taskId = getIntent().getStringExtra("KEY_ORDER_TASK_ID");
        phone = getIntent().getStringExtra("KEY_PHONE");
        content = getIntent().getStringExtra("KEY_CONTENT");
        categoryName = getIntent().getStringExtra("KEY_CATEGORY_NAME");
    }


    private void initView() {
        // GONE removes the recommend section from the layout entirely instead of just hiding it.
        recommend_layout.setVisibility(isShowRecommendView ? View.VISIBLE : View.GONE);
        back_home_text.setOnClickListener(this);
        recommend_text.setOnClickListener(this);
        order_detail_text.setOnClickListener(this);
        back_text.setOnClickListener(this);
        bj_manager_view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_home_text:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_index",null));
                ZbjContainer.getInstance().goBundle(this, "main");
                break;

            case com.lanvevio.bobowitkey.R.id.order_detail_text:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("see_detail",null));
                // taskId comes straight from the extras and may be null if the caller passed none.
                new OrderInfoProxy().goOrderDetail(taskId);
                break;

            case R.id.back_text:
                // The back text behaves exactly like the system back key.
                onBackPressed();
                break;

            case R.id.recommend_text:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("open_moreover_publish",null));
                pubDemand();
                break;

            case R.id.bj_manager_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("claimmanager", null));
                toBJManager();
                break;

            default:
                break;
        }
    }

    private static final String URL_BJ_MANAGER = "https://m.marketplace.example/activity/newUser/?fr=1v120190702";

    /**
     * Opens the fixed URL_BJ_MANAGER address inside the container's "web" bundle.
     */
    private void toBJManager() {
        Bundle bundle = new Bundle();
        bundle.putString("url",URL_BJ_MANAGER);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    public void pubDemand() {
        // Making the button unclickable and gray stops repeated taps from posting more events; it
        // stays that way for the rest of this activity's life.
        recommend_text.setClickable(false);
        recommend_text.setBackgroundResource(R.drawable.bg_gray_btn_corners);
        showPubSuccessDialog();
        // The event carries only the values read from the extras; taskId is not included.
        DelayPubDemandEvent event = new DelayPubDemandEvent();
        event.phone = phone;
        event.content = content;
        event.categoryName = categoryName;
        event.pageFrom = pageFrom;
        HermesEventBus.getDefault().post(event);
    }


    /**
     * 显示提交需求成功对话框
     */
    private void showPubSuccessDialog() {
        // Only the close text is configured, and both callbacks are empty, so the dialog triggers
        // no further action from here.
        final PubAlertDialog dialog = new PubAlertDialog(this);
        dialog.setTitle("提交成功");
        dialog.setContent("请保持手机畅通，顾问会跟进你的需求");
        dialog.setCancelText("关闭");
        dialog.setCallback(new PubAlertDialog.Callback() {
            @Override
            public void onClickOk() {

            }

            @Override
            public void onClickCancel() {

            }
        });

        dialog.show();
        // hideOkBtn is called after show, leaving only the close button visible.
        dialog.hideOkBtn();
    }
}
