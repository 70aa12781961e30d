/*
 * Shows an evaluation card for an IM session. The card offers either a button that opens a web
 * page or five stars that each send a rating. bindView parses the extra into a NoticeObj, styles
 * the bubble by message direction and chooses which of the two controls to show. A star tap goes
 * through onClick, which maps the star to a score from 1 to 5 and calls sendEvaluateOverMessage to
 * post an IMEvaluationInfoRequest. The id fields and isSendingMsg belong to the provider rather
 * than to a row, so the last bind or click decides their values.
 */
package com.alvatia.bundle_im.message_provider;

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
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.temp.IMSdkTina;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle.im.cache.ImTargetConversationCache;
import com.alvatia.bundle.im.cache.ImUserCache;
import com.alvatia.bundle_im.model.IMEvaluateInfoResponse;
import com.alvatia.bundle_im.model.IMEvaluationInfoRequest;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import com.alvatia.bundle_im.message_obj.NoticeObj;
import com.alvatia.bundle_im.message_type.NoticeMssage;

/**
 * 评价开始
 */
@ProviderTag(messageContent = NoticeMssage.class, showPortrait = true, centerInHorizontal = false)
public class NoticeProvider extends IContainerItemProvider.MessageProvider<NoticeMssage> implements View.OnClickListener {
    /**
     * These ids belong to the card whose star was tapped. The fields are shared by every row this
     * provider draws, so onClick copies the tapped card's ids from the star's tag before sending.
     */
    private Context context;
    private String seatId;
    private String kefuId;
    private String sessionId;
    private String targetId;
    /**
     * Starts empty so the request never carries null before the first bind.
     */
    private String msgUid = "";
    /**
     * True from the moment a rating request is sent until either callback runs. While it is set,
     * further star taps only show a toast.
     */
    private boolean isSendingMsg;

    public NoticeProvider(Context context) {
        this.context = context;
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View v = LayoutInflater.from(context).inflate(R.layout.provider_evaluate_start_message_card, null);
        ViewHolder holder = new ViewHolder();
        holder.evaluateTileTv = (TextView) v.findViewById(R.id.evaluate_title);
        holder.firstStart = (TextView) v.findViewById(R.id.first_star);
        holder.secondStart = (TextView) v.findViewById(R.id.second_star);
        holder.thirdStart = (TextView) v.findViewById(R.id.third_star);
        holder.fourthStart = (TextView) v.findViewById(R.id.fourth_star);
        holder.fifthStar = (TextView) v.findViewById(R.id.fifth_star);
        holder.mLayout = (LinearLayout) v.findViewById(R.id.evaluate_card_item_layout);
        holder.goEvaluateBtn = (TextView) v.findViewById(R.id.go_evaluate_btn);
        // This id is resolved from com.telnoren.push.R, not from the client R used for the other views.
        holder.contentLayout = (LinearLayout) v.findViewById(com.telnoren.push.R.id.content_layout);
        holder.starLayout = (LinearLayout) v.findViewById(R.id.star_layout);
        v.setTag(holder);
        return v;
    }

    @Override
    public Spannable getContentSummary(NoticeMssage data) {
        if (data != null) {
            return new SpannableString(context.getResources().getString(R.string.lib_im_evaluate_title));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, NoticeMssage data, UIMessage message) {

    }

    @Override
    public void bindView(View view, int position, NoticeMssage data, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // Parses the extra into the notice object that bindView reads; a null result skips the
        // rest of binding.
        final NoticeObj notice = JSON.parseObject(data.getExtra(), NoticeObj.class);
        if (notice == null) {
            return;
        }
        seatId = notice.getSeatId();
        kefuId = notice.getCSID();
        sessionId = notice.getSessionId();
        // The UId is chosen in this order: the notice's own msgUid, then the UI message's UId,
        // then an empty string.
        msgUid = TextUtils.isEmpty(uiMessage.getUId()) ? "" : uiMessage.getUId();
        if (!TextUtils.isEmpty(notice.getMsgUid())) {
            msgUid = notice.getMsgUid();
        }

        // Copies the container's current params into FrameLayout params so only the margins
        // change.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewHolder.contentLayout.getLayoutParams());
        // Every side gets 8dp padding. A received card gets a 10dp right margin and the
        // left-pointing bubble, while a sent card gets a 10dp left margin and the right-pointing
        // bubble.
        int leftPadding = ZbjConvertUtils.dip2px(context, 8);
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            viewHolder.mLayout.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
            params.setMargins(0, 0, ZbjConvertUtils.dip2px(context, 10), 0);
            viewHolder.contentLayout.setLayoutParams(params);
            viewHolder.contentLayout.setBackgroundResource(io.rong.servicekit.R.drawable.rc_ic_bubble_left_file);
        } else {
            viewHolder.mLayout.setPadding(leftPadding, leftPadding, leftPadding, leftPadding);
            params.setMargins(ZbjConvertUtils.dip2px(context, 10), 0, 0, 0);
            viewHolder.contentLayout.setLayoutParams(params);
            viewHolder.contentLayout.setBackgroundResource(io.rong.servicekit.R.drawable.rc_ic_bubble_right_file);
        }

        // A non-empty wapUrl replaces the stars with a button that opens the "web" bundle, passing
        // the URL under the "url" key.
        if (!TextUtils.isEmpty(notice.getWapUrl())) {
            viewHolder.goEvaluateBtn.setVisibility(View.VISIBLE);
            viewHolder.starLayout.setVisibility(View.GONE);
            viewHolder.goEvaluateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("url", notice.getWapUrl());
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", mBundle);
                }
            });
        } else {
            viewHolder.goEvaluateBtn.setVisibility(View.GONE);
            viewHolder.starLayout.setVisibility(View.VISIBLE);
            //初始化控件事件
            viewHolder.firstStart.setOnClickListener(this);
            viewHolder.secondStart.setOnClickListener(this);
            viewHolder.thirdStart.setOnClickListener(this);
            viewHolder.fourthStart.setOnClickListener(this);
            viewHolder.fifthStar.setOnClickListener(this);
            // The array order seatId, kefuId, sessionId, msgUid must match the indexes that
            // onClick reads. All five stars share the same array.
            String[] ids = new String[]{seatId, kefuId, sessionId, msgUid};
            viewHolder.firstStart.setTag(ids);
            viewHolder.secondStart.setTag(ids);
            viewHolder.thirdStart.setTag(ids);
            viewHolder.fourthStart.setTag(ids);
            viewHolder.fifthStar.setTag(ids);
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped star to a score from 1 to 5. An id that matches no star sends 0.
        int position = 0;
        int id = v.getId();
        if (id == R.id.first_star) {
            position = 1;
        } else if (id == R.id.second_star) {
            position = 2;
        } else if (id == R.id.third_star) {
            position = 3;
        } else if (id == R.id.fourth_star) {
            position = 4;
        } else if (id == R.id.fifth_star) {
            position = 5;
        }
        if (isSendingMsg) {
            ZbjToast.show(context, context.getResources().getString(R.string.lib_im_wait_for_evaluate));
        } else {
            // Views with no String[] tag keep the ids from the most recent bind.
            if (v.getTag() instanceof String[]) {
                String[] ids = (String[]) v.getTag();
                seatId = ids[0];
                kefuId = ids[1];
                sessionId = ids[2];
                msgUid = ids[3];
            }
            sendEvaluateOverMessage(position);
        }
    }

    private void sendEvaluateOverMessage(int evaluateCode) {
        // Set before the request goes out, so a second tap during the call is turned away in
        // onClick.
        isSendingMsg = true;
        if (TextUtils.isEmpty(sessionId)) {
            // An empty session id falls back to the session id cached for the current
            // conversation.
            sessionId = ImTargetConversationCache.getInstances().getConversationSessionId();
        }

        IMEvaluationInfoRequest request = new IMEvaluationInfoRequest();
        request.setEvaluate(evaluateCode);
        request.setKefuId(kefuId);
        request.setSeatId(seatId);
        request.setSessionId(sessionId);
        request.setMsgUid(msgUid);
        // The customer id is always the logged-in user from ImUserCache, not a value from the
        // card.
        request.setCustomerId(ImUserCache.getInstances().getUserId());
        request.assembleToken();
        IMSdkTina.build().call(request).callBack(new TinaSingleCallBack<IMEvaluateInfoResponse>() {
            @Override
            public void onSuccess(IMEvaluateInfoResponse response) {
                // Both callbacks clear the flag so stars accept clicks again. Success shows the
                // server description if there is one; failure shows the error message if there is one.
                isSendingMsg = false;
                if (response != null && !TextUtils.isEmpty(response.getDescription())) {
                    ZbjToast.show(context, response.getDescription());
                }
            }

            @Override
            public void onFail(TinaException e) {
                isSendingMsg = false;
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    ZbjToast.show(context, e.getMessage());
                }
            }
        }).request();
    }

    @Override
    public void onItemLongClick(View view, int position, NoticeMssage content, UIMessage message) {

    }

    private static class ViewHolder {
        TextView evaluateTileTv;
        TextView firstStart;
        TextView secondStart;
        TextView thirdStart;
        TextView fourthStart;
        TextView fifthStar;
        LinearLayout mLayout;
        LinearLayout contentLayout;
        LinearLayout starLayout;
        TextView goEvaluateBtn;
    }

}
