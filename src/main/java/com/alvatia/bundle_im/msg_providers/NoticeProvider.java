/*
 * Renders a rating card for a customer-service chat and sends the chosen score. bindView parses
 * the message's extra into a NoticeObj. If that object has a wapUrl, the card shows a button that
 * opens the page in the container's "web" target; otherwise it shows five stars. A star tap copies
 * that card's seat, customer-service and session ids into this provider's fields. onClick then
 * maps the view id to a score of 1 to 5, and sendEvaluateOverMessage posts it through ImLogic. One
 * provider draws every card, so the id fields are shared, and isSendingMsg blocks a second rating
 * until the first request's callback arrives.
 */
package com.alvatia.bundle_im.msg_providers;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_im.R;
import com.alvatia.bundle_im.config.ImStaticConfigCache;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_im.message_obj.NoticeObj;
import com.alvatia.bundle_im.message_type.NoticeMssage;
import com.alvatia.bundle_im.model.IMEvaluateInfoResponse;
import com.alvatia.bundle_im.model.IMEvaluationInfoRequest;
import com.alvatia.net.ZbjDataCallBack;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 自定义融云消息的呈现-评价计分卡
 *
 */
@ProviderTag(messageContent = NoticeMssage.class, showPortrait = true, centerInHorizontal = false)
public class NoticeProvider extends IContainerItemProvider.MessageProvider<NoticeMssage> implements View.OnClickListener {

    /**
     * Created with a null argument in the constructor and used here only to post ratings.
     */
    private ImLogic imLogic;

    /**
     * True from the start of sendEvaluateOverMessage until its callback runs; while it is true,
     * star taps show a wait message and send nothing.
     */
    private boolean isSendingMsg;

    /**
     * Set from the card whose star was tapped just before a rating is sent, and read when it is sent.
     */
    private String kefuId;
    /**
     * Like kefuId, seatId and sessionId are also overwritten on every bind, so before a tap they
     * hold the values of the card bound most recently.
     */
    private String seatId;
    private String sessionId;
    private String targetId;

    private Context context;

    /**
     * Filled once in newView and read back in bindView through the view tag.
     */
    private static class ViewHolder {
        TextView evaluateTileTv;
        TextView firstStart;
        TextView secondStart;
        TextView thirdStart;
        TextView fourthStart;
        TextView fifthStar;
        TextView goEvaluateBtn;
        LinearLayout mLayout;
        LinearLayout contentLayout;
        LinearLayout starLayout;
    }

    public NoticeProvider(Context context) {
        super();
        this.context = context;
        imLogic = new ImLogic(null);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.evaluate_start_message_card, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.evaluateTileTv = (TextView) view.findViewById(R.id.evaluate_title);
        viewHolder.firstStart = (TextView) view.findViewById(R.id.first_star);
        viewHolder.secondStart = (TextView) view.findViewById(R.id.second_star);
        viewHolder.thirdStart = (TextView) view.findViewById(R.id.third_star);
        viewHolder.fourthStart = (TextView) view.findViewById(R.id.fourth_star);
        viewHolder.fifthStar = (TextView) view.findViewById(R.id.fifth_star);
        viewHolder.mLayout = (LinearLayout) view.findViewById(R.id.evaluate_card_item_layout);
        viewHolder.goEvaluateBtn = (TextView) view.findViewById(R.id.go_evaluate_btn);
        viewHolder.contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        viewHolder.starLayout = (LinearLayout) view.findViewById(R.id.star_layout);

        view.setTag(viewHolder);
        return view;
    }

    @Override
    public Spannable getContentSummary(NoticeMssage noticeMssage) {
        if (noticeMssage != null) {
            // Uses the card title string resource, whatever the message content.
            return new SpannableString(context.getResources().getString(R.string.evaluate_title));
        }
        return null;
    }

    /**
     * Left empty, like onItemClick below, so a long press or a tap on the card body does nothing;
     * only the button or the stars act.
     */
    @Override
    public void onItemLongClick(View view, int i, NoticeMssage noticeMssage, UIMessage uiMessage) {

    }

    @Override
    public void onItemClick(View view, int i, NoticeMssage noticeMssage, UIMessage uiMessage) {

    }

    @Override
    public void bindView(View view, int i, NoticeMssage noticeMssage, UIMessage uiMessage) {
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        final NoticeObj noticeObj = JSON.parseObject(noticeMssage.getExtra(), NoticeObj.class);
        if (noticeObj != null) {
            // Because binding also writes the shared fields, they can belong to a different card
            // than the one tapped, which is why the star listener sets them again at tap time.
            seatId = noticeObj.getSeatId();
            kefuId = noticeObj.getCSID();
            sessionId = noticeObj.getSessionId();

            FrameLayout.LayoutParams contentParam = new FrameLayout.LayoutParams(viewHolder.contentLayout.getLayoutParams());
            int padding = ZbjConvertUtils.dip2px(context, 8.0F);

            // Received cards keep a 10 dp gap on the right and sent cards a 10 dp gap on the left,
            // each with 8 dp padding.
            if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                viewHolder.mLayout.setPadding(padding, padding, padding, padding);
                contentParam.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 10.0F), 0);
                viewHolder.contentLayout.setLayoutParams(contentParam);
                viewHolder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
            } else {
                viewHolder.mLayout.setPadding(padding, padding, padding, padding);
                contentParam.setMargins(ZbjConvertUtils.dip2px(context, 10.0F), 0, 0, 0);
                viewHolder.contentLayout.setLayoutParams(contentParam);
                viewHolder.contentLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            }

            // A wapUrl switches the card to link mode: the stars are hidden, and the button opens
            // the page under key "url".
            if (!TextUtils.isEmpty(noticeObj.getWapUrl())) {
                viewHolder.goEvaluateBtn.setVisibility(View.VISIBLE);
                viewHolder.starLayout.setVisibility(View.GONE);
                viewHolder.goEvaluateBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", noticeObj.getWapUrl());
                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    }
                });
            } else {
                viewHolder.goEvaluateBtn.setVisibility(View.GONE);
                viewHolder.starLayout.setVisibility(View.VISIBLE);
                // One listener serves all five stars and captures this card's noticeObj, so a tap
                // rates with this card's ids and not those of the card bound last.
                View.OnClickListener starListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While a rating is in flight the ids are left as they are, and onClick
                        // then only shows the wait message.
                        if (!isSendingMsg) {
                            seatId = noticeObj.getSeatId();
                            kefuId = noticeObj.getCSID();
                            sessionId = noticeObj.getSessionId();
                        }
                        // Forwards to the provider's own onClick, which reads the view id to pick
                        // the score.
                        NoticeProvider.this.onClick(v);
                    }
                };
                viewHolder.firstStart.setOnClickListener(starListener);
                viewHolder.secondStart.setOnClickListener(starListener);
                viewHolder.thirdStart.setOnClickListener(starListener);
                viewHolder.fourthStart.setOnClickListener(starListener);
                viewHolder.fifthStar.setOnClickListener(starListener);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Stays 0 for an id that matches none of the five stars, and that 0 is the score sent.
        int score = 0;

        if (isSendingMsg) {
            ZbjToast.show(context, context.getResources().getString(R.string.wait_for_evaluate));
        } else {

            // Each star id gives its position as the score; for example, tapping third_star sends
            // 3.
            if (id == R.id.first_star) {
                score = 1;
            } else if (id == R.id.second_star) {
                score = 2;
            } else if (id == R.id.third_star) {
                score = 3;
            } else if (id == R.id.fourth_star) {
                score = 4;
            } else if (id == R.id.fifth_star) {
                score = 5;
            }
            sendEvaluateOverMessage(score);
        }
    }

    /**
     * 发送评价结束消息
     *
     * @param score 评分，按点击的星级 1-5
     */
    private void sendEvaluateOverMessage(int score) {
        // Set before the request is built so that further taps are blocked at once; it is cleared
        // only in the callback.
        isSendingMsg = true;

        // Falls back to the cached IM session id when the card carried none.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = ImStaticConfigCache.getInstance().getImSessionId();
        }

        IMEvaluationInfoRequest iMEvaluationInfoRequest = new IMEvaluationInfoRequest();
        iMEvaluationInfoRequest.setEvaluate(score);
        iMEvaluationInfoRequest.setKefuId(kefuId);
        iMEvaluationInfoRequest.setSeatId(seatId);
        iMEvaluationInfoRequest.setSessionId(sessionId);

        imLogic.doUpdateEvaluationInfo(iMEvaluationInfoRequest, new ZbjDataCallBack<IMEvaluateInfoResponse>() {
            @Override
            public void onComplete(int i, IMEvaluateInfoResponse response, String s) {
                // Cleared first, so a later tap can rate again whatever the outcome, including a
                // null response.
                isSendingMsg = false;
                if (response != null) {
                    // Success needs both callback code 0 and result 0. Results 8001 and 5002 get
                    // their own toasts, any other result shows the server's msg, and a null
                    // response shows nothing.
                    if (i == 0 && response.getResult() == 0) {
                        ZbjToast.show(context, context.getResources().getString(R.string.thx_evaluate));
                    } else if (response.getResult() == 8001) {
                        // 重新评价
                        ZbjToast.show(context, context.getResources().getString(R.string.re_evaluate));
                    } else if (response.getResult() == 5002) {
                        // 未登录
                        ZbjToast.show(context, context.getResources().getString(R.string.not_login));
                    } else {
                        ZbjToast.show(context, response.getMsg());
                    }
                }
            }
        }, false);
    }
}
