/*
 * Shows the page reached after a bid demand is published, with a header and a list of recommended
 * services. onCreate builds the views and then reads a serialized TranslationData from the
 * launching intent. It requests the result for that task id and category name through TaskLogic
 * and fills the header and list from the response. That extras object is shared state: the back
 * key, the back arrow and the header listener all read it, and its mTypePage picks between opening
 * the "main" bundle and simply finishing.
 */
package com.alvatia.bundle_basic.order;

import com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.adapter.PubBidDemandSuccessAdapter;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.PubBidDemandSuccessRequest;
import com.alvatia.bundle_basic.order.model.PubBidDemandSuccessResponse;
import com.alvatia.bundle_basic.order.view.PubBidDemandSuccessHeadView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

public class PubBidDemandSuccessActivity extends BaseActivity {

    /**
     * Key under which the launching intent stores the serialized TranslationData; initByPrePage
     * reads it with getSerializable and casts it.
     */
    public static final String EXTRA_PARAMS = "extra_params";

    private PubBidDemandSuccessHeadView mHeadView;
    private LinearLayout mErrorView;
    private EasyLoad mLoadingView;
    private ListView mRecommendList;

    private PubBidDemandSuccessAdapter mRecommendAdapter;
    /**
     * Assigned in initByPrePage and read afterwards by the request, the header listener and both
     * back handlers, so it has to be set before any of them run.
     */
    private PubBidDemandDescribeActivity.TranslationData mExtraParams;
    private TaskLogic mTaskLogic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pub_bid_demand_success);
        // Order matters: the views must exist before initByPrePage attaches the header listener
        // and before the request callback can touch the error view.
        initView();
        initByPrePage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An mTypePage of 1 opens the "main" bundle with the given intent flags instead of
            // only closing; any other value finishes this page, and the event is still passed on
            // to super.onKeyDown.
            if (mExtraParams.mTypePage == 1) {
                ZbjContainer.getInstance().goBundleFlags(PubBidDemandSuccessActivity.this, "main", 71303168);
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initByPrePage() {
        mLoadingView = new EasyLoad(this);
        mTaskLogic = new TaskLogic(this);
        Bundle extra = getIntent().getExtras();
        mExtraParams = (PubBidDemandDescribeActivity.TranslationData) extra.getSerializable(EXTRA_PARAMS);

        initViewByPreData();
        initPreData();
    }

    private void initViewByPreData() {
        // The header view asks for the task id and category name through this listener each time
        // it needs them, so it reads whatever mExtraParams holds at that moment.
        mHeadView.setListener(new PubBidDemandSuccessHeadView.onEventListener() {
            @Override
            public long onGetTaskId() {
                return mExtraParams.getTaskID();
            }

            @Override
            public String onGetCategoryPubName() {
                return mExtraParams.mCategoryPubName;
            }
        });
    }

    private void initPreData() {
        // The loading view is closed in the callback through success() whatever the outcome.
        mLoadingView.show();

        PubBidDemandSuccessRequest request = new PubBidDemandSuccessRequest();
        request.setTaskId(mExtraParams.getTaskID());
        request.setCategoryPubName(mExtraParams.mCategoryPubName);

        mTaskLogic.doGetPubBidDemandSuccess(request, new ZbjDataCallBack<PubBidDemandSuccessResponse>() {

            @Override
            public void onComplete(int status, PubBidDemandSuccessResponse data, String message) {
                mLoadingView.success();
                // Success needs status 0, a response and its inner data; in any other case only
                // the error view is shown, and the header and list keep their previous content.
                if (status == 0 && null != data && null != data.getData()) {
                    updateUIByPreData(data.getData());

                } else {
                    mErrorView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void updateUIByPreData(PubBidDemandSuccessResponse.PubBidDemandSuccessData data) {
        // The same service list feeds both the header view and the recommendation adapter.
        mHeadView.updateUI(data.getTaskProduce(), data.getSearchServiceTaskVOList());

        // The adapter is created and attached on the first response only; later responses swap its
        // data through updateData, so the ListView keeps one adapter with its header.
        if (null == mRecommendAdapter) {
            mRecommendAdapter = new PubBidDemandSuccessAdapter(this, data.getSearchServiceTaskVOList());
            mRecommendAdapter.setOnEventListener(mOnEventLister);
            mRecommendList.setAdapter(mRecommendAdapter);

        } else {
            mRecommendAdapter.updateData(data.getSearchServiceTaskVOList());
        }

    }

    private PubBidDemandSuccessAdapter.OnEventListener mOnEventLister = new PubBidDemandSuccessAdapter.OnEventListener() {

        @Override
        public void onItemSelected(int index, PubBidDemandSuccessResponse.SearchServiceTaskVO data) {
            // A tap logs a "service" click carrying the service id, then opens that service's
            // detail page through the inherited mCommonProxy; a null item is ignored.
            if (null != data) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service", data.getServiceId() + ""));
                mCommonProxy.goServerInfo(data.getServiceId() + "");
            }
        }

    };


    private void initView() {

        // 顶部导航栏
        ImageView mBack = (ImageView) findViewById(R.id.title_left_image_view);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the hardware back key: mTypePage 1 opens the main bundle, any
                // other value closes the page.
                if (mExtraParams.mTypePage == 1) {
                    ZbjContainer.getInstance().goBundleFlags(PubBidDemandSuccessActivity.this, "main", 71303168);
                } else {
                    finish();
                }
            }
        });
        TextView mTitleText = (TextView) findViewById(R.id.title_text_view);
        mTitleText.setText(getResources().getString(R.string.bid_demand_success_title));

        // 内容部分
        mHeadView = new PubBidDemandSuccessHeadView(this);
        mErrorView = (LinearLayout) findViewById(R.id.bid_demand_category_error);
        mRecommendList = (ListView) findViewById(R.id.bid_demand_success_recommend_list);
        // The header view is built in code and added before any adapter is set, so it scrolls with
        // the list and stays valid on platform versions that reject headers added after
        // setAdapter.
        mRecommendList.addHeaderView(mHeadView);
    }

}
