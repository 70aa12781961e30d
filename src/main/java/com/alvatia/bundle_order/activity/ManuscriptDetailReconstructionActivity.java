/*
 * Shows one submitted work of a task and drives its selection, payment, rejection, evaluation and
 * comment actions. onCreate reads the task and work from the intent extras, then asks
 * ManuscriptDetailProxy for the work list and the task info; the proxy answers through the
 * IManuscriptDetailListener callbacks below, which fill taskInfo, the counters, bidList and the
 * list views. Button views post events on HermesEventBus, which this activity turns into proxy
 * calls or into pay, reject, evaluate and reply pages. onActivityResult and the onRefreshWork*
 * callbacks then update mWorkInfo, set a result for the caller and broadcast
 * OrderDetailWorkInfoReshEvent. taskInfo is assigned only in onRefreshBaseTaskInfo, so handlers
 * that read it depend on the task info having arrived.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.adapter.ManuscriptDetailCommentAdapter;
import com.alvatia.bundle_order.event.GoCommentEvent;
import com.alvatia.bundle_order.event.GoEvaluateEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailDialogEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailDoWorkEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailStringsEvent;
import com.alvatia.bundle_order.event.RejectPayEvent;
import com.alvatia.bundle_order.event.StartPayActivityEvent;
import com.alvatia.bundle_order.listener.IManuscriptDetailListener;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_order.model.bean.ManuscriptDetailInitData;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.model.response.GetEvaluteResponse;
import com.alvatia.bundle_order.model.response.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.bundle_order.proxy.ManuscriptDetailProxy;
import com.alvatia.bundle_order.view.ManuscriptDetailCommentEvaluateProtocolMiddleView;
import com.alvatia.bundle_order.view.ManuscriptDetailEvaluateView;
import com.alvatia.bundle_order.view.ManuscriptDetailSwitchWorkView;
import com.alvatia.bundle_order.view.ManuscriptDetailWorkButtonsView;
import com.alvatia.bundle_order.view.ManuscriptDetailWorkListView;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.event.OrderDetailWorkInfoReshEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 稿件详情
 */
public class ManuscriptDetailReconstructionActivity extends BaseActivity implements View.OnClickListener, ShareContentCustomizeCallback, IManuscriptDetailListener {

    /**
     * Values of mTag: onChangeTag switches the list between the comment adapter (TAG_COMMENT) and
     * the evaluation header (TAG_EVALUATE).
     */
    private static final int TAG_COMMENT = 1; //点击评论标
    private static final int TAG_EVALUATE = 2;//点击评价标
    /**
     * Request code for the comment reply page; onActivityResult reloads the first comment page
     * when that page returns result 110.
     */
    public static final int REQUEST_TYPE_WORK_REPLAY = 1100;
    public static final int REQUEST_PAY = 2200;
    /**
     * Request code 0 is used for every launch of the pay page; a result of 9 for it marks the work
     * as paid.
     */
    private static final int WORK_PAY_REQUEST = 0;

    public static final int SHARE_TYPE = 3;//分享类型

    @BindView(R.id.switch_image_view)
    ManuscriptDetailSwitchWorkView switchImageView;

    @BindView(com.telnoren.face.R.id.top)
    LinearLayout top;
    @BindView(R.id.work_button_view)
    ManuscriptDetailWorkButtonsView workButtonView;
    @BindView(R.id.share_work)
    ImageButton shareWork;
    @BindView(R.id.layout_work_middle)
    RelativeLayout layoutWorkMiddle;
    @BindView(R.id.manuscript_detail_work_list_view)
    ManuscriptDetailWorkListView manuscriptDetailWorkListView;//稿件详情基础控件

    @BindView(R.id.back)
    ImageView back;

    /**
     * Self reference, assigned in initSdk.
     */
    ManuscriptDetailReconstructionActivity mManuscriptDetailReconstructionActivity;

    ManuscriptDetailEvaluateView manuscriptDetailEvaluateView;//评价组建

    private ManuscriptDetailProxy mManuscriptDetailProxy;

    /**
     * Replaced as a whole by onRefreshEvaluateList and onUpdateEvaluateList, and handed to the
     * evaluate view each time showEvaluate runs.
     */
    private List<Evalute> details = new ArrayList<Evalute>();
    private BaseTaskInfo taskInfo;//任务详情
    /**
     * Set by onRefreshBaseTaskInfo; onUpdateManuscriptDetail treats 1 as the competitive stage
     * flow and 5 as the per-piece flow.
     */
    private int mModeInt;//当前模式
    private OrderProcessInfo mOrderProcessInfo;//过程信息
    /**
     * mDoneNum and mTotalNum come from onRefreshTotalAndDoneNum and feed setByTheJob,
     * onInitUiModel and the count tip in onRefreshWorkZb.
     */
    private int mDoneNum = 0;//已选标个数
    private int mTotalNum = 0;//总个数
    private boolean mTaskIsFinishedBln;//任务是否结束

    /**
     * Built lazily in showEvaluate and added once as a list header; it is assigned right after
     * manuscriptDetailEvaluateView, so a non-null value means that view exists too.
     */
    View evaluateView;//评价view
    /**
     * Inflated on first need and reused as the list footer each time the comment tab has nothing
     * to show.
     */
    private LinearLayout emptyView;//空view
    /**
     * Built by initListAdapter from ten placeholder rows.
     */
    private ListAdapter listAdapter;
    private int mTag; //标记当前标签
    private int mPosition;
    private String mTaskId;
    private String mTaskTitle;
    /**
     * Static, so it is shared by every instance; each doCommentList call in this class passes it
     * through.
     */
    public static boolean mShowAgreeFirstBln;
    private WorkInfo mWorkInfo;
    private String mWorkId;
    private ManuscriptDetailCommentAdapter mManuscriptDetailCommentAdapter;
    private ManuscriptDetailCommentEvaluateProtocolMiddleView manuscriptDetailCommentEvaluateProtocolMiddleView; //评论与评价
    /**
     * Created anew by each init call, including after switching to the previous or next work. It
     * holds the header-added, first-load and protocol flags read here.
     */
    private ManuscriptDetailInitData initDataModel;//初始化数据model

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before anything touches them, and the bus
        // registration comes before the loads so that events from the child views are received.
        // initTaskDetail runs before initManuscriptList and initView because they read mTaskId and
        // mWorkInfo, and init runs last so initDataModel exists before the task info is requested.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manuscript_detail_reconstruction_layout);
        ButterKnife.bind(this);
        HermesEventBus.getDefault().register(this);
        mManuscriptDetailProxy = new ManuscriptDetailProxy(this, this);
        getBaseContext();
        initUserCache();
        initSdk();
        initTaskDetail();
        initManuscriptList();
        initListAdapter();
        initView();
        init();
    }

    private void initUserCache() {
        // Without a logged-in user it shows a tip and calls onBackPressed; onCreate still goes on
        // with the remaining init steps.
        if (null == UserCache.getInstance().getUser()) {
            showTip(getResources().getString(R.string.hint_please_login_first));
            onBackPressed();
        }
    }

    private void initTaskDetail() {
        // Expected extras are task_id, task_title, position (default 0), work, workId, mode and
        // orderProcessInfo. Without any extras it shows an error tip and leaves.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTaskId = bundle.getString("task_id");
            mTaskTitle = bundle.getString("task_title");
            mPosition = bundle.getInt("position", 0);
            mWorkInfo = (WorkInfo) bundle.getSerializable("work");
            mWorkId = bundle.getString("workId");

            bundle.getInt("status", 0);
            String modeStr = bundle.getString("mode");
            // A missing or non-numeric "mode" extra makes parseInt throw NumberFormatException,
            // which is only printed.
            try {
                int mode = Integer.parseInt(modeStr);
                switch (mode) {
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // May be null here; onRefreshOrderProcessInfo replaces it later, and its amount is
            // sent to the pay page.
            mOrderProcessInfo = (OrderProcessInfo) bundle.getSerializable("orderProcessInfo");
        } else {
            showTip(getResources().getString(R.string.manuscript_detail_error));
            onBackPressed();
        }
    }

    private void initSdk() {
        mManuscriptDetailReconstructionActivity = this;
    }

    private void initManuscriptList() {
        mManuscriptDetailProxy.doWorkList(mTaskId);
    }

    /**
     * 获取评价
     */
    private void getEval() {
        // The work id is turned into a string by appending it to ""; nothing is requested without
        // a current work.
        if (null != mWorkInfo) {
            mManuscriptDetailProxy.doGetEvaluateList(mTaskId, mWorkInfo.getWorksId() + "");
        }
    }

    private void initListAdapter() {
        // The key "Text" is mapped to R.id.history_item, giving rows "Text0" to "Text9".
        String[] from = new String[]{"Text"};
        int[] to = new int[]{R.id.history_item};

        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < 10; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("Text", "Text" + i);
            list.add(map);
        }

        listAdapter = new SimpleAdapter(this, list, R.layout.item_history, from, to);
    }

    private void initView() {
        int type;
        // The share button is hidden when getIsallow returns 1 or 0. Any other value, including -1
        // when there is no work, leaves its layout visibility unchanged.
        if (null != mWorkInfo) {
            type = mWorkInfo.getIsallow();
        } else {
            type = -1;
        }
        if (1 == type) {
            shareWork.setVisibility(View.INVISIBLE);
        } else if (0 == type) {
            shareWork.setVisibility(View.INVISIBLE);
        }
        // An empty horizontal row goes in as the first list header. Headers are added before an
        // adapter is set, which older ListView versions require.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        manuscriptDetailWorkListView.getRefreshableView().addHeaderView(linearLayout);
        manuscriptDetailWorkListView.setAdapter(null);
        // The comment/evaluate tab bar is built here, but it only enters the list as a header
        // through onAddHeaderView.
        manuscriptDetailCommentEvaluateProtocolMiddleView = new ManuscriptDetailCommentEvaluateProtocolMiddleView(this);
        manuscriptDetailCommentEvaluateProtocolMiddleView.initView(this);
        manuscriptDetailWorkListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down reloads the first comment page (false) only when comments are
                // already shown. Otherwise the refresh is ended at once so the spinner does not
                // stay.
                if (mManuscriptDetailCommentAdapter != null && mManuscriptDetailCommentAdapter.getCount() > 0 && mWorkInfo != null) {
                    mManuscriptDetailProxy.doCommentList(false, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
                } else {
                    manuscriptDetailWorkListView.onRefreshComplete();
                }
            }
        });

        manuscriptDetailWorkListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Reaching the last row asks for the next page (true) whenever an adapter and a
                // work exist, even if the adapter is empty.
                if (mManuscriptDetailCommentAdapter != null && mWorkInfo != null) {
                    mManuscriptDetailProxy.doCommentList(true, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
                } else {
                    manuscriptDetailWorkListView.onRefreshComplete();
                }
            }
        });
        // Starting on the comment tab means onChangeTag(TAG_COMMENT) does nothing until the tag
        // has first changed.
        mTag = TAG_COMMENT;
    }

    private void init() {
        // Click statistics are keyed by mWorkId; init runs again with the new value after a
        // previous/next switch.
        ZbjClickManager.getInstance().setPageValue(mWorkId);
        initDataModel = new ManuscriptDetailInitData(this);
        mManuscriptDetailProxy.doGetTaskInfo(mTaskId);
    }

    /**
     * 给评论滑动到底赋值
     */
    private void startActivity4Replay() {
        // Switches to the comment tab and sets the request page from the loaded count. For
        // example, 23 loaded comments give page 23 and size 10.
        if (mWorkInfo != null && mManuscriptDetailCommentAdapter != null) {
            onChangeTag(TAG_COMMENT);
            mManuscriptDetailProxy.getWorkLogic().getWorkCommentListRequest().setPage(mManuscriptDetailCommentAdapter.getCount());
            mManuscriptDetailProxy.getWorkLogic().getWorkCommentListRequest().setSize(10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply page returned 110: move to the comment tab and reload the first page so the
        // new reply appears.
        if (requestCode == REQUEST_TYPE_WORK_REPLAY && resultCode == 110) {
            startActivity4Replay();
            if (null != mWorkInfo) {
                mManuscriptDetailProxy.doCommentList(false, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
            }
        }
        // Request code 1 is the evaluate page opened from GoEvaluateEvent; result 2 means an
        // evaluation was submitted.
        if (requestCode == 1 && resultCode == 2) {
            endActivity4Eval();
        }
        // The agreement page returned 6: reload the task info, mark a protocol refresh and pass 6
        // on to the caller.
        if (requestCode == REQUEST_CODE_XIEYI && resultCode == 6) {
            mManuscriptDetailProxy.doGetTaskInfo(mTaskId);
            initDataModel.setProtocolRefresh(true);
            setResult(6);
        }
        // mWorkIsPayBln is static on the buttons view, so the paid state is visible to every
        // instance of it. The caller then receives result 4.
        if (requestCode == WORK_PAY_REQUEST && resultCode == 9) {
            ManuscriptDetailWorkButtonsView.mWorkIsPayBln = true;
            workButtonView.hidePayAndRejectButton();
            setResult(4);
        }
    }

    /**
     * 评价后返回，全部刷新
     */
    private void endActivity4Eval() {
        // updateLastView sets result 4 with the work extras, but the final setResult(2) replaces
        // both the code and the data, so the caller gets 2 with no intent.
        manuscriptDetailCommentEvaluateProtocolMiddleView.setTag2Visible();
        onUpdateManuscriptDetail();
        updateLastView();
        getEval();
        onChangeTag(TAG_EVALUATE);
        setResult(2);
    }

    /**
     * 显示或移除空view
     */
    private void showEmptyView(boolean emptyBln) {
        // true adds the empty footer and drops the adapter so only headers and the footer show;
        // false removes the footer if it was ever inflated.
        if (emptyBln) {
            if (emptyView == null) {
                emptyView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.final_work_empty_view, null);
            }
            manuscriptDetailWorkListView.getRefreshableView().addFooterView(emptyView);
            manuscriptDetailWorkListView.setAdapter(null);
        } else {
            if (emptyView != null) {
                manuscriptDetailWorkListView.getRefreshableView().removeFooterView(emptyView);
            }
        }
    }


    private void showComment() {
        // The evaluate header stays in the list and is only hidden, so switching back to it later
        // is cheap.
        if (evaluateView != null) {
            manuscriptDetailEvaluateView.hideView();
        }
        // The adapter is cleared first. Then either the empty footer or the comments are shown,
        // and nothing more happens while no comment adapter exists.
        manuscriptDetailWorkListView.setAdapter(null);
        if (mManuscriptDetailCommentAdapter != null) {
            if (mManuscriptDetailCommentAdapter.getCount() == 0) {
                showEmptyView(true);
            } else {
                manuscriptDetailWorkListView.setAdapter(mManuscriptDetailCommentAdapter);
            }
        }
    }

    private void showEvaluate() {
        if (listAdapter == null) {
            manuscriptDetailWorkListView.setAdapter(listAdapter);
        }
        // The evaluate header is created and added to the list only once, and only when a work is
        // present.
        if (evaluateView == null && mWorkInfo != null) {
            manuscriptDetailEvaluateView = new ManuscriptDetailEvaluateView(this);
            evaluateView = manuscriptDetailEvaluateView.init(taskInfo, mWorkInfo, mTaskTitle, mTaskId);
            manuscriptDetailWorkListView.getRefreshableView().addHeaderView(evaluateView);
        }
        evaluateView.setOnClickListener(this);
        manuscriptDetailEvaluateView.updateEvaluate(details);
        manuscriptDetailEvaluateView.showView();
        // The adapter is cleared so that the evaluation rows in the header are the only content.
        manuscriptDetailWorkListView.setAdapter(null);
    }

    private void initTopView() {
        if (null == mWorkInfo) {
            return;
        }
        // The evaluate tab is offered only when the task mode is not 5, the work has won
        // (issuccess 1) and the task state is at least 4. The first comment page loads in every
        // case.
        if (taskInfo.getTask().getMode() != 5 && mWorkInfo.getIssuccess() == 1 && taskInfo.getTask().getState() >= 4) {
            manuscriptDetailCommentEvaluateProtocolMiddleView.setTag2Visible();
            getEval();
        }
        mManuscriptDetailProxy.doCommentList(false, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
    }

    /**
     * 计件体现
     */
    private void setByTheJob() {

        // Order of checks: a winning work shows the passed state; otherwise an eliminated one
        // shows the failed state, and the rest show the normal state with the counts.
        if (mWorkInfo != null && mWorkInfo.getIssuccess() == 1) {
            workButtonView.setByTheJobPass();
        } else if (mWorkInfo != null && mWorkInfo.getIseliminate() == 1 ) {
            workButtonView.setByTheJobFall( mTotalNum, mDoneNum);
        } else {
            workButtonView.setByTheJobNormal( mTotalNum, mDoneNum);
        }
    }

    private void updateLastView() {
        // Returns the list position and the updated work with result 4, so the caller can refresh
        // that one row.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("position", mPosition);
        bundle.putSerializable("work", mWorkInfo);
        intent.putExtras(bundle);
        setResult(4, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ManuscriptDetailStringsEvent event) {
        String str = event.getStr();
        // Empty or null messages are dropped, so blank strings never show as tips.
        if (!TextUtils.isEmpty(str)) {
            showTip(str);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ManuscriptDetailDialogEvent event) {
        dialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ManuscriptDetailDoWorkEvent event) {
        if (null == mWorkInfo) {
            return;
        }
        // Type 1 calls doWorkTt; types 2 and 3 call doWorkBx with "1" and "0"; type 4 opens
        // contact with code 3 for the work's user. Other types are ignored, and so are all events
        // while there is no work.
        switch (event.getType()) {
            case 1:
                mManuscriptDetailProxy.doWorkTt(mTaskId, mWorkInfo.getWorksId() + "");
                break;
            case 2:
                mManuscriptDetailProxy.doWorkBx(mTaskId, mWorkInfo.getWorksId() + "", "1");
                break;
            case 3:
                mManuscriptDetailProxy.doWorkBx(mTaskId, mWorkInfo.getWorksId() + "", "0");
                break;
            case 4:
                mContactProxy.showContactForOrder(3, "" + mWorkInfo.getUserId(), "" + taskInfo.getTask().getTaskId());
                break;
        }
    }

    /**
     * Modes 2 and 3 open the pay page for the task. Mode 1 goes through setPay for the multiple-bid
     * check. Other modes with a work open the pay page for the work. The pay page is opened with
     * WORK_PAY_REQUEST, so its result reaches onActivityResult. Needs taskInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartPayActivityEvent event) {

        Bundle bundle = new Bundle();
        int mode = taskInfo.getTask().getMode();
        if (mode == 2 || mode == 3) {
            // "from" is 1 for paying the whole task in modes 2 and 3, and 0 for paying one work,
            // which also carries workId and, when known, amount.
            bundle.putInt("from", 1);
            bundle.putString("taskId", "" + taskInfo.getTask().getTaskId());
            ZbjContainer.getInstance().goBundle(this, "order_pay", bundle, WORK_PAY_REQUEST);
        } else {
            if (mWorkInfo != null) {
                bundle.putInt("from", 0);
                bundle.putString("taskId", "" + taskInfo.getTask().getTaskId());
                bundle.putString("workId", "" + mWorkInfo.getWorksId());
                if (mOrderProcessInfo != null) {
                    bundle.putString("amount", mOrderProcessInfo.getAmount());
                }
                if (mode == 1) {
                    setPay(bundle);
                } else {
                    ZbjContainer.getInstance().goBundle(this, "order_pay", bundle, WORK_PAY_REQUEST);
                }
            }
        }
    }

    /**
     * 拒绝付款
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(RejectPayEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mTaskId);
        if (mWorkInfo != null) {
            bundle.putString("workId", mWorkInfo.getWorksId() + "");
        }
        // In mode 1 the reject page opens only after setWorkRefuse confirms a single winning work;
        // other modes open it directly. Reading taskInfo requires the task info to be loaded.
        if (taskInfo.getTask().getMode() == 1) {
            setWorkRefuse(bundle);
        } else {
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this, "reject_pay", bundle);
        }
    }

    /**
     * 评价
     *
     * @param event 评价事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(GoEvaluateEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mTaskTitle);
        bundle.putString("taskId", mTaskId);
        if (mWorkInfo != null) {
            bundle.putString("workId", mWorkInfo.getWorksId() + "");
            bundle.putString("face", mWorkInfo.getFaceUrl());
            bundle.putString("name", mWorkInfo.getNickname());
            bundle.putString("order_details", mWorkInfo.getContent());
        }
        // Request code 1 ties the result back to the branch in onActivityResult that calls
        // endActivity4Eval.
        ZbjContainer.getInstance().goBundle(this, "eval", bundle, 1);
    }

    /**
     * 回复评论（评价）/点击评价后进入的界面
     *
     * @param event 评论事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(GoCommentEvent event) {
        if (mWorkInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("work_id", mWorkInfo.getWorksId() + "");
            // An empty comment_id opens the reply page to comment on the work itself rather than
            // on an existing comment.
            bundle.putString("comment_id", "");
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this, "coment_reply", bundle, REQUEST_TYPE_WORK_REPLAY);
        }
    }


    private void setWorkRefuse(Bundle bundle) {
        // With more than one winning work already known, payment is refused with a tip. Otherwise
        // bidList is emptied so that onUpdateBidList, which appends winning works, counts from
        // zero before it decides to open the reject page.
        if (bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请你到网站上验收付款");
        } else {
            bidList.clear();
            mManuscriptDetailProxy.doWorkList4Bid( taskInfo.getTask().getTaskId() + "", bundle);
        }
    }

    private void setPay(Bundle bundle) {
        // Zero or one known winning work opens the pay page; two or more show the same refusal tip
        // as setWorkRefuse.
        if (bidList != null && bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请你到网站上验收付款");
        } else {
            ZbjContainer.getInstance().goBundle(this, "order_pay", bundle, WORK_PAY_REQUEST);
        }
    }

    /**
     * 选标窗口
     */
    protected void dialog() {

        String message;
        // Mode 5 gets a different confirmation text. Confirming calls doWorkZb for the current
        // work, while cancel has no listener.
        if (taskInfo.getTask().getMode() == 5) {
            message = "计件需求选标后将直接付款给服务商。其他需求选标后可以让服务商继续修改，你满意后再确认付款。";
        } else {
            message = "选择该稿件后，你可以联系服务商，修改稿件，直到你满意为止。";
        }
        showConfirmDialog("确认选择该稿件中标？", message, "取消", "确认", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWorkInfo != null) {
                    mManuscriptDetailProxy.doWorkZb(mTaskId, mWorkInfo.getWorksId() + "");
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.share_work})
    @Override
    public void onClick(View v) {
        // Used both by ButterKnife's @OnClick and as the listener set on evaluateView. The
        // fast-click check drops repeated share taps.
        switch (v.getId()) {
            case R.id.back: {//返回
                onBackPressed();
                break;
            }
            case R.id.share_work: {
                if (CommonUtils.isFastClick()) {
                    return;
                }
                ZBJShareUtils.Companion.doWorkShare(this, taskInfo, mWorkInfo);
                break;
            }
        }
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // Only records an analytics event with the platform name; the share params are left
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("platform", platform.getName());
        TCAgent.onEvent(this, "稿件分享", "稿件分享", map);
    }

    @Override
    public void onRefreshManuscriptWorkList(ManuscriptListResponse mManuscriptVolumnImageInfo) {
        ManuscriptListResponse.DataBean data = mManuscriptVolumnImageInfo.getData();
        // The switcher is filled only when a work is present, since it is built around mWorkInfo.
        if (mWorkInfo != null) {
            switchImageView.initView(data, mWorkInfo, this);
        }
    }

    @Override
    public void onManuscriptDetailWorkListViewRefreshComplete() {
        manuscriptDetailWorkListView.onRefreshComplete();
    }

    @Override
    public void onUpdateComment(List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> baseTaskInfoList, boolean autoRefresh) {
        // Results are ignored unless the comment tab is active. The empty footer is removed first;
        // a first load of 0 items shows it again. A load with autoRefresh true appends to the
        // existing adapter, and any other load replaces the adapter, so 0 items with an adapter
        // and autoRefresh false leave an empty new adapter.
        if (mTag == TAG_COMMENT) {
            if (manuscriptDetailWorkListView != null) {
                showEmptyView(false);
                if (baseTaskInfoList.size() == 0 && mManuscriptDetailCommentAdapter == null) {
                    showEmptyView(true);
                } else {
                    if (autoRefresh && null != mManuscriptDetailCommentAdapter) {
                        mManuscriptDetailCommentAdapter.addListItems(baseTaskInfoList);
                    } else {
                        mManuscriptDetailCommentAdapter = new ManuscriptDetailCommentAdapter(this, baseTaskInfoList);
                        manuscriptDetailWorkListView.setAdapter(mManuscriptDetailCommentAdapter);
                        mManuscriptDetailCommentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onChangeTag(int mTag) {
        // Selecting the current tag is ignored, so repeated taps do not reload. The parameter
        // shadows the field, hence this.mTag.
        if (this.mTag != mTag) {
            this.mTag = mTag;
            manuscriptDetailCommentEvaluateProtocolMiddleView.changeTagInit();
            switch (this.mTag) {
                case TAG_COMMENT:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab", "评论"));
                    manuscriptDetailCommentEvaluateProtocolMiddleView.changeTag2Comment();
                    showComment();
                    break;
                case TAG_EVALUATE:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab", "评价"));
                    manuscriptDetailCommentEvaluateProtocolMiddleView.changeTag2Evaluate();
                    showEvaluate();
                    break;
            }
        }
    }

    @Override
    public void onRefreshBaseTaskInfo(BaseTaskInfo baseTaskInfo, int mModeInt, boolean isFinished) {
        // The only place taskInfo is set; it holds the mode and finished state used by the button
        // and stage logic.
        this.taskInfo = baseTaskInfo;
        this.mModeInt = mModeInt;
        this.mTaskIsFinishedBln = isFinished;
    }

    @Override
    public void onCommonProxyGoAgreement(BaseTaskInfo task, WorkInfo workInfo, boolean isEnable) {
        mCommonProxy.goAgreement(task, workInfo, isEnable);
    }

    @Override
    public void onRefreshEvaluateList(List<Evalute> evalute) {
        // The list is stored even before the evaluate view exists, so showEvaluate can use it
        // later.
        details = evalute;
        if (null == manuscriptDetailEvaluateView) {
            return;
        }
        manuscriptDetailEvaluateView.updateEvaluate(details);
    }

    @Override
    public void onInitManuscriptDetailListHeaderView() {
        manuscriptDetailWorkListView.initHeaderView(taskInfo, mWorkInfo);
    }

    @Override
    public void onInitData() {
        // Removes the tab bar header and clears attachments and comments, so data from the
        // previous work does not remain when another one loads.
        if (null != manuscriptDetailWorkListView) {
            manuscriptDetailWorkListView.getRefreshableView().removeHeaderView(manuscriptDetailCommentEvaluateProtocolMiddleView);
        }
        if (null != manuscriptDetailWorkListView && manuscriptDetailWorkListView.mFiles.size() > 0) {
            manuscriptDetailWorkListView.mFiles.clear();
        }
        if (null != mManuscriptDetailCommentAdapter) {
            mManuscriptDetailCommentAdapter.clearListItems();
        }
    }

    @Override
    public void onAddHeaderView() {
        // The flag keeps the tab bar from being added twice for the same initDataModel; onInitData
        // removes the header again.
        if (!initDataModel.isHasAdd()) {
            manuscriptDetailWorkListView.getRefreshableView().addHeaderView(manuscriptDetailCommentEvaluateProtocolMiddleView);
            initDataModel.setHasAdd(true);
        }
    }

    @Override
    public void onPreviousManuscript(WorkInfo worksVo, String total) {
        // The second argument is stored in mWorkId. init then reloads the task info for the new
        // work. onNextManuscript does the same.
        mWorkInfo = worksVo;
        mWorkId = total;
        initDataModel.initDataView();
        init();
    }

    @Override
    public void onNextManuscript(WorkInfo worksVo, String total) {
        mWorkInfo = worksVo;
        mWorkId = total;
        initDataModel.initDataView();
        init();
    }

    @Override
    public void onRefreshOrderProcessInfo(OrderProcessInfo orderProcessInfo, String msg) {
        mOrderProcessInfo = orderProcessInfo;
        // A null process info means the request failed, and the message is shown.
        if (null == mOrderProcessInfo) {
            showTip(msg);
        }
    }

    @Override
    public void onShowTip(String msg) {
        showTip(msg);
    }

    @Override
    public void onRefreshTotalAndDoneNum(int totalNum, int doneNum) {
        this.mTotalNum = totalNum;
        this.mDoneNum = doneNum;
    }

    @Override
    public void onUpdateManuscriptDetail() {
        // The mode-specific buttons are set first. The first call then goes through initTopView
        // (evaluate tab and first comment page), while later calls only rebuild the header before
        // the work view is refreshed.
        if (mModeInt == 1) {
            mManuscriptDetailProxy.doCompetitivePresentationStage(mWorkInfo, taskInfo);
        } else if (mModeInt == 5) {
            setByTheJob();
        }
        if (!initDataModel.ismFirstBln()) {
            initDataModel.setmFirstBln(true);
            initTopView();
        } else {
            manuscriptDetailWorkListView.initHeaderView(taskInfo, mWorkInfo);
        }
        manuscriptDetailWorkListView.updateIsView(mWorkInfo);
        manuscriptDetailWorkListView.updateViewContent(mWorkInfo);
    }

    /**
     * Public and only growing, through onRefreshBidList and onUpdateBidList; setWorkRefuse is the
     * only place that clears it.
     */
    public List<WorkInfo> bidList = new ArrayList<>(0);

    @Override
    public void onRefreshBidList(WorkInfo data) {
        bidList.add(data);
    }

    @Override
    public void onCompetitivePresentationStageDeal(int mPassBln, int mAlterBln, int mFailBln, WorkInfo data) {
        // With no winning work known, the flags are checked in the order pass, alter, fail, then
        // normal. Once any winning work is known, the pass state is shown with the list. The
        // special-stage state and the evaluation refresh follow in both cases.
        if (bidList.size() == 0) {
            if (mPassBln == 1) {
                workButtonView.setCompetitivePresentationStagePass(data, bidList,  mOrderProcessInfo);
            } else if (mAlterBln == 1) {
                workButtonView.setCompetitivePresentationStageAlter();
            } else if (mFailBln == 1) {
                workButtonView.setCompetitivePresentationStageFall();
            } else {
                workButtonView.setCompetitivePresentationStageNormal();
            }
        } else {
            workButtonView.setCompetitivePresentationStagePass(data, bidList,  mOrderProcessInfo);
        }
        workButtonView.setSpecialStage(mTaskIsFinishedBln);
        if (null != data) {
            mManuscriptDetailProxy.doUpdateEvaluateList(mTaskId, data.getWorksId() + "");
        }
    }

    /**
     * Request code matched in onActivityResult together with result 6.
     */
    private static final int REQUEST_CODE_XIEYI = 5155;

    @Override
    public void onUpdateEvaluateList(GetEvaluteResponse.Data result) {
        details = result.getDetails();

        // Each evaluation written by the task's winning user calls setWorkButtonThree, so several
        // matches call it several times. Reading taskInfo requires the task info to be loaded.
        for (int i = 0; i < details.size(); i++) {
            Evalute data = details.get(i);
            if (taskInfo.getTask().getSucceedUserId() == data.getUserId()) {
                workButtonView.setWorkButtonThree();
            }
        }
    }

    @Override
    public void onRefreshWorkZb() {
        if (null != mWorkInfo) {
            mWorkInfo.setIssuccess(1);
            mWorkInfo.setIsalternative(0);
            mWorkInfo.setIseliminate(0);
        }

        // The tip counts this selection. For example, total 5 with 2 done shows 3 chosen and 2
        // left; nothing is shown when total is 0.
        if (mTotalNum != 0) {
            int doneNum = mDoneNum + 1;
            int i = mTotalNum - doneNum;
            showTip("已选标" + doneNum + ", 还剩下" + i + "未选");
        }
        // Marks the protocol as started, then redraws the buttons, returns result 4 to the caller
        // and broadcasts the changed work.
        initDataModel.setmProtocolStartBln(true);
        onUpdateManuscriptDetail();
        updateLastView();
        OrderDetailWorkInfoReshEvent event = new OrderDetailWorkInfoReshEvent();
        if (null != mWorkInfo) {
            event.workInfo = mWorkInfo;
        }
        // The event is posted even without a work, leaving its workInfo field unset.
        HermesEventBus.getDefault().post(event);
    }

    @Override
    public void onRefreshWorkTt() {
        if (null != mWorkInfo) {
            // Marks the work as eliminated and clears the winning and alternative flags before the
            // same redraw, result and broadcast steps as onRefreshWorkZb.
            mWorkInfo.setIssuccess(0);
            mWorkInfo.setIsalternative(0);
            mWorkInfo.setIseliminate(1);
        }

        onUpdateManuscriptDetail();
        updateLastView();
        OrderDetailWorkInfoReshEvent event = new OrderDetailWorkInfoReshEvent();
        if (null != mWorkInfo) {
            event.workInfo = mWorkInfo;
        }
        HermesEventBus.getDefault().post(event);
    }

    @Override
    public void onRefreshWorkBx(int index) {
        if (null != mWorkInfo) {
            mWorkInfo.setIssuccess(0);
            // The alternative flag takes the given index, and the winning and eliminated flags are
            // cleared.
            mWorkInfo.setIsalternative(index);
            mWorkInfo.setIseliminate(0);
        }
        onUpdateManuscriptDetail();
        updateLastView();
        OrderDetailWorkInfoReshEvent event = new OrderDetailWorkInfoReshEvent();
        if (null != mWorkInfo) {
            event.workInfo = mWorkInfo;
        }
        HermesEventBus.getDefault().post(event);
    }

    @Override
    public void onUpdateBidList(List<WorkInfo> result, Bundle bundle) {
        // Appends every work with issuccess 1. For example, 2 winners give the refusal tip, while
        // 0 or 1 open the reject page with the bundle passed in.
        for (int i = 0; i < result.size(); i++) {
            WorkInfo data = result.get(i);
            if (data.getIssuccess() == 1) {
                bidList.add(data);
            }
        }
        if (bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请你到网站上验收付款");
        } else {
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this, "reject_pay", bundle);
        }
    }

    @Override
    public void onInitUiModel() {
        // The buttons view reads the work, task and counters as they are at this moment.
        workButtonView.initData(mWorkInfo, taskInfo, mTotalNum, mDoneNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus drops its reference to this activity.
        HermesEventBus.getDefault().unregister(this);
    }
}
