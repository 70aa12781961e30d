/*
 * Shows up to four action buttons for one work on an order detail screen and turns their clicks
 * into events. Each stage method sets a button's icon, label, visibility and integer tag, and
 * onClick reads that tag back to pick the action. The chosen action logs a click element and posts
 * an event on HermesEventBus, but selecting must first pass amount, hosting and quota checks.
 * initData must supply the work, task and counts before setSpecialStage or any click, since both
 * read them. The static pay flag is shared by every instance.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.order.event.GoCommentEvent;
import com.alvatia.bundle_basic.order.event.GoEvaluateEvent;
import com.alvatia.bundle_basic.order.event.ManuscriptDetailDialogEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailDoWorkEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailStringsEvent;
import com.alvatia.bundle_basic.order.event.RejectPayEvent;
import com.alvatia.bundle_basic.order.event.StartPayActivityEvent;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.OrderProcessInfo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ManuscriptDetailWorkButtonsView extends LinearLayout implements android.view.View.OnClickListener {

    private Context mContext;

    @BindView(R.id.work_action_one)
    WorkCommentButton workActionOne;
    @BindView(R.id.work_action_two)
    WorkCommentButton workActionTwo;
    @BindView(R.id.work_action_three)
    WorkCommentButton workActionThree;

    @BindView(R.id.work_action_four)
    WorkCommentButton workActionFour;

    /**
     * Parsed by checkIsFreeTask; a null or non-numeric value counts as price 0.
     */
    private String mTaskAmountStr;//使用赏金
    /**
     * A positive price with 0 here makes checkIsFreeTask refuse selection.
     */
    private int mIsprepaIdInt = 0;
    /**
     * 0 switches off the quota check in submitSuccess.
     */
    private int mTotalNum = 0;//最大选标人数
    /**
     * Selections already made, compared with mTotalNum before a new one.
     */
    private int mDoneNum = 0;

    private WorkInfo mWorkInfo;
    private BaseTaskInfo taskInfo;
    /**
     * Static, so all instances share it: setSpecialStage only ever sets it true, and only
     * setmWorkIsPayBln can clear it.
     */
    public static boolean mWorkIsPayBln;

    public ManuscriptDetailWorkButtonsView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public ManuscriptDetailWorkButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // Inflating into this must come before bind, because ButterKnife finds the work_action ids
        // among the inflated children. Without it the listener calls below would hit null fields.
        LayoutInflater.from(context).inflate(R.layout.manuscript_detail_work_buttons_view, this);
        ButterKnife.bind(this);

        workActionOne.setOnClickListener(this);
        workActionTwo.setOnClickListener(this);
        workActionThree.setOnClickListener(this);
        workActionFour.setOnClickListener(this);
    }

    /**
     * Holds the state that setSpecialStage (taskInfo, mWorkInfo) and onClick/submitSuccess
     * (counts) read later. Without it taskInfo is null and setSpecialStage throws, and clicks do
     * nothing because onClick needs mWorkInfo.
     */
    public void initData(WorkInfo mWorkInfo, BaseTaskInfo taskInfo, int totalNum, int doneNum) {
        this.mWorkInfo = mWorkInfo;
        this.taskInfo = taskInfo;
        this.mTotalNum = totalNum;
        this.mDoneNum = doneNum;
    }

    /**
     * 设置竞标阶段看款按钮
     */
    public void setCompetitivePresentationStagePass(WorkInfo mWorkInfo, List<WorkInfo> worksForOrderList, OrderProcessInfo paySucess) {

        // Tags set here map to onClick cases: 4 contact, 5 pay, 6 reject pay.
        workActionOne.setImageText(R.drawable.zicon_work_contact, R.string.contact);
        workActionOne.setTag(4);
        workActionOne.setVisibility(VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_surepay, R.string.payfor);
        workActionTwo.setTag(5);
        workActionTwo.setVisibility(GONE);

        workActionThree.setImageText(R.drawable.zicon_work_reject_play, R.string.reject_play);
        workActionThree.setTag(6);

        //如果是列表第一个稿件可去托管，其余稿件无托管按钮
        if (worksForOrderList.get(0).getWorksId() == mWorkInfo.getWorksId()) {
            // With paySucess null the pay button stays GONE from above, and workActionThree keeps
            // whatever visibility it had before.
            if (paySucess != null) {
                if (!paySucess.isPay()) {
                    workActionTwo.setVisibility(View.VISIBLE);
                } else {
                    workActionTwo.setVisibility(View.GONE);
                }
                // Reject pay needs both payment and node index 3; a paid order at node 2, for
                // example, hides it.
                if (paySucess.getCurrentNodeIndex() == 3 && paySucess.isPay() == true) {
                    workActionThree.setVisibility(VISIBLE);
                } else {
                    workActionThree.setVisibility(GONE);
                }
            }
        } else {
            workActionTwo.setVisibility(GONE);
            workActionThree.setVisibility(GONE);
        }

    }

    /**
     * 设置竞标阶段备选和取消备选按钮
     */
    public void setCompetitivePresentationStageAlter() {

        // Select (0), cancel alternate (3) and eliminate (1).
        workActionOne.setImageText(R.drawable.zicon_work_select, R.string.bid);
        workActionOne.setTag(0);
        workActionOne.setVisibility(VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_bak, R.string.alternativeno);
        workActionTwo.setTag(3);
        workActionTwo.setVisibility(VISIBLE);

        workActionThree.setImageText(R.drawable.zicon_work_diss, R.string.dissselect);
        workActionThree.setTag(1);
        workActionThree.setVisibility(VISIBLE);
    }

    /**
     * 设置竞标阶段备选按钮
     */
    public void setCompetitivePresentationStageFall() {

        // Only select (0) and alternate (2) remain, because workActionThree is hidden.
        workActionOne.setImageText(R.drawable.zicon_work_select, R.string.bid);
        workActionOne.setTag(0);
        workActionOne.setVisibility(VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_select, R.string.alternative);
        workActionTwo.setTag(2);
        workActionTwo.setVisibility(VISIBLE);

        workActionThree.setVisibility(GONE);
    }

    /**
     * 设置竞标阶段选标和备选按钮
     */
    public void setCompetitivePresentationStageNormal() {

        // Select (0), eliminate (1) and alternate (2) all shown.
        workActionOne.setImageText(R.drawable.zicon_work_select, R.string.bid);
        workActionOne.setTag(0);
        workActionOne.setVisibility(VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_diss, R.string.dissselect);
        workActionTwo.setTag(1);
        workActionTwo.setVisibility(VISIBLE);

        workActionThree.setImageText(R.drawable.zicon_work_select, R.string.alternative);
        workActionThree.setTag(2);
        workActionThree.setVisibility(VISIBLE);
    }

    /**
     * 设置专业阶段按钮状态
     */
    public void setSpecialStage(boolean isLoadEvaluate) {
        // The fourth button becomes comment (tag 8). The competitive stage methods never touch it;
        // only the by-the-job methods hide it.
        workActionFour.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
        workActionFour.setTag(8);
        workActionFour.setVisibility(VISIBLE);

        int stageType = taskInfo.getTask().getState();
        // A task whose mode is not 5 and whose state is 4 sets the shared flag true; nothing in
        // this method sets it back.
        if (taskInfo.getTask().getMode() != 5 && stageType == 4) {
            mWorkIsPayBln = true;
        }
        String amountStr = taskInfo.getTask().getAmount() + "";
        double amount = "".equals(amountStr) ? 0 : com.telnoren.toolkit.ZbjStringUtils.parseDouble(taskInfo.getTask().getAmount());
        String HostedAmountStr = taskInfo.getTask().getAmount() + "";
        double hostedAmount = "".equals(HostedAmountStr) ? 0 : com.telnoren.toolkit.ZbjStringUtils.parseDouble(taskInfo.getTask().getHostedAmount());
        // When the amounts differ, workActionOne is hidden only if it is visible and tagged 0
        // (select). For example, amount 500 with 300 hosted hides select.
        if (amount != hostedAmount) {
            if (workActionOne != null && workActionOne.getVisibility() == View.VISIBLE) {
                if (workActionOne.getTag().toString().equals("0")) {
                    workActionOne.setVisibility(GONE);
                }
            }
        }

        // A set pay flag and a work with issuccess 1 turn the second and third buttons into
        // contact (4) and evaluate (7), and hide the first.
        if (mWorkIsPayBln == true && mWorkInfo.getIssuccess() == 1) {
            workActionOne.setVisibility(GONE);     //选标通过的稿件第一个按钮是选标按钮。设置选标按钮隐藏
            workActionTwo.setImageText(R.drawable.zicon_work_contact, R.string.contact);
            workActionTwo.setTag(4);
            workActionTwo.setVisibility(View.VISIBLE);
            workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.pingjia);
            workActionThree.setTag(7);
            workActionThree.setVisibility(View.VISIBLE);
        }
        //付过款后
        if (null != workActionThree.getTag() && workActionThree.getTag().toString().equals("7")) {
            workActionThree.setVisibility(GONE);
        }
        // isLoadEvaluate hides the first button whatever its tag.
        if (isLoadEvaluate) {
            workActionOne.setVisibility(GONE);
        }
    }


    public static boolean ismWorkIsPayBln() {
        return mWorkIsPayBln;
    }

    public static void setmWorkIsPayBln(boolean mWorkIsPayBln) {
        ManuscriptDetailWorkButtonsView.mWorkIsPayBln = mWorkIsPayBln;
    }

    /**
     * 设置专业阶段按钮状态
     */
    public void setWorkButtonThree() {
        //付过款后
        if (workActionThree.getTag().toString().equals("7")) {
            // Unlike setSpecialStage there is no null check here, so workActionThree must already
            // carry a tag.
            workActionThree.setVisibility(GONE);
        }
    }

    /**
     * 设置按稿件阶段审核通过按钮
     */
    public void setByTheJobPass() {
        // The pass state leaves only the assess button visible, on tag 8, which is the same
        // comment action as the fourth button.
        workActionOne.setVisibility(GONE);
        workActionTwo.setVisibility(GONE);
        workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        workActionThree.setTag(8);
        workActionThree.setVisibility(VISIBLE);
        workActionFour.setVisibility(GONE);
    }

    /**
     * 设置按稿件阶段审核备选按钮
     */
    public void setByTheJobFall(int auditNum, int surplusAudit) {
        // The qualified button shows only while surplusAudit is below auditNum: auditNum 5 with
        // surplusAudit 5 hides it, 4 shows it.
        if (surplusAudit < auditNum) {
            workActionOne.setImageText(R.drawable.zicon_work_select, R.string.qualified);
            workActionOne.setTag(0);
            workActionOne.setVisibility(VISIBLE);
        } else {
            workActionOne.setVisibility(GONE);
        }
        workActionTwo.setVisibility(GONE);
        workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        workActionThree.setTag(8);
        workActionThree.setVisibility(VISIBLE);
        workActionFour.setVisibility(GONE);
    }

    /**
     * 设置按稿件阶段审核通过和合格按钮
     */
    public void setByTheJobNormal(int auditNum, int surplusAudit) {
        // Uses the same bound as setByTheJobFall, but here it governs both qualified (0) and
        // unqualified (1).
        if (surplusAudit < auditNum) {
            workActionOne.setImageText(R.drawable.zicon_work_select, R.string.qualified);
            workActionOne.setTag(0);
            workActionOne.setVisibility(VISIBLE);

            workActionTwo.setImageText(R.drawable.zicon_work_diss, R.string.unqualified);
            workActionTwo.setTag(1);
            workActionTwo.setVisibility(VISIBLE);
        } else {
            workActionOne.setVisibility(GONE);
            workActionTwo.setVisibility(GONE);
        }
        workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        workActionThree.setTag(8);
        workActionThree.setVisibility(VISIBLE);
        workActionFour.setVisibility(GONE);
    }

    /**
     * 选标
     */
    private void submitSuccess() {

        // The quota is checked only after checkIsFreeTask passes; a refused check has already
        // posted its own message.
        if (checkIsFreeTask()) {
            // Both counts must be nonzero, so a total of 0 means no limit. For example, total 3
            // and done 3 posts the limit message and stops, while done 2 goes on to the dialog.
            if (mDoneNum >= mTotalNum && mTotalNum != 0 && mDoneNum != 0) {
                HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("已经达到最大选标数"));
                return;
            }
            // Passing every check posts ManuscriptDetailDialogEvent rather than selecting
            // directly.
            HermesEventBus.getDefault().post(new ManuscriptDetailDialogEvent());
        }
    }

    /**
     * 检测是否为免费的任务
     */
    private boolean checkIsFreeTask() {
        float price;
        try {
            // A null or unparsable amount throws here and is treated as 0, which lets the check
            // pass.
            price = Float.parseFloat(this.mTaskAmountStr);
        } catch (Exception ex) {
            price = 0.00f;
        }
        // Refuses only a positive price paired with mIsprepaIdInt 0. For example, "100" with 0
        // posts the message and returns false.
        if (price > 0 && mIsprepaIdInt == 0) {
            HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("赏金未托管，请先托管赏金再进行操作！"));
            return false;
        }
        return true;
    }

    public WorkCommentButton getWorkActionFour() {
        return workActionFour;
    }

    public void setWorkActionFour(WorkCommentButton workActionFour) {
        this.workActionFour = workActionFour;
    }

    public WorkCommentButton getWorkActionThree() {
        return workActionThree;
    }

    public void setWorkActionThree(WorkCommentButton workActionThree) {
        this.workActionThree = workActionThree;
    }

    public WorkCommentButton getWorkActionTwo() {
        return workActionTwo;
    }

    public void setWorkActionTwo(WorkCommentButton workActionTwo) {
        this.workActionTwo = workActionTwo;
    }

    public WorkCommentButton getWorkActionOne() {
        return workActionOne;
    }

    public void setWorkActionOne(WorkCommentButton workActionOne) {
        this.workActionOne = workActionOne;
    }

    @Override
    public void onClick(View v) {
        // Tags come from setTag(int) in the stage methods and are parsed back from their string
        // form.
        if (null != v && null != v.getTag() && !TextUtils.isEmpty(v.getTag().toString())) {
            // With no work from initData, no tag triggers anything, including pay and comment.
            if (mWorkInfo != null)
                switch (Integer.parseInt(v.getTag().toString())) {
                    case 0:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select", null));
                        double amount = 0;
                        double hostedAmount = 0;
                        // hostedAmount is parsed first, so if only amount fails, amount stays 0
                        // while hostedAmount keeps its value.
                        try {
                            hostedAmount = com.telnoren.toolkit.ZbjStringUtils.parseDouble(taskInfo.getTask().getHostedAmount());
                            amount = com.telnoren.toolkit.ZbjStringUtils.parseDouble(taskInfo.getTask().getAmount());
                        } catch (Exception e) {

                        }
                        // Blocks selection only for a hosted task whose hosted and full amounts
                        // differ, such as 300 hosted of 500. Otherwise submitSuccess runs its own
                        // checks.
                        if (taskInfo.getTask().isHosted() && hostedAmount != amount) {
                            HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("抱歉，请先到网站补全赏金，再进行操作！"));
                        } else {
                            submitSuccess();
                        }
                        break;
                    case 1:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("eliminate", null));
                        if (mWorkInfo != null) {
                            // The number posted matches the tag: 1 eliminate, 2 alternate, 3
                            // cancel alternate, 4 contact.
                            HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(1));
                        }
                        break;
                    case 2:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("alternate", null));
                        if (mWorkInfo != null) {
                            HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(2));
                        }
                        break;
                    case 3:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "取消备选"));
                        if (mWorkInfo != null) {
                            HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(3));
                        }
                        break;
                    case 4:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact", "联系"));
                        if (mWorkInfo != null) {
                            HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(4));
                        }
                        break;
                    case 5://pay
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "确认付款"));
                        // Pay needs a bound mobile number. An empty one opens the phone_bind
                        // bundle, posts a hint and returns without StartPayActivityEvent.
                        String mobile = UserCache.getInstance().getUser().getMobile();
                        if (ZbjStringUtils.isEmpty(mobile)) {
                            ZbjContainer.getInstance().goBundle(getContext(), "phone_bind");
                            HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("请先绑定手机号"));
                            return;
                        }
                        HermesEventBus.getDefault().post(new StartPayActivityEvent());
                        break;
                    case 6:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "拒绝付款"));
                        // Reject, evaluate and comment post their events without further checks.
                        HermesEventBus.getDefault().post(new RejectPayEvent());
                        break;
                    case 7:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluate", null));
                        HermesEventBus.getDefault().post(new GoEvaluateEvent());
                        break;
                    case 8:
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment", null));
                        HermesEventBus.getDefault().post(new GoCommentEvent());
                        break;
                }
        }
    }

    /**
     * Hides the second button only when it is visible and tagged 5 (pay), and the third only when
     * it is visible and tagged 6 (reject pay); other tags are left as they are.
     */
    public void hidePayAndRejectButton() {
        if (null != workActionTwo && workActionTwo.getVisibility() == View.VISIBLE) {
            String payTag = workActionTwo.getTag().toString();
            if (payTag.equals("5"))// go pay
            {
                workActionTwo.setVisibility(View.GONE);
            }
        }

        if (null != workActionThree && workActionThree.getVisibility() == View.VISIBLE) {
            //付过款后
            if (workActionThree.getTag().toString().equals("6")) {
                workActionThree.setVisibility(GONE);
            }
        }
    }
}
