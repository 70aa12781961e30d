/*
 * Shows one submitted work of a task and lets the task owner act on it. The comments and
 * evaluations sit in a pull-to-refresh list. onCreate reads the task and work from the intent
 * extras and registers on HermesEventBus. It then asks ManuscriptDetailProxy for the work list and
 * the task info. The proxy reports back through the IManuscriptDetailListener callbacks, which
 * fill in taskInfo, the counts, the bid list and the list contents. Button clicks arrive as bus
 * events and become proxy requests or launches of other bundles. Results come back through
 * onActivityResult. Every change to the work is passed up with setResult and broadcast as a
 * WorkChangeEvent.
 */
package com.alvatia.bundle_basic.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.WorkChangeEvent;
import com.alvatia.bundle_basic.order.adapter.ManuscriptDetailCommentAdapter;
import com.alvatia.bundle_basic.order.event.GoCommentEvent;
import com.alvatia.bundle_basic.order.event.GoEvaluateEvent;
import com.alvatia.bundle_basic.order.event.ManuscriptDetailDialogEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailDoWorkEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailStringsEvent;
import com.alvatia.bundle_basic.order.event.RejectPayEvent;
import com.alvatia.bundle_basic.order.event.StartPayActivityEvent;
import com.alvatia.bundle_basic.order.listener.IManuscriptDetailListener;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptDetailInitData;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessInfo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.order.proxy.ManuscriptDetailProxy;
import com.alvatia.bundle_basic.order.view.ManuscriptDetailCommentEvaluateProtocolMiddleView;
import com.alvatia.bundle_basic.order.view.ManuscriptDetailEvaluateView;
import com.alvatia.bundle_basic.order.view.ManuscriptDetailSwitchWorkView;
import com.alvatia.bundle_basic.order.view.ManuscriptDetailWorkButtonsView;
import com.alvatia.bundle_basic.order.view.ManuscriptDetailWorkListView;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

//稿件详情重构界面
public class ManuscriptDetailReconstructionActivity extends BaseActivity implements View.OnClickListener, ShareContentCustomizeCallback, IManuscriptDetailListener {

    /**
     * Does the network work and reports results back to this activity through the listener
     * callbacks; it is created in onCreate before any request is made.
     */
    private ManuscriptDetailProxy mManuscriptDetailProxy;
    private Context mContext;
    /**
     * Public share type constant; this class never reads it.
     */
    public static final int SHARE_TYPE = 3;
    /**
     * Header view built once by showEvaluate and kept for reuse; null means the evaluate tab has
     * never been opened.
     */
    View evaluateView;
    private LinearLayout emptyView;
    /**
     * Static, so the value is shared by every instance of this activity; it is passed as the
     * ordering flag on every comment list request.
     */
    public static boolean mShowAgreeFirstBln;
    private String mTaskId;                  // 任务ID
    private String mTaskTitle;               // 任务标题
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.layout_work_middle)
    RelativeLayout layoutWorkMiddle;

    /**
     * Row index of this work in the calling screen, returned unchanged by updateLastView so the
     * caller can update that row.
     */
    private int mPosition;                   //  workListView position
    private WorkInfo mWorkInfo;              //  当前稿件
    /**
     * Read from the extras with a default of 0.
     */
    private int mStatus;                     //  交易状态
    private String mWorkId;                  //  稿件ID
    /**
     * Code derived from the "mode" extra in initTaskDetail; it stays 0 when the extra is missing,
     * not numeric or not one of the mapped values.
     */
    private int mMode;

    @BindView(R.id.work_button_view)
    ManuscriptDetailWorkButtonsView workButtonView;
    @BindView(com.telnoren.platform.R.id.top)
    LinearLayout top;
    @BindView(R.id.manuscript_detail_work_list_view)
    ManuscriptDetailWorkListView manuscriptDetailWorkListView;
    @BindView(R.id.share_work)
    ImageButton shareWork;
    @BindView(R.id.switch_image_view)
    ManuscriptDetailSwitchWorkView switchImageView;
    /**
     * Placeholder SimpleAdapter built by initListAdapter.
     */
    private ListAdapter listAdapter;
    /**
     * Evaluations last received; showEvaluate pushes them into the evaluate view, so it starts as
     * an empty list rather than null.
     */
    private List<Evalute> details = new ArrayList<>();
    /**
     * May come from the extras or from onRefreshOrderProcessInfo, and may be null; the pay flow
     * adds "amount" only when it is set.
     */
    private OrderProcessInfo mOrderProcessInfo;
    /**
     * Task mode reported with the task info, as opposed to mMode from the intent;
     * onUpdateManuscriptDetail branches on 1 and 5.
     */
    private int mModeInt;
    // 分享接口
    ManuscriptDetailReconstructionActivity mManuscriptDetailReconstructionActivity;

    private ManuscriptDetailInitData initDataModel;
    ManuscriptDetailEvaluateView manuscriptDetailEvaluateView;
    /**
     * Total and done counts from onRefreshTotalAndDoneNum; both stay 0 until that callback runs,
     * and a total of 0 suppresses the selection tip.
     */
    private int mTotalNum = 0;
    private int mDoneNum = 0;
    /**
     * Works with issuccess == 1 collected for payment and rejection; when it holds more than one
     * work, both the pay and the reject flows stop with a tip.
     */
    public List<WorkInfo> bidList = new ArrayList<>(0);
    /**
     * Request code for the comment reply bundle; onActivityResult reloads comments when it returns
     * with result 110.
     */
    public static final int REQUEST_TYPE_WORK_REPLAY = 1100;
    private ManuscriptDetailCommentEvaluateProtocolMiddleView manuscriptDetailCommentEvaluateProtocolMiddleView;

    private LinearLayout mTipsLayout;
    //评论列表adapter
    private ManuscriptDetailCommentAdapter mManuscriptDetailCommentAdapter;
    /**
     * Finished flag from the task info, passed to the buttons view's special stage.
     */
    private boolean mTaskIsFinishedBln;

    /**
     * Request code for the protocol screen; a result of 6 reloads task info.
     */
    private static final int REQUEST_CODE_XIEYI = 5155;
    /**
     * Request code used by every order_pay launch; a result of 9 marks the work as paid.
     */
    private static final int WORK_PAY_REQUEST = 0;
    public static final int REQUEST_PAY = 2200;
    /**
     * Stays null until onRefreshBaseTaskInfo runs; the event handlers, dialog and the share click
     * all dereference it, so they need that callback first.
     */
    private BaseTaskInfo taskInfo;

    /**
     * Tab identifiers for mTag; TAG_COMMENT also serves as the request code for the evaluation
     * bundle.
     */
    private static final int TAG_COMMENT = 1;// 评论
    private static final int TAG_EVALUATE = 2;// 评价
    private int mTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manuscript_detail_reconstruction_layout);
        ButterKnife.bind(this);
        // Registration happens before any early finish below, so the unregister in onDestroy
        // always has a matching register.
        HermesEventBus.getDefault().register(this);
        mManuscriptDetailProxy = new ManuscriptDetailProxy(this, this);
        // Keeps the base context rather than the activity itself.
        mContext = this.getBaseContext();
        initUserCache();
        initSdk();
        initTaskDetail();
        // Without a work object none of the later setup can run, so the activity closes before any
        // view or list is built.
        if (mWorkInfo == null) {
            finish();
            return;
        }
        initManuscriptList();
        initListAdapter();
        initView();
        init();
    }

    /**
     * Shows a login hint and finishes the activity when no user is cached.
     */
    private void initUserCache() {
        UserCache userCache = UserCache.getInstance();
        if (userCache.getUser() == null) {
            showTip(this.getResources().getString(R.string.hint_please_login_first));
            finish();
        }
    }

    /**
     * Copies the launch extras into fields; with no extras at all it shows an error tip and
     * finishes.
     */
    private void initTaskDetail() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mTaskId = bundle.getString("task_id");
            mTaskTitle = bundle.getString("task_title");
            mPosition = bundle.getInt("position", 0);
            mWorkInfo = (WorkInfo) bundle.getSerializable("work");
            mWorkId = bundle.getString("workId");
            mStatus = bundle.getInt("status", 0);

            try {
                // Maps the string "mode" extra to an internal code: 1 and 5 give 10, 2 gives 12, 3
                // gives 11, 4 gives 13 and 6 gives 16; for example "3" sets mMode to 11, while "7"
                // leaves it unchanged.
                int parseInt = Integer.parseInt(bundle.getString("mode"));
                switch (parseInt) {
                    case 1:
                    case 5:
                        mMode = 10;
                        break;
                    case 2:
                        mMode = 12;
                        break;
                    case 3:
                        mMode = 11;
                        break;
                    case 4:
                        mMode = 13;
                        break;
                    case 6:
                        mMode = 16;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e1) {
                e1.printStackTrace();
            }
            mOrderProcessInfo = (OrderProcessInfo) bundle.getSerializable("orderProcessInfo");
        } else {
            showTip(this.getResources().getString(
                    R.string.manuscript_detail_error));
            finish();
        }
    }

    /**
     * Failures from the share SDK setup are caught and printed so the screen still opens without
     * sharing.
     */
    private void initSdk() {
        this.mManuscriptDetailReconstructionActivity = this;
        try {
            ShareSDK.initSDK(this.mManuscriptDetailReconstructionActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initManuscriptList() {
        // The proxy answers with onRefreshManuscriptWorkList, which sets up the switcher between
        // this task's works.
        mManuscriptDetailProxy.doWorkList(mTaskId);
    }

    private void getEval() {
        // Evaluations are fetched per task and work id; the answer arrives in
        // onRefreshEvaluateList.
        mManuscriptDetailProxy.doGetEvaluateList(mTaskId, String.valueOf(mWorkInfo.getWorksId()));
    }

    /**
     * Builds a SimpleAdapter over ten fixed rows, "Text0" to "Text9", each bound to
     * R.id.history_item in item_history.
     */
    private void initListAdapter() {
        int[] viewIds = new int[]{R.id.history_item};
        String[] from = new String[]{"Text"};
        List<Map<String, String>> mData = new ArrayList<Map<String, String>>();
        for (int i = 0; i < 10; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("Text", "Text" + i);
            mData.add(map);
        }
        listAdapter = new SimpleAdapter(ManuscriptDetailReconstructionActivity.this, mData,
                R.layout.item_history, from, viewIds);
    }

    private void initView() {
        int isallow = mWorkInfo.getIsallow();
        if (1 == isallow) {
            shareWork.setVisibility(View.INVISIBLE);
        } else if (isallow == 0) {
            shareWork.setVisibility(View.INVISIBLE);
        }
        // An empty horizontal row added as the first list header; it needs AbsListView layout
        // params because it lives inside the ListView.
        mTipsLayout = new LinearLayout(ManuscriptDetailReconstructionActivity.this);
        mTipsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTipsLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        manuscriptDetailWorkListView.getRefreshableView().addHeaderView(mTipsLayout);
        // The list starts with no adapter; comments or evaluations are attached later by the
        // callbacks and tab switches.
        manuscriptDetailWorkListView.setAdapter(null);
        manuscriptDetailCommentEvaluateProtocolMiddleView = new ManuscriptDetailCommentEvaluateProtocolMiddleView(this);
        manuscriptDetailCommentEvaluateProtocolMiddleView.initView(this);
        manuscriptDetailWorkListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull only reloads page one when comments are already shown; otherwise the
                // spinner is closed at once so it does not hang.
                if (mManuscriptDetailCommentAdapter != null && mManuscriptDetailCommentAdapter.getCount() > 0) {
                    mManuscriptDetailProxy.doCommentList(false, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
                } else {
                    manuscriptDetailWorkListView.onRefreshComplete();
                }
            }
        });
        manuscriptDetailWorkListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (mManuscriptDetailCommentAdapter != null) {
                    // Reaching the end asks for more comments (append mode) whenever a comment
                    // adapter exists, even an empty one.
                    mManuscriptDetailProxy.doCommentList(true, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
                } else {
                    manuscriptDetailWorkListView.onRefreshComplete();
                }
            }
        });
        // The comment tab is selected at start, so onUpdateComment fills the list and
        // onChangeTag(TAG_COMMENT) is a no-op until the tab changes.
        mTag = TAG_COMMENT;
    }

    /**
     * Sets the click statistics page to the work id, starts a fresh init data model and requests
     * task info. It runs again whenever the user switches to another work.
     */
    private void init() {
        ZbjClickManager.getInstance().setPageValue(mWorkId);
        initDataModel = new ManuscriptDetailInitData(this);
        mManuscriptDetailProxy.doGetTaskInfo(mTaskId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TYPE_WORK_REPLAY && resultCode == 110) {
            // Only when comments are already shown: for example, with 20 comments loaded the
            // request gets page 20 and size 10 before the reload.
            if (mWorkInfo != null && mManuscriptDetailCommentAdapter != null) {
                //更改切换页面tag
                onChangeTag(TAG_COMMENT);
                mManuscriptDetailProxy.getWorkLogic().getWorkCommentListRequest().setPage(mManuscriptDetailCommentAdapter.getCount());
                mManuscriptDetailProxy.getWorkLogic().getWorkCommentListRequest().setSize(10);
            }
            if (mWorkInfo != null) {
                mManuscriptDetailProxy.doCommentList(false, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
            }
        }
        // Request code TAG_COMMENT is the one used to start the "eval" bundle in
        // onEventThread(GoEvaluateEvent). Result 2 means an evaluation was submitted, so the
        // evaluate tab is shown, refilled and selected.
        if (requestCode == TAG_COMMENT && resultCode == TAG_EVALUATE) {
            manuscriptDetailCommentEvaluateProtocolMiddleView.setTag2Visible();
            onUpdateManuscriptDetail();
            updateLastView();
            getEval();
            onChangeTag(TAG_EVALUATE);
            setResult(2);
        }
        // The protocol screen returned 6: task info is fetched again and the model is flagged for
        // a protocol refresh.
        if (requestCode == REQUEST_CODE_XIEYI && resultCode == 6) {
            mManuscriptDetailProxy.doGetTaskInfo(mTaskId);
            initDataModel.setProtocolRefresh(true);
            setResult(6);
        }
        if (requestCode == WORK_PAY_REQUEST && resultCode == 9) {
            // The flag lives on the buttons view class, so it is shared by every instance of that
            // view.
            ManuscriptDetailWorkButtonsView.mWorkIsPayBln = true;
            workButtonView.hidePayAndRejectButton();
            setResult(4);
        }
    }

    /**
     * The empty footer is inflated once and reused. Showing it adds it as a footer and clears the
     * adapter, and hiding it removes it only if it was ever made.
     */
    private void showEmptyView(boolean show) {
        if (show) {
            if (emptyView == null) {
                LayoutInflater inflater = LayoutInflater.from(this);
                emptyView = (LinearLayout) inflater.inflate(R.layout.final_work_empty_view, null);
            }
            manuscriptDetailWorkListView.getRefreshableView().addFooterView(emptyView);
            manuscriptDetailWorkListView.setAdapter(null);
        } else {
            if (emptyView != null) {
                manuscriptDetailWorkListView.getRefreshableView().removeFooterView(emptyView);
            }
        }
    }

    /**
     * Hides the evaluate header if it exists, then shows either the comment adapter or the empty
     * footer; with no comment adapter at all the list is left empty.
     */
    private void showComment() {
        if (evaluateView != null) {
            manuscriptDetailEvaluateView.hideView();
        }
        manuscriptDetailWorkListView.setAdapter(null);
        if (mManuscriptDetailCommentAdapter != null) {
            if (mManuscriptDetailCommentAdapter.getCount() == 0) {
                showEmptyView(true);
            } else {
                manuscriptDetailWorkListView.setAdapter(mManuscriptDetailCommentAdapter);
            }
        }
    }

    /**
     * The evaluate header is built on the first call from the current task, work and title. Later
     * calls only push the latest evaluations and show the view again.
     */
    private void showEvaluate() {
        if (listAdapter == null) {
            manuscriptDetailWorkListView.setAdapter(listAdapter);
        }
        if (evaluateView == null) {
            manuscriptDetailEvaluateView = new ManuscriptDetailEvaluateView(this);
            evaluateView = manuscriptDetailEvaluateView.init(taskInfo, mWorkInfo, mTaskTitle, mTaskId);
            manuscriptDetailWorkListView.getRefreshableView().addHeaderView(evaluateView);
        }
        evaluateView.setOnClickListener(this);
        manuscriptDetailEvaluateView.updateEvaluate(details);
        manuscriptDetailEvaluateView.showView();
        // The header carries the content, so the list body is cleared.
        manuscriptDetailWorkListView.setAdapter(null);
    }

    /**
     * Runs once per data model, from onUpdateManuscriptDetail. The evaluate tab is shown and
     * evaluations fetched only when the task mode is not 5, the work has issuccess == 1 and the
     * task state is at least 4. Page one of the comments is always requested.
     */
    private void initTopView() {
        if (taskInfo.getTask().getMode() != 5) {
            // 已经中标
            if (mWorkInfo.getIssuccess() == 1 && taskInfo.getTask().getState() >= 4) {
                manuscriptDetailCommentEvaluateProtocolMiddleView.setTag2Visible();
                getEval();
            }
        }
        mManuscriptDetailProxy.doCommentList(false, mWorkInfo.getWorksId(), mShowAgreeFirstBln);
    }

    /**
     * Button state for task mode 5, checked in order: issuccess, then iseliminate, otherwise
     * normal; the last two get the total and done counts.
     */
    private void setByTheJob() {
        if (mWorkInfo.getIssuccess() == 1) {
            workButtonView.setByTheJobPass();
        } else if (mWorkInfo.getIseliminate() == 1) {
            workButtonView.setByTheJobFall(mTotalNum, mDoneNum);
        } else {
            workButtonView.setByTheJobNormal(mTotalNum, mDoneNum);
        }
    }

    /**
     * Hands the changed work and its row position back to the caller with result code 4. A later
     * setResult in the same flow replaces it.
     */
    private void updateLastView() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("position", mPosition);
        bundle.putSerializable("work", mWorkInfo);// 改变的稿件
        intent.putExtras(bundle);
        setResult(4, intent);
    }

    /**
     * Every handler below runs on the main thread because of ThreadMode.MAIN, whatever its method
     * name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ManuscriptDetailStringsEvent event) {
        String str = event.getStr();
        // Blank strings are ignored so no empty tip appears.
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
        // Event types 1 to 4 map to eliminate, mark as alternative ("1"), unmark ("0") and
        // contact; other values do nothing.
        switch (event.getType()) {
            case 1:
                // 淘汰稿件
                mManuscriptDetailProxy.doWorkTt(mTaskId, String.valueOf(mWorkInfo.getWorksId()));
                break;
            case 2:
                // 备选稿件
                mManuscriptDetailProxy.doWorkBx(mTaskId, String.valueOf(mWorkInfo.getWorksId()), "1");
                break;
            case 3:
                // 取消备选稿件
                mManuscriptDetailProxy.doWorkBx(mTaskId, String.valueOf(mWorkInfo.getWorksId()), "0");
                break;
            case 4:
                // 与服务商沟通
                mContactProxy.contact(
                        String.valueOf(mWorkInfo.getUserId()),
                        mWorkInfo.getNickname(),
                        mWorkInfo.getFaceUrl(),
                        String.valueOf(taskInfo.getTask().getTaskId()));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartPayActivityEvent event) {
        Bundle mBundle = new Bundle();
        int mode = taskInfo.getTask().getMode();
        // Task modes 2 and 3 open payment with only the task id and "from" 1; the other modes send
        // "from" 0 plus the work id and, if known, the amount.
        if (mode == 2 || mode == 3) {
            mBundle.putInt("from", 1);
            mBundle.putString("taskId", String.valueOf(taskInfo.getTask().getTaskId()));
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this,
                    "order_pay", mBundle, WORK_PAY_REQUEST);
        } else {
            mBundle.putInt("from", 0);// 从稿件界面进入
            mBundle.putString("taskId", String.valueOf(taskInfo.getTask().getTaskId()));
            mBundle.putString("workId", String.valueOf(mWorkInfo.getWorksId()));
            if (mOrderProcessInfo != null) {
                mBundle.putString("amount", mOrderProcessInfo.getAmount());
            }
            if (mode == 1) {
                //除客单价外可以有多个稿件
                setPay(mBundle);
            } else {
                ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this,
                        "order_pay", mBundle, WORK_PAY_REQUEST);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(RejectPayEvent event) {
        Bundle mRejectPayBundle = new Bundle();
        mRejectPayBundle.putString("taskId", mTaskId);
        mRejectPayBundle.putString("workId", String.valueOf(mWorkInfo.getWorksId()));
        // Mode 1 first checks how many works have won by way of setWorkRefuse; the other modes
        // open the reject screen directly.
        if (taskInfo.getTask().getMode() == 1) {
            setWorkRefuse(mRejectPayBundle);
        } else {
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this, "reject_pay", mRejectPayBundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(GoEvaluateEvent event) {
        // Passes the title, ids, face URL and nickname to the evaluation bundle.
        Bundle bundle = new Bundle();
        bundle.putString("title", mTaskTitle);
        bundle.putString("taskId", mTaskId);
        bundle.putString("workId", String.valueOf(mWorkInfo.getWorksId()));
        bundle.putString("face", mWorkInfo.getFaceUrl());
        bundle.putString("name", mWorkInfo.getNickname());
        // onActivityResult relies on this request code to detect a finished evaluation.
        ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this,
                "eval", bundle, TAG_COMMENT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(GoCommentEvent event) {
        // Opens the reply screen with an empty comment id, so the reply targets the work itself;
        // the result returns under REQUEST_TYPE_WORK_REPLAY.
        if (mWorkInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("work_id", String.valueOf(mWorkInfo.getWorksId()));
            bundle.putString("comment_id", "");
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this,
                    "coment_reply", bundle, REQUEST_TYPE_WORK_REPLAY);
        }
    }

    private void setWorkRefuse(Bundle mRejectPayBundle) {
        if (bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
        } else {
            //避免重复添加
            bidList.clear();
            // The proxy reports the task's works to onUpdateBidList, which refills bidList and
            // decides whether the reject screen opens.
            mManuscriptDetailProxy.doWorkList4Bid(String.valueOf(taskInfo.getTask().getTaskId()), mRejectPayBundle);
        }
    }

    /**
     * The null check on bidList only guards this path; with zero or one winning work known,
     * payment opens.
     */
    private void setPay(Bundle mBundle) {
        if (bidList != null && bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
        } else {
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this, "order_pay", mBundle, WORK_PAY_REQUEST);
        }
    }

    /**
     * Confirms the selection of this work. Task mode 5 gets its own explanation text, and only the
     * confirm button sends the request to the proxy; its result arrives in onRefreshWorkZb.
     */
    protected void dialog() {
        showConfirmDialog("确认选择该稿件中标？",
                taskInfo.getTask().getMode() == 5 ? "计件需求选标后将直接付款给服务商。其他需求选标后可以让服务商继续修改，您满意后再确认付款。" : "选择该稿件后，您可以联系服务商，修改稿件，直到您满意为止。",
                "取消", "确认", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mManuscriptDetailProxy.doWorkZb(mTaskId, String.valueOf(mWorkInfo.getWorksId()));
                    }
                });
    }

    ///////////////////////////implement ui interface/////////////////

    @Override
    public void onRefreshManuscriptWorkList(ManuscriptListResponse manuscriptListResponse) {
        // The switcher gets the whole work list plus the current work and this activity as
        // listener, so it can call onPreviousManuscript and onNextManuscript.
        ManuscriptListResponse.DataBean data = manuscriptListResponse.getData();
        switchImageView.initView(data, mWorkInfo, this);
    }

    @Override
    public void onManuscriptDetailWorkListViewRefreshComplete() {
        manuscriptDetailWorkListView.onRefreshComplete();
    }

    @Override
    public void onUpdateComment(List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> commentList, boolean isAddData) {
        // Comment pages that arrive while the evaluate tab is shown are dropped.
        if (mTag == TAG_COMMENT && manuscriptDetailWorkListView != null) {
            showEmptyView(false);
            // The empty footer is shown only when the page is empty and no adapter exists yet. An
            // empty page with an adapter either appends nothing or replaces the list with an empty
            // adapter.
            if (commentList.size() == 0 && mManuscriptDetailCommentAdapter == null) {
                showEmptyView(true);
            } else {
                if (isAddData && mManuscriptDetailCommentAdapter != null) {
                    mManuscriptDetailCommentAdapter.addListItems(commentList);
                } else {
                    // A first load or a refresh replaces the adapter, so earlier pages are
                    // dropped.
                    mManuscriptDetailCommentAdapter = new ManuscriptDetailCommentAdapter(this, commentList);
                    manuscriptDetailWorkListView.setAdapter(mManuscriptDetailCommentAdapter);
                    mManuscriptDetailCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Switching to the tab already selected does nothing. A real switch resets the tab header,
     * logs a click for the chosen tab and shows its content.
     */
    @Override
    public void onChangeTag(int tag) {
        if (mTag != tag) {
            mTag = tag;
            manuscriptDetailCommentEvaluateProtocolMiddleView.changeTagInit();
            switch (mTag) {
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
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefreshBaseTaskInfo(BaseTaskInfo baseTaskInfo, int mode, boolean mIsFinished) {
        taskInfo = baseTaskInfo;
        mModeInt = mode;
        mTaskIsFinishedBln = mIsFinished;
    }

    @Override
    public void onCommonProxyGoAgreement(BaseTaskInfo baseTaskInfo, WorkInfo workInfo, boolean isSucceed) {
        // Passes straight to the inherited mCommonProxy.
        mCommonProxy.goAgreement(baseTaskInfo, workInfo, isSucceed);
    }

    @Override
    public void onRefreshEvaluateList(List<Evalute> details) {
        // Stored even when the evaluate view does not exist yet, so showEvaluate can use it when
        // the tab opens.
        this.details = details;
        if (manuscriptDetailEvaluateView != null) {
            manuscriptDetailEvaluateView.updateEvaluate(details);
        }
    }

    @Override
    public void onInitManuscriptDetailListHeaderView() {
        manuscriptDetailWorkListView.initHeaderView(taskInfo, mWorkInfo);
    }

    @Override
    public void onInitData() {
        if (manuscriptDetailWorkListView != null) {
            manuscriptDetailWorkListView.getRefreshableView().removeHeaderView(
                    manuscriptDetailCommentEvaluateProtocolMiddleView);
        }
        if (manuscriptDetailWorkListView != null && manuscriptDetailWorkListView.mFiles.size() > 0) {
            manuscriptDetailWorkListView.mFiles.clear();
        }
        if (mManuscriptDetailCommentAdapter != null) {
            //每次初始化确保列表没有数据
            mManuscriptDetailCommentAdapter.clearListItems();
        }

    }

    /**
     * The init data model's flag ensures the tab header is added only once per model.
     */
    @Override
    public void onAddHeaderView() {
        if (!initDataModel.isHasAdd()) {
            manuscriptDetailWorkListView.getRefreshableView().addHeaderView(
                    manuscriptDetailCommentEvaluateProtocolMiddleView);
            initDataModel.setHasAdd(true);
        }
    }

    /**
     * Replaces the current work and reloads everything through init().
     */
    @Override
    public void onPreviousManuscript(WorkInfo workInfo, String workId) {
        // 取出上一个稿件详情
        mWorkInfo = workInfo;
        mWorkId = workId;
        initDataModel.initDataView();
        init();
    }

    @Override
    public void onNextManuscript(WorkInfo workInfo, String workId) {
        // 取出下一个稿件详情
        mWorkInfo = workInfo;
        mWorkId = workId;
        initDataModel.initDataView();
        init();
    }

    /**
     * A null order info leaves the field null and shows the message from the proxy instead.
     */
    @Override
    public void onRefreshOrderProcessInfo(OrderProcessInfo mOrderProcessInfo, String message) {
        this.mOrderProcessInfo = mOrderProcessInfo;
        if (this.mOrderProcessInfo == null) {
            showTip(message);
        }
    }

    @Override
    public void onShowTip(String message) {
        showTip(message);
    }

    /**
     * Stored for the button view and for the tip shown after a selection.
     */
    @Override
    public void onRefreshTotalAndDoneNum(int totalNum, int doneNum) {
        mTotalNum = totalNum;
        mDoneNum = doneNum;
    }

    /**
     * Appended without a duplicate check; setWorkRefuse clears the list before the bid list is
     * reloaded.
     */
    @Override
    public void onRefreshBidList(WorkInfo workInfo) {
        bidList.add(workInfo);
    }

    /**
     * Refreshes the buttons by task mode: mode 1 asks the proxy for its stage, mode 5 uses
     * setByTheJob and other modes leave them alone. The first call for a data model builds the top
     * section, and later calls only refresh the list header. The header content is refreshed every
     * time.
     */
    @Override
    public void onUpdateManuscriptDetail() {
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
     * With no winning works collected, the first stage flag equal to 1 decides, in the order pass,
     * alternative, fail, normal. If any winning work is known, the pass layout is used whatever
     * the flags say.
     */
    @Override
    public void onCompetitivePresentationStageDeal(int passStage, int alterStage, int fallStage, WorkInfo workInfo) {
        if (bidList.size() == 0) {
            if (passStage == 1) {
                workButtonView.setCompetitivePresentationStagePass(workInfo, bidList, mOrderProcessInfo);
            } else if (alterStage == 1) {
                workButtonView.setCompetitivePresentationStageAlter();
            } else if (fallStage == 1) {
                workButtonView.setCompetitivePresentationStageFall();
            } else {
                workButtonView.setCompetitivePresentationStageNormal();
            }
        } else {
            workButtonView.setCompetitivePresentationStagePass(workInfo, bidList, mOrderProcessInfo);
        }
        workButtonView.setSpecialStage(mTaskIsFinishedBln);
        // Requests the evaluation list for this work; its answer updates the buttons by way of
        // onUpdateEvaluateList.
        mManuscriptDetailProxy.doUpdateEvaluateList(mTaskId, String.valueOf(workInfo.getWorksId()));
    }

    @Override
    public void onUpdateEvaluateList(GetEvaluteResponse.Data data) {
        details = data.getDetails();
        for (int i = 0; i < details.size(); i++) {
            Evalute evalute = details.get(i);
            // Any evaluation written by the task's winning user shows all three buttons; each
            // match repeats the call.
            if (taskInfo.getTask().getSucceedUserId() == evalute.getUserId()) {
                // 是中标稿件，则三个按钮全都显示
                workButtonView.setWorkButtonThree();
            }
        }
    }

    @Override
    public void onRefreshWorkZb() {
        mWorkInfo.setIssuccess(1);
        mWorkInfo.setIsalternative(0);
        mWorkInfo.setIseliminate(0);
        // 已经中标几  还剩下几可中标
        if (mTotalNum != 0) {
            // Counts this selection as well; for example, with a total of 5 and 2 done, the tip
            // reads 3 selected and 2 left. With a total of 0 no tip is shown.
            int selectedNum = mDoneNum + 1;
            int notSelectedNum = mTotalNum - selectedNum;
            showTip("已选标" + selectedNum + ", 还剩下" + notSelectedNum + "未选");
        }
        // Flags the model for the protocol start before the detail refresh, which reads the model.
        initDataModel.setmProtocolStartBln(true);
        onUpdateManuscriptDetail();
        updateLastView();
        WorkChangeEvent workChangeEvent = new WorkChangeEvent();
        workChangeEvent.workInfo = mWorkInfo;
        // Broadcast on the bus so other screens holding this work can update it.
        HermesEventBus.getDefault().post(workChangeEvent);
    }

    @Override
    public void onRefreshWorkTt() {
        mWorkInfo.setIssuccess(0);
        mWorkInfo.setIsalternative(0);
        mWorkInfo.setIseliminate(1);
        onUpdateManuscriptDetail();
        updateLastView();
        WorkChangeEvent workChangeEvent = new WorkChangeEvent();
        workChangeEvent.workInfo = mWorkInfo;
        HermesEventBus.getDefault().post(workChangeEvent);
    }

    @Override
    public void onRefreshWorkBx(int bx) {
        mWorkInfo.setIssuccess(0);
        mWorkInfo.setIsalternative(bx);
        mWorkInfo.setIseliminate(0);
        onUpdateManuscriptDetail();
        updateLastView();
        WorkChangeEvent workChangeEvent = new WorkChangeEvent();
        workChangeEvent.workInfo = mWorkInfo;
        HermesEventBus.getDefault().post(workChangeEvent);
    }

    @Override
    public void onUpdateBidList(List<WorkInfo> result, Bundle mRejectPayBundle) {
        // Collects works with issuccess == 1 and stops at the second one. For example, results of
        // won, lost, won add two works, show the tip and skip the reject screen.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getIssuccess() == 1) {
                bidList.add(result.get(i));
            }
            if (bidList.size() > 1) {
                showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
                break;
            }
        }
        // 只有一个中标稿件时才进入拒绝付款界面
        if (bidList.size() <= 1) {
            ZbjContainer.getInstance().goBundle(ManuscriptDetailReconstructionActivity.this, "reject_pay", mRejectPayBundle);
        }
    }

    @Override
    public void onInitUiModel() {
        // Pushes the current work, task and counts into the buttons view.
        workButtonView.initData(mWorkInfo, taskInfo, mTotalNum, mDoneNum);
    }

    @OnClick({R.id.back, R.id.share_work})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Logs the back button before closing.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                finish();
                break;
            case R.id.share_work:
                // Rapid repeated taps are ignored so the share sheet opens once.
                if (!ZbjCommonUtils.isFastClick()) {
                    ZBJShareUtils.doWorkShare(this, taskInfo, mWorkInfo);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("platform", platform.getName());
        TCAgent.onEvent(this, "稿件分享", "稿件分享", map);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus so it stops delivering events to the finished activity.
        HermesEventBus.getDefault().unregister(this);
    }

}
