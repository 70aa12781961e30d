/*
 * Shows a broker's commission screen: total and yesterday's income in the header and a top-ten
 * list below, loaded by two requests started together from loadData. A completion counter shared
 * by both callbacks decides when the EasyLoad loading view switches to success. A failed income
 * request shows the error view instead, and tapping it runs loadData again. Buttons open promoter
 * web pages through the container's "web" bundle, and each also logs a click event under the
 * "commission" page.
 */
package com.alvatia.bundle_community;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_community.adapter.CommunityAgentCommissionAdapter;
import com.alvatia.bundle_community.bean.CommunityAgentCommissionBean;
import com.alvatia.bundle_community.config.CommunityConfig;
import com.alvatia.bundle_community.evnet.PubEvent;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityAgentCommissionIncomeResponse;
import com.alvatia.bundle_community.model.CommunityAgentCommissionTop10Response;
import com.alvatia.bundle_community.view.CommuAgentCommissionImageView;
import com.alvatia.bundle_community.view.CommuAgentCommissionListView;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CommunityAgentCommissionActivity extends ZbjBaseActivity implements View.OnClickListener {
    private RelativeLayout title;
    private TextView tvTitle;
    private ImageView ivBack;
    private CommuAgentCommissionListView mListView;
    private CommunityAgentCommissionAdapter mAdapter;
    private CommunityLogic mCommunityLogic;
    /**
     * Loading overlay; its error view comes from getEmptyView and is set once in onCreate.
     */
    public EasyLoad mEasyLoad; // 刷新View
    private CommuAgentCommissionImageView ivService;
    private CommuAgentCommissionImageView ivServicer;
    private TextView tvIncome;
    private TextView tvYestodayIncome;
    private ImageButton ibIncomeDetail;

    /**
     * Adapter's backing list, refilled in place from each non-empty top-ten response.
     */
    private List<CommunityAgentCommissionBean> data = new ArrayList<CommunityAgentCommissionBean>();
    /**
     * Number of completed requests in the current load, counted up from 0 by isLoadComplete;
     * success is shown only at exactly 2.
     */
    private int loadComplete = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_agent_commission);
        mCommunityLogic = new CommunityLogic(this);
        // 45 dp is converted to pixels for the current screen density before EasyLoad receives it.
        mEasyLoad = new EasyLoad(this, DensityUtils.dip2px(this, 45));
        mEasyLoad.setErrorView(getEmptyView(getString(R.string.click_on_the_screen_to_reload)));
        // Views must be bound before loadData, because the callbacks write into tvIncome and
        // mAdapter.
        findView();
        loadData();
    }

    /**
     * 加载数据
     */
    protected void loadData() {
        mEasyLoad.show();
        // Reset so a retry from the error view counts its two responses anew.
        loadComplete = 0;
        mCommunityLogic.doGetAgentCommissionIncome(new BaseRequest(), new ZbjDataCallBack<CommunityAgentCommissionIncomeResponse>() {
            @Override
            public void onComplete(int rspCode, CommunityAgentCommissionIncomeResponse response, String info) {
                // Counted before the result is checked, so a failed response still counts as
                // finished.
                isLoadComplete();
                // Example: if the income request fails after the list arrived, the counter goes 1
                // then 2, success shows, and error() then replaces it; if it fails first, the
                // counter goes 1, is set to 2, and the list callback raises it to 3, so success
                // never shows.
                if (rspCode == 0 && response.data != null) {
                    tvIncome.setText(response.data.countIncome);
                    tvYestodayIncome.setText(getString(R.string.earnings_yesterday) + response.data.yesterdayIncome);
                } else {
                    mEasyLoad.error();
                    // Marks the load as finished so the other callback keeps the error view shown.
                    loadComplete = 2;
                }
            }
        }, false);
        mCommunityLogic.doGetAgentCommissionTop10(new BaseRequest(), new ZbjDataCallBack<CommunityAgentCommissionTop10Response>() {
            @Override
            public void onComplete(int rspCode, CommunityAgentCommissionTop10Response response, String info) {
                isLoadComplete();
                // An empty or failed list response leaves whatever the list showed before.
                if (rspCode == 0 && response != null && response.data != null && response.data.size() > 0 && data != null && mAdapter != null) {
                    data.clear();
                    data.addAll(response.data);
                    mAdapter.bindData(data);
                }
            }
        }, false);
    }

    protected void findView() {
        title = (RelativeLayout) findViewById(R.id.title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.brokers_earn_commission));
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        mListView = (CommuAgentCommissionListView) findViewById(R.id.lv_agent_commission);
        mAdapter = new CommunityAgentCommissionAdapter(this);

        ivService = (CommuAgentCommissionImageView) findViewById(R.id.iv_service);
        ivService.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_agent_commission_service));
        ivService.setOnClickListener(this);

        ivServicer = (CommuAgentCommissionImageView) findViewById(R.id.iv_servicer);
        ivServicer.setOnClickListener(this);
        ivServicer.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_agent_commission_servicer));

        mListView.setAdapter(mAdapter);

        tvIncome = (TextView) findViewById(R.id.tv_income);
        tvYestodayIncome = (TextView) findViewById(R.id.tv_yestoday_income);

        ibIncomeDetail = (ImageButton) findViewById(R.id.ib_income_detail);
        ibIncomeDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Posts a PubEvent through HermesEventBus before the activity closes; only the back
            // button sends it.
            HermesEventBus.getDefault().post(new PubEvent());
            finish();
        } else if (id == R.id.iv_service) {
            // Both service images open the same promoter list page and differ only in the event
            // they log.
            jumpWeb(CommunityConfig.BASE_COMMUNITY_AGENT_URL + "promoter/list?agent_r=zbj_app");
            stat("extensionservice", getString(R.string.promotion_service_button));
        } else if (id == R.id.iv_servicer) {
            jumpWeb(CommunityConfig.BASE_COMMUNITY_AGENT_URL + "promoter/list?agent_r=zbj_app");
            stat("promotionmerchant", getString(R.string.promotion_servicer_button));
        } else if (id == R.id.ib_income_detail) {
            jumpWeb(CommunityConfig.BASE_COMMUNITY_AGENT_URL + "promoter/PromoterProfitFlow?agent_r=zbj_app");
            stat("incomestatement", getString(R.string.income_details_button));
        }
    }

    /**
     * Sets the current page to "commission" before each click log, so the event is recorded under
     * that page.
     */
    private void stat(String event, String tag) {
        ZbjClickManager.getInstance().changePageView("commission", null);
        ZbjClickElement statEvent = new ZbjClickElement(event,tag);
        ZbjClickManager.getInstance().insertNormalLog(statEvent);
    }

    /**
     * Hands the address to the container's "web" bundle under the key "url".
     */
    public void jumpWeb(String url) {
        Bundle sb = new Bundle();
        sb.putString("url", url);
        ZbjContainer.getInstance().goBundle(this, "web", sb);
    }

    /**
     * Filled by getEmptyView; each call overwrites them with the views of a newly inflated layout.
     */
    protected TextView emptyInfo;
    protected ImageView errorImg;

    /**
     * Inflates a new empty_nomal_view on every call, styles it, shows the message and makes a tap
     * run loadData again.
     */
    public View getEmptyView(String message) {
        LinearLayout empty = null;
        if (empty == null) {
            empty = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.empty_nomal_view, null);
            empty.setBackgroundColor(getResources().getColor(R.color.gray_bg));
            errorImg = (ImageView) empty.findViewById(R.id.error_img_view);
            errorImg.setImageResource(R.drawable.empty_pig_cry);
            errorImg.setBackgroundColor(getResources().getColor(R.color.gray_bg));
            emptyInfo = (TextView) empty.findViewById(R.id.error_info);
            emptyInfo.setTextColor(getResources().getColor(R.color._999999));
        }
        emptyInfo.setText(message);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        return empty;
    }
    /**
     * 接口全部加载完成
     */
    private synchronized void isLoadComplete() {
        loadComplete++;
        if (loadComplete == 2) {
            mEasyLoad.success();
        }
    }
}
