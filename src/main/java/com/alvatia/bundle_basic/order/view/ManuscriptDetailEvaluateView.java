/*
 * Shows both sides' evaluations of a work. init inflates layout_work_pingjia without attaching it,
 * binds the fields into that tree, stores the task, the work, the title and the id, and returns
 * the tree for the caller to add. updateEvaluate first resets the view to a "no evaluation" prompt
 * with both sections hidden. From there it keeps the prompt for an empty list, turns the prompt
 * into a call to evaluate when the only entry comes from the task's succeed user, or otherwise
 * hides the prompt and fills the witkey and buyer sections from the entries. Tapping the prompt
 * opens the "eval" bundle, and init must run before any other method.
 */
package com.alvatia.bundle_basic.order.view;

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
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.R;

import java.util.List;

/**
 *
 * 作品评价
 */
public class ManuscriptDetailEvaluateView extends View {

    /**
     * Used for inflating, for resource strings and as the context for the navigation in onClick.
     */
    private Context mContext;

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

    private BaseTaskInfo mTaskInfo;
    private WorkInfo mWorkInfo;
    private String mTaskTitleStr;
    private String mTaskIdStr;

    public ManuscriptDetailEvaluateView(Context context) {
        super(context);
        mContext = context;
    }

    public ManuscriptDetailEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public View init(BaseTaskInfo taskInfo, WorkInfo workInfo, String taskTitle, String taskId){
        mWorkInfo = workInfo;
        mTaskInfo = taskInfo;
        mTaskIdStr = taskId;
        mTaskTitleStr = taskTitle;

        // Inflating with a null parent returns a tree that is not attached to anything; this View
        // itself gets no children, and the caller must add the returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_work_pingjia, null);
        // Binding targets the inflated tree rather than this View, because the bound ids live only
        // in that tree.
        ButterKnife.bind(this, view);

        return view;
    }

    public void hideView(){
        main.setVisibility(View.GONE);
    }

    public void showView(){
        main.setVisibility(View.VISIBLE);
    }

    public void updateEvaluate(List<Evalute> evaluteList){
        // The reset comes first so that a later call with fewer entries leaves no old section
        // showing; a null or empty list stops here with only the prompt visible.
        noPingjia.setVisibility(View.VISIBLE);
        noPingjia.setText(mContext.getResources().getString(R.string.no_evaluation));
        toWitkey.setVisibility(View.GONE);
        toBuyer.setVisibility(View.GONE);

        if (evaluteList != null && evaluteList.size() > 0){
            // 若仅服务商一方已评价，则提示去对他进行评价

            if (evaluteList.size() == 1 && mTaskInfo.getTask().getSucceedUserId() == evaluteList.get(0).getpUserId()){
                String sss1 = mContext.getResources().getString(R.string.server_evaluated_goto_evaluate_him)
                        + "<br>"
                        + "<br>"
                        + "<font color=\"#FF8040\">" + mContext.getResources().getString(R.string.goto_evaluate_him_now)
                        + "&nbsp;>" + "</font>";

                // Html.fromHtml turns the two br tags into line breaks and applies the font color
                // to the call to action.
                noPingjia.setText(Html.fromHtml(sss1));
            }else {
                noPingjia.setVisibility(View.GONE);
                int size = evaluteList.size();
                for (int i = 0; i < size; i++) {

                    Evalute at = evaluteList.get(i);
                    // An entry whose pUserId differs from the succeed user id fills the witkey
                    // section, and a matching entry fills the buyer section. If several entries
                    // fall on the same side, the last one overwrites the earlier ones.
                    if (mTaskInfo.getTask().getSucceedUserId() != at.getpUserId()) {
                        toWitkey.setVisibility(View.VISIBLE);
                        // Scores 2, 1 and 0 map to good, medium and bad; any other value leaves
                        // the text from an earlier call.
                        switch (at.getScore()) {
                            case 2:
                                toWitkeyScore.setText(mContext.getResources().getString(R.string.good_comment));
                                break;
                            case 1:
                                toWitkeyScore.setText(mContext.getResources().getString(R.string.medium_comment));
                                break;
                            case 0:
                                toWitkeyScore.setText(mContext.getResources().getString(R.string.bad_comment));
                                break;
                        }
                        // Speed, attitude and quality each come after their label and a full-width
                        // colon.
                        toWitkeySpd.setText(mContext.getResources().getString(R.string.speed) + "：" + at.getSpeed());
                        toWitkeyAtt.setText(mContext.getResources().getString(R.string.attitude) + "：" + at.getAttitude());
                        toWitkeyQua.setText(mContext.getResources().getString(R.string.quality) + "：" + at.getQuality());

                        String evaluteStr = at.getComment();
                        // The comment block is hidden unless the comment is non-empty, so a blank
                        // comment does not show an empty box.
                        toWitkeyContent.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(evaluteStr)) {
                            toWitkeyContent.setVisibility(View.VISIBLE);
                            toWitkeyPingjia.setText(evaluteStr);
                        }

                    } else {
                        toBuyer.setVisibility(View.VISIBLE);
                        switch (at.getScore()) {
                            case 2:
                                toBuyerScore.setText(mContext.getResources().getString(R.string.good_comment));
                                break;
                            case 1:
                                toBuyerScore.setText(mContext.getResources().getString(R.string.medium_comment));
                                break;
                            case 0:
                                toBuyerScore.setText(mContext.getResources().getString(R.string.bad_comment));
                                break;
                        }
                        // Timeliness and cooperation are appended straight after their labels with
                        // no separator, unlike the witkey lines.
                        toBuyerPlayTime.setText(mContext.getResources().getString(R.string.timeliness_payment) + at.getTimeliness());
                        toBuyerPleasure.setText(mContext.getResources().getString(R.string.degree_happiness) + at.getCooperation());
                        String evaluteStr = at.getComment();
                        toBuyerContent.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(evaluteStr)) {
                            toBuyerContent.setVisibility(View.VISIBLE);
                            toBuyerPingjia.setText(evaluteStr);
                        }
                    }
                }
            }
        }
    }

    /**
     *  若是无评价信息，点击可以跳转到评价界面
     */
    @OnClick(R.id.no_pingjia)
    public void onClick() {
        // The prompt stays clickable whenever it is visible, including for an empty list, so this
        // can run with no entries at all. It needs the work passed to init, and the works id goes
        // in as a decimal string.
        Bundle bundle = new Bundle();
        bundle.putString("title", mTaskTitleStr);
        bundle.putString("taskId", mTaskIdStr);
        bundle.putString("workId", mWorkInfo.getWorksId() + "");
        bundle.putString("face", mWorkInfo.getFaceUrl());
        bundle.putString("name", mWorkInfo.getNickname());
        // Opens the "eval" bundle with the fields gathered above; 1 is passed through unchanged as
        // goBundle's last argument.
        ZbjContainer.getInstance().goBundle(mContext, "eval", bundle, 1);
    }
}
