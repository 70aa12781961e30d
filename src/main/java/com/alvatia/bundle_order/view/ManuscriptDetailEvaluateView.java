/*
 * Shows the evaluations made on a task's work: one section for the evaluation of the witkey, one
 * for the evaluation of the buyer, or a no-evaluation prompt. init stores the task, work, title
 * and task id, then inflates layout_work_pingjia. It binds the fields to that inflated tree and
 * returns it for the caller to attach, so every other method needs init to have run first.
 * updateEvaluate resets the sections and fills them from a list of Evalute entries. Tapping the
 * prompt opens the evaluation bundle with details of the current work.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.client.R;

import java.util.List;

/**
 * 作品评价结果展示
 */

public class ManuscriptDetailEvaluateView extends View {
  @BindView(R.id.no_pingjia)
  TextView noPingjia;
  @BindView(R.id.to_witkey_score)
  TextView toWitkeyScore;
  @BindView(R.id.to_witkey_spd)
  TextView toWitkeySpd;
  @BindView(R.id.to_witkey_att)
  TextView toWitkeyAtt;
  @BindView(R.id.to_witkey_qua)
  TextView toWitkeyQua;
  @BindView(R.id.to_witkey_pingjia)
  TextView toWitkeyPingjia;
  @BindView(R.id.to_witkey_content)
  LinearLayout toWitkeyContent;
  @BindView(R.id.to_witkey)
  LinearLayout toWitkey;
  @BindView(R.id.to_buyer_score)
  TextView toBuyerScore;
  @BindView(R.id.to_buyer_1)
  TextView toBuyerPlayTime;
  @BindView(R.id.to_buyer_2)
  TextView toBuyerPleasure;
  @BindView(R.id.to_buyer_pingjia)
  TextView toBuyerPingjia;
  @BindView(R.id.to_buyer_content)
  LinearLayout toBuyerContent;
  @BindView(R.id.to_buyer)
  LinearLayout toBuyer;
  @BindView(R.id.main)
  RelativeLayout main;
  private Context mContext;
  private String mTaskTitleStr;
  private String mTaskIdStr;
  private WorkInfo mWorkInfo;
  private BaseTaskInfo mTaskInfo;

  public ManuscriptDetailEvaluateView(Context context) {
    super(context);
    mContext = context;
  }

  public ManuscriptDetailEvaluateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  public View init(BaseTaskInfo taskInfo, WorkInfo workInfo, String title, String taskId) {
    mWorkInfo = workInfo;
    mTaskInfo = taskInfo;
    mTaskIdStr = taskId;
    mTaskTitleStr = title;
    // Inflated with no parent; the bound fields point into this returned tree, not into this View,
    // so nothing appears until the caller adds it to a hierarchy.
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_work_pingjia, null);
    ButterKnife.bind(this, view);
    return view;
  }

  public void hideView() {
    // Hides the whole inflated layout through its root container.
    main.setVisibility(GONE);
  }

  public void showView() {
    main.setVisibility(VISIBLE);
  }

  public void updateEvaluate(List<Evalute> evaluates) {
    // Every call first resets to the no-evaluation state, so a null or empty list leaves only that
    // text visible and clears sections shown by an earlier call.
    noPingjia.setVisibility(VISIBLE);
    noPingjia.setText(mContext.getResources().getString(R.string.no_evaluation));
    toWitkey.setVisibility(GONE);
    toBuyer.setVisibility(GONE);

    if (evaluates != null && evaluates.size() > 0) {
      // A single entry whose getpUserId equals the task's succeeded user id keeps the prompt
      // visible but turns it into two-line HTML text with an orange second line asking to evaluate
      // now; both sections stay hidden in this case.
      if (evaluates.size() == 1 && mTaskInfo.getTask().getSucceedUserId() == evaluates.get(0).getpUserId()) {
        noPingjia.setText(Html.fromHtml(mContext.getResources()
                .getString(R.string.server_evaluated_goto_evaluate_him) +
                "<br><br>" + "<font color=\"#FF8040\">" + mContext.getResources()
                .getString(R.string.goto_evaluate_him_now) + "&nbsp;></font>"));
      } else {
        // Any other non-empty list hides the prompt and routes each entry by comparing its
        // getpUserId with the succeeded user id; when several entries go to one side, the last one
        // wins because each overwrites the same views.
        noPingjia.setVisibility(GONE);
        int length = evaluates.size();
        for (int i = 0; i < length; i++) {
          Evalute evalute = evaluates.get(i);
          if (mTaskInfo.getTask().getSucceedUserId() != evalute.getpUserId()) {//对威客的评价
            toWitkey.setVisibility(VISIBLE);
            // Scores 0, 1 and 2 map to bad, medium and good; any other score leaves whatever text
            // the score view already had.
            switch (evalute.getScore()) {
              case 0: {
                toWitkeyScore.setText(mContext.getResources().getString(R.string.bad_comment));
              }
              break;
              case 1: {
                toWitkeyScore.setText(mContext.getResources().getString(R.string.medium_comment));
              }
              break;
              case 2: {
                toWitkeyScore.setText(mContext.getResources().getString(R.string.good_comment));
              }
              break;
            }
            // Each rating line is the localized label, a full-width colon, then the raw value, so
            // a speed of 4 ends in ：4.
            toWitkeySpd.setText(mContext.getResources().getString(R.string.speed) + "：" + evalute.getSpeed());
            toWitkeyAtt.setText(mContext.getResources().getString(R.string.attitude) + "：" + evalute.getAttitude());
            toWitkeyQua.setText(mContext.getResources().getString(R.string.quality) + "：" + evalute.getQuality());

            String comment = evalute.getComment();
            // The comment block shows only for a non-empty comment; null and empty both keep it
            // hidden.
            toWitkeyContent.setVisibility(GONE);
            if (!TextUtils.isEmpty(comment)) {
              toWitkeyContent.setVisibility(VISIBLE);
              toWitkeyPingjia.setText(comment);
            }

          } else {//对雇主的评价
            toBuyer.setVisibility(VISIBLE);
            switch (evalute.getScore()) {
              case 0: {
                toBuyerScore.setText(mContext.getResources().getString(R.string.bad_comment));
              }
              break;
              case 1: {
                toBuyerScore.setText(mContext.getResources().getString(R.string.medium_comment));
              }
              break;
              case 2: {
                toBuyerScore.setText(mContext.getResources().getString(R.string.good_comment));
              }
              break;
            }
            // Both buyer rating rows are hidden here, though their text is still filled in below.
            toBuyerPlayTime.setVisibility(GONE);
            toBuyerPleasure.setVisibility(GONE);
            toBuyerPlayTime.setText(mContext.getResources().getString(R.string.timeliness_payment) + evalute.getTimeliness());
            toBuyerPleasure.setText(mContext.getResources().getString(R.string.degree_happiness) + evalute.getCooperation());

            String comment = evalute.getComment();
            toBuyerContent.setVisibility(GONE);
            if (!TextUtils.isEmpty(comment)) {
              toBuyerContent.setVisibility(VISIBLE);
              toBuyerPingjia.setText(comment);
            }
          }

        }
      }
    }
  }


  /**
   * Bound to the prompt, so it fires whenever the prompt is visible, whatever text it shows; it
   * reads mWorkInfo, which only init sets.
   */
  @OnClick(R.id.no_pingjia)
  public void onClick() {
    Bundle mBundle = new Bundle();
    mBundle.putString("title", mTaskTitleStr);
    mBundle.putString("taskId", mTaskIdStr);
    // The works id is passed as a decimal string.
    mBundle.putString("workId", "" + mWorkInfo.getWorksId());
    mBundle.putString("face", mWorkInfo.getFaceUrl());
    mBundle.putString("name", mWorkInfo.getNickname());
    mBundle.putString("order_details", mWorkInfo.getContent());

    // Opens the bundle registered as eval through the shared container, handing over the task and
    // work details collected above.
    ZbjContainer.getInstance().goBundle(mContext, "eval", mBundle, 1);
  }
}
