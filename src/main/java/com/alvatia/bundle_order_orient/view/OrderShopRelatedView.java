/*
 * A panel shown inside the order detail screen that inflates a feedback layout and then toggles
 * four areas: a search animation, a service error block, a footer of feedback questions, and a
 * link to eliminated shops. The host activity supplies the task state, such as direction, bid flag
 * and task id, along with a shared presenter helper. The host pushes results in through
 * ifShowMatchGif and onServerProviderFeedbackResult. Button taps are logged, then sent to the
 * presenter or used to start a new activity.
 */
package com.alvatia.bundle_order_orient.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.model.bean.OrderQuestion;
import com.alvatia.bundle_order.model.response.ServerFeedbackResponse;
import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.activity.OrderEliminatedShopActivity;
import com.alvatia.bundle_order_orient.presenter.OrderOrientCommonCompl;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.widget.GifView;

import java.util.List;

public class OrderShopRelatedView extends LinearLayout implements View.OnClickListener {


    private LinearLayout bidAnimationGrabGifLayout;
    private GifView bidAnimationGrabGif;
    private LinearLayout serviceProviderErrorLayout;
    private LinearLayout bidFootQuestionLayout;
    private TextView bidFootNotConcatTextView;
    private RelativeLayout bidFootPerfectLayout;
    private TextView bidFootBidPerfectTextView;
    private RelativeLayout bidFootAgaminPriceLayout;
    private TextView bidFootAgaminPriceTextView;
    private LinearLayout seeEliminatedLay;

    /**
     * These fade animations are loaded once and the same instances are started on several
     * different views.
     */
    private Animation mShowAction;
    private Animation mHiddenAction;

    private OrderDetailOrientActivity hostActivity;
    private OrderOrientCommonCompl commonCompl;

    /**
     * The presenter is fetched from the host before initView, so the host must already hold it;
     * the re-price and complete buttons call it later.
     */
    public OrderShopRelatedView(OrderDetailOrientActivity hostActivity) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        commonCompl = this.hostActivity.getOrientCommonCompl();
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(hostActivity).inflate(R.layout.layout_order_orient_shop_feedback, this);

        bidAnimationGrabGifLayout = (LinearLayout) findViewById(R.id.bid_animation_grab_gif_layout);
        bidAnimationGrabGif = (GifView) findViewById(R.id.bid_animation_grab_gif);
        serviceProviderErrorLayout = (LinearLayout) findViewById(R.id.bid_serviceprovider_error_layout);
        bidFootQuestionLayout = (LinearLayout) findViewById(R.id.bid_foot_question_layout);
        bidFootNotConcatTextView = (TextView) findViewById(R.id.bid_foot_not_concat_text_view);
        bidFootAgaminPriceLayout = (RelativeLayout) findViewById(R.id.bid_foot_again_price_layout);
        bidFootAgaminPriceTextView = (TextView) findViewById(R.id.bid_foot_again_price_text_view);
        // The two buttons stay local because they are needed only to attach listeners; onClick
        // tells them apart by id.
        Button bidFootAgainPriceButton = (Button) findViewById(R.id.bid_foot_again_price_button);
        bidFootPerfectLayout = (RelativeLayout) findViewById(R.id.bid_foot_perfect_layout);
        bidFootBidPerfectTextView = (TextView) findViewById(R.id.bid_foot_bid_perfect_text_view);
        Button bidFootBidPerfectButton = (Button) findViewById(R.id.bid_foot_bid_perfect_button);

        seeEliminatedLay = (LinearLayout) findViewById(R.id.see_already_eliminated_lay);

        bidFootAgainPriceButton.setOnClickListener(this);
        bidFootBidPerfectButton.setOnClickListener(this);
        seeEliminatedLay.setOnClickListener(this);

        mShowAction = AnimationUtils.loadAnimation(hostActivity, R.anim.alpha_in);
        mHiddenAction = AnimationUtils.loadAnimation(hostActivity, R.anim.alpha_out);
    }



    /**
     * Visibility is set before the animation starts, so on hide the fade runs on a view that is
     * already GONE.
     */
    public void showEliminateButton(boolean b) {
        seeEliminatedLay.setVisibility(b ? VISIBLE:GONE);
        seeEliminatedLay.startAnimation(b ? mShowAction :mHiddenAction);
    }

    /**
     * The animation shows only when direction is 0, the bid flag is 0 and question is true. For
     * example, direction 0, flag 0 and question false hide it. With catchError true, the error
     * block is shown exactly when the animation is hidden; with catchError false the error block
     * is left as it was. If the host or its task info is null, nothing changes.
     */
    public void ifShowMatchGif(boolean question, boolean catchError) {
        if (hostActivity != null && hostActivity.getTaskInfoVO() != null) {
            boolean ifShow = hostActivity.getNowDirection() == 0&& hostActivity.getTaskInfoVO().getBidFlag() == 0 && question;
            if (ifShow) {
                bidAnimationGrabGifLayout.setVisibility(View.VISIBLE);
                bidAnimationGrabGifLayout.startAnimation(mShowAction);
                bidAnimationGrabGif.setVisibility(View.VISIBLE);
                bidAnimationGrabGif.startAnimation(mShowAction);
                // The GIF resource and dotted background are set again on every show, not only the
                // first time.
                bidAnimationGrabGif.setMovieResource(R.raw.bid_search_animotion);
                bidAnimationGrabGifLayout.setBackgroundResource(R.drawable.dotted_line_bg);
            } else {
                bidAnimationGrabGifLayout.setVisibility(View.GONE);
                bidAnimationGrabGifLayout.startAnimation(mHiddenAction);
                bidAnimationGrabGif.setVisibility(View.GONE);
                bidAnimationGrabGif.startAnimation(mHiddenAction);
            }
            if (catchError) {
                if (!ifShow) {
                    showServiceError(true);
                } else {
                    showServiceError(false);
                }
            }
        }
    }

    public void showServiceError(boolean errorFlag){
        if (errorFlag){
            serviceProviderErrorLayout.setVisibility(View.VISIBLE);
        }else{
            serviceProviderErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Null data hides the whole footer. Otherwise the footer appears only for a non-empty list
     * when the bid flag is not 1. Items with id 2, 3 or 10 each fill their own row, and any other
     * id is ignored.
     */
    public void onServerProviderFeedbackResult(ServerFeedbackResponse.Data vo) {
        if (vo == null) {
            bidFootQuestionLayout.setVisibility(View.GONE);
            return;
        }
        List<OrderQuestion> list = vo.getReasonStatDetailNdtoVos();
        if (list != null && list.size() != 0 &&
                hostActivity.getTaskInfoVO().getBidFlag() != 1) {
            bidFootQuestionLayout.setVisibility(View.VISIBLE);
            // i counts the items whose ids matched. If none matched, the footer that was made
            // visible above is hidden again.
            int i = 0;
            OrderQuestion question;
            String title;
            for (int m = 0; m < list.size(); m++) {
                question = list.get(m);
                // Rows are only ever made visible here, so a row shown by an earlier call stays
                // visible even if a later list lacks its id.
                if (question.getItemId() == 2) {
                    title = question.getItemName();
                    bidFootNotConcatTextView.setText(title);
                    bidFootNotConcatTextView.setVisibility(View.VISIBLE);
                    i++;
                } else if (question.getItemId() == 3) {
                    // For example, name "X" with count 4 gives "X(4" followed by the a_feedback
                    // string; the id 10 branch below adds no parenthesis.
                    title = question.getItemName() + "(" + question.getStatNum() + Settings.resources.getString(R.string.a_feedback);
                    bidFootAgaminPriceTextView.setText(title);
                    bidFootAgaminPriceLayout.setVisibility(View.VISIBLE);
                    i++;
                } else if (question.getItemId() == 10) {
                    title = question.getItemName() + question.getStatNum() + Settings.resources.getString(R.string.a_feedback);
                    bidFootBidPerfectTextView.setText(title);
                    bidFootPerfectLayout.setVisibility(View.VISIBLE);
                    i++;
                }

            }
            if (i == 0) {
                bidFootQuestionLayout.setVisibility(View.GONE);
            }

        } else {
            bidFootQuestionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent mIntent;
        Bundle mBundle;
        // Every case first logs a click element and then acts.
        switch (v.getId()) {
            case R.id.bid_foot_again_price_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
                commonCompl.againAmountDialog();
                break;
            case R.id.bid_foot_bid_perfect_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task1", null));
                // The host's base task info is handed to the presenter, which opens the edit
                // screen.
                commonCompl.skipEditOrderActivity(hostActivity.getBaseTaskInfo());
                break;
            case R.id.see_already_eliminated_lay:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showtheloser", null));
                mBundle = new Bundle();
                // The task id is passed under the key "taskId" in a Bundle attached to the intent.
                mBundle.putSerializable("taskId",hostActivity.getOrientTaskId());
                mIntent = new Intent(hostActivity,OrderEliminatedShopActivity.class);
                mIntent.putExtras(mBundle);
                hostActivity.startActivity(mIntent);
                break;
        }
    }
}
