/*
 * Renders a message whose JSON extra describes a confirmation card with a title, body text and two
 * buttons, and reports which button the user tapped to a server. bindView parses the extra into a
 * map, fills the views and adds the row's UIMessage to that map. The two button listeners capture
 * the map and pass it to requestGroupOutIn with 1 for agree or 2 for refuse. requestGroupOutIn
 * then reads every request field from the map and shows a toast for a reported failure. bindView
 * reads the ViewHolder that newView stored in the view tag, so it only works on views that newView
 * created.
 */
package com.alvatia.bundle_im.message_provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.temp.IMSdkTina;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle.im.cache.ImUserCache;
import com.alvatia.bundle_im.model.GroupOutInRequest;
import com.alvatia.bundle_im.model.GroupOutInResponse;
import com.alvatia.client.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.servicekit.message_type.HuhuConfirmMessage;

import java.util.Map;

@ProviderTag(messageContent = HuhuConfirmMessage.class, showPortrait = true, centerInHorizontal = false, showSummaryWithName = false)
public class HuhuConfirmProvider extends IContainerItemProvider.MessageProvider<HuhuConfirmMessage> {

    /**
     * Used only by requestGroupOutIn to show toasts, including from the request callbacks.
     */
    private Context context;

    public HuhuConfirmProvider(Context context) {
        this.context = context;
    }

    @Override
    public Spannable getContentSummary(HuhuConfirmMessage data) {
        if (data != null) {
            return new SpannableString("入群邀请");
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, HuhuConfirmMessage data, UIMessage message) {

    }

    @Override
    public void bindView(View view, int i, HuhuConfirmMessage data, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // Listeners are cleared before the early returns, so a reused view never keeps buttons
        // that act on the previous message's data.
        viewHolder.refuseTextView.setOnClickListener(null);
        viewHolder.agreeTextView.setOnClickListener(null);
        // With no extra, nothing is rebound and the view's texts are left as they were.
        if (data == null || data.getExtra() == null) {
            return;
        }
        // fastjson returns a JSONObject, which implements Map, hence the raw cast. A malformed
        // extra throws rather than returning null.
        final Map<String, Object> content = (Map) JSON.parseObject(data.getExtra());
        if (content == null) {
            return;
        }
        if (content != null) {
            if ((content) != null) {
                String title = (String) content.get("title");
                String textContent = (String) content.get("content");
                String okTxt = (String) content.get("okTxt");
                String cancelTxt = (String) content.get("cancelTxt");
                // The UIMessage travels inside the same map the listeners capture.
                // requestGroupOutIn needs it to be non-null and falls back to its UId when the
                // extra has no msgUID.
                content.put("uiMessage", uiMessage);
                // A value replaces the current text only if it is non-null, non-empty and not
                // "null" in any letter case. For example, "NULL" leaves the existing title
                // untouched. The same test guards both button labels.
                if (title != null && !"null".equalsIgnoreCase(title) && !"".equals(title)) {
                    viewHolder.titleTextView.setText(title);
                }
                if (cancelTxt != null && !"null".equalsIgnoreCase(cancelTxt) && !"".equals(cancelTxt)) {
                    viewHolder.refuseTextView.setText(cancelTxt);
                }
                if (okTxt != null && !"null".equalsIgnoreCase(okTxt) && !"".equals(okTxt)) {
                    viewHolder.agreeTextView.setText(okTxt);
                }
                // Body text is set with no check, so a missing "content" key clears the view, and
                // a literal "null" string is shown as is.
                viewHolder.contentTextView.setText(textContent);
            }
            // 不同意
            viewHolder.refuseTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 2 selects the cancelData and cancelResTxt keys in requestGroupOutIn.
                    // The click is logged right after the request is started, whatever its
                    // outcome.
                    requestGroupOutIn(2, content);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("refuse_group_msg", null));
                }
            });
            // 同意
            viewHolder.agreeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 selects the okData and okResTxt keys.
                    requestGroupOutIn(1, content);
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("accept_msg", null));
                }
            });
        }
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with no parent, so the container decides the row's layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.provider_huhu_confirm, null);
        ViewHolder holder = new ViewHolder();
        holder.titleTextView = (TextView) v.findViewById(R.id.huhu_confirm_title_text_view);
        holder.contentTextView = (TextView) v.findViewById(R.id.huhu_confirm_content_text_view);
        holder.verifyTextView = (TextView) v.findViewById(R.id.huhu_confirm_verify_msg_text_view);
        holder.refuseTextView = (TextView) v.findViewById(R.id.huhu_confirm_refuse_text_view);
        holder.agreeTextView = (TextView) v.findViewById(R.id.huhu_confirm_agree_text_view);
        // Hidden for every row; bindView never makes it visible again.
        holder.verifyTextView.setVisibility(View.GONE);
        v.setTag(holder);
        return v;
    }


    /**
     * Builds a GroupOutInRequest from the map prepared in bindView and sends it asynchronously. A
     * null map shows an error toast, while a missing UIMessage or Message returns with no
     * feedback.
     */
    private void requestGroupOutIn(final int operationType, Map<String, Object> content) {
        if (content == null) {
            ZbjToast.show(context, "对不起，出错啦");
            return;
        }
        String huhuMessageType = (String) content.get("huhuMessageType");
        String msgUid = (String) content.get("msgUID");
        UIMessage uiMessage = (UIMessage) content.get("uiMessage");
        if (uiMessage == null) {
            return;
        }
        Message message = uiMessage.getMessage();
        if (message == null) {
            return;
        }
        // A msgUID in the extra wins. For example, {"msgUID":""} falls back to the message's own
        // UId.
        if (msgUid == null || "".equals(msgUid)) {
            msgUid = message.getUId();
        }

        String paramData = null;
        String responseTxt = null;
        // Any type other than 1 or 2 leaves paramData and responseTxt null but still sends the
        // request.
        if (operationType == 1) {
            paramData = (String) content.get("okData");
            responseTxt = (String) content.get("okResTxt");
            String resTxt = (String) content.get("okResTxt");
        } else if (operationType == 2) {
            paramData = (String) content.get("cancelData");
            responseTxt = (String) content.get("cancelResTxt");
            String resTxt = (String) content.get("cancelResTxt");
        }
        GroupOutInRequest groupOutInRequest = new GroupOutInRequest();
        groupOutInRequest.setHuhuMessageType(huhuMessageType);
        groupOutInRequest.setMessageUID(msgUid);
        groupOutInRequest.setParamData(paramData);
        groupOutInRequest.setResponseTxt(responseTxt);
        groupOutInRequest.setType(operationType);
        // Records the current user's IM id in the request.
        groupOutInRequest.setExecCallbackThirdUserId(ImUserCache.getInstances().getRongCloudId());
        groupOutInRequest.assembleToken();
        IMSdkTina.build().call(groupOutInRequest).callBack(new TinaSingleCallBack<GroupOutInResponse>() {
            @Override
            public void onSuccess(GroupOutInResponse groupOutInResponse) {
                if (groupOutInResponse != null) {
                    // A successful response stays silent. A response marked unsuccessful shows its
                    // description, but only if that description is non-empty.
                    if (!groupOutInResponse.getSuccess() && groupOutInResponse.getDescription() != null
                            && !TextUtils.isEmpty(groupOutInResponse.getDescription())) {
                        ZbjToast.show(context, groupOutInResponse.getDescription());
                    }

                }
            }

            @Override
            public void onFail(TinaException e) {
                // Any transport or server failure is shown as the exception's error message.
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * Sends plain text to the same target and conversation type as the given message. All three
     * send callbacks are empty, so the outcome is never reported.
     */
    private void sendMessage(Message message, String text) {
        TextMessage textMessage = TextMessage.obtain(text);
        Conversation.ConversationType conversationType = message.getConversationType();
        Message sendMessage = Message.obtain(message.getTargetId(), conversationType, textMessage);
        RongIM.getInstance().sendMessage(sendMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Holds the views looked up once in newView so bindView can reach them through the view tag.
     */
    private static class ViewHolder {
        TextView titleTextView;
        TextView contentTextView;
        TextView verifyTextView;
        TextView refuseTextView;
        TextView agreeTextView;
    }
}
