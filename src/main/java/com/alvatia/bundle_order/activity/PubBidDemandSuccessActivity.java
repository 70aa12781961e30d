/*
 * Shows the screen that follows publishing a bid demand. It reads the previous page's serialized
 * TranslationData from the launching intent, then sends two requests through TaskLogic: one
 * fetches the task amount, the other fetches the text and recommended services shown in a header
 * view and a list. The header view reads the task id, category name and fetched amount through a
 * listener, and hands back a new amount that is applied when PUB_DEMAND_HOST_BOUNTY comes back.
 * initView must run before initByPrePage, because the request callbacks write into the views that
 * initView creates.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.PubBidDemandSuccessAdapter;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.request.PubBidDemandSuccessRequest;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.response.PubBidDemandSuccessResponse;
import com.alvatia.bundle_order.view.PubBidDemandSuccessHeadView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;

public class PubBidDemandSuccessActivity extends BaseActivity {

    public static final String EXTRA_PARAMS = "extra_params";

    /**
     * Both codes are compared against the returned resultCode in onActivityResult, not against
     * requestCode.
     */
    public static final int PUB_DEMAND_HOST_BOUNTY = 10086;
    public static final int PUB_DEMAND_HOST_BOUNTY_OK = 10010;

    private PubBidDemandSuccessHeadView mHeadView;
    private LinearLayout mErrorView;
    private ListView mRecommendList;
    private PubBidDemandSuccessAdapter mRecommendAdapter;
    private TaskLogic mTaskLogic;

    private PubBidDemandDescribeActivity.TranslationData mExtraParams; // 前页参数
    private EasyLoad mLoadingView;
    /**
     * Filled asynchronously by initOrderInfo, so it stays null until that request succeeds and the
     * header may read null before then.
     */
    private String taskAmount;
    /**
     * Set by the header view through onSetNewAmount and pushed back into the header only when a
     * PUB_DEMAND_HOST_BOUNTY result arrives.
     */
    private String priceMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_pub_bid_demand_success);
        initView();
        initByPrePage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any activity started from here that returns one of these
        // codes triggers the branch, whatever the request code.
        if (resultCode == PUB_DEMAND_HOST_BOUNTY) {
            mHeadView.setTaskAmount(priceMoney);
        }else if (resultCode == PUB_DEMAND_HOST_BOUNTY_OK) {
            ZbjContainer.getInstance().goBundleFlags(this, "main", 71303168);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A page type of 1 opens the main bundle with fixed intent flags; any other value just
        // finishes. In both cases the event still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mExtraParams.mTypePage == 1) {
                ZbjContainer.getInstance().goBundleFlags(this, "main", 71303168);
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取前页数据
     */
    private void initByPrePage() {
        mLoadingView = new EasyLoad(this, (int)getResources().getDimension(R.dimen.easy_load_margin_top));
        mTaskLogic = new TaskLogic(this);
        try {
            // A missing extras bundle or an object of another type throws here, and the catch
            // finishes the activity and returns before any request is sent.
            mExtraParams = (PubBidDemandDescribeActivity.TranslationData) getIntent().getExtras().getSerializable(EXTRA_PARAMS);
        } catch (Exception e) {
            finish();
            ZbjLog.w("PubBidDemandSuccess", "数据出错啦~");
            return;
        }
        // A missing extra yields null rather than an exception, so it needs its own exit.
        if (mExtraParams == null) {
            finish();
            return;
        }
        // Responses may arrive in either order, which is why the header listener reads taskAmount
        // only when asked rather than capturing it now.
        initOrderInfo();
        initViewByPreData();// 初始化前页数据
        initPreData(); // 加载前页数据
    }

    /**
     * 获取单子信息
     */
    private void initOrderInfo() {
        mTaskLogic.doTaskInfo(mExtraParams.getTaskID() + "", new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int resultCode, BaseTaskInfoResponse data, String message) {
                // Each link of the response chain is checked, so a failed or partial response
                // leaves taskAmount unchanged and shows no error.
                if (resultCode == 0 && data != null && data.getData() != null && data.getData().getTask() != null && data.getData().getTask().getAmount() != null) {
                    taskAmount = data.getData().getTask().getAmount();
                }
            }

        }, false);
    }

    /**
     * 注入前页数据
     */
    private void initViewByPreData() {
        // Every getter reads the activity's fields at call time, so values that change later are
        // seen by the header.
        mHeadView.setListener(new PubBidDemandSuccessHeadView.onEventListener() {
            @Override
            public long onGetTaskId() {
                return mExtraParams.getTaskID();
            }

            @Override
            public String onGetCategoryPubName() {
                return mExtraParams.mCategoryPubName;
            }

            @Override
            public String onGetOrderAmount() {
                return taskAmount;
            }

            @Override
            public void onSetNewAmount(String string) {
                priceMoney = string;
            }
        });
    }

    /**
     * 加载前页数据
     */
    private void initPreData() {
        if (mExtraParams == null) {
            finish();
            return;
        }
        // The loader is cleared with success() on every completion, before the result is checked,
        // so both the data path and the error path leave it hidden.
        mLoadingView.show();
        PubBidDemandSuccessRequest pubDemandSuccessRequest = new PubBidDemandSuccessRequest();
        pubDemandSuccessRequest.setTaskId(mExtraParams.getTaskID());
        pubDemandSuccessRequest.setCategoryPubName(mExtraParams.mCategoryPubName);

        mTaskLogic.doGetPubBidDemandSuccess(pubDemandSuccessRequest, new ZbjDataCallBack<PubBidDemandSuccessResponse>() {
            @Override
            public void onComplete(int resultCode, PubBidDemandSuccessResponse data, String message) {
                mLoadingView.success();
                if (resultCode == 0 && data != null && data.getData() != null) {
                    updateUIByPreData(data.getData());
                } else {
                    // A nonzero code or missing payload shows the error view, and the list keeps
                    // whatever adapter it had, or none.
                    mErrorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void updateUIByPreData(PubBidDemandSuccessResponse.PubBidDemandSuccessData pubBidDemandSuccessData) {
        mHeadView.updateUI(pubBidDemandSuccessData.getTaskProduce(), pubBidDemandSuccessData.getSearchServiceTaskVOList());

        if (!TextUtils.isEmpty(pubBidDemandSuccessData.getTaskProduce())) {
            String recommendText = null;
            // A text of 25 characters, for example, becomes its first 20 characters followed by
            // the bid_demand_success_end string; 20 or fewer are kept whole.
            if (pubBidDemandSuccessData.getTaskProduce().length() > 20) {
                recommendText = pubBidDemandSuccessData.getTaskProduce().substring(0, 20) + getResources().getString(R.string.bid_demand_success_end);
            } else {
                recommendText = pubBidDemandSuccessData.getTaskProduce();
            }
            recommendText = pubBidDemandSuccessData.getTaskProduce();
        }

        // The adapter is built and wired to the click listener on the first successful response
        // only; later responses replace its data in place.
        if (mRecommendAdapter == null) {
            mRecommendAdapter = new PubBidDemandSuccessAdapter(this, pubBidDemandSuccessData.getSearchServiceTaskVOList());
            mRecommendAdapter.setOnEventListener(mOnEventLister);
            mRecommendList.setAdapter(mRecommendAdapter);
        } else {
            mRecommendAdapter.updateData(pubBidDemandSuccessData.getSearchServiceTaskVOList());
        }

    }

    /**
     * Null items are ignored. Otherwise the click is logged under "service" with the service id,
     * and then the service page is opened through the inherited mCommonProxy.
     */
    private PubBidDemandSuccessAdapter.OnEventListener mOnEventLister = new PubBidDemandSuccessAdapter.OnEventListener() {
        @Override
        public void onItemSelected(PubBidDemandSuccessResponse.SearchServiceTaskVO searchServiceTaskVO) {
            if (searchServiceTaskVO == null) {
                return;
            }

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service", searchServiceTaskVO.getServiceId() + ""));

            mCommonProxy.goServerInfo(searchServiceTaskVO.getServiceId() + "");
        }
    };

    private void initView() {
        ImageView backImg = (ImageView) findViewById(R.id.title_left_image_view);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same branch on mTypePage as the hardware back key, so both ways of
                // leaving behave alike.
                if (mExtraParams.mTypePage == 1) {
                    ZbjContainer.getInstance().goBundleFlags(PubBidDemandSuccessActivity.this, "main", 71303168);
                } else {
                    finish();
                }
            }
        });
        TextView titleTxt = (TextView) findViewById(R.id.title_text_view);
        titleTxt.setText(getResources().getString(R.string.bid_demand_success_title));

        // The header is created in code and added before updateUIByPreData calls setAdapter, an
        // order older platform versions of ListView require.
        mHeadView = new PubBidDemandSuccessHeadView(this);
        mErrorView = (LinearLayout) findViewById(R.id.bid_demand_category_error);
        mRecommendList = (ListView) findViewById(R.id.bid_demand_success_recommend_list);
        mRecommendList.addHeaderView(mHeadView);
    }
}
