/*
 * Shows one submitted work of a task, with tabs below it for comments, evaluations and the
 * agreement, and bottom action buttons that depend on the task mode and the work's state. onCreate
 * reads the task id, work and list position from the intent extras. updateTaskInfo then loads the
 * task, which starts the order-process load, the button setup in updateWork and, on the first
 * visit, the comment list. Button actions call WorkLogic; on success they change mWork's flags,
 * redraw through updateWork, report the work back with setResult and post a WorkChangeEvent. The
 * previous and next arrows walk allManuscripts, reset per-work state in initData and rerun the
 * same load through init.
 */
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
import android.widget.Toast;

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
import com.alvatia.bundle_basic.order.view.WorkCommentButton;
import com.alvatia.bundle_basic.order.view.WorkListView;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.client.R;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.bundle_share.ZBJShareUtils;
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
 * Acts as click listener for the tab titles, the arrows and the four bottom buttons. The bottom
 * buttons are told apart by an integer tag from 0 to 8 rather than by view id, because their roles
 * change with the task mode and the work's state.
 */
public class WorkFinalActivity extends BaseActivity implements OnClickListener, ShareContentCustomizeCallback {

    /**
     * Request code used when opening the pay page; a result of 9 with it marks the work paid in
     * onActivityResult.
     */
    private static final int WORK_PAY_REQUEST = 0;
    /** 回复 **/
    public static final int REQUEST_TYPE_WORK_REPLAY = 1100;
    /**
     * Request code checked in onActivityResult; result 6 with it reloads the task and then
     * refreshes only the agreement panel.
     */
    private static final int REQUEST_CODE_XIEYI = 5155;
    public static final int REQUEST_PAY = 2200;
    public static final int SHARE_TYPE = 3;

    /**
     * Tab ids stored in mTag. TAG_PINLUN also serves as the request code for the evaluation page,
     * and TAG_PINJIA as the result code checked from it and passed on with setResult.
     */
    private static final int TAG_PINLUN = 1;
    private static final int TAG_PINJIA = 2;
    private static final int TAG_XIEYI = 3;

    WorkFinalActivity mWorkFinalActivity;
    private WorkCommentAdapter workCommentAdapter;
    private TaskLogic taskLogic;
    private WorkLogic workLogic;
    /**
     * The work on screen. previousManuscript and nextManuscript replace it, and each successful
     * action edits its state flags in place before the redraw.
     */
    private WorkInfo mWork;
    /**
     * Task details from updateTaskInfo; null until the first successful task load, and most button
     * handlers read it.
     */
    private BaseTaskInfo mTask;
    /**
     * List position received in the extras and returned unchanged by updateLastView.
     */
    private int mPositionInt;

    // 任务id
    private String mTaskIdStr;
    // 工作id
    private String mWorkIdStr;
    private String mTaskTitleStr;
    // 任务的托管赏金id
    private int mIsprepaIdInt = 0;
    /**
     * Mode of the loaded task; updateWork uses 1 for the competitive button set and 5 for the
     * piece-count set.
     */
    private int mModeInt;
    // 任务赏金
    private String mAmountStr;
    // 任务托管赏金
    private String mTaskAmountStr;
    // 完成数
    private int mDoneNum = 0;
    // 总共
    private int mTotalNum = 0;
    // 任务是否已经完成
    private boolean mTaskIsFinishedBln = false;
    // 稿件是否已付款
    private boolean mWorkIsPayBln = false;
    // 分享按钮
    private ImageButton mShareBtn;
    /**
     * False until updateWork has run initTopView for the current work; initData resets it so a
     * newly shown work loads its tabs and comments again.
     */
    private boolean mFirstBln;
    /**
     * Set after a successful bid in dialog so the next updateWork switches to the agreement tab
     * when showAgreeTag allows it.
     */
    private boolean mXieyiStartBln;
    // 工作列表视图
    private WorkListView mWorkListView;

    // 底部标签:中标,不合格,备选或清空
    private WorkCommentButton mActionBtnBid;
    // 底部标签:另作他选,联系,签稿或支付
    private WorkCommentButton mActionBtnTwo;
    // 底部标签:拒绝托管或给差评
    private WorkCommentButton mActionBtnThree;
    // 底部标签:评论
    private WorkCommentButton mActionBtnComment;
    /**
     * Placeholder adapter with ten rows built in onCreate; showXieyi installs it when no comment
     * adapter exists yet.
     */
    private ListAdapter listAdapter;
    /**
     * Whether mMiddleHeadView is already a list header; keeps updateTaskInfo from adding it twice
     * and is cleared by initData after the header is removed.
     */
    private boolean hasAdd;
    /**
     * Set when the agreement page returns result 6; the next task load then refreshes only the
     * agreement panel instead of calling updateWork, and clears the flag.
     */
    private boolean xieyi_refresh;
    private boolean isNext;

    // 顶部Item
    private View mTopMiddleView;

    private TextView mTopMiddleLeftTextView;
    private View mTopMiddleLeftLineView;

    private RelativeLayout mTopMiddleMiddleRelativeLayout;
    private TextView mTopMiddleMiddleTextView;
    private View mTopMiddleMiddleLineView;

    private RelativeLayout mTopMiddleRightRelativeLayout;
    private TextView mTopMiddleRightTextView;
    private View mTopMiddleRightLineView;

    // 中部Item
    private View mMiddleHeadView;

    private TextView mMiddleLeftTextView;
    private View mMiddleLeftLineView;

    private RelativeLayout mMiddleMiddleRelativeLayout;
    private TextView mMiddleMiddleTextView;
    private View mMiddleMiddleLineView;

    private RelativeLayout mMiddleRightRelativeLayout;
    private TextView mMiddleRightTextView;
    private View mMiddleRightLineView;

    // 头部Item
    private View mBack;

    /**
     * Selected tab, one of TAG_PINLUN, TAG_PINJIA or TAG_XIEYI. initView starts it at TAG_PINLUN,
     * so changeTag does nothing for that tab until another one is chosen.
     */
    private int mTag;

    /**
     * Set from the mode extra in onCreate: 1 and 5 give 10, 2 gives 12, 3 gives 11, 4 gives 13, 6
     * gives 16, and any other value leaves 0.
     */
    private int mMode;

    /**
     * Agreement panel, inflated once by showXieyi and kept as a list header after that.
     */
    private View mAgreementView;
    private int mStatus;
    /**
     * Order-process state from the extras, later overwritten by doOrderProcess; the pay and
     * refuse-payment buttons read isPay and the current node index from it.
     */
    private OrderProcessInfo mOrderProcessInfo;
    /**
     * Set by showAgreeTag(true); the next successful comment load consumes it and switches to the
     * agreement tab.
     */
    private boolean mShowAgreeFirstBln;
    /**
     * Evaluation panel, inflated once by showPinjia; updatePingjia does nothing while it is null.
     */
    private View mPingjiaView;
    private TextView mNopingjiaTextView;
    private LinearLayout mToWitkeyLinearLayout;
    private TextView mToWitkeyScoreTextView;
    private TextView mToWitkeySpeedTextView;
    private TextView mToWitkeyAttTextView;
    private TextView mToWitkeyQuaTextView;
    private TextView mtToWitkeyPingjiaTextView;
    private LinearLayout mToBuyerLinearLayout;
    private TextView mToBuyerScoreTextView;
    private TextView mToBuyerPlayTimeTextView;
    private TextView mToBuyerPleasureTextView;
    private TextView mToBuyerPingjiaTextView;
    private TextView mAgreementContentTextView;
    private TextView mAgreementOpTextView;
    private LinearLayout mTipsLayout;
    private LinearLayout mToWitkeyContentLinearLayout;
    private LinearLayout mToBuyerContentLinearLayout;
    /**
     * Rebuilt from the server work list in setCompetitivePresentationStage and setWorkRefuse;
     * setPay and setWorkRefuse refuse to continue when it holds more than one work.
     */
    public List<WorkInfo>  bidList = new ArrayList<WorkInfo>(0); //中标稿件列表

    private ImageView previousImageView;//上一份稿件按钮
    private ImageView nextImageView;//下一份稿件按钮
    /**
     * Filled by doManuscripts; stays null until that load succeeds, so the arrow handlers do
     * nothing before then.
     */
    private List<WorkInfo> allManuscripts = null;//所有稿件列表
    private LinearLayout emptyView;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_final_layout);

        // Without a logged-in user the activity shows a tip and closes, and none of the views or
        // loads below are set up.
        if (UserCache.getInstance().getUser() == null) {
            showTip("亲，请先登录");
            finish();
        } else {
            mWorkFinalActivity = this;

            try {
                // A share SDK setup failure is only printed, so the page still opens.
                ShareSDK.initSDK(mWorkFinalActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }

            taskLogic = new TaskLogic(this);
            workLogic = new WorkLogic(this);

            Bundle bundle = this.getIntent().getExtras();

            if (null != bundle) {
                mTaskIdStr = bundle.getString("task_id");
                mTaskTitleStr = bundle.getString("task_title");
                mPositionInt = bundle.getInt("position", 0);
                // The serializable work extra is written to JSON and parsed back, so mWork is a
                // new WorkInfo built from that object's fields.
                mWork = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(bundle.getSerializable("work")), WorkInfo.class);
                mWorkIdStr = bundle.getString("workId");
                mStatus = bundle.getInt("status", 0);
                try {
                    // A missing or non-numeric mode makes parseInt throw NumberFormatException,
                    // which is caught and leaves mMode at 0.
                    switch (Integer.parseInt(bundle.getString("mode"))) {
                        case 1:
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
                        case 5:
                            mMode = 10;
                            break;
                        case 6:
                            mMode = 16;
                            break;
                        default:
                            break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                mOrderProcessInfo = (OrderProcessInfo) bundle.getSerializable("orderProcessInfo");
            }

            // Started before initView; its callback reads previousImageView and nextImageView,
            // which initView assigns.
            doManuscripts();

            // Ten placeholder rows, Text0 to Text9, bound to R.id.history_item for listAdapter.
            String[] from = new String[] { "Text" };
            int[] to = new int[] { R.id.history_item };
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            for (int i = 0; i < 10; i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("Text", "Text" + i);
                list.add(map);

            }
            listAdapter = new SimpleAdapter(this, list, R.layout.item_history, from, to);

            // initView has to run before init, because the task callback uses mWorkListView, the
            // tab views and the bottom buttons.
            initView();
            initTopBar();

            init();

        }

    }

    /**
     * Shared by onCreate and the arrow handlers: tags click statistics with the current work id,
     * then reloads the task for that work.
     */
    private void init() {

        ZbjClickManager.getInstance().setPageValue(mWorkIdStr);

        updateTaskInfo();

    }

    public void updateTaskInfo() {
        // Acts only on a successful load with data. It stores the task, refreshes the list header,
        // adds the middle tab strip once and starts the order-process load. It then refreshes
        // either the agreement alone or the whole button set. A failure leaves the screen
        // unchanged.
        taskLogic.doTaskInfo(mTaskIdStr, new ZbjDataCallBack<BaseTaskInfoResponse>() {

            @Override
            public void onComplete(int resultCode, BaseTaskInfoResponse result, String msg) {

                if (resultCode == 0 && result != null && result.getData() != null) {
                    mTask = result.getData();

                    mWorkListView.initHeaderView(mWork, mTask);
                    if (!hasAdd) {
                        ((ListView) mWorkListView.getRefreshableView()).addHeaderView(mMiddleHeadView);

                        hasAdd = true;
                    }
                    // 获取流程
                    doOrderProcess();
                    // updateWork is reached below without waiting for the order-process load, so
                    // the pay buttons may first use the value from the extras or a previous load.
                    mAmountStr = "" + mTask.getTask().getAmount();
                    mModeInt = mTask.getTask().getMode();
                    mTaskIsFinishedBln = (mTask.getTask().getState() == 4) ? true : false;
                    // Keeps only digits and dots, so an amount text such as 1,200.50 becomes
                    // 1200.50.
                    Pattern pattern = Pattern.compile("[^0-9.]");
                    Matcher matcher = pattern.matcher(mAmountStr);
                    mAmountStr = matcher.replaceAll("").trim();

                    List<GetTaskAllotVo> taskAllotVoeTmp = mTask.getTaskAllots();
                    // Only the first allot entry counts: its num becomes the quota and its haveNum
                    // the count already chosen. Without entries both keep their previous values, 0
                    // at start.
                    if (taskAllotVoeTmp != null && taskAllotVoeTmp.size() != 0) {
                        mTotalNum = taskAllotVoeTmp.get(0).getNum();
                        mDoneNum = taskAllotVoeTmp.get(0).getHaveNum();
                    }
                    // The flag is cleared here, so only one task load after the agreement result
                    // takes this path.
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
        // On success the field is overwritten even with null, and a null value shows the message.
        // On failure the message is shown and the previous value stays.
        taskLogic.doOrderProcess(String.valueOf(mTask.getTask().getTaskId()), new ZbjDataCallBack<OrderProcessResponse>() {

            @Override
            public void onComplete(int resultCode, OrderProcessResponse result, String msg) {
                if (resultCode == 0) {
                    mOrderProcessInfo = result.getData();
                    if (mOrderProcessInfo == null) {
                        showTip(msg);
                    }
                } else {
                    showTip(msg);
                }
            }

        }, true);

    }

    /**
     * * 获取评价
     */
    public void getEval() {

        // Loads the evaluations for this task and work into details and redraws the evaluation
        // panel; a failed load keeps the old list.
        taskLogic.doGetEvaluteList(mTaskIdStr, mWork.getWorksId() + "", new ZbjDataCallBack<GetEvaluteResponse>() {

            @Override
            public void onComplete(int resultCode, GetEvaluteResponse result, String msg) {
                if (resultCode == 0) {
                    details = result.getDetails();

                    updatePingjia();

                }
            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 110 from the reply page switches to the comment tab. When comments are already
        // listed, it also sets the request page to the current item count and the size to 10. The
        // first page is reloaded in either case.
        if(requestCode==REQUEST_TYPE_WORK_REPLAY && resultCode==110){
            if(mWork!=null){
                if(workCommentAdapter!=null){
                    changeTag(TAG_PINLUN);
                    workLogic.getWorkCommentListRequest().setPage(workCommentAdapter.getCount());
                    workLogic.getWorkCommentListRequest().setSize(10);
                }
            }

            doCommentList(false); // 获取评论列表
        }

        // Returning from the evaluation page with TAG_PINJIA reveals the evaluation tab in both
        // strips, reloads buttons and evaluations, and selects that tab. setResult(TAG_PINJIA)
        // replaces the result 4 that updateLastView set just before.
        if (requestCode == TAG_PINLUN && resultCode == TAG_PINJIA) {
            mTopMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);
            mMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);

            updateWork();
            updateLastView();// 更新工作列表
            getEval();
            changeTag(TAG_PINJIA);
            setResult(TAG_PINJIA);
        }

        // Agreement result 6 reloads the task. The flag set right after the call makes that load
        // refresh the agreement panel, provided its callback runs after this method returns.
        if (requestCode == REQUEST_CODE_XIEYI && resultCode == 6) {
            updateTaskInfo();
            xieyi_refresh = true;
            setResult(6);
        }

        // Pay result 9 hides the pay button (tag 5) and the refuse-payment button (tag 6) if they
        // are showing, then sets result 4 without data.
        if (requestCode == WORK_PAY_REQUEST && resultCode == 9) {
            mWorkIsPayBln = true;
            if (mWorkIsPayBln) {
                if (mActionBtnTwo != null && mActionBtnTwo.getVisibility() == View.VISIBLE && mActionBtnTwo.getTag().toString().equals("5")) {
                    mActionBtnTwo.setVisibility(View.GONE);
                }
                if (mActionBtnThree != null && mActionBtnThree.getVisibility() == View.VISIBLE && mActionBtnThree.getTag().toString().equals("6")) {
                    mActionBtnThree.setVisibility(View.GONE);
                }
            }
            setResult(4);

        }
    }

    // ////////////// 以下为头部TopBar代码 /////////////////
    private void initTopBar() {

        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Logs the back click before closing.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",null));
                finish();
            }
        });
    }

    private void initView() {

        mShareBtn = (ImageButton) this.findViewById(R.id.share_work);
        mShareBtn.setOnClickListener(shareListener);
        // isallow 1 hides the share button and 0 shows it; other values keep the layout's
        // visibility.
        int isallow = mWork.getIsallow();
        if (1 == isallow) {
            mShareBtn.setVisibility(View.INVISIBLE);
        } else if (isallow == 0) {
            mShareBtn.setVisibility(View.VISIBLE);
        }
        // 工作列表视图
        mWorkListView = (WorkListView) findViewById(R.id.work_info_list);
        // An empty horizontal header added first, ahead of the middle tab strip and the panels
        // added later.
        mTipsLayout =new LinearLayout(this);
        mTipsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTipsLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
        mWorkListView.getRefreshableView().addHeaderView(mTipsLayout);
        mWorkListView.setAdapter(null);

        // 底部标签:中标,不合格,备选或清空 (获取底部按钮)
        mActionBtnBid = (WorkCommentButton) findViewById(R.id.work_action_one);
        // 底部标签:另作他选,联系,签稿或支付
        mActionBtnTwo = (WorkCommentButton) findViewById(R.id.work_action_two);
        // 底部标签:拒绝托管或给差评
        mActionBtnThree = (WorkCommentButton) findViewById(R.id.work_action_three);
        // 底部标签:评论
        mActionBtnComment = (WorkCommentButton) findViewById(R.id.work_action_four);
        
        previousImageView = (ImageView) findViewById(R.id.previous_image_view);
        nextImageView = (ImageView) findViewById(R.id.next_image_view);
        previousImageView.setOnClickListener(this);
        nextImageView.setOnClickListener(this);
        
        mActionBtnBid.setOnClickListener(this);
        mActionBtnTwo.setOnClickListener(this);
        mActionBtnThree.setOnClickListener(this);
        mActionBtnComment.setOnClickListener(this);

        // 顶部Item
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

        // 中部Item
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

        // The evaluation and agreement tabs start hidden in both strips; initTopView, showAgreeTag
        // and onActivityResult reveal them when they apply.
        mTopMiddleMiddleRelativeLayout.setVisibility(View.GONE);
        mMiddleMiddleRelativeLayout.setVisibility(View.GONE);

        mTopMiddleRightRelativeLayout.setVisibility(View.GONE);
        mMiddleRightRelativeLayout.setVisibility(View.GONE);

        // Pull-to-refresh reloads the first comment page only when comments are already listed;
        // otherwise it just ends the refresh state.
        mWorkListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (workCommentAdapter != null && workCommentAdapter.getCount() > 0) {
                    doCommentList(false); // 获取评论列表
                } else {
                    mWorkListView.onRefreshComplete();
                }
            }
        });
        // Reaching the last item loads the next comment page whenever a comment adapter exists.
        mWorkListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (workCommentAdapter != null) {
                    doCommentList(true); // 获取评论列表
                } else {
                    mWorkListView.onRefreshComplete();
                }
            }
        });
        // Starts on the comment tab without calling changeTag, so no panel switch runs here.
        mTag = 1;
    }

    /**
     * Adds or removes the empty-comments footer, inflating it once and reusing it. Showing the
     * footer also clears the list adapter, so only headers and the footer remain.
     */
    private void showEmptyView(boolean isShow) {
        if (isShow) {
            if (emptyView == null) {
                emptyView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.final_work_empty_view, null);
            }
            mWorkListView.getRefreshableView().addFooterView(emptyView);
            mWorkListView.setAdapter(null);
        } else {
            if (emptyView != null) {
                mWorkListView.getRefreshableView().removeFooterView(emptyView);
            }
        }
    }

    /**
     * 拒绝付款
     */
    protected void rejectPlay() {
        // Mode 1 goes through setWorkRefuse, which checks the number of winning works first; other
        // modes open the refuse-payment page directly with taskId and workId.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", mTaskIdStr);
        bundle.putString("workId", mWork.getWorksId() + "");
        if (mTask.getTask().getMode() == 1) {// 当模式为招标的时候

            setWorkRefuse(bundle);
        } else {
            PageRouter.getInstance().open(this, "reject_pay", bundle);
        }
    }

    /**
     * 对于多中标的处理
     */
    private void setWorkRefuse(final Bundle data) {
        // The current bidList is checked first. With at most one entry, the list is rebuilt from
        // the server's winning works and checked again before the page opens. An empty or failed
        // server list opens nothing.
        if (bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
        } else {
            bidList.clear();
            workLogic.doWorkList(String.valueOf(mTask.getTask().getTaskId()), new ZbjDataCallBack<ManuscriptListResponse>() {

                @Override
                public void onComplete(int status, ManuscriptListResponse responseMode, String msg) {
                    if (status == 0 && responseMode != null && responseMode.getData() != null) {

                        ManuscriptListResponse.DataBean dataBean = responseMode.getData();

                        if (dataBean != null && dataBean.getWorkList() != null && dataBean.getWorkList().size() > 0) {
                            List<WorkInfo> tmpList = dataBean.getWorkList();
                            for (int i = 0; i < tmpList.size(); i++) {
                                if (tmpList.get(i).getIssuccess() == 1) {
                                    bidList.add(tmpList.get(i));
                                }
                            }
                            if (bidList.size() > 1) {
                                showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
                            } else {
                                PageRouter.getInstance().open(WorkFinalActivity.this, "reject_pay", data);
                            }
                        }
                    }
                }
            }, true);
        }

    }

    /**
     * 去评价
     */
    private void goPingjia() {

        // Opens the evaluation page with request code TAG_PINLUN; its TAG_PINJIA result is handled
        // in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("title", mTaskTitleStr);
        bundle.putString("taskId", mTaskIdStr);
        bundle.putString("workId", mWork.getWorksId() + "");
        bundle.putString("face", mWork.getFaceUrl());
        bundle.putString("name", mWork.getNickname());
        PageRouter.getInstance().open(this, "eval", bundle, TAG_PINLUN);
    }

    /**
     * * 分享
     */
    private OnClickListener shareListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            showShare();
        }
    };

    private void showShare() {
        // Passes the current task and work to the share helper; mTask is null until the task has
        // loaded.
        ZBJShareUtils.doWorkShare(this, mTask, mWork);
    }

    /**
     * Rebuilds the bottom buttons for the task mode; modes other than 1 and 5 leave them
     * unchanged. For mode 1 the buttons are set in the work-list callback, so they change after
     * this method returns. The first call per work builds the tabs and starts the comment load,
     * and later calls only refresh the header.
     */
    private void updateWork() {

        // 按任务模式设置底部按钮
        if (mModeInt == 1) {// 竞争性
            setCompetitivePresentationStage(mWork);
        } else if (mModeInt == 5) {// 计件
            setByTheJob(mWork);
        }

        if (!mFirstBln) {
            mFirstBln = true;
            initTopView();
        } else {
            mWorkListView.initHeaderView(mWork, mTask);
        }
        mWorkListView.updateIsView(mWork);
        if (mXieyiStartBln) {
            mXieyiStartBln = false;
            if (showAgreeTag(false)) {
                changeTag(TAG_XIEYI);
            }
        }
        updateWorkView();

    }

    /**
     * Runs after the competitive-mode layout is chosen. It adds the comment button with tag 8 and
     * treats a task in state 4 outside mode 5 as paid. It then lets paid or finished state
     * override earlier choices, and ends with updateEval, which may hide an evaluate button once
     * evaluations load.
     */
    protected void setSpecialStage(WorkInfo work) {
        mActionBtnComment.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
        mActionBtnComment.setTag(8);
        mActionBtnComment.setVisibility(View.VISIBLE);

        int state = mTask.getTask().getState();
        if (mTask.getTask().getMode() != 5) {
            if (state == 4) {
                mWorkIsPayBln = true;
            }
        }
        // Parses the task amount and the hosted amount. When the two differ, a first button still
        // tagged 0 is hidden, so selection is not offered.
        double hostAmount = "".equals(mTask.getTask().getAmount() + "") ? 0 : com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTask.getTask().getAmount());
        double amount = !"".equals(mTask.getTask().getAmount() + "") ? com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTask.getTask().getHostedAmount()) : 0;

        if (hostAmount != amount) {
            if (mActionBtnBid != null && mActionBtnBid.getVisibility() == View.VISIBLE && mActionBtnBid.getTag().toString().equals("0")) {
                mActionBtnBid.setVisibility(View.GONE);
            }
        }

        // For a winning work in a paid task the first button hides, button two becomes contact
        // (tag 4) and button three becomes evaluate (tag 7).
        if (mWorkIsPayBln && work.getIssuccess() == 1) {
            mActionBtnBid.setVisibility(View.GONE);
            mActionBtnTwo.setImageText(R.drawable.zicon_work_contact, R.string.contact);
            mActionBtnTwo.setTag(4);
            mActionBtnTwo.setVisibility(View.VISIBLE);
            mActionBtnThree.setImageText(R.drawable.zicon_work_comment, R.string.pingjia);
            mActionBtnThree.setTag(7);
            mActionBtnThree.setVisibility(View.VISIBLE);
        }

        if ((mActionBtnThree.getTag() != null)) {
            if (mActionBtnThree.getTag().toString().equals("7")) {
                mActionBtnThree.setVisibility(View.GONE);
            }
        }
        // A finished task hides the first button whatever its current tag.
        if (mTaskIsFinishedBln) {
            mActionBtnBid.setVisibility(View.GONE);
        }

        updateEval();
    }

    /**
     * Piece-count mode picks one of three layouts: passed works, eliminated works or all others.
     * issuccess takes precedence when both flags are 1.
     */
    protected void setByTheJob(WorkInfo work) {
        int isSuccess = work.getIssuccess();
        int isElminate = work.getIseliminate();
        if (isSuccess == 1) {
            setByTheJobPass();
        } else if (isElminate == 1) {

            setByTheJobFall();
        } else {
            setByTheJobNomal();
        }

    }

    /**
     * An eliminated work can still be marked qualified while the quota has room. For example,
     * mDoneNum 2 of mTotalNum 3 shows the button, and 3 of 3 hides it. The comment action moves to
     * button three with tag 8.
     */
    private void setByTheJobFall() {

        if (mDoneNum < mTotalNum) {
            mActionBtnBid.setImageText(R.drawable.zicon_work_select, R.string.qualified);
            mActionBtnBid.setTag(0);
            mActionBtnBid.setVisibility(View.VISIBLE);
        } else {
            mActionBtnBid.setVisibility(View.GONE);
        }
        mActionBtnTwo.setVisibility(View.GONE);
        mActionBtnThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        mActionBtnThree.setTag(8);
        mActionBtnThree.setVisibility(View.VISIBLE);

        mActionBtnComment.setVisibility(View.GONE);
    }

    /**
     * A passed work offers only the comment action on button three.
     */
    private void setByTheJobPass() {
        mActionBtnBid.setVisibility(View.GONE);
        mActionBtnTwo.setVisibility(View.GONE);

        mActionBtnThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        mActionBtnThree.setTag(8);
        mActionBtnThree.setVisibility(View.VISIBLE);

        mActionBtnComment.setVisibility(View.GONE);
    }

    private void setByTheJobNomal() {
        // With mTotalNum 0, as when the task has no allot entry, 0 < 0 is false and both choice
        // buttons hide.
        if (mDoneNum < mTotalNum) {// 还可以继续选下一个
            mActionBtnBid.setImageText(R.drawable.zicon_work_select, R.string.qualified);
            mActionBtnBid.setTag(0);
            mActionBtnBid.setVisibility(View.VISIBLE);

            mActionBtnTwo.setImageText(R.drawable.zicon_work_diss, R.string.unqualified);
            mActionBtnTwo.setTag(1);
            mActionBtnTwo.setVisibility(View.VISIBLE);
        } else {
            mActionBtnBid.setVisibility(View.GONE);
            mActionBtnTwo.setVisibility(View.GONE);
        }

        mActionBtnThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        mActionBtnThree.setTag(8);
        mActionBtnThree.setVisibility(View.VISIBLE);

        mActionBtnComment.setVisibility(View.GONE);
    }

    /**
     * 竞争型
     * 
     * @param work 当前稿件
     */
    protected void setCompetitivePresentationStage(final WorkInfo work) {
        // Reloads the task's work list to rebuild bidList, then picks the layout. A task whose
        // allot is not 1 only gets a toast. When any winner exists, the pass layout is used for
        // every work, and its first-winner check hides pay and refuse-payment for the others. An
        // empty or failed list leaves the buttons unchanged.
        workLogic.doWorkList(mTask.getTask().getTaskId() + "", new ZbjDataCallBack<ManuscriptListResponse>() {

            @Override
            public void onComplete(int status, ManuscriptListResponse responseMode, String msg) {
                if (status == 0 && responseMode != null) {

                    ManuscriptListResponse.DataBean dataBean = responseMode.getData();

                    if (dataBean != null && dataBean.getWorkList() != null && dataBean.getWorkList().size() > 0) {
                        bidList.clear();
                        List<WorkInfo> tmpList = dataBean.getWorkList();
                        for (int i = 0; i < tmpList.size(); i++) {
                            if (tmpList.get(i).getIssuccess() == 1) {
                                bidList.add(tmpList.get(i));
                            }
                        }

                        int isSuccess = work.getIssuccess();
                        int alternative = work.getIsalternative();

                        int iseliminate = work.getIseliminate();

                        // 一个稿件的情况
                        if (mTask.getTask().getAllot() == 1) {

                            if (bidList.size() == 0) {
                                if (isSuccess == 1) {
                                    setCompetitivePresentationStagePass(work);
                                } else if (alternative == 1) {
                                    setCompetitivePresentationStageAlter();
                                } else if (iseliminate == 1) {
                                    setCompetitivePresentationStageFall();
                                } else {
                                    setCompetitivePresentationStageNomal();
                                }
                            } else {
                                setCompetitivePresentationStagePass(work);
                            }

                            setSpecialStage(work);

                        } else {
                            Toast.makeText(WorkFinalActivity.this, "暂不支持多人中标模式，请您移步网站", Toast.LENGTH_LONG).show();
                        }

                    }

                }

            }
        }, true);

    }

    /**
     * Undecided work: bid (0), eliminate (1) and alternative (2).
     */
    private void setCompetitivePresentationStageNomal() {
        mActionBtnBid.setImageText(R.drawable.zicon_work_select, R.string.bid);
        mActionBtnBid.setTag(0);
        mActionBtnBid.setVisibility(View.VISIBLE);

        mActionBtnTwo.setImageText(R.drawable.zicon_work_diss, R.string.dissselect);
        mActionBtnTwo.setTag(1);
        mActionBtnTwo.setVisibility(View.VISIBLE);

        mActionBtnThree.setImageText(R.drawable.zicon_work_select, R.string.alternative);
        mActionBtnThree.setTag(2);
        mActionBtnThree.setVisibility(View.VISIBLE);
    }

    /**
     * Contact (4) always shows. Pay (5) starts hidden, and refuse-payment (6) keeps its current
     * visibility until the checks below.
     */
    private void setCompetitivePresentationStagePass(WorkInfo work) {
        mActionBtnBid.setImageText(R.drawable.zicon_work_contact, R.string.contact);
        mActionBtnBid.setTag(4);
        mActionBtnBid.setVisibility(View.VISIBLE);

        mActionBtnTwo.setImageText(R.drawable.zicon_work_surepay, R.string.payfor);
        mActionBtnTwo.setTag(5);
        mActionBtnTwo.setVisibility(View.GONE);

        mActionBtnThree.setImageText(R.drawable.zicon_work_reject_play, R.string.reject_play);
        mActionBtnThree.setTag(6);

        long workId = work.getWorksId();

        // Only the first winning work in bidList can show pay and refuse-payment. An empty
        // bidList hides both.
        if (!bidList.isEmpty() && bidList.get(0).getWorksId() == workId) {
            // Without order-process data, pay stays hidden and refuse-payment keeps whatever
            // visibility it had.
            if (mOrderProcessInfo != null) {
                // 付款按钮
                if ((!mOrderProcessInfo.isPay()) && (work.getNeedPay() == 1)) {
                    mActionBtnTwo.setVisibility(View.VISIBLE);
                } else {
                    mActionBtnTwo.setVisibility(View.GONE);
                }
                // 拒绝付款按钮
                if ((mOrderProcessInfo.getCurrentNodeIndex() == 3) && mOrderProcessInfo.isPay()) {
                    mActionBtnThree.setVisibility(View.VISIBLE);
                } else {
                    mActionBtnThree.setVisibility(View.GONE);
                }
            }
        } else {
            mActionBtnTwo.setVisibility(View.GONE);
            mActionBtnThree.setVisibility(View.GONE);
        }

    }

    /**
     * Alternative work: bid (0), cancel alternative (3) and eliminate (1).
     */
    private void setCompetitivePresentationStageAlter() {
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

    /**
     * Eliminated work: bid (0) and alternative (2), with button three hidden.
     */
    private void setCompetitivePresentationStageFall() {
        mActionBtnBid.setImageText(R.drawable.zicon_work_select, R.string.bid);
        mActionBtnBid.setTag(0);
        mActionBtnBid.setVisibility(View.VISIBLE);

        mActionBtnTwo.setImageText(R.drawable.zicon_work_select, R.string.alternative);
        mActionBtnTwo.setTag(2);
        mActionBtnTwo.setVisibility(View.VISIBLE);

        mActionBtnThree.setVisibility(View.GONE);
    }

    /**
     * 提示中标
     */
    protected void dialog() {

        // Asks for confirmation with an explanation specific to mode 5, then calls doWorkZb; only
        // a successful call marks mWork as the winner.
        showConfirmDialog("确认选择该稿件中标？", mTask.getTask().getMode() == 5 ? "计件需求选标后将直接付款给服务商。其他需求选标后可以让服务商继续修改，您满意后再确认付款。"
                : "选择该稿件后，您可以联系服务商，修改稿件，直到您满意为止。", "取消", "确认", null, new OnClickListener() {

            @Override
            public void onClick(View v) {

                workLogic.doWorkZb(mTaskIdStr, mWork.getWorksId() + "", new ZbjDataCallBack<JavaBaseResponse>() {

                    @Override
                    public void onComplete(int status, JavaBaseResponse responseMode, String msg) {

                        if (status == 0) {
                            mWork.setIssuccess(1);
                            mWork.setIsalternative(0);
                            mWork.setIseliminate(0);

                            // Example: mTotalNum 5 and mDoneNum 2 give "已选标3, 还剩下2未选". mDoneNum
                            // then counts this pick, so the next one is checked against the quota.
                            if (mTotalNum != 0) {
                                int done = mDoneNum + 1;
                                int notDone = mTotalNum - done;
                                String temp = "已选标" + done + ", " + "还剩下" + notDone + "未选";
                                showTip(temp);
                            }
                            mDoneNum++;

                            mXieyiStartBln = true;

                            updateWork();
                            updateLastView();// 更新工作列表

                            // 同步上一个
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

        // Filled only by the bid case, from the task's hosted and total amounts.
        double hostAmount = 0.0;
        double amount = 0.0;
        if (v != null) {
            // Tab titles switch tabs and return. The arrows change the work and then fall through
            // to the tag check below, which acts only on views carrying a tag. Bottom buttons
            // dispatch on that tag: 0 bid, 1 eliminate, 2 alternative, 3 cancel alternative, 4
            // contact, 5 pay, 6 refuse payment, 7 evaluate, 8 comment.
            switch (v.getId()) {
                case R.id.title_left:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_tab", null));
                    changeTag(TAG_PINLUN);
                    return;
                case R.id.title_middle:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate_tab", null));
                    changeTag(TAG_PINJIA);
                    return;
                case R.id.title_right:
                    changeTag(TAG_XIEYI);
                    return;
                case R.id.previous_image_view:
                    previousManuscript();
                    break;
                case R.id.next_image_view:
                    nextManuscript();
                    break;
            }

            if (v.getTag() != null) {
                String actionTag = v.getTag().toString();
                if (!ZbjStringUtils.isEmpty(actionTag)) {
                    // No tagged action runs without a current work.
                    if (mWork == null) {
                        return;
                    }

                    switch (Integer.parseInt(actionTag)) {
                        case 0:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select", null));
                            // If parsing throws, any value not yet parsed stays 0.0. A valid
                            // hosted amount followed by an unparsable amount is therefore compared
                            // against 0.0.
                            try {
                                hostAmount = com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTask.getTask().getHostedAmount());
                                amount = com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTask.getTask().getAmount());
                            } catch (Exception e) {

                            }

                            // A hosted task whose two amounts differ stops here with a tip;
                            // otherwise submitSuccess checks the quota and asks for confirmation.
                            if (mTask.getTask().isHosted()) {
                                if (hostAmount != amount) {
                                    showTip("抱歉，请先到网站补全赏金，再进行操作！");
                                    break;
                                }
                            }
                            submitSuccess();

                            break;
                        case 1:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("eliminate", null));
                            if (mWork != null) {
                                // Eliminate: on success only the eliminated flag is set, followed
                                // by the same redraw, caller update and event as the other
                                // actions.
                                workLogic.doWorkTt(mTaskIdStr, mWork.getWorksId() + "", new ZbjDataCallBack<JavaBaseResponse>() {

                                    @Override
                                    public void onComplete(int status, JavaBaseResponse responseMode, String msg) {

                                        if (status == 0) {
                                            mWork.setIssuccess(0);
                                            mWork.setIsalternative(0);
                                            mWork.setIseliminate(1);

                                            updateWork();
                                            updateLastView();// 更新工作列表

                                            // 同步上一个
                                            WorkChangeEvent event = new WorkChangeEvent();
                                            event.work = mWork;
                                            EventBus.getDefault().post(event);
                                        }

                                    }
                                }, true);

                            }

                            break;
                        case 2:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("alternate", null));
                            // 备选
                            if (mWork != null) {
                                // The third argument 1 marks the work as alternative; case 3 sends
                                // 0 to undo it, and success then clears all three flags.
                                workLogic.doWorkBx(mTaskIdStr, mWork.getWorksId() + "", "1", new ZbjDataCallBack<JavaBaseResponse>() {

                                    @Override
                                    public void onComplete(int status, JavaBaseResponse responseMode, String msg) {

                                        if (status == 0) {
                                            mWork.setIssuccess(0);
                                            mWork.setIsalternative(1);
                                            mWork.setIseliminate(0);

                                            updateWork();
                                            updateLastView();// 更新工作列表

                                            // 同步上一个
                                            WorkChangeEvent event = new WorkChangeEvent();
                                            event.work = mWork;
                                            EventBus.getDefault().post(event);
                                        }

                                    }
                                }, true);

                            }

                            break;
                        case 3:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "取消备选"));
                            // 取消备选
                            if (mWork != null) {
                                workLogic.doWorkBx(mTaskIdStr, mWork.getWorksId() + "", "0", new ZbjDataCallBack<JavaBaseResponse>() {

                                    @Override
                                    public void onComplete(int status, JavaBaseResponse responseMode, String msg) {

                                        if (status == 0) {
                                            mWork.setIssuccess(0);
                                            mWork.setIsalternative(0);
                                            mWork.setIseliminate(0);

                                            updateWork();
                                            updateLastView();// 更新工作列表

                                            // 同步上一个
                                            WorkChangeEvent event = new WorkChangeEvent();
                                            event.work = mWork;
                                            EventBus.getDefault().post(event);
                                        }

                                    }
                                }, true);

                            }
                            break;
                        case 4:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact", "联系"));
                            // 联系
                            if (mWork != null) {
                                // Contacts the work's author for this task through the contact
                                // proxy.
                                mContactProxy.contact(mWork.getUserId() + "", mTask.getTask().getTaskId() + "");
                            }

                            break;
                        case 5:
                            // Paying needs a bound mobile number; without one the phone-binding
                            // page opens instead of the pay flow.
                            if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {

                                PageRouter.getInstance().open(this, "phone_bind");
                                showTip("请先绑定手机号!");
                            } else {
                                startPlayActivity();
                            }
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "确认付款"));

                            break;
                        case 6:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "拒绝付款"));
                            rejectPlay();
                            break;
                        case 7:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate", null));
                            // 评价
                            goPingjia();

                            break;
                        case 8:
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment", null));
                            // 评论
                            if (mWork != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("work_id", mWork.getWorksId() + "");
                                bundle.putString("comment_id", "");

                                PageRouter.getInstance().open(this, "coment_reply", bundle, REQUEST_TYPE_WORK_REPLAY);
                            }

                            break;
                    }

                }
            }
        }

    }

    /**
     * mTotalNum 2 with mDoneNum 2 stops with the limit tip. mTotalNum 0 always reaches the dialog,
     * because the limit check needs both counts nonzero.
     */
    private void submitSuccess() {
        if (checkIsFreeTask()) {
            if (mDoneNum >= mTotalNum && mTotalNum != 0 && mDoneNum != 0) {
                showTip("已经达到最大选标数");
            } else {
                dialog();
            }
        }
    }

    public void startPlayActivity() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "确认付款"));
        Bundle bundle = new Bundle();
        int mode = mTask.getTask().getMode();
        if (mode == 2 || mode == 3) {
            bundle.putInt("from", 1);
            bundle.putString("taskId", mTask.getTask().getTaskId() + "");

        } else {
            // Other modes pass from 0 with the task id, work id and, once the order process has
            // loaded, its amount. Mode 1 goes through setPay, and the rest open the pay page with
            // WORK_PAY_REQUEST.
            bundle.putInt("from", 0);
            bundle.putString("taskId", mTask.getTask().getTaskId() + "");
            bundle.putString("workId", mWork.getWorksId() + "");
            if (mOrderProcessInfo != null) {
                bundle.putString("amount", mOrderProcessInfo.getAmount());
            }

            if (mode == 1) {// 当模式为招标的时候

                setPay(bundle);
            } else {
                PageRouter.getInstance().open(this, "order_pay", bundle, WorkFinalActivity.WORK_PAY_REQUEST);
            }
        }
    }

    /**
     * Uses bidList as last rebuilt from the server; more than one winner blocks payment with a
     * tip.
     */
    private void setPay(Bundle data) {

        if (bidList != null && bidList.size() > 1) {
            showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
        } else {
            PageRouter.getInstance().open(this, "order_pay", data, WorkFinalActivity.WORK_PAY_REQUEST);
        }
    }

    /**
     * Returns false, after a tip, only when mTaskAmountStr parses to a positive number and
     * mIsprepaIdInt is 0. A null or unparsable amount throws inside the try, counts as 0 and
     * passes.
     */
    private boolean checkIsFreeTask() {
        float floatamt = 0;
        boolean temp = true;
        try {
            floatamt = Float.parseFloat(mTaskAmountStr);
        } catch (Exception e) {
        }
        if (floatamt > 0 && mIsprepaIdInt == 0) {
            showTip("赏金未托管，请先托管赏金再进行操作！");
            temp = false;
        }
        return temp;
    }

    public void updateLastView() {
        // Sets result 4 with the list position and the current work, so the opening screen learns
        // which row changed. A later setResult in the same flow replaces it.
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("position", mPositionInt);
        bundle.putSerializable("work", mWork);
        data.putExtras(bundle);
        setResult(4, data);
    }

    private void updateComment(List<WorkComment> comments, boolean isNext) {
        // Ignored unless the comment tab is active. The footer is removed first, so repeated calls
        // do not stack footers. An empty page, including an empty next page, shows the footer and
        // clears the adapter. A first or pulled-down load replaces the adapter, and a next-page
        // load appends to it.
        if (mTag == TAG_PINLUN && mWorkListView != null) {
            showEmptyView(false);
            if (comments.size() == 0) {
                showEmptyView(true);
            } else {
                if (!isNext || workCommentAdapter == null) {//第一次刷新或下拉刷新
                    workCommentAdapter = new WorkCommentAdapter(this, comments);
                    mWorkListView.setAdapter(workCommentAdapter);
                    workCommentAdapter.notifyDataSetChanged();
                } else {//上拉刷新
                    workCommentAdapter.addListItems(comments);
                }
            }
        }
    }

    private void initTopView() {
        // Runs once per work from updateWork. It may reveal the agreement tab and arm the first
        // switch to it. Outside mode 5 it reveals the evaluation tab and loads evaluations for a
        // winning work once the task state is at least 4. It then loads the first comment page.
        showAgreeTag(true);
        int state = mTask.getTask().getState();
        if (mTask.getTask().getMode() != 5) {
            if (mWork.getIssuccess() == 1 && state >= 4) {

                mTopMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);
                mMiddleMiddleRelativeLayout.setVisibility(View.VISIBLE);
                getEval();
            }
        }
        doCommentList(false);// 获取评论列表

    }

    /**
     * Evaluations of the current work; getEval and updateEval replace the list and initData resets
     * it to empty.
     */
    private List<Evalute> details = new ArrayList<Evalute>();

    /**
     * Loads evaluations again and hides button three when it is tagged 7 and any evaluation's
     * userId equals the task's succeed user id.
     */
    private void updateEval() {

        // 获取评价列表
        taskLogic.doGetEvaluteList(mTaskIdStr, mWork.getWorksId() + "", new ZbjDataCallBack<GetEvaluteResponse>() {

            @Override
            public void onComplete(int resultCode, GetEvaluteResponse result, String msg) {
                if (resultCode == 0) {
                    details = result.getDetails();

                    for (int i = 0; i < details.size(); i++) {
                        Evalute evalute = details.get(i);

                        if (mTask.getTask().getSucceedUserId() == evalute.getUserId()) {
                            if (mActionBtnThree.getTag().toString().equals("7")) {
                                mActionBtnThree.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }
        }, true);

    }

    private void doCommentList(boolean isNext) {
        // Always ends the list refresh state, whether or not the load succeeded. On success the
        // page goes through updateComment with the same isNext, and a pending first agreement
        // switch from showAgreeTag(true) is carried out.
        workLogic.doWorkCommentList(mWork.getWorksId() + "", isNext, new ZbjDataCallBack<WorkCommentListResponse>() {

            @Override
            public void onComplete(int resultCode, WorkCommentListResponse result, String msg) {
                mWorkListView.onRefreshComplete();
                if (resultCode == 0) {
                    updateComment(result.getData().getWorkVoList(), isNext);
                    if (mShowAgreeFirstBln) {
                        mShowAgreeFirstBln = false;
                        changeTag(TAG_XIEYI);
                    }
                }
            }
        }, true);

    }

    /**
     * Only mode 4 with a winning work at agreement step 1 reveals the agreement tabs and returns
     * true. firstBl then decides whether the next comment load also switches to that tab. A false
     * result leaves mShowAgreeFirstBln unchanged.
     */
    private boolean showAgreeTag(boolean firstBl) {

        boolean blShow = true;
        int step = mWork.getAgreeStep();
        if (mTask.getTask().getMode() == 4) {
            if (mWork.getIssuccess() == 1 && step == 1) {
                mTopMiddleRightRelativeLayout.setVisibility(View.VISIBLE);
                mMiddleRightRelativeLayout.setVisibility(View.VISIBLE);
                mShowAgreeFirstBln = firstBl;
            } else {
                blShow = false;
            }
        } else {
            blShow = false;
        }
        return blShow;
    }

    private void changeTag(int tag) {
        // Does nothing when the tab is already selected. Otherwise both strips are reset to black
        // without underline, and the chosen tab in both is colored orange, underlined and its
        // panel shown. Unknown tags leave all tabs plain.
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
                case TAG_PINLUN:// 评论
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab", "评论"));
                    mTopMiddleLeftTextView.setTextColor(getResources().getColor(R.color.orange));
                    mTopMiddleLeftLineView.setVisibility(View.VISIBLE);
                    mMiddleLeftTextView.setTextColor(getResources().getColor(R.color.orange));
                    mMiddleLeftLineView.setVisibility(View.VISIBLE);
                    showPinlun();
                    break;
                case TAG_PINJIA:// 评价
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab", "评价"));
                    mTopMiddleMiddleTextView.setTextColor(getResources().getColor(R.color.orange));
                    mTopMiddleMiddleLineView.setVisibility(View.VISIBLE);
                    mMiddleMiddleTextView.setTextColor(getResources().getColor(R.color.orange));
                    mMiddleMiddleLineView.setVisibility(View.VISIBLE);
                    showPinjia();
                    break;
                case TAG_XIEYI:// 协议
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab", "协议"));
                    mTopMiddleRightTextView.setTextColor(getResources().getColor(R.color.orange));
                    mTopMiddleRightLineView.setVisibility(View.VISIBLE);
                    mMiddleRightTextView.setTextColor(getResources().getColor(R.color.orange));
                    mMiddleRightLineView.setVisibility(View.VISIBLE);
                    showXieyi();
                    break;
                default:
                    break;
            }
        }

    }

    private void showXieyi() {
        // Hides the evaluation panel and creates and fills the agreement header on first use. It
        // then shows that header and clears the list adapter, so only headers remain.
        if (mPingjiaView != null) {
            mPingjiaView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
        }
        if (workCommentAdapter == null) {
            mWorkListView.setAdapter(listAdapter);
        }

        if (mAgreementView == null) {
            mAgreementView = this.getLayoutInflater().inflate(R.layout.layout_agreement, null);

            mAgreementContentTextView = (TextView) mAgreementView.findViewById(R.id.agreemengt_content);
            mAgreementOpTextView = (TextView) mAgreementView.findViewById(R.id.agreemengt_option);
            updateAgreement();
            mWorkListView.getRefreshableView().addHeaderView(mAgreementView);

        }
        mAgreementView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.VISIBLE);
        mWorkListView.setAdapter(null);
    }

    private void updateAgreement() {
        // Builds HTML text: the step text in black followed by the agreement_liaojie text in gray.
        // The text opens the agreement info page, and the option runs the next agreement action.
        // Modes 2 and 3 name the task's nickname, mode 4 the work's nickname, and other modes hide
        // the view. Reads the text views that showXieyi creates.
        String mLiaojieText = "<font color=\"#cccccc\" >" + getString(R.string.agreement_liaojie) + "</font>";

        int model = mTask.getTask().getMode();
        int signature = mWork.getAgreeStep();
        String agreementName = "";
        String option = "";
        // Only agreement steps 1, 2 and 4 have agreement text, chosen by mode inside. Any other
        // step leaves the view as it was.
        switch (signature) {
            case 1:// 发起协议
                switch (model) {
                    case 2:
                        // 雇佣、购买
                    case 3:
                        agreementName = getString(R.string.agreement_faqi, mTask.getTask().getNickname());
                        option = getString(R.string.agreement_faqi_op);

                        agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                        mAgreementOpTextView.setText(option);

                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {

                                mCommonProxy.toAgreementInfo();

                            }
                        });

                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                mCommonProxy.toSumbmitAgreement(mTask, mWork);
                            }
                        });

                        break;

                    case 4:
                        // 招标
                        if (mWork == null) {
                            mAgreementView.setVisibility(View.GONE);
                        } else {
                            mAgreementView.setVisibility(View.VISIBLE);
                            agreementName = getString(R.string.agreement_faqi_1, mWork.getNickname());
                            option = getString(R.string.agreement_faqi_1_op);

                            agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                            mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                            mAgreementOpTextView.setText(option);

                            mAgreementContentTextView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.toAgreementInfo();
                                }
                            });
                            mAgreementOpTextView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.toSumbmitAgreement(mTask, mWork);
                                }
                            });
                        }

                        break;
                    default:
                        mAgreementView.setVisibility(View.GONE);
                        break;
                }

                break;
            case 2:// 确认协议
                switch (model) {
                    case 2:
                        // 雇佣、购买
                    case 3:
                        // Compares the logged-in user id with the task's succeed user id as
                        // strings. A match shows the queren text and calls goAgreement with false;
                        // any other user gets the qianshu text and true.
                        if (UserCache.getInstance().getUserId().equals(mTask.getTask().getSucceedUserId() + "")) {
                            agreementName = getString(R.string.agreement_queren, mTask.getTask().getNickname());
                            option = getString(R.string.agreement_queren_op);

                            agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                            mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                            mAgreementOpTextView.setText(option);
                            mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.toAgreementInfo();
                                }
                            });
                            mAgreementOpTextView.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.goAgreement(mTask, mWork, false);
                                }
                            });
                        } else {
                            agreementName = getString(R.string.agreement_qianshu, mTask.getTask().getNickname());
                            option = getString(R.string.agreement_qianshu_op);

                            agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                            mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                            mAgreementOpTextView.setText(option);
                            mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.toAgreementInfo();
                                }
                            });
                            mAgreementOpTextView.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.goAgreement(mTask, mWork, true);
                                }
                            });
                        }

                        break;

                    case 4:
                        if (mWork == null) {
                            mAgreementView.setVisibility(View.GONE);
                        } else {
                            mAgreementView.setVisibility(View.VISIBLE);
                            // Same user check as modes 2 and 3, but the text names the work's
                            // nickname.
                            if (UserCache.getInstance().getUserId().equals(mTask.getTask().getSucceedUserId() + "")) {
                                agreementName = getString(R.string.agreement_queren, mWork.getNickname());
                                option = getString(R.string.agreement_queren_op);

                                agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                                mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                                mAgreementOpTextView.setText(option);
                                mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        mCommonProxy.toAgreementInfo();
                                    }
                                });
                                mAgreementOpTextView.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        mCommonProxy.goAgreement(mTask, mWork, false);
                                    }
                                });
                            } else {
                                agreementName = getString(R.string.agreement_qianshu, mWork.getNickname());
                                option = getString(R.string.agreement_qianshu_op);

                                agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                                mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                                mAgreementOpTextView.setText(option);
                                mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        mCommonProxy.toAgreementInfo();
                                    }
                                });
                                mAgreementOpTextView.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        mCommonProxy.goAgreement(mTask, mWork, true);
                                    }
                                });
                            }
                        }

                        break;
                    default:
                        mAgreementView.setVisibility(View.GONE);
                        break;
                }

                break;
            case 4:// 协议已签署
                switch (model) {
                    case 2:
                        // 雇佣、购买
                    case 3:
                        // A signed agreement calls goAgreement with false in both modes.
                        agreementName = getString(R.string.agreement_finish);

                        option = getString(R.string.agreement_finish_op);
                        agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                        mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                        mAgreementOpTextView.setText(option);

                        mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                mCommonProxy.toAgreementInfo();
                            }
                        });
                        mAgreementOpTextView.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                mCommonProxy.goAgreement(mTask, mWork, false);
                            }
                        });

                        break;
                    case 4:
                        if (mWork == null) {
                            mAgreementView.setVisibility(View.GONE);
                        } else {
                            mAgreementView.setVisibility(View.VISIBLE);
                            // 招标
                            agreementName = getString(R.string.agreement_finish_1);
                            option = getString(R.string.agreement_finish_op);

                            agreementName = "<font color=\"#000000\" >" + agreementName + "</font>";
                            mAgreementContentTextView.setText(Html.fromHtml(agreementName + mLiaojieText));
                            mAgreementOpTextView.setText(option);

                            mAgreementContentTextView.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.toAgreementInfo();
                                }
                            });
                            mAgreementOpTextView.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    mCommonProxy.goAgreement(mTask, mWork, false);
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

    }

    /**
     * Hides the agreement panel and creates the evaluation header on first use. It then redraws
     * the panel from details and shows it with no list adapter. The panel also gets this activity
     * as click listener, which acts only if the view carries a tag.
     */
    private void showPinjia() {
        if (mAgreementView != null) {
            mAgreementView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
        }
        if (listAdapter == null) {
            mWorkListView.setAdapter(listAdapter);
        }

        if (mPingjiaView == null) {
            mPingjiaView = this.getLayoutInflater().inflate(R.layout.layout_work_pingjia, null);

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

	/**
	 * Starts from the empty state with both panels hidden. A single evaluation whose pUserId
	 * equals the task's succeed user id turns the empty text into a link to goPingjia. Otherwise
	 * every evaluation fills a panel: pUserId other than the succeed user id goes to the to_witkey
	 * panel, equal goes to the to_buyer panel. A later entry for the same panel overwrites an
	 * earlier one.
	 */
	private void updatePingjia() {
		if (mPingjiaView != null) {

			mNopingjiaTextView.setVisibility(View.VISIBLE);
			mNopingjiaTextView.setText("暂无评价");

			mToWitkeyLinearLayout.setVisibility(View.GONE);
			mToBuyerLinearLayout.setVisibility(View.GONE);

			if (details != null && details.size() > 0) {

				int size = details.size();

				if (size == 1 && mTask.getTask().getSucceedUserId() == details.get(0).getpUserId()) {
					mNopingjiaTextView.setText(Html.fromHtml("服务商已经对您做出评价，想查看结果就赶紧评价TA吧" + "<br>" + "<br>" + "<font color=\"#FF8040\">" + "现在去评价&nbsp;></font>"));
					mNopingjiaTextView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							goPingjia();
						}
					});
				} else {
					mNopingjiaTextView.setVisibility(View.GONE);
					for (int i = 0; i < size; i++) {
						Evalute evalute = details.get(i);
						if (mTask.getTask().getSucceedUserId() != evalute.getpUserId()) {
							mToWitkeyLinearLayout.setVisibility(View.VISIBLE);
							int score = evalute.getScore();
							// Scores 0, 1 and 2 map to the three rating words; any other score
							// keeps the text that was there before.
							switch (score) {
							case 0:
								mToWitkeyScoreTextView.setText("差评");
								break;
							case 1:
								mToWitkeyScoreTextView.setText("中评");
								break;
							case 2:
								mToWitkeyScoreTextView.setText("好评");
								break;
							default:
								break;
							}
							mToWitkeySpeedTextView.setText("工作速度：" + evalute.getSpeed());
							mToWitkeyAttTextView.setText("服务态度：" + evalute.getAttitude());
							mToWitkeyQuaTextView.setText("完成质量：" + evalute.getQuality());

							// The comment row shows only for a non-null, non-empty comment.
							String str = evalute.getComment();
							mToWitkeyContentLinearLayout.setVisibility(View.GONE);
							if (str != null && !str.equals("")) {
								mToWitkeyContentLinearLayout.setVisibility(View.VISIBLE);
								mtToWitkeyPingjiaTextView.setText(str);
							}
						} else {
							mToBuyerLinearLayout.setVisibility(View.VISIBLE);
							int score = evalute.getScore();
							switch (score) {
							case 0:
								mToBuyerScoreTextView.setText("差评");
								break;
							case 1:
								mToBuyerScoreTextView.setText("中评");
								break;
							case 2:
								mToBuyerScoreTextView.setText("好评");
								break;
							default:
								break;
							}

							mToBuyerPlayTimeTextView.setText("付款及时性：" + evalute.getTimeliness());
							mToBuyerPleasureTextView.setText("合作愉快度：" + evalute.getCooperation());

							String str = evalute.getComment();
							mToBuyerContentLinearLayout.setVisibility(View.GONE);
							if (str != null && !str.equals("")) {
								mToBuyerContentLinearLayout.setVisibility(View.VISIBLE);
								mToBuyerPingjiaTextView.setText(str);
							}
						}

					}

				}

			}
		}
	}

	/**
	 * Hides the other panels and clears the adapter, then shows the comment adapter or, when it
	 * has no items, the empty footer. Before any comment load there is no adapter, and the list
	 * shows only headers.
	 */
	private void showPinlun() {
		if (mAgreementView != null) {
			mAgreementView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
		}
		if (mPingjiaView != null) {
			mPingjiaView.findViewById(com.telnoren.app.R.id.main).setVisibility(View.GONE);
		}
		mWorkListView.setAdapter(null);
		if (workCommentAdapter != null) {
			if (workCommentAdapter.getCount() == 0) {
				showEmptyView(true);
			} else {
				mWorkListView.setAdapter(workCommentAdapter);
			}

		}

	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("platform", platform.getName());
		TCAgent.onEvent(this, "稿件分享", "稿件分享", m);
	}

	/**
	 * Adapter over the very list it was given. addListItems and clearListItems change that same
	 * list object, so the caller's list changes too.
	 */
	static class WorkCommentAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;
		private List<WorkComment> mListComment;

		public WorkCommentAdapter(Context context, List<WorkComment> task) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.mListComment = task;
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.workcomment_item, null);
				viewHolder.mContentText = (TextView) convertView.findViewById(R.id.ass_pingjia);
				viewHolder.mFace = (ImageView) convertView.findViewById(R.id.main_user_face1);
				viewHolder.mNickNameText = (TextView) convertView.findViewById(R.id.ass_user_name);
				viewHolder.mDateText = (TextView) convertView.findViewById(R.id.ass_date);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			WorkComment workComment = mListComment.get(position);
			String faceUrl = workComment.getFaceUrl();
			ZbjImageCache.getInstance().downloadImage(viewHolder.mFace, faceUrl, R.drawable.default_face);
			viewHolder.mContentText.setText(workComment.getContent());
			viewHolder.mNickNameText.setText(workComment.getNickname());

			long dateLong = workComment.getCreatetime();

			// For example, 1500000000 has 10 digits and becomes 1500000000000; a value with 13 or
			// more digits is used as it is.
			String resultType = "" + dateLong;

			// 秒级时间戳转换为毫秒
			if (resultType.length() < 13) {
				dateLong = dateLong * 1000;
			}

			viewHolder.mDateText.setText(DealTimeStamp.timeStamp2Date(String.valueOf(dateLong), "yyyy-MM-dd HH:mm:ss"));
			return convertView;
		}

		/**
		 * Appends in order to the shared list and refreshes the list once.
		 */
		public void addListItems(List<WorkComment> itemList) {
			int  size = itemList.size();
			for(int i=0;i<size;i++){
				mListComment.add(itemList.get(i));
			}
			notifyDataSetChanged();
		}
		
		public void clearListItems(){
			mListComment.clear();
			notifyDataSetChanged();
		}
	}

	static class ViewHolder {
		public TextView mContentText = null;
		public TextView mNickNameText = null;
		public TextView mDateText = null;
		public ImageView mFace = null;
	}

	// ---------更新稿件视图--------------------------
	// 最终的稿件内容
	private void updateWorkView() {
		// Hands the current work to the list view to redraw the work content.
		mWorkListView.updateWorkViewContent(mWork);
	}

	private void doManuscripts() {
		// Loads the task's works once, at creation. With at most one work, both arrows get the
		// seat_ico image and are disabled. Otherwise the current work's position decides: the
		// first disables previous and the last disables next. A work not found in the list counts
		// as index 0.
		workLogic.doWorkList(mTaskIdStr,false, false, new ZbjDataCallBack<ManuscriptListResponse>() {

			@Override
			public void onComplete(int status, ManuscriptListResponse responseMode, String msg) {

				if (status == 0 && responseMode != null && responseMode.getData() != null) {
					
					ManuscriptListResponse.DataBean dataBean = responseMode.getData();
					
					allManuscripts = dataBean.getWorkList();
					
					if (allManuscripts == null || allManuscripts.size() <= 1) {
						previousImageView.setBackgroundResource(R.drawable.seat_ico);
						nextImageView.setBackgroundResource(R.drawable.seat_ico);
						previousImageView.setEnabled(false);
						nextImageView.setEnabled(false);
					} else {
						
						previousImageView.setVisibility(View.VISIBLE);
						nextImageView.setVisibility(View.VISIBLE);
						
						int currentIndex = 0;
						long currentWorksId = mWork.getWorksId();
						for (int i = 0, len = allManuscripts.size(); i < len; i++) {
							long workId = allManuscripts.get(i).getWorksId();
							if (currentWorksId != 0 && currentWorksId == workId) {
								currentIndex = i;
							}
						}
						if (currentIndex == 0) {
							previousImageView.setBackgroundResource(R.drawable.seat_ico);
							previousImageView.setEnabled(false);
						}
						if (currentIndex == allManuscripts.size() - 1) {
							nextImageView.setBackgroundResource(R.drawable.seat_ico);
							nextImageView.setEnabled(false);
						}
					}


				}

			}
		}, false);

	}

	/**
	 * Finds the current work by id and steps back one. With three works, index 2 moves to index 1,
	 * so currentIndex is 1 and previous stays enabled; index 1 moves to 0, which disables
	 * previous. Next is always re-enabled, then initData and init reload everything for the new
	 * work.
	 */
	private void previousManuscript() {
		if (allManuscripts != null) {
			
			int currentIndex = 0;
			long currentWorksId = mWork.getWorksId();
			for (int i = 0, len = allManuscripts.size(); i < len; i++) {
				long workId = allManuscripts.get(i).getWorksId();
				// Matches against the id captured before mWork changes, so the work just selected
				// is not matched again.
				if (currentWorksId != 0 && currentWorksId == workId) {
					currentIndex = i;
					int index = i - 1;
					if (currentIndex != 0) {
						mWork = allManuscripts.get(currentIndex - 1);
					}
					currentIndex = index;
				}
			}
			
			if (currentIndex == 0) {
				previousImageView.setBackgroundResource(R.drawable.seat_ico);
				previousImageView.setEnabled(false);
			}
			nextImageView.setBackgroundResource(R.drawable.next_arrow_ico);
			nextImageView.setEnabled(true);
			
			mWorkIdStr = mWork.getWorksId() + "";
			initData();
			init();
		}
	}

	/**
	 * Mirror of previousManuscript. With three works, index 0 moves to 1, and index 1 moves to 2,
	 * the last, which disables next. If the current work is not found, currentIndex stays 0 and
	 * mWork is unchanged, so init reloads the same work.
	 */
	private void nextManuscript() {
		if (allManuscripts != null) {
			
			int currentIndex = 0;
			long currentWorksId = mWork.getWorksId();
			for (int i = 0, len = allManuscripts.size(); i < len; i++) {
				long workId = allManuscripts.get(i).getWorksId();
				if (currentWorksId != 0 && currentWorksId == workId) {
					currentIndex = i;
					int index = i + 1;
					if (currentIndex != allManuscripts.size() - 1) {
						mWork = allManuscripts.get(currentIndex + 1);
					}
					currentIndex = index;
				}
			}
			
			if (currentIndex == allManuscripts.size() - 1) {
				nextImageView.setBackgroundResource(R.drawable.seat_ico);
				nextImageView.setEnabled(false);
			}
			previousImageView.setBackgroundResource(R.drawable.previous_arrow_ico);
			previousImageView.setEnabled(true);
			
			mWorkIdStr = mWork.getWorksId() + "";
			initData();
			init();
		}
	}

	/**
	 * Resets per-work state so init treats the new work as a first visit. It clears the flags,
	 * empties and redraws the evaluations, selects the comment tab and hides the evaluation and
	 * agreement tabs. It also removes the middle tab header so updateTaskInfo adds it again, and
	 * clears mWorkListView.mFiles.
	 */
	private void initData() {
		hasAdd = false;
		xieyi_refresh = false;
		mFirstBln = false;
		mXieyiStartBln = false;
		
		isNext = false;
		mShowAgreeFirstBln = false;
		details = new ArrayList<Evalute>();
		updatePingjia();
		// changeTag acts only when another tab was selected before.
		changeTag(TAG_PINLUN);
		mTopMiddleMiddleRelativeLayout.setVisibility(View.GONE);
		mMiddleMiddleRelativeLayout.setVisibility(View.GONE);
		mTopMiddleRightRelativeLayout.setVisibility(View.GONE);
		mMiddleRightRelativeLayout.setVisibility(View.GONE);
		
		if (mWorkListView != null) {
			mWorkListView.getRefreshableView().removeHeaderView(mMiddleHeadView);
		}
		if (mWorkListView != null && mWorkListView.mFiles != null) {
			mWorkListView.mFiles.clear();
		}
		if (workCommentAdapter != null) {
			// Empties the shared comment list. The next doCommentList(false) builds a new adapter,
			// which replaces it.
			workCommentAdapter.clearListItems();
		}
	}
}
