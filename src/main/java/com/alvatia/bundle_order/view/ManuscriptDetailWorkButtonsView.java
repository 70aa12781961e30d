/*
 * Shows up to four action buttons under a manuscript's detail and turns taps on them into events
 * on the cross-process event bus. Each stage method gives buttons an icon, a label, a visibility
 * and an Integer tag, and onClick later parses that tag to pick the action, so one button can
 * serve different roles in different stages. initData must run before any tap or any stage method
 * that reads the task or work, since onClick ignores taps while the work is null. The click
 * handlers only log the click and post events; the listener on the bus performs the action.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_order.event.GoCommentEvent;
import com.alvatia.bundle_order.event.GoEvaluateEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailDialogEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailDoWorkEvent;
import com.alvatia.bundle_order.event.ManuscriptDetailStringsEvent;
import com.alvatia.bundle_order.event.RejectPayEvent;
import com.alvatia.bundle_order.event.StartPayActivityEvent;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ManuscriptDetailWorkButtonsView extends LinearLayout implements View.OnClickListener {

    /**
     * Tag codes used across the buttons: 0 select, 1 eliminate, 2 alternative, 3 cancel
     * alternative, 4 contact, 5 pay, 6 reject pay, 7 evaluate, 8 comment, matching the cases in
     * onClick.
     */
    @BindView(R.id.work_action_one)
    WorkCommentButton workActionOne;
    @BindView(R.id.work_action_two)
    WorkCommentButton workActionTwo;
    @BindView(R.id.work_action_three)
    WorkCommentButton workActionThree;
    @BindView(R.id.work_action_four)
    WorkCommentButton workActionFour;
    private Context mContext;
    /**
     * 判断是否支付
     **/
    public static boolean mWorkIsPayBln = false;
    private BaseTaskInfo taskInfo;
    private WorkInfo mWorkInfo;
    private String mTaskAmountStr;
    /**
     * Selection cap and current count checked by submitSuccess; a zero in either one disables the
     * cap.
     */
    private int mTotalNum = 0;
    private int mDoneNum = 0;

    public ManuscriptDetailWorkButtonsView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public ManuscriptDetailWorkButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.manuscript_detail_work_buttons_view, this);
        // Binding must follow inflation and precede the listener calls, because the four button
        // fields stay null until ButterKnife finds them among the inflated children.
        ButterKnife.bind(this);
        workActionOne.setOnClickListener(this);
        workActionTwo.setOnClickListener(this);
        workActionThree.setOnClickListener(this);
        workActionFour.setOnClickListener(this);
    }

    /**
     * Only stores state and changes no button, so it has to run before a stage method that reads
     * the task or work and before the user can tap.
     */
    public void initData(WorkInfo workInfo, BaseTaskInfo taskInfo, int totalNum, int doneNum) {
        this.mWorkInfo = workInfo;
        this.taskInfo = taskInfo;
        this.mTotalNum = totalNum;
        this.mDoneNum = doneNum;
    }

    /**
     * 竞标->作品阶段->预审通过
     */
    public void setCompetitivePresentationStagePass(WorkInfo workInfo, List<WorkInfo> workInfoList, OrderProcessInfo orderProcessInfo) {
        workActionOne.setImageText(R.drawable.zicon_work_contact, R.string.contact);
        workActionOne.setTag(4);
        workActionOne.setVisibility(View.VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_surepay, R.string.payfor);
        workActionTwo.setTag(5);
        // Pay starts hidden and is shown below only for a single-allotment task whose only work is
        // this one and whose process is still unpaid.
        workActionTwo.setVisibility(View.GONE);

        workActionThree.setImageText(R.drawable.zicon_work_reject_play, R.string.reject_play);
        workActionThree.setTag(6);

        // Reads taskInfo from initData. Example: allot 1 and a one-element list holding this works
        // id with an unpaid process shows pay; once paid and at node index 3, reject-pay is shown
        // instead.
        if (taskInfo.getTask().getAllot() == 1 && workInfoList.size() == 1 && workInfoList.get(0).getWorksId() == workInfo.getWorksId()) {
            // When orderProcessInfo is null, pay stays hidden from above and reject-pay keeps
            // whatever visibility it had before this call.
            if (orderProcessInfo != null) {
                if (!orderProcessInfo.isPay()) {
                    workActionTwo.setVisibility(View.VISIBLE);
                } else {
                    workActionTwo.setVisibility(View.GONE);
                }

                if (orderProcessInfo.getCurrentNodeIndex() == 3 && orderProcessInfo.isPay()) {
                    workActionThree.setVisibility(View.VISIBLE);
                } else {
                    workActionThree.setVisibility(View.GONE);
                }
            }
        } else {
            workActionTwo.setVisibility(View.GONE);
            workActionThree.setVisibility(View.GONE);
        }
    }

    /**
     * 竞标->作品阶段—>备选
     */
    public void setCompetitivePresentationStageAlter() {
        workActionOne.setImageText(R.drawable.zicon_work_select, R.string.bid);
        workActionOne.setTag(0);
        workActionOne.setVisibility(View.VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_bak, R.string.alternativeno);
        // Tag 3 sends the cancel-alternative code, so this stage offers undoing the alternative
        // choice rather than making it.
        workActionTwo.setTag(3);
        workActionTwo.setVisibility(View.VISIBLE);

        workActionThree.setImageText(R.drawable.zicon_work_diss, R.string.dissselect);
        workActionThree.setTag(1);
        workActionThree.setVisibility(View.VISIBLE);
    }

    /**
     * 竞标->作品阶段->落标
     */
    public void setCompetitivePresentationStageFall() {
        workActionOne.setImageText(R.drawable.zicon_work_select, R.string.bid);
        workActionOne.setTag(0);
        workActionOne.setVisibility(View.VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_select, R.string.alternative);
        workActionTwo.setTag(2);
        workActionTwo.setVisibility(View.VISIBLE);

        workActionThree.setVisibility(View.GONE);
    }

    /**
     * 竞标->作品阶段->正常状态下
     */
    public void setCompetitivePresentationStageNormal() {
        workActionOne.setImageText(R.drawable.zicon_work_select, R.string.bid);
        workActionOne.setTag(0);
        workActionOne.setVisibility(View.VISIBLE);

        workActionTwo.setImageText(R.drawable.zicon_work_diss, R.string.dissselect);
        workActionTwo.setTag(1);
        workActionTwo.setVisibility(View.VISIBLE);

        workActionThree.setImageText(R.drawable.zicon_work_select, R.string.alternative);
        workActionThree.setTag(2);
        workActionThree.setVisibility(View.VISIBLE);
    }

    /**
     * 竞标&&服务->特殊阶段
     */
    public void setSpecialStage(boolean isDissSelect) {

        // Tagged 8, the same code as the assess buttons of the by-the-job stages, so both post the
        // comment event.
        workActionFour.setImageText(R.drawable.zicon_work_comment, R.string.comment2);
        workActionFour.setTag(8);
        workActionFour.setVisibility(View.VISIBLE);

        int status = taskInfo.getTask().getState();
        // Mode 5 is excluded; any other mode in state 4 sets the shared paid flag, and nothing
        // here clears it, so an earlier true still applies.
        if (taskInfo.getTask().getMode() != 5 && status == 4) {
            mWorkIsPayBln = true;
        }


        // An empty amount counts as 0, and isEmpty makes a null or empty hosted amount 0. Example:
        // amount "800" and hosted "300" differ, so a visible first button tagged 0 (select) is
        // hidden.
        double totalFee = "".equals(taskInfo.getTask().getAmount()) ? 0 : Double.parseDouble(taskInfo.getTask().getAmount());
        double hostedAmount = TextUtils.isEmpty(taskInfo.getTask().getHostedAmount()) ? 0 : Double.parseDouble(taskInfo.getTask().getHostedAmount());
        if (totalFee != hostedAmount) {
            //判断是否是竞标中标
            if (workActionOne != null && workActionOne.getVisibility() == View.VISIBLE && "0".equals(workActionOne.getTag().toString())) {
                workActionOne.setVisibility(View.GONE);
            }
        }

        // Paid, successful works swap the second and third buttons to contact and evaluate;
        // mWorkInfo must already be set by initData.
        if (mWorkIsPayBln && mWorkInfo.getIssuccess() == 1) {
            workActionOne.setVisibility(View.GONE);
            // 联系
            workActionTwo.setImageText(R.drawable.zicon_work_contact, R.string.contact);
            workActionTwo.setTag(4);
            workActionTwo.setVisibility(View.VISIBLE);
            // 评价
            workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.pingjia);
            workActionThree.setTag(7);
            workActionThree.setVisibility(View.VISIBLE);
        }

        //评价按钮不显示
        if (workActionThree.getTag() != null && "7".equals(workActionThree.getTag().toString())) {
            workActionThree.setVisibility(View.GONE);
        }

        //隐藏竞标按钮
        if (isDissSelect) {
            workActionOne.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否评价
     */
    public void setWorkButtonThree() {
        // Hides only while the third button carries the evaluate code, and expects a stage method
        // to have set a tag first.
        if ("7".equals(workActionThree.getTag().toString())) {
            workActionThree.setVisibility(View.GONE);
        }
    }

    /**
     * 按件->投稿
     */
    public void setByTheJobPass() {
        workActionOne.setVisibility(View.GONE);
        workActionTwo.setVisibility(View.GONE);

        // Only the assess button is left showing; its tag 8 routes to the comment event.
        workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        workActionThree.setTag(8);
        workActionThree.setVisibility(View.VISIBLE);

        workActionFour.setVisibility(View.GONE);
    }

    /**
     * 按件->投稿
     */
    public void setByTheJobFall(int persons, int applyPerson) {
        // Select stays available while fewer people are applied than allowed, e.g. persons 5 with
        // applyPerson 4 shows it, while applyPerson 5 hides it.
        if (applyPerson < persons) {
            workActionOne.setImageText(R.drawable.zicon_work_select, R.string.qualified);
            workActionOne.setTag(0);
            workActionOne.setVisibility(View.VISIBLE);
        } else {
            workActionOne.setVisibility(View.GONE);
        }
        workActionTwo.setVisibility(View.GONE);

        workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        workActionThree.setTag(8);
        workActionThree.setVisibility(View.VISIBLE);

        workActionFour.setVisibility(View.GONE);
    }

    /**
     * 按件->正常状态下
     */
    public void setByTheJobNormal(int persons, int applyPerson) {
        // Same quota rule as setByTheJobFall, but the unqualified button appears and disappears
        // together with the qualified one.
        if (applyPerson < persons) {
            workActionOne.setImageText(R.drawable.zicon_work_select, R.string.qualified);
            workActionOne.setTag(0);
            workActionOne.setVisibility(View.VISIBLE);

            workActionTwo.setImageText(R.drawable.zicon_work_diss, R.string.unqualified);
            workActionTwo.setTag(1);
            workActionTwo.setVisibility(View.VISIBLE);
        } else {
            workActionOne.setVisibility(View.GONE);
            workActionTwo.setVisibility(View.GONE);
        }

        workActionThree.setImageText(R.drawable.zicon_work_comment, R.string.assess);
        workActionThree.setTag(8);
        workActionThree.setVisibility(View.VISIBLE);

        workActionFour.setVisibility(View.GONE);
    }

    /**
     * Reached only from the select case, after the hosted-amount check. Example: total 3 and done
     * 3 posts the cap message and no dialog, while total 0 or done 0 skips the cap and posts the
     * dialog event.
     */
    private void submitSuccess() {
        // When checkIsFreeTask returns false it has already posted its own message, so nothing
        // more happens here.
        if (checkIsFreeTask()) { //托管交易
            if (mDoneNum >= mTotalNum && mTotalNum != 0 && mDoneNum != 0) {
                HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("\u5df2\u7ecf\u8fbe\u5230\u6700\u5927\u9009\u6807\u6570"));
                return;
            }
            HermesEventBus.getDefault().post(new ManuscriptDetailDialogEvent());
        }
    }

    //判断是否是免托管任务
    private boolean checkIsFreeTask() {
        // A missing or unparsable amount leaves f at 0 and returns true; any positive amount posts
        // a message and returns false.
        float f = 0.0f;
        try {
            f = Float.parseFloat(mTaskAmountStr);
        } catch (Exception e) {
        }

        if (f > 0.0f) {
            HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("\u8d4f\u91d1\u672a\u6258\u7ba1\uff0c\u8bf7\u5148\u6258\u7ba1\u8d4f\u91d1\u518d\u8fdb\u884c\u64cd\u4f5c\uff01"));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing unless the view carries a non-empty tag and initData has supplied a
        // work.
        if (v == null) {
            return;
        }
        if (v.getTag() == null) {
            return;
        }
        if (TextUtils.isEmpty(v.getTag().toString())) {
            return;
        }
        if (mWorkInfo == null) {
            return;
        }

        // Stage methods store tags as Integers, so toString yields digits that parse back to the
        // same code; unknown codes reach default and do nothing.
        switch (Integer.parseInt(v.getTag().toString())) {
            case 0: //选标
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select", null));
                double hostedAmount = 0;
                double totalFee = 0;
                // Both parses share one try, so a bad amount leaves both at 0 and lets the tap
                // through. Example: amount "500" with an unparsable hosted amount compares 500
                // against 0 and blocks a hosted task.
                try {
                    totalFee = Double.parseDouble(taskInfo.getTask().getAmount());
                    hostedAmount = Double.parseDouble(taskInfo.getTask().getHostedAmount());
                } catch (Exception w) {
                }
                // Only hosted tasks with a shortfall are stopped here; unhosted tasks go straight
                // to submitSuccess.
                if (taskInfo.getTask().isHosted() && hostedAmount != totalFee) {
                    HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("\u62b1\u6b49\uff0c\u8bf7\u5148\u5230\u7f51\u7ad9\u8865\u5168\u8d4f\u91d1\uff0c\u518d\u8fdb\u884c\u64cd\u4f5c\uff01"));
                    return;
                }
                submitSuccess();
                break;
            case 1://淘汰
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("eliminate", null));
                if (mWorkInfo != null) {
                    // The event carries the same code as the tag, so the listener receives 1 to 4
                    // for eliminate, alternative, cancel alternative and contact.
                    HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(1));
                }
                break;
            case 2://备选
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("alternate", null));
                if (mWorkInfo != null) {
                    HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(2));
                }
                break;
            case 3://取消备选
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "\u53d6\u6d88\u5907\u9009"));
                if (mWorkInfo != null) {
                    HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(3));
                }
                break;
            case 4://联系
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showContactForOrder", "\u8054\u7cfb"));
                if (mWorkInfo != null) {
                    HermesEventBus.getDefault().post(new ManuscriptDetailDoWorkEvent(4));
                }
                break;
            case 5://支付
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "\u786e\u8ba4\u4ed8\u6b3e"));
                // Paying needs a bound mobile number; without one the phone-binding flow starts
                // and a prompt is posted instead of the pay event.
                if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                    LoginMgr bundle = new LoginMgr();
                    bundle.bindPhoneNum(mContext);
                    HermesEventBus.getDefault().post(new ManuscriptDetailStringsEvent("请先绑定手机号"));
                } else {
                    HermesEventBus.getDefault().post(new StartPayActivityEvent());
                }
                break;
            case 6://拒绝支付
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "\u62d2\u7edd\u4ed8\u6b3e"));
                // Apart from the guards at the top of onClick, this posts with no further check,
                // as do the evaluate and comment cases.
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
            default:
                break;
        }
    }

    //隐藏付款及拒绝付款控件
    public void hidePayAndRejectButton() {
        // Matches on tag as well as visibility, so a button reused for another role in the current
        // stage is left alone.
        if (workActionTwo != null && workActionTwo.getVisibility() == View.VISIBLE && "5".equals(workActionTwo.getTag().toString())) {
            workActionTwo.setVisibility(View.GONE);
        }
        if (workActionThree != null && workActionThree.getVisibility() == View.VISIBLE && "6".equals(workActionThree.getTag().toString())) {
            workActionThree.setVisibility(View.GONE);
        }

    }
}
