package com.alvatia.bundle_basic.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.WorkChangeEvent;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.bundle_basic.order.model.GetTaskAllotVo;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessInfo;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.WorkComment;
import com.alvatia.client.net.work.WorkCommentListResponse;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.order.view.ManuScriptDetailListView;
import com.alvatia.bundle_basic.order.view.WorkCommentButton;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.client.R;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.onekeyshare.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DealTimeStamp;

import io.rong.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 作用：稿件详情
 */

public class WorkFinalActivityTemp extends BaseActivity implements OnClickListener, ShareContentCustomizeCallback {
    public static final int SHARE_TYPE = 3;
    private ImageButton mShareBtn;

    /**
     * Request code for the payment page. startPlayActivity and setPay open order_pay with the
     * literal 0, and onActivityResult treats result 9 on this code as a finished payment.
     */
    private static final int WORK_PAY_REQUEST = 0;
    /**
     * Replaced by the "userId" extra whenever the intent carries extras, and becomes empty if that
     * extra is missing. It is passed to the contact helper and to agreement submission.
     */
    private String mUserId = "1";
    private String mTaskIdStr;
    /**
     * Parsed by checkIsFreeTask. A null or non-numeric value counts as an amount of 0 there.
     */
    private String mTaskAmountStr;
    /**
     * Text id of the work being shown. It is used as the click-statistics page value and in click
     * logs, and the arrow handlers reset it from mWork when they switch works.
     */
    private String mWorkIdStr;
    private String mTaskTitleStr;
    /**
     * Task amount after updateTaskInfo has removed every character other than digits and dots.
     */
    private String mAmountStr;

    /**
     * Empty horizontal row that initView adds as the first list header, so later headers stack
     * below it.
     */
    private LinearLayout mTipsLayout;

    /**
     * Pull-to-refresh list that holds the header panels of all tabs plus the comment rows.
     */
    private ManuScriptDetailListView mWorkListView = null;

    /**
     * Bottom action buttons. Each carries an integer tag that onClick parses to choose the action.
     */
    private WorkCommentButton mActionBtnBid = null;
    private WorkCommentButton mActionBtnTwo = null;
    private WorkCommentButton mActionBtnThree = null;
    private WorkCommentButton mActionBtnComment = null;
    /**
     * Arrows for stepping through the task's works. doManuscripts, previousManuscript and
     * nextManuscript enable or disable them.
     */
    private ImageView previousImageView;
    private ImageView nextImageView;

    /**
     * Row position of this work in the caller's list, sent back by updateLastView.
     */
    private int mPositionInt;
    /**
     * Work being shown. initView reads it straight away, so it must be non-null. The arrow
     * handlers replace it with a neighbouring entry of allManuscripts.
     */
    private WorkInfo mWork;
    private int mStatus;
    private int mMode;
    private int mModeInt;
    private int mIsprepaIdInt = 0;
    /**
     * Null until updateTaskInfo's first successful callback. The tab, agreement, action and
     * payment code read it without a null check, so it must be loaded before they run.
     */
    private BaseTaskInfo mTask;

    private LinearLayout emptyView;

    private OrderProcessInfo mOrderProcessInfo;
    /**
     * Selected and total winner counts, taken from the task's first allotment entry. Both stay 0
     * when that list is null or empty.
     */
    private int mDoneNum = 0;
    private int mTotalNum = 0;

    /**
     * True when the task state is 4; set in updateTaskInfo.
     */
    private boolean mTaskIsFinishedBln = false;
    /**
     * Set once the payment page returns result 9.
     */
    private boolean mWorkIsPayBln = false;

    /**
     * Adapter for the comment rows. Every first-page response that has rows replaces it, next-page
     * responses extend it, and initData clears its rows.
     */
    private WorkCommentAdapter workCommentAdapter;

    /**
     * Tab strip that sits fixed in the activity layout. mMiddleHeadView is a second inflated copy
     * used as a list header, and changeTag keeps both copies in the same state.
     */
    private View mTopMiddleView;
    private TextView mTopMiddleLeftTextView;
    private TextView mTopMiddleMiddleTextView;
    private TextView mTopMiddleRightTextView;
    private RelativeLayout mTopMiddleMiddleRelativeLayout;
    private RelativeLayout mTopMiddleRightRelativeLayout;
    private View mTopMiddleLeftLineView;
    private View mTopMiddleMiddleLineView;
    private View mTopMiddleRightLineView;

    /**
     * List-header copy of the tab strip. updateTaskInfo adds it once per loaded work, guarded by
     * hasAdd.
     */
    private View mMiddleHeadView;
    private TextView mMiddleLeftTextView;
    private TextView mMiddleMiddleTextView;
    private TextView mMiddleRightTextView;
    private RelativeLayout mMiddleMiddleRelativeLayout;
    private RelativeLayout mMiddleRightRelativeLayout;
    private View mMiddleLeftLineView;
    private View mMiddleMiddleLineView;
    private View mMiddleRightLineView;

    /**
     * Tab currently shown, one of the three TAG_ constants. initView sets it to TAG_PINLUN at the
     * start.
     */
    private int mTag;

    /**
     * Tab ids for changeTag. TAG_PINLUN shows the comment rows, TAG_PINJIA the evaluation header
     * and TAG_XIEYI the agreement header. TAG_PINLUN and TAG_PINJIA are also reused as the request
     * code and result code of the evaluation page.
     */
    private static final int TAG_PINLUN = 1;
    private static final int TAG_PINJIA = 2;
    private static final int TAG_XIEYI = 3;

    /**
     * Evaluation header, inflated on the first showPinjia. updatePingjia does nothing while it is
     * null.
     */
    private View mPingjiaView;
    private TextView mNopingjiaTextView;
    private LinearLayout mToWitkeyLinearLayout;
    private TextView mToWitkeyScoreTextView;
    private TextView mToWitkeySpeedTextView;
    private TextView mToWitkeyAttTextView;
    private TextView mToWitkeyQuaTextView;
    private LinearLayout mToWitkeyContentLinearLayout;
    private TextView mtToWitkeyPingjiaTextView;
    private LinearLayout mToBuyerLinearLayout;
    private TextView mToBuyerScoreTextView;
    private TextView mToBuyerPlayTimeTextView;
    private TextView mToBuyerPleasureTextView;
    private LinearLayout mToBuyerContentLinearLayout;
    private TextView mToBuyerPingjiaTextView;
    /**
     * Evaluations drawn by updatePingjia. getEval replaces the list and initData empties it.
     */
    private List<Evalute> details = new ArrayList<Evalute>();

    /**
     * Agreement header, inflated on the first showXieyi.
     */
    private View mAgreementView;
    private TextView mAgreementContentTextView;
    private TextView mAgreementOpTextView;

    private View mBack;

    /**
     * Self-reference handed to the share library at start-up.
     */
    WorkFinalActivityTemp mWorkFinalActivityTemp;

    private TaskLogic taskLogic;
    private WorkLogic workLogic;

    /**
     * Request code for the comment reply page. onActivityResult reloads the comments when this
     * page returns result 110.
     */
    public static final int REQUEST_TYPE_WORK_REPLAY = 1100;
    public static final int REQUEST_PAY = 2200;
    /**
     * Adapter of ten placeholder rows built in onCreate. showXieyi attaches it when no comment
     * adapter exists yet.
     */
    private ListAdapter listAdapter;

    /**
     * Read by setPay, which refuses in-app payment when this list holds more than one work.
     */
    public List<WorkInfo> bidList = new ArrayList<WorkInfo>(0);
    /**
     * Set by showAgreeTag(true). doCommentList then opens the agreement tab once, after the first
     * comment page has been applied, and clears the flag.
     */
    private boolean mShowAgreeFirstBln;
    /**
     * False until updateWork's first run for a work. That run calls initTopView; later runs only
     * refresh the header.
     */
    private boolean mFirstBln;
    /**
     * Set after the agreement page returns result 6. The next task reload then rebuilds only the
     * agreement text instead of the whole work view.
     */
    private boolean xieyi_refresh;
    /**
     * Set after a successful selection, so that the next updateWork checks whether the agreement
     * tab should open.
     */
    private boolean mXieyiStartBln;
    /**
     * Whether mMiddleHeadView is attached as a list header. initData removes the header and clears
     * this flag.
     */
    private boolean hasAdd;

    /**
     * The task's works, from doManuscripts. It stays null until that request succeeds, and while
     * it is null the arrow handlers do nothing.
     */
    private List<WorkInfo> allManuscripts = null;

    /**
     * Agreement request code. Result 6 on it reloads the task and rebuilds the agreement text.
     */
    private static final int REQUEST_CODE_XIEYI = 5155;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page needs a logged-in user and a "work" extra, because initView reads mWork
        // straight away. The steps run in this order: extras, work-list request, placeholder
        // adapter, views, back button, then the task request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manuscrip_detail_layout);
        // Without a logged-in user the page shows a tip and closes before any view is bound or any
        // request is sent.
        if (UserCache.getInstance().getUser() == null ){
            showTip("亲，请先登录");
            finish();
            return;
        }
        mWorkFinalActivityTemp = this;
        // Start-up errors from the share library are printed and ignored, so the page still opens.
        try {
            ShareSDK.initSDK(mWorkFinalActivityTemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        taskLogic = new TaskLogic(this);
        workLogic = new WorkLogic(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras, the ids stay unset, mWork stays null and mUserId keeps its default.
        if (bundle != null) {
            mTaskIdStr = bundle.getString("task_id", "");
            mTaskTitleStr = bundle.getString("task_title", "");
            mPositionInt = bundle.getInt("position", 0);
            mMode = 16;
            mWork = (WorkInfo) bundle.getSerializable("work");
            mWorkIdStr = bundle.getString("workId", "");
            mUserId = bundle.getString("userId", "");
            mStatus = bundle.getInt("status", 0);
            mOrderProcessInfo = (OrderProcessInfo) bundle.getSerializable("orderProcessInfo");
        }
        // The callback of this request uses the arrow views that initView binds.
        doManuscripts();
        // Builds ten placeholder rows, "Text0" to "Text9", each mapped into R.id.history_item.
        String[] from = new String[]{"Text"};
        int[] to = new int[]{R.id.history_item};
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (int i = 0; i < 10; i++) {
            Map<String, String> t = new HashMap<String, String>();
            t.put("Text", "Text" + i);
            data.add(t);
        }
        listAdapter = new SimpleAdapter(this.getApplicationContext(), data, R.layout.item_history, from, to);

        // initView must run before init, because the task callback writes into views that initView
        // binds.
        initView();
        initTopBar();
        init();
    }


    /**
     * Records the work id as the click-statistics page value, then reloads the task. The arrow
     * handlers run this again after switching works.
     */
    private void init() {
        ZbjClickManager.getInstance().setPageValue(mWorkIdStr);
        updateTaskInfo();
    }

    public void updateTaskInfo() {
        // Loads the task and then drives the rest of the page: header, order progress, amount,
        // winner counts, and then either the agreement text or the whole work view. A failed
        // status, or missing data, leaves everything unchanged.
        taskLogic.doTaskInfo(mTaskIdStr, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int status, BaseTaskInfoResponse data, String message) {
                if (status == 0) {
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    mTask = data.getData();
                    mWorkListView.initHeaderView(mWork, mTask);
                    // The middle header is added once per work. initData removes it and clears
                    // hasAdd so the next work adds it again.
                    if (!hasAdd) {
                        ((ListView) (mWorkListView.getRefreshableView())).addHeaderView(mMiddleHeadView);
                        hasAdd = true;
                    }
                    doOrderProcess();
                    mAmountStr = mTask.getTask().getAmount() + "";
                    mModeInt = mTask.getTask().getMode();
                    mTaskIsFinishedBln = (mTask.getTask().getState() == 4) ? true : false;
                    // Keeps only digits and dots, so a value such as "$1,200.50" becomes
                    // "1200.50". Text with no digits becomes empty.
                    Pattern p = Pattern.compile("[^0-9.]");
                    Matcher m = p.matcher(mAmountStr);
                    mAmountStr = m.replaceAll("").trim();


                    // Only the first allotment entry counts. A null or empty list keeps the
                    // earlier counts.
                    List<GetTaskAllotVo> list = mTask.getTaskAllots();
                    if (null != list) {
                        if (list.size() != 0) {
                            GetTaskAllotVo taskAllotVo = list.get(0);

                            mTotalNum = taskAllotVo.getNum();
                            mDoneNum = taskAllotVo.getHaveNum();
                        }
                    }

                    // After the agreement page, only the agreement text is rebuilt. The flag is
                    // cleared first so that later reloads refresh the whole work again.
                    if (xieyi_refresh) {
                        xieyi_refresh = false;

                        updateAgreement();
                    } else {
                        updateWork();
                    }
                }
            }
        }, true);
    }

    public void doOrderProcess() {
        // Fetches order progress for the loaded task into mOrderProcessInfo, which
        // startPlayActivity reads for the pay amount. Success with empty data clears the value and
        // shows the message; a failed status shows the message and keeps the earlier value.
        taskLogic.doOrderProcess(String.valueOf(mTask.getTask().getTaskId()), new ZbjDataCallBack<OrderProcessResponse>() {
            @Override
            public void onComplete(int status, OrderProcessResponse data, String message) {
                if (status == 0) {
                    mOrderProcessInfo = data.getData();
                    if (mOrderProcessInfo == null) {
                        showTip(message);
                    }
                } else {
                    showTip(message);
                }
            }
        }, true);
    }

    public void getEval() {
        // Loads the evaluations of the current work and redraws the evaluation panel. It needs
        // mWork for the request and mTask for drawing.
        taskLogic.doGetEvaluteList(mTaskIdStr, String.valueOf(mWork.getWorksId()),
                new ZbjDataCallBack<GetEvaluteResponse>() {
                    @Override
                    public void onComplete(int status, GetEvaluteResponse data, String message) {
                        if (status == 0) {
                            details = data.getDetails();
                            updatePingjia();
                        }
                    }
                }, true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from the reply, evaluation, agreement and payment pages, each matched by
        // request code and result code. Several branches pass a result code on to this page's
        // caller.
        super.onActivityResult(requestCode, resultCode, data);
        // A reply was posted. The page switches to the comment tab and sets the request page to
        // the current row count with size 10 (for example page 23 when 23 rows are loaded), then
        // reloads as a first page. The reload runs even when the guard is false.
        if (requestCode == REQUEST_TYPE_WORK_REPLAY && resultCode == 110) {
            if (null != mWork && null != workCommentAdapter) {
                changeTag(TAG_PINLUN);
                workLogic.getWorkCommentListRequest().setPage(workCommentAdapter.getCount());
                workLogic.getWorkCommentListRequest().setSize(10);
            }
            doCommentList(false);
        }

        // Request TAG_PINLUN is the evaluation page opened by goPingjia. Result TAG_PINJIA (2) means an
        // evaluation was submitted. The evaluation tab is revealed in both strips, the data is
        // reloaded, and result 2 is passed on to the caller.
        if (requestCode == TAG_PINLUN && resultCode == TAG_PINJIA) {// 刷新 评价
            mTopMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);
            mMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);
            updateWork();
            updateLastView();
            getEval();
            changeTag(TAG_PINJIA);
            setResult(TAG_PINJIA);
        }
        // The task reload is sent before xieyi_refresh is set, but the flag is read only inside
        // that request's callback.
        if (requestCode == REQUEST_CODE_XIEYI && resultCode == 6) {
            updateTaskInfo();
            xieyi_refresh = true;
            setResult(6);
        }
        // Payment done. Button two is hidden if it carries tag 5 (the pay action in onClick),
        // button three if it carries tag 6 (the reject action), and result 4 is reported with no
        // extras.
        if (requestCode == WORK_PAY_REQUEST && resultCode == 9) {
            mWorkIsPayBln = true;
            if (mWorkIsPayBln) {
                if (mActionBtnTwo != null && mActionBtnTwo.getVisibility() == View.VISIBLE) {
                    String tag2 = mActionBtnTwo.getTag().toString();
                    if (tag2.equals("5")) {
                        mActionBtnTwo.setVisibility(View.GONE);
                    }
                }
                if (mActionBtnThree != null && mActionBtnThree.getVisibility() == View.VISIBLE) {
                    String tag3 = mActionBtnThree.getTag().toString();
                    if (tag3.equals("6")) {
                        mActionBtnThree.setVisibility(View.GONE);
                    }
                }
            }
            setResult(4);
        }
    }

    private void initTopBar() {
        // The back button logs a click and closes the page without setting a result of its own, so
        // any result set earlier stays in place.
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                finish();
            }
        });
    }

    private void initView() {
        // Binds the page views and listeners. It must run after the extras are read, because the
        // share button depends on mWork.
        mShareBtn = (ImageButton) findViewById(R.id.share_work);
        mShareBtn.setOnClickListener(shareListener);
        // isallow 1 hides the share button and 0 shows it; other values leave it as the layout
        // defines it.
        int allow = mWork.getIsallow();
        if (1 == allow) {
            mShareBtn.setVisibility(View.INVISIBLE);
        } else if (allow == 0) {
            mShareBtn.setVisibility(View.VISIBLE);
        }

        mWorkListView = (ManuScriptDetailListView) findViewById(R.id.manuscript_info_list);
        mTipsLayout = new LinearLayout(this);
        mTipsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTipsLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // The empty row goes in first, so the tab header and panel headers added later appear
        // below it.
        mWorkListView.getRefreshableView().addHeaderView(mTipsLayout);
        // The list starts with no adapter; each tab attaches its own rows later.
        mWorkListView.setAdapter(null);

        mActionBtnBid = (WorkCommentButton) findViewById(R.id.work_action_one);
        mActionBtnTwo = (WorkCommentButton) findViewById(R.id.work_action_two);
        mActionBtnThree = (WorkCommentButton) findViewById(R.id.work_action_three);
        mActionBtnComment = (WorkCommentButton) findViewById(R.id.work_action_four);

        previousImageView = (ImageView) findViewById(R.id.previous_image_view);
        nextImageView = (ImageView) findViewById(R.id.next_image_view);

        previousImageView.setOnClickListener(this);
        nextImageView.setOnClickListener(this);
        mActionBtnBid.setOnClickListener(this);
        mActionBtnTwo.setOnClickListener(this);
        mActionBtnThree.setOnClickListener(this);
        mActionBtnComment.setOnClickListener(this);

        // The top strip is found in the activity layout, while the middle strip is inflated on its
        // own. Both use this activity as click listener, so onClick tells tab titles apart only by
        // the view ids the two strips share.
        mTopMiddleView = findViewById(R.id.layout_work_middle);
        mTopMiddleLeftTextView = (TextView) mTopMiddleView.findViewById(R.id.title_left);
        mTopMiddleLeftLineView = mTopMiddleView.findViewById(R.id.title_left_line);
        mTopMiddleMiddleRelativeLayout = (RelativeLayout) mTopMiddleView.findViewById(R.id.tag_2);
        mTopMiddleMiddleTextView = (TextView) mTopMiddleView.findViewById(R.id.title_middle);
        mTopMiddleMiddleLineView = mTopMiddleView.findViewById(R.id.title_middle_line);
        mTopMiddleRightRelativeLayout = (RelativeLayout) mTopMiddleView.findViewById(R.id.tag_3);
        mTopMiddleRightTextView = (TextView) mTopMiddleView.findViewById(R.id.title_right);
        mTopMiddleRightLineView = mTopMiddleView.findViewById(R.id.title_right_line);

        mTopMiddleLeftTextView.setOnClickListener(this);
        mTopMiddleMiddleTextView.setOnClickListener(this);
        mTopMiddleRightTextView.setOnClickListener(this);

        mMiddleHeadView = getLayoutInflater().inflate(R.layout.layout_work_middle, null);
        mMiddleLeftTextView = (TextView) mMiddleHeadView.findViewById(R.id.title_left);
        mMiddleLeftLineView = mMiddleHeadView.findViewById(R.id.title_left_line);
        mMiddleMiddleRelativeLayout = (RelativeLayout) mMiddleHeadView.findViewById(R.id.tag_2);
        mMiddleMiddleTextView = (TextView) mMiddleHeadView.findViewById(R.id.title_middle);
        mMiddleMiddleLineView = mMiddleHeadView.findViewById(R.id.title_middle_line);
        mMiddleRightRelativeLayout = (RelativeLayout) mMiddleHeadView.findViewById(R.id.tag_3);
        mMiddleRightTextView = (TextView) mMiddleHeadView.findViewById(R.id.title_right);
        mMiddleRightLineView = mMiddleHeadView.findViewById(R.id.title_right_line);

        mMiddleLeftTextView.setOnClickListener(this);
        mMiddleMiddleTextView.setOnClickListener(this);
        mMiddleRightTextView.setOnClickListener(this);

        // The evaluation and agreement tabs start hidden. initTopView, showAgreeTag and
        // onActivityResult reveal them.
        mTopMiddleMiddleRelativeLayout.setVisibility(View.GONE);
        mMiddleMiddleRelativeLayout.setVisibility(View.GONE);
        mTopMiddleRightRelativeLayout.setVisibility(View.GONE);
        mMiddleRightRelativeLayout.setVisibility(View.GONE);

        // Pull-to-refresh reloads the first comment page only when rows exist. Otherwise the
        // spinner is stopped at once.
        mWorkListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (null != workCommentAdapter && workCommentAdapter.getCount() > 0) {
                    doCommentList(false);
                } else {
                    mWorkListView.onRefreshComplete();
                }
            }
        });

        // Reaching the last item loads the next comment page, but only once a comment adapter
        // exists.
        mWorkListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (null != workCommentAdapter) {
                    doCommentList(true);
                } else {
                    mWorkListView.onRefreshComplete();
                }
            }
        });

        // Set directly rather than through changeTag, so a later changeTag(TAG_PINLUN) does
        // nothing until another tab has been picked.
        mTag = TAG_PINLUN;
    }

    private void showEmptyView(boolean visible) {
        // Shows or hides the empty-comments footer. The footer view is inflated once and reused,
        // and showing it also detaches the adapter so only the footer remains.
        if (visible) {
            if (emptyView == null) {
                emptyView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.final_work_empty_view, null);
            }
            mWorkListView.getRefreshableView().addFooterView(emptyView);
            mWorkListView.setAdapter(null);
        } else if (emptyView != null) {
            mWorkListView.getRefreshableView().removeFooterView(emptyView);
        }
    }

    protected void rejectPlay() {
        // Opens the reject-payment page for this work unless the task mode is 1. It needs mTask
        // loaded.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mTaskIdStr);
        bundle.putString("workId", String.valueOf(mWork.getWorksId()));
        if (mTask.getTask().getMode() != 1) {
            PageRouter.getInstance().open(this, "reject_pay", bundle);
        }
    }

    private void goPingjia() {
        // Builds the evaluation page's arguments from the task title, the task id, and the work's
        // id, face and nickname.
        Bundle b = new Bundle();
        b.putString("title", mTaskTitleStr);
        b.putString("taskId", mTaskIdStr);
        b.putString("workId", String.valueOf(mWork.getWorksId()));
        b.putString("face", String.valueOf(mWork.getFaceUrl()));
        b.putString("name", String.valueOf(mWork.getNickname()));
        // onActivityResult matches this request code for a submitted evaluation.
        PageRouter.getInstance().open(this, "eval", b, TAG_PINLUN);
    }

    /**
     * Share button handler. The share uses mTask, so it depends on the task having loaded.
     */
    private OnClickListener shareListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            showShare();
        }
    };

    private void showShare() {
        // Hands the loaded task and the current work to the share helper.
        ZBJShareUtils.doManuScriptDetailShare(this, mTask, mWork);
    }

    private void updateWork() {
        // Refreshes everything that depends on mWork and mTask: bottom buttons, header, first-time
        // tab setup and work content. It runs after the task loads and after each select,
        // eliminate, alternate or cancel action succeeds.
        setCrowdSourcing();

        // The first run after a work loads sets up the tabs and requests comments; later runs only
        // refresh the header.
        if (!mFirstBln) {
            mFirstBln = true;

            initTopView();
        } else {
            mWorkListView.initHeaderView(mWork, mTask);
        }

        mWorkListView.updateIsView(mWork);

        // Right after a selection, the agreement tab opens directly if it now applies. Passing
        // false leaves mShowAgreeFirstBln as it was.
        if (mXieyiStartBln) {
            mXieyiStartBln = false;
            if (showAgreeTag(false)) {
                changeTag(3);
            }
        }

        updateWorkView();
    }

    private void setCrowdSourcing() {
        {
            // Configures the bottom buttons. The comment button (tag 8) and button two as contact
            // (tag 4) end up visible; the bid button and button three (tag 7) end up hidden.
            mActionBtnComment.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
            mActionBtnComment.setTag(8);
            mActionBtnComment.setVisibility(View.VISIBLE);

            mActionBtnBid.setVisibility(View.GONE);

            mActionBtnTwo.setImageText(R.drawable.zicon_work_contact, R.string.contact);
            mActionBtnTwo.setTag(4);
            mActionBtnTwo.setVisibility(View.VISIBLE);

            mActionBtnThree.setImageText(R.drawable.zicon_work_comment, R.string.pingjia);
            mActionBtnThree.setTag(7);
            mActionBtnThree.setVisibility(View.VISIBLE);

            mActionBtnThree.setVisibility(View.GONE);
        }
    }

    private void setCompetitivePresentationStageAlter() {
        {
            // Button set for selecting: bid (tag 0), button two with tag 3, which clears the
            // alternate mark, and button three with tag 1, which eliminates the work. All three
            // are shown.
            mActionBtnBid.setImageText(R.drawable.zicon_work_select, R.string.bid);
            mActionBtnBid.setTag(0);
            mActionBtnBid.setVisibility(View.VISIBLE);

            mActionBtnTwo.setImageText(R.drawable.zicon_work_bak, R.string.alternativeno);
            mActionBtnTwo.setTag(3);
            mActionBtnTwo.setVisibility(View.VISIBLE);

            mActionBtnThree.setImageText(R.drawable.zicon_work_diss, R.string.dissselect);
            mActionBtnThree.setTag(1);
            mActionBtnThree.setVisibility(View.VISIBLE);
        }
    }

    protected void dialog() {
        // Asks the user to confirm selecting this work, with a different tip for mode 5. On
        // success, issuccess becomes 1 and the other two marks become 0; the page refreshes,
        // result 4 is reported and a WorkChangeEvent is posted on the event bus.
        String message = "确认选择该稿件中标？";
        String tip = "选择该稿件后，您可以联系服务商，修改稿件，直到您满意为止。";
        if(mTask.getTask().getMode()==5){
            tip = "计件需求选标后将直接付款给服务商。其他需求选标后可以让服务商继续修改，您满意后再确认付款。";
        }
        String confirm = "确认";
        String cancel = "取消";
        showConfirmDialog(message, tip, cancel, confirm, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workLogic.doWorkZb(mTaskIdStr, String.valueOf(mWork.getWorksId()), new ZbjDataCallBack<JavaBaseResponse>() {
                    @Override
                    public void onComplete(int status, JavaBaseResponse data, String message) {
                        if (status == 0) {
                            mWork.setIssuccess(1);
                            mWork.setIsalternative(0);
                            mWork.setIseliminate(0);
                            // The progress tip counts this pick as mDoneNum plus one. With 2 of 5
                            // chosen it reports 3 chosen and 2 left. No tip appears while the
                            // total is 0.
                            if (mTotalNum != 0) {
                                int dt = mDoneNum + 1;
                                String msg = "已选标" + dt + ", 还剩下" + (mTotalNum - dt) + "未选";
                                showTip(msg);
                            }

                            // Lets the following updateWork open the agreement tab if the new
                            // state calls for it.
                            mXieyiStartBln = true;

                            updateWork();
                            updateLastView();
                            WorkChangeEvent event = new WorkChangeEvent();
                            event.work = mWork;
                            EventBus.getDefault().post(event);
                        }
                    }
                }, true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.title_right:
                    changeTag(TAG_XIEYI);
                    return;
                case R.id.title_left:
                    ClickElement element = new ClickElement("comment_tab", null);
                    ZbjClickManager.getInstance().insertNormalLog(element);
                    changeTag(TAG_PINLUN);
                    return;
                case R.id.title_middle:
                    ClickElement element1 = new ClickElement("evaluate_tab", null);
                    ZbjClickManager.getInstance().insertNormalLog(element1);
                    changeTag(TAG_PINJIA);
                    return;
                case R.id.previous_image_view:
                    previousManuscript();
                    break;
                case R.id.next_image_view:
                    nextManuscript();
                    break;
                default:
                    break;
            }
            // Tags are parsed with Integer.parseInt, so any tag set on a view that uses this
            // listener must be numeric, or the tap throws NumberFormatException.
            if (v.getTag() != null) {
                String operate = v.getTag().toString();
                if (ZbjStringUtils.isEmpty(operate) || mWork == null) {
                    return;
                }

                // tag values are set in setCrowdSourcing / setCompetitivePresentationStageAlter
                switch (Integer.parseInt(operate)) {
                    case 0: {
                        ClickElement element = new ClickElement("select", null);
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        // Amounts that cannot be parsed stay 0.0. A hosted task whose hosted
                        // amount differs from its amount is refused; for example, 500 hosted
                        // against 800 asked shows the tip.
                        double hos_amout = 0.0;
                        double th_amount = 0.0;
                        try {
                            hos_amout = com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTask.getTask().getHostedAmount());
                            th_amount = com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTask.getTask().getAmount());
                        } catch (Exception e) {
                        }
                        if (mTask.getTask().isHosted() && hos_amout != th_amount) {
                            showTip("抱歉，请先到网站补全赏金，再进行操作！");
                        } else {
                            submitSuccess();
                        }
                        break;
                    }
                    // Eliminate. On success only the eliminate mark is set; the page then
                    // refreshes, result 4 is reported and the change is posted.
                    case 1: {
                        ClickElement element = new ClickElement("eliminate", null);
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        if (mWork != null) {
                            workLogic.doWorkTt(mTaskIdStr, String.valueOf(mWork.getWorksId()), new ZbjDataCallBack<JavaBaseResponse>() {
                                @Override
                                public void onComplete(int status, JavaBaseResponse data, String message) {
                                    if (status == 0) {
                                        mWork.setIssuccess(0);
                                        mWork.setIsalternative(0);
                                        mWork.setIseliminate(1);
                                        updateWork();
                                        updateLastView();
                                        WorkChangeEvent event = new WorkChangeEvent();
                                        event.work = mWork;
                                        EventBus.getDefault().post(event);
                                    }
                                }
                            }, true);
                        }
                        break;
                    }
                    // Alternate sends flag "1" and cancel alternate (tag 3) sends flag "0" to the
                    // same request. A successful cancel leaves all three marks at 0.
                    case 2: {
                        ClickElement element = new ClickElement("alternate", null);
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        if (mWork != null) {
                            workLogic.doWorkBx(mTaskIdStr, String.valueOf(mWork.getWorksId()), "1", new ZbjDataCallBack<JavaBaseResponse>() {
                                @Override
                                public void onComplete(int status, JavaBaseResponse data, String message) {
                                    if (status == 0) {
                                        mWork.setIssuccess(0);
                                        mWork.setIsalternative(1);
                                        mWork.setIseliminate(0);
                                        updateWork();
                                        updateLastView();
                                        WorkChangeEvent event = new WorkChangeEvent();
                                        event.work = mWork;
                                        EventBus.getDefault().post(event);
                                    }
                                }
                            }, true);
                        }
                        break;
                    }
                    case 3: {
                        ClickElement element = new ClickElement("backbtn", "取消备选");
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        if (mWork != null) {
                            workLogic.doWorkBx(mTaskIdStr, String.valueOf(mWork.getWorksId()), "0", new ZbjDataCallBack<JavaBaseResponse>() {
                                @Override
                                public void onComplete(int status, JavaBaseResponse data, String message) {
                                    if (status == 0) {
                                        mWork.setIssuccess(0);
                                        mWork.setIsalternative(0);
                                        mWork.setIseliminate(0);
                                        updateWork();
                                        updateLastView();
                                        WorkChangeEvent event = new WorkChangeEvent();
                                        event.work = mWork;
                                        EventBus.getDefault().post(event);
                                    }
                                }
                            }, true);
                        }
                        break;
                    }
                    // Contacts using mUserId and the task id. It needs mTask loaded.
                    case 4: {
                        ClickElement element = new ClickElement("contact", mWorkIdStr);
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        if (mWork != null) {
                            mContactProxy.contact(mUserId, mTask.getTask().getTaskId() + "");
                        }
                        break;
                    }
                    // Opens the reply page with an empty comment id. A result of 110 from it
                    // reloads the comments in onActivityResult.
                    case 8: {
                        ClickElement element = new ClickElement("comment", mWorkIdStr);
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        if (mWork != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("work_id", mWork.getWorksId() + "");
                            bundle.putString("comment_id", "");
                            PageRouter.getInstance().open(this, "coment_reply", bundle, REQUEST_TYPE_WORK_REPLAY);
                        }
                        break;
                    }
                    case 7: {
                        ClickElement element = new ClickElement("evaluate", null);
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        goPingjia();
                        break;
                    }
                    // Reject payment. rejectPlay does nothing for mode 1 tasks.
                    case 6: {
                        ClickElement element = new ClickElement("backbtn", "拒绝付款");
                        ZbjClickManager.getInstance().insertNormalLog(element);
                        rejectPlay();
                        break;
                    }
                    // Paying needs a bound phone number; without one the bind page opens and a tip
                    // is shown instead. The "确认付款" click is logged in both cases.
                    case 5: {
                        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                            PageRouter.getInstance().open(this, "phone_bind");
                            showTip("请先绑定手机号!");
                        } else {
                            startPlayActivity();
                        }
                        ClickElement element1 = new ClickElement("button", "确认付款");
                        ZbjClickManager.getInstance().insertNormalLog(element1);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    private void submitSuccess() {
        // Gate before the selection dialog. checkIsFreeTask must pass, and the winner quota must
        // not be full: with 3 of 3 chosen the tap is refused. When either count is 0 the quota is
        // treated as unknown and the dialog opens.
        if (checkIsFreeTask()) {
            if ((mDoneNum >= mTotalNum) && (mTotalNum != 0) && (mDoneNum != 0)) {
                showTip("已经达到最大选标数");
            } else {
                dialog();
            }
        }
    }

    public void startPlayActivity() {
        // Builds the payment arguments from the task. For modes other than 2 and 3 they also
        // include the work id and, once order progress has loaded, its amount. Mode 1 goes through
        // setPay; the other such modes open the payment page directly with request 0, which
        // onActivityResult matches through WORK_PAY_REQUEST.
        ClickElement element1 = new ClickElement("backbtn", "确认付款");
        ZbjClickManager.getInstance().insertNormalLog(element1);
        Bundle bundle = new Bundle();
        int mode = mTask.getTask().getMode();
        if (mode == 2 || mode == 3) {
            bundle.putInt("from", 1);
            bundle.putString("taskId", String.valueOf(mTask.getTask().getTaskId()));
        } else {
            bundle.putInt("from", 0);
            bundle.putString("taskId", String.valueOf(mTask.getTask().getTaskId()));
            bundle.putString("workId", String.valueOf(mWork.getWorksId()));

            if (null != mOrderProcessInfo) {
                bundle.putString("amount", mOrderProcessInfo.getAmount());
            }
            if (mode == 1) {
                setPay(bundle);
            } else {
                PageRouter.getInstance().open(this, "order_pay", bundle, 0);
            }
        }
    }
    private void setPay(final Bundle bundle) {
        // Refuses in-app payment and points to the website when bidList holds more than one work.
        // Otherwise it opens the payment page with request 0.
        if (null != bidList && bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
            return;
        } else {
            PageRouter.getInstance().open(this, "order_pay", bundle, 0);
        }
    }
    /**
     * 监测是否是无偿需求
     */
    private boolean checkIsFreeTask() {
        // A positive amount with mIsprepaIdInt at 0 blocks the action with a tip and returns
        // false. For example "200" blocks, while "abc", an empty string or null counts as 0 and
        // passes.
        float amount = 0;
        try {
            amount = Float.parseFloat(mTaskAmountStr);
        } catch (Exception e) {

        }
        if (amount > 0 && mIsprepaIdInt == 0) {
            showTip("赏金未托管，请先托管赏金再进行操作！");
            return false;
        }
        return true;
    }

    public void updateLastView() {
        // Sets result 4 with this work's list position so the caller can refresh that row. Any
        // later setResult call on this page replaces it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("position", mPositionInt);
        intent.putExtras(bundle);
        setResult(4, intent);
    }

    /**
     * Share callback. It records an analytics event whose parameter map carries the chosen
     * platform's name.
     */
    @Override

    public void onShare(Platform plat, Platform.ShareParams paramsToShare) {
        Map<String, String> map = new HashMap<>();
        map.put("platform", plat.getName());
        TCAgent.onEvent(this, "稿件分享", "稿件分享", map);
    }

    private void updateComment(List<WorkComment> list, boolean isNextPage) {
        // Applies a comment page only while the comment tab is active, so a page that arrives
        // while another tab is shown is dropped.
        if (mTag == TAG_PINLUN) {
            if (mWorkListView != null) {
                // The footer is removed first, so repeated empty results never stack more than one
                // footer.
                showEmptyView(false);

                int size = list.size();
                // An empty page shows the empty view unless it is a next page and rows are already
                // loaded. For example, page 2 returning nothing after 20 rows keeps the 20 rows.
                if (size == 0 && !(isNextPage && null != workCommentAdapter && workCommentAdapter.getCount() > 0)) {
                    showEmptyView(true);
                } else {
                    // Next pages append to the adapter; a first page builds a new adapter over the
                    // returned list and attaches it.
                    if (isNextPage && null != workCommentAdapter) {
                        workCommentAdapter.addListItems(list);
                    } else {
                        workCommentAdapter = new WorkCommentAdapter(this, list);
                        mWorkListView.setAdapter(workCommentAdapter);
                        workCommentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void initTopView() {
        // First-time tab setup for a loaded work. Passing true here makes the agreement tab, if it
        // applies, open after the comment page has arrived.
        showAgreeTag(true);

        int ss = mTask.getTask().getState();
        // The evaluation tab is revealed and loaded when the mode is neither 5 nor 6, issuccess is
        // 1 and the task state is 4 or higher.
        if ((mTask.getTask().getMode() != 5 && mTask.getTask().getMode() != 6)
                && (mWork.getIssuccess() == 1 && ss >= 4)) {
            mTopMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);
            mMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);
            getEval();
        }

        doCommentList(false);
    }

    private void doCommentList(final boolean isNextPage) {
        // Requests a comment page for the current work. The refresh spinner is stopped whatever
        // the status, so a failed request does not leave it spinning.
        workLogic.doWorkCommentList(String.valueOf(mWork.getWorksId()), isNextPage, new ZbjDataCallBack<WorkCommentListResponse>() {
            @Override
            public void onComplete(int status, WorkCommentListResponse data, String message) {
                mWorkListView.onRefreshComplete();
                if (status == 0) {
                    updateComment(data.getData().getWorkVoList(), isNextPage);
                    // The agreement tab opens only after updateComment has run, because
                    // updateComment ignores data unless the comment tab is active.
                    if (mShowAgreeFirstBln) {
                        mShowAgreeFirstBln = false;
                        changeTag(3);
                    }
                }
            }
        }, true);
    }

    private boolean showAgreeTag(boolean first) {
        // Reveals the agreement tab in both strips when the mode is 4, issuccess is 1 and the
        // agreement step is 1, and returns whether it did. Only in that case is first stored in
        // mShowAgreeFirstBln; otherwise the flag is untouched.
        int step = mWork.getAgreeStep();
        boolean showAgree = false;
        if (mTask.getTask().getMode() == 4 && mWork.getIssuccess() == 1 && step == 1 ) {
            mTopMiddleRightRelativeLayout.setVisibility(View.VISIBLE);
            mMiddleRightRelativeLayout.setVisibility(View.VISIBLE);
            mShowAgreeFirstBln = first;
            showAgree = true;
        }

        return showAgree;
    }

    private void changeTag(int tag) {
        // Switching to the tab already shown does nothing. Otherwise both strips are set to
        // R.color.black_87 with no underline, the chosen title in both strips turns R.color.orange
        // with its underline, the switch is logged and that tab's content is shown. An unknown tag
        // resets the strips and shows no content.
        if (mTag != tag) {
            mTag = tag;

            mTopMiddleLeftTextView.setTextColor(getResources().getColor(R.color.black_87));
            mTopMiddleLeftLineView.setVisibility(View.GONE);
            mTopMiddleMiddleTextView.setTextColor(getResources().getColor(R.color.black_87));
            mTopMiddleMiddleLineView.setVisibility(View.GONE);
            mTopMiddleRightTextView.setTextColor(getResources().getColor(R.color.black_87));
            mTopMiddleRightLineView.setVisibility(View.GONE);

            mMiddleLeftTextView.setTextColor(getResources().getColor(R.color.black_87));
            mMiddleLeftLineView.setVisibility(View.GONE);
            mMiddleMiddleTextView.setTextColor(getResources().getColor(R.color.black_87));
            mMiddleMiddleLineView.setVisibility(View.GONE);
            mMiddleRightTextView.setTextColor(getResources().getColor(R.color.black_87));
            mMiddleRightLineView.setVisibility(View.GONE);

            switch (mTag) {
                case TAG_PINLUN: {
                    ClickElement element = new ClickElement("tab", "评论");
                    ZbjClickManager.getInstance().insertNormalLog(element);

                    mTopMiddleLeftTextView.setTextColor(getResources().getColor(R.color.orange));
                    mTopMiddleLeftLineView.setVisibility(View.VISIBLE);

                    mMiddleLeftTextView.setTextColor(getResources().getColor(R.color.orange));
                    mMiddleLeftLineView.setVisibility(View.VISIBLE);

                    showPinlun();
                    break;
                }
                case TAG_PINJIA: {
                    ClickElement element = new ClickElement("tab", "评价");
                    ZbjClickManager.getInstance().insertNormalLog(element);

                    mTopMiddleMiddleTextView.setTextColor(getResources().getColor(R.color.orange));
                    mTopMiddleMiddleLineView.setVisibility(View.VISIBLE);

                    mMiddleMiddleTextView.setTextColor(getResources().getColor(R.color.orange));
                    mMiddleMiddleLineView.setVisibility(View.VISIBLE);

                    showPinjia();
                    break;
                }
                case TAG_XIEYI: {
                    ClickElement element = new ClickElement("tab", "协议");
                    ZbjClickManager.getInstance().insertNormalLog(element);

                    mTopMiddleRightTextView.setTextColor(getResources().getColor(R.color.orange));
                    mTopMiddleRightLineView.setVisibility(View.VISIBLE);

                    mMiddleRightTextView.setTextColor(getResources().getColor(R.color.orange));
                    mMiddleRightLineView.setVisibility(View.VISIBLE);

                    showXieyi();
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void showXieyi() {
        // Shows the agreement tab. It hides the evaluation header, inflates and attaches the
        // agreement view on first use, makes it visible and then detaches the list adapter, so
        // only headers remain.
        if (mPingjiaView != null) {
            mPingjiaView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
        }
        //协议和 下面的布局共用一个 listadapter 所以这里直接设置就行
        if (workCommentAdapter == null) {
            mWorkListView.setAdapter(listAdapter);
        }
        if (mAgreementView == null) {
            mAgreementView = getLayoutInflater().inflate(R.layout.layout_agreement, null);
            mAgreementContentTextView = (TextView) mAgreementView.findViewById(R.id.agreemengt_content);
            mAgreementOpTextView = (TextView) mAgreementView.findViewById(R.id.agreemengt_option);

            // updateAgreement runs only after the two text views are found, because it writes into
            // them.
            updateAgreement();

            mWorkListView.getRefreshableView().addHeaderView(mAgreementView);
        }

        mAgreementView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.VISIBLE);

        mWorkListView.setAdapter(null);
    }

    private void updateAgreement() {

        // Fills the agreement header from the work's agreement step and the task mode. It needs
        // mAgreementView and its text views, so it may run only after showXieyi has inflated them.
        // The text goes through Html.fromHtml as two font spans, the message in #000000 and the
        // agreement_liaojie suffix in #cccccc; tapping the text opens agreement info and tapping
        // the option starts the step's action.
        int mode = mTask.getTask().getMode();
        String liaojie = getString(R.string.agreement_liaojie);
        int myState = mWork.getAgreeStep();

        switch (myState) {

            // Step 1 submits the agreement. Mode 4 puts the work's nickname in the message and
            // modes 2 and 3 the task's nickname; other modes hide the panel.
            case 1: {
                switch (mode) {
                    case 4: {

                        if (mWork == null) {
                            mAgreementView.setVisibility(View.GONE);
                            return;
                        }
                        mAgreementView.setVisibility(View.VISIBLE);

                        String content = getString(R.string.agreement_faqi_1, mWork.getNickname());
                        String agreementOp = getString(R.string.agreement_faqi_1_op);
                        content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(content));
                        mAgreementOpTextView.setText(agreementOp);

                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toAgreementInfo();
                            }
                        });

                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toManuScriptDetailSumbmitAgreement(mTask, mWork, mUserId);
                            }
                        });
                        break;
                    }

                    case 2:
                    case 3: {
                        String content =getString(R.string.agreement_faqi,mTask.getTask().getNickname());
                        String agreementOp = getString(R.string.agreement_faqi_op);
                        content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(content));
                        mAgreementOpTextView.setText(agreementOp);

                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toAgreementInfo();
                            }
                        });

                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toManuScriptDetailSumbmitAgreement(mTask, mWork, mUserId);
                            }
                        });
                    }
                        break;
                    default:
                        mAgreementView.setVisibility(View.GONE);
                        break;
                }

                break;
            }

            // Step 2 compares the logged-in user's id, as text, with the task's succeedUserId. A
            // match gets the confirm text and an option that opens the agreement with false;
            // anyone else gets the sign text and true.
            case 2: {
                if (mode == 4) {
                    if (mWork == null) {
                        mAgreementView.setVisibility(View.GONE);
                        return;
                    }
                    mAgreementView.setVisibility(View.VISIBLE);
                    if (UserCache.getInstance().getUserId().equals(mTask.getTask().getSucceedUserId() + "")) {
                        // 我是中标人
                        String content = getString(R.string.agreement_queren,mWork.getNickname());
                        String agreementOp = getString(R.string.agreement_queren_op);
                        content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(content));
                        mAgreementOpTextView.setText(agreementOp);
                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toAgreementInfo();
                            }

                        });
                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.goManuScriptDetailAgreement(mTask, mWork, false);
                            }

                        });
                    } else {
                        String content = getString(R.string.agreement_qianshu,mWork.getNickname());
                        String agreementOp = getString(R.string.agreement_qianshu_op);
                        content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(content));
                        mAgreementOpTextView.setText(agreementOp);

                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toAgreementInfo();
                            }
                        });
                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.goManuScriptDetailAgreement(mTask, mWork, true);
                            }

                        });
                    }
                } else if (mode == 2 || mode == 3) {
                    if (UserCache.getInstance().getUserId().equals(mTask.getTask().getSucceedUserId() + "")) {
                        // 我是中标人
                        String content = getString(R.string.agreement_queren, mTask.getTask().getNickname());
                        String agreementOp = getString(R.string.agreement_queren_op);
                        content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(content));
                        mAgreementOpTextView.setText(agreementOp);

                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toAgreementInfo();
                            }
                        });

                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.goManuScriptDetailAgreement(mTask, mWork, false);
                            }
                        });
                    } else {
                        String content = getString(R.string.agreement_qianshu, mTask.getTask().getNickname());
                        String agreementOp = getString(R.string.agreement_qianshu_op);
                        content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(content));
                        mAgreementOpTextView.setText(agreementOp);

                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.toAgreementInfo();
                            }
                        });
                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonProxy.goManuScriptDetailAgreement(mTask, mWork, true);
                            }

                        });
                    }

                } else {
                    mAgreementView.setVisibility(View.GONE);
                }

                break;
            }

            // Step 4 shows the finished text for modes 4, 2 and 3, with an option that opens the
            // agreement with false; other modes hide the panel. Steps other than 1, 2 and 4 leave
            // the panel as it was.
            case 4: {

                if (mode == 4) {
                    if (mWork == null) {
                        mAgreementView.setVisibility(View.GONE);
                        return;
                    }
                    mAgreementView.setVisibility(View.VISIBLE);

                    String content = getString(R.string.agreement_finish_1);
                    String agreementOp = getString(R.string.agreement_finish_op);
                    content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                    mAgreementContentTextView.setText(Html.fromHtml(content));
                    mAgreementOpTextView.setText(agreementOp);

                    mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonProxy.toAgreementInfo();
                        }
                    });

                    mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonProxy.goManuScriptDetailAgreement(mTask, mWork, false);
                        }
                    });
                } else if (mode == 2 || mode == 3) {
                    String content =getString(R.string.agreement_finish);
                    String agreementOp =getString(R.string.agreement_finish_op);
                    content = "<font color=\"#000000\" >" + content + "</font><font color=\"#cccccc\" >" + liaojie + "</font>";
                    mAgreementContentTextView.setText(Html.fromHtml(content));
                    mAgreementOpTextView.setText(agreementOp);

                    mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonProxy.toAgreementInfo();
                        }
                    });

                    mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonProxy.goManuScriptDetailAgreement(mTask, mWork, false);
                        }
                    });
                } else {
                    mAgreementView.setVisibility(View.GONE);
                }

                break;
            }
            default:
                break;
        }
    }

    private void showPinjia() {
        // Shows the evaluation tab. It hides the agreement header, inflates, binds and attaches
        // the evaluation view once, fills it from details and then detaches the list adapter.
        if (mAgreementView != null) {
            mAgreementView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
        }

        if (listAdapter == null) {
            mWorkListView.setAdapter(listAdapter);
        }
        if (mPingjiaView == null) {
            mPingjiaView = getLayoutInflater().inflate(R.layout.layout_work_pingjia, null);

            mNopingjiaTextView = (TextView) mPingjiaView.findViewById(R.id.no_pingjia);

            mToWitkeyLinearLayout = (LinearLayout) mPingjiaView.findViewById(R.id.to_witkey);
            mToWitkeyScoreTextView = (TextView) mPingjiaView.findViewById(R.id.to_witkey_score);
            mToWitkeySpeedTextView = (TextView) mPingjiaView.findViewById(R.id.to_witkey_spd);
            mToWitkeyAttTextView = (TextView) mPingjiaView.findViewById(R.id.to_witkey_att);
            mToWitkeyQuaTextView = (TextView) mPingjiaView.findViewById(R.id.to_witkey_qua);
            mToWitkeyContentLinearLayout = (LinearLayout) mPingjiaView.findViewById(R.id.to_witkey_content);
            mtToWitkeyPingjiaTextView = (TextView) mPingjiaView.findViewById(R.id.to_witkey_pingjia);

            mToBuyerLinearLayout = (LinearLayout) mPingjiaView.findViewById(R.id.to_buyer);
            mToBuyerScoreTextView = (TextView) mPingjiaView.findViewById(R.id.to_buyer_score);
            mToBuyerPlayTimeTextView = (TextView) mPingjiaView.findViewById(R.id.to_buyer_1);
            mToBuyerPleasureTextView = (TextView) mPingjiaView.findViewById(R.id.to_buyer_2);
            mToBuyerContentLinearLayout = (LinearLayout) mPingjiaView.findViewById(R.id.to_buyer_content);
            mToBuyerPingjiaTextView = (TextView) mPingjiaView.findViewById(R.id.to_buyer_pingjia);

            mWorkListView.getRefreshableView().addHeaderView(mPingjiaView);
        }

        mPingjiaView.setOnClickListener(this);

        updatePingjia();

        mPingjiaView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.VISIBLE);

        mWorkListView.setAdapter(null);
    }

    private void updatePingjia() {
        // Redraws the panel from details. It starts from the "暂无评价" placeholder with both blocks
        // hidden, so nothing from an earlier draw is left showing.
        if (mPingjiaView != null) {
            mNopingjiaTextView.setVisibility(View.VISIBLE);
            mNopingjiaTextView.setText("暂无评价");
            mToWitkeyLinearLayout.setVisibility(View.GONE);
            mToBuyerLinearLayout.setVisibility(View.GONE);
            if (details == null || details.size() <= 0) {
                return;
            } else if (details.size() == 1 && mTask.getTask().getSucceedUserId() == details.get(0).getpUserId()) {
                mNopingjiaTextView.setText(Html.fromHtml("服务商已经对您做出评价，想查看结果就赶紧评价TA吧" + "<br><br>" + "<font color=\"#FF8040\">现在去评价" + "&nbsp;" + "></font>"));
                mNopingjiaTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goPingjia();
                    }
                });
            } else {
                // An evaluation whose pUserId differs from succeedUserId fills the first block
                // (speed, attitude, quality); a matching one fills the second (timeliness,
                // cooperation). If two evaluations land in the same block, the later one
                // overwrites the earlier.
                mNopingjiaTextView.setVisibility(View.GONE);

                int size = details.size();
                for (int i = 0; i < size; ++i) {
                    Evalute evalute = details.get(i);

                    if (mTask.getTask().getSucceedUserId() != evalute.getpUserId()) {
                        mToWitkeyLinearLayout.setVisibility(View.VISIBLE);
                        // Scores 0, 1 and 2 map to the bad, neutral and good labels. Any other
                        // score keeps the label text already there.
                        switch (evalute.getScore()) {
                            case 0: {
                                mToWitkeyScoreTextView.setText("差评");
                                break;
                            }
                            case 1: {
                                mToWitkeyScoreTextView.setText("中评");
                                break;
                            }
                            case 2: {
                                mToWitkeyScoreTextView.setText("好评");
                                break;
                            }
                            default:
                                break;
                        }
                        mToWitkeySpeedTextView.setText("工作速度：" + evalute.getSpeed());
                        mToWitkeyAttTextView.setText("服务态度：" + evalute.getAttitude());
                        mToWitkeyQuaTextView.setText("完成质量：" + evalute.getQuality());
                        String comment = evalute.getComment();
                        // The comment row shows only when the comment is non-null and non-empty.
                        mToWitkeyContentLinearLayout.setVisibility(View.GONE);
                        if (comment != null && !comment.equals("")) {
                            mToWitkeyContentLinearLayout.setVisibility(View.VISIBLE);
                            mtToWitkeyPingjiaTextView.setText(comment);
                        }
                    } else {
                        mToBuyerLinearLayout.setVisibility(View.VISIBLE);
                        switch (evalute.getScore()) {
                            case 0: {
                                mToBuyerScoreTextView.setText("差评");
                                break;
                            }
                            case 1: {
                                mToBuyerScoreTextView.setText("中评");
                                break;
                            }
                            case 2: {
                                mToBuyerScoreTextView.setText("好评");
                                break;
                            }
                            default:
                                break;
                        }
                        mToBuyerPlayTimeTextView.setText("付款及时性：" + evalute.getTimeliness());
                        mToBuyerPleasureTextView.setText("合作愉快度：" + evalute.getCooperation());
                        String comment = evalute.getComment();
                        mToBuyerContentLinearLayout.setVisibility(View.GONE);
                        if (comment != null && !comment.equals("")) {
                            mToBuyerContentLinearLayout.setVisibility(View.VISIBLE);
                            mToBuyerPingjiaTextView.setText(comment);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the comment tab. It hides both other headers and detaches the adapter, then attaches
     * the comment adapter, or the empty footer when the adapter has no rows. With no adapter yet,
     * nothing is attached.
     */
    private void showPinlun() {
        if (mAgreementView != null) {
            mAgreementView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
        }

        if (mPingjiaView != null) {
            mPingjiaView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
        }

        mWorkListView.setAdapter(null);

        if (null != workCommentAdapter) {
            int size = workCommentAdapter.getCount();
            if (size == 0) {
                showEmptyView(true);
            } else {
                mWorkListView.setAdapter(workCommentAdapter);
            }
        }
    }

    /**
     * Caches a comment row's views in the row's tag, so recycled rows skip the view lookups.
     */
    static class ViewHolder {
        public TextView mContentText = null;

        public TextView mNickNameText = null;

        public TextView mDateText = null;

        public ImageView mFace = null;
    }

    /**
     * List adapter over comment rows. It keeps the list it is given, so addListItems and
     * clearListItems change that same list.
     */
    static class WorkCommentAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;

        private List<WorkComment> mListComment;

        public WorkCommentAdapter(Context context, List<WorkComment> listComment) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mListComment = listComment;
        }

        @Override
        public int getCount() {
            return mListComment.size();
        }

        @Override
        public Object getItem(int position) {
            return mListComment.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its holder when one is given. The face is loaded through the
         * image cache with default_face as placeholder, and the creation time is formatted.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.workcomment_item, null);

                holder.mContentText = (TextView) convertView.findViewById(R.id.ass_pingjia);

                holder.mFace = (ImageView) convertView.findViewById(R.id.main_user_face1);

                holder.mNickNameText = (TextView) convertView.findViewById(R.id.ass_user_name);

                holder.mDateText = (TextView) convertView.findViewById(R.id.ass_date);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final WorkComment item = mListComment.get(position);
            String url = item.getFaceUrl();
            ZbjImageCache.getInstance().downloadImage(holder.mFace, url, R.drawable.default_face);

            holder.mContentText.setText(item.getContent());

            holder.mNickNameText.setText(item.getNickname());

            long date = item.getCreatetime();
            // timestamps shorter than 13 digits are in seconds
            if (String.valueOf(date).length() < 13)
                date = date * 1000;
            // A 10-digit value thus gains three zeros and is formatted as milliseconds.
            String time = String.valueOf(date);
            holder.mDateText.setText(DealTimeStamp.timeStamp2Date(time, "yyyy-MM-dd HH:mm:ss"));
            return convertView;
        }

        /**
         * Appends a whole page, then notifies the list once after all rows are added.
         */
        public void addListItems(List<WorkComment> list) {
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                mListComment.add(list.get(i));
            }
            notifyDataSetChanged();
        }

        /**
         * Empties the rows while the adapter object stays attached.
         */
        public void clearListItems() {
            mListComment.clear();
            notifyDataSetChanged();
        }
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    /**
     * Hands the current work to the list view so it redraws the work content.
     */
    private void updateWorkView() {
        mWorkListView.updateWorkViewContent(mWork);
    }

    /**
     * Loads the task's works to set up the arrows. With two or more works both arrows show, and
     * the current work's index decides which end is disabled: with 3 works and the current at
     * index 2, next is disabled, and a work that is not found counts as index 0. With zero or one
     * work both arrows are disabled, and a failed request leaves them as they are.
     */
    private void doManuscripts() {
        workLogic.doManuScriptDetailWorkList(mTaskIdStr, false, false, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int status, ManuscriptListResponse data, String message) {
                if (status == 0) {
                    ManuscriptListResponse.DataBean manuscriptListResponse = data.getData();
                    allManuscripts = manuscriptListResponse.getWorkList();
                    if (allManuscripts != null && allManuscripts.size() > 1) {
                        previousImageView.setVisibility(View.VISIBLE);
                        nextImageView.setVisibility(View.VISIBLE);
                        String currentWorkId = String.valueOf(mWork.getWorksId());
                        int currentPosition = 0;
                        int size = allManuscripts.size();
                        for (int i = 0; i < size; ++i) {
                            String workId = String.valueOf(allManuscripts.get(i).getWorksId());
                            if (currentWorkId != null && currentWorkId.equals(workId)) {
                                currentPosition = i;
                            }
                        }
                        if (currentPosition == 0) {
                            previousImageView.setBackgroundResource(R.drawable.seat_ico);
                            previousImageView.setEnabled(false);
                        }
                        if (currentPosition == size - 1) {
                            nextImageView.setBackgroundResource(R.drawable.seat_ico);
                            nextImageView.setEnabled(false);
                        }
                    } else {
                        previousImageView.setBackgroundResource(R.drawable.seat_ico);
                        nextImageView.setBackgroundResource(R.drawable.seat_ico);
                        previousImageView.setEnabled(false);
                        nextImageView.setEnabled(false);
                    }
                }
            }
        }, false);

    }

    /**
     * Moves mWork to the entry before the current one, updates the arrows, then resets and reloads
     * the page for that work. With the current at index 1, mWork becomes index 0 and previous is
     * disabled; next is re-enabled.
     */
    private void previousManuscript() {
        if (null != allManuscripts) {
            String currentWorkId = String.valueOf(mWork.getWorksId());
            int currentPosition = 0;
            for (int i = 0; i < allManuscripts.size(); ++i) {
                String workId = String.valueOf(allManuscripts.get(i).getWorksId());
                if (currentWorkId != null && currentWorkId.equals(workId)) {
                    if (i != 0) {
                        mWork = allManuscripts.get(i - 1);
                    }
                    currentPosition = i - 1;
                }
            }
            if (currentPosition == 0) {
                previousImageView.setBackgroundResource(R.drawable.seat_ico);
                previousImageView.setEnabled(false);
            }
            nextImageView.setBackgroundResource(R.drawable.next_arrow_ico);
            nextImageView.setEnabled(true);
            mWorkIdStr = String.valueOf(mWork.getWorksId());
            // initData must run before init, so that the reload re-adds the middle header and
            // reruns the first-time tab setup.
            initData();
            init();
        }
    }

    /**
     * Counterpart of previousManuscript. With 4 works and the current at index 2, mWork becomes
     * index 3 and next is disabled; previous is re-enabled.
     */
    private void nextManuscript() {
        if (null != allManuscripts) {
            String currentWorkId = String.valueOf(mWork.getWorksId());
            int size = allManuscripts.size();
            int currentPosition = 0;
            for (int i = 0; i < size; ++i) {
                String workId = String.valueOf(allManuscripts.get(i).getWorksId());
                if (currentWorkId != null && currentWorkId.equals(workId)) {
                    if (i != size - 1) {
                        mWork = allManuscripts.get(i + 1);
                    }
                    currentPosition = i + 1;
                }
            }
            if (currentPosition == size - 1) {
                nextImageView.setBackgroundResource(R.drawable.seat_ico);
                nextImageView.setEnabled(false);
            }
            previousImageView.setBackgroundResource(R.drawable.previous_arrow_ico);
            previousImageView.setEnabled(true);
            mWorkIdStr = String.valueOf(mWork.getWorksId());
            initData();
            init();
        }
    }

    /**
     * Resets per-work state before another work loads. It clears the one-shot flags, detaches the
     * tab-strip headers, empties the list view's file list and the comment rows, hides the
     * evaluation and agreement tabs, drops the evaluations and returns to the comment tab.
     */
    private void initData() {
        hasAdd = false;
        xieyi_refresh = false;
        mFirstBln = false;
        mXieyiStartBln = false;
        mShowAgreeFirstBln = false;
        if (null != mWorkListView) {
            // Removing the header here matches clearing hasAdd above, so updateTaskInfo re-adds
            // exactly one copy for the new work.
            mWorkListView.getRefreshableView().removeHeaderView(mMiddleHeadView);
            mWorkListView.getRefreshableView().removeHeaderView(mTopMiddleView);
        }
        if (null != mWorkListView && null != mWorkListView.mFiles) {
            mWorkListView.mFiles.clear();
        }
        // The adapter object is kept and only its rows are cleared.
        if (null != workCommentAdapter) {
            workCommentAdapter.clearListItems();
        }
        mTopMiddleMiddleRelativeLayout.setVisibility(View.GONE);
        mMiddleMiddleRelativeLayout.setVisibility(View.GONE);
        mTopMiddleRightRelativeLayout.setVisibility(View.GONE);
        mMiddleRightRelativeLayout.setVisibility(View.GONE);
        details = new ArrayList<Evalute>();
        changeTag(TAG_PINLUN);
    }


}
