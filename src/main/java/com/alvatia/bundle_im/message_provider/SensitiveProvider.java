/*
 * Shows a centered system-tip row for a sensitive-word message: an icon, the explanation text from
 * the message's JSON extra, and a blue link for reporting a wrong flag. Whether the user has
 * already reported each message is kept in local storage, keyed by message id, as "0" (not
 * reported), "1" (reported) or "" (lookup failed). bindView reads that status, asks the server for
 * it when nothing is stored, and draws the text to match. Tapping the link sends a report. Server
 * callbacks update storage and redraw only if the view still shows the same message. newView must
 * run first, because it sets the context that every later step uses.
 */
package com.alvatia.bundle_im.message_provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.hydra.doraemon.StorageUtils;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.temp.IMSdkTina;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle.im.cache.ImUserCache;
import com.alvatia.bundle_im.model.GetMessageStateRequest;
import com.alvatia.bundle_im.model.GetMessageStateResponse;
import com.alvatia.bundle_im.model.PutMessageStateRequest;
import com.alvatia.bundle_im.model.PutMessageStateResponse;
import com.alvatia.client.R;
import com.alvatia.widget.CenterAlignImageSpan;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import com.alvatia.bundle_im.message_obj.SensitiveObj;
import io.rong.servicekit.message_type.SensitiveMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 敏感词自定义消息类型
 */
@ProviderTag(messageContent = SensitiveMessage.class, centerInHorizontal = true, showPortrait = true, showSummaryWithName = false)
public class SensitiveProvider extends IContainerItemProvider.MessageProvider<SensitiveMessage> {

    /**
     * Set in newView and read by every storage, resource and toast call, including the ones in
     * network callbacks.
     */
    private Context context;
    /**
     * Overwritten on each bindView. Both requests read it when they are built, so a request
     * carries the type of the row bound most recently.
     */
    private Conversation.ConversationType conversationType;

    private class ViewHolder {
        TextView tipsTv;
    }

    @Override
    public Spannable getContentSummary(SensitiveMessage data) {
        // The conversation list shows this fixed text whatever the message contains.
        return new SpannableString("系统提示");
    }

    @Override
    public void onItemClick(View view, int i, SensitiveMessage sensitiveMessage, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Kept in a field because bindView and the request callbacks need it but do not receive
        // it.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.provider_sensitive, null);

        ViewHolder holder = new ViewHolder();
        holder.tipsTv = (TextView) view.findViewById(R.id.sensitive_tv);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, SensitiveMessage sensitiveMessage, UIMessage uiMessage) {
        // Text and tag are cleared first, so a recycled view whose bind returns early below does
        // not keep the previous message's text or id.
        final ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.tipsTv.setText("");
        viewHolder.tipsTv.setTag(null);
        // The extra string carries the tip as JSON; if it does not parse to an object, the row
        // stays blank.
        final SensitiveObj obj = JSON.parseObject(sensitiveMessage.getExtra(), SensitiveObj.class);
        if (obj == null) return;
        conversationType = uiMessage.getConversationType();
        // All four fields are required: the message id keys the stored status and the request, and
        // the explain text sets the span offsets. If any is empty, the row is left blank.
        if (TextUtils.isEmpty(obj.getId()) || TextUtils.isEmpty(obj.getWord()) || TextUtils.isEmpty(obj.getMessageId()) || TextUtils.isEmpty(obj.getExplain())) {
            return;
        }
        // The tag records which message this TextView shows right now. Callbacks compare against
        // it before redrawing, so a slow reply cannot overwrite a view that has been recycled for
        // another message.
        viewHolder.tipsTv.setTag(obj.getMessageId());

        // 获取本地数据查询是否已经反馈
        insertData4MsgStatus(viewHolder, obj);
        //本底颜色变透明
        viewHolder.tipsTv.setHighlightColor(Color.TRANSPARENT);
        // Drawn from the status stored at this moment. If a lookup was just started, its callback
        // redraws once the server answers.
        viewHolder.tipsTv.setText(getClickableSpan(viewHolder, obj));
        //开始响应点击事件
        viewHolder.tipsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 记录反馈请求 0表示未反馈 1表示已反馈
     */
    private void insertData4MsgStatus(ViewHolder holder, SensitiveObj obj) {
        // The server is asked only when nothing is stored. Writing "0" before the request means a
        // rebind during the request finds a value and sends no second one. A failed lookup resets
        // the value to "", so the next bind asks again.
        if (TextUtils.isEmpty(queryStatus(obj))) {
            StorageUtils.getInstance(context, SensitiveProvider.class.getSimpleName()).put(obj.getMessageId(), "0");
            requestGetMessageState(holder, obj);
        }
    }

    /**
     * 查询本地是否已反馈
     */
    private String queryStatus(SensitiveObj obj) {
        // Values live in a store named after this class, keyed by message id. Null or "" means the
        // status is unknown.
        return StorageUtils.getInstance(context, SensitiveProvider.class.getSimpleName()).get(obj.getMessageId(), String.class);
    }

    /**
     * 获取点击事件
     */
    private SpannableString getClickableSpan(final ViewHolder viewHolder, final SensitiveObj obj) {
        String tipText = "";
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked again at tap time, so a message already marked "1" sends
                // no further report, even if the text on screen is older.
                if ("1".equals(queryStatus(obj))) {
                    return;
                }
                requestPutMessageState(viewHolder, obj);
            }
        };

        final Clickable clickable = new Clickable(listener);
        if ("1".equals(queryStatus(obj))) {
            tipText = context.getResources().getString(R.string.lib_im_have_feedback);
        } else {
            tipText = context.getResources().getString(R.string.lib_im_wrong_feedback);
        }
        // For an explanation "abc" and tip "xy", the text is "  abcxy", length 7. The image span
        // on 0..1 replaces the first space with the icon. The clickable span on 5..7 covers only
        // the tip text. The second space separates the icon from the explanation.
        SpannableString spanableInfo = new SpannableString("  " + obj.getExplain() + tipText);
        Drawable myDrawable = context.getResources().getDrawable(R.drawable.lib_im_sensitive_icon_2x);
        // An image span draws nothing until the drawable has bounds; here they come from its
        // minimum size.
        myDrawable.setBounds(0, 0, myDrawable.getMinimumWidth(), myDrawable.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(myDrawable);
        spanableInfo.setSpan(clickable, obj.getExplain().length() + 2, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * A span that forwards its click to a plain listener and draws its text as a blue link without
     * underline.
     */
    private class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {// 设置链接文字样式
            // super sets the default link style first; the lines below override its underline and
            // colour.
            super.updateDrawState(ds);
            if (textPaint == null) {
                textPaint = ds;
            }
            ds.setUnderlineText(false); // 去掉下划线
            int blue = Color.parseColor("#3ca9e8");
            ds.setColor(blue);
        }
    }

    private TextPaint textPaint;

    /**
     * 点击反馈
     */
    public void requestPutMessageState(final ViewHolder viewHolder, final SensitiveObj obj) {
        PutMessageStateRequest request = new PutMessageStateRequest();
        // The message type is 2 for a group conversation and 1 for anything else, the same rule
        // the status lookup uses.
        if (conversationType == Conversation.ConversationType.GROUP) {
            request.setMessageType(2);
        } else {
            request.setMessageType(1);
        }
        request.setMessageId(obj.getMessageId());
        request.setCreateUserId(ImUserCache.getInstances().getUserId());
        request.assembleToken();
        IMSdkTina.build().call(request)
                .callBack(new TinaSingleCallBack<PutMessageStateResponse>() {
                    @Override
                    public void onSuccess(PutMessageStateResponse response) {
                        // On success the message is stored as reported. The row is redrawn to the
                        // reported text only if the TextView's tag still holds this message id.
                        StorageUtils.getInstance(context, SensitiveProvider.class.getSimpleName()).put(obj.getMessageId(), "1");
                        if (obj.getMessageId().equals(viewHolder.tipsTv.getTag())) {
                            viewHolder.tipsTv.setText(getClickableSpan(viewHolder, obj));
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // The stored status stays unchanged, so the link remains tappable and the
                        // user can try again.
                        ZbjToast.show(context, "反馈居然失败了，稍后重试一下");
                    }
                })
                .request();

    }

    /**
     * 获取消息反馈状态接口
     */
    public void requestGetMessageState(final ViewHolder viewHolder, final SensitiveObj obj) {
        GetMessageStateRequest request = new GetMessageStateRequest();
        if (conversationType == Conversation.ConversationType.GROUP) {
            request.setMessageType(2);
        } else {
            request.setMessageType(1);
        }
        List<Long> list = new ArrayList<>();
        // The id is sent as a long, so it must be numeric text; otherwise parseLong throws before
        // any request goes out.
        list.add(Long.parseLong(obj.getMessageId()));
        request.setMessageIdList(list);
        request.setCreateUserId(ImUserCache.getInstances().getUserId());
        request.assembleToken();
        IMSdkTina.build().call(request)
                .callBack(new TinaSingleCallBack<GetMessageStateResponse>() {
                    @Override
                    public void onSuccess(GetMessageStateResponse response) {
                        // A null response stores nothing and triggers no redraw, so the "0"
                        // written before the request stays.
                        if (response != null) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                // Only the first entry is read. The status becomes "1" only when
                                // that entry's id matches and its status is 1; any other case
                                // stores "0".
                                GetMessageStateResponse.MessageStatesVO messageStatesVO = response.getData().get(0);
                                if (messageStatesVO.getMessageId().equals(obj.getMessageId()) && messageStatesVO.getStatus() == 1) {
                                    StorageUtils.getInstance(context, SensitiveProvider.class.getSimpleName()).put(obj.getMessageId(), "1");
                                } else {
                                    StorageUtils.getInstance(context, SensitiveProvider.class.getSimpleName()).put(obj.getMessageId(), "0");
                                }
                            } else {
                                StorageUtils.getInstance(context, SensitiveProvider.class.getSimpleName()).put(obj.getMessageId(), "0");
                            }
                            if (obj.getMessageId().equals(viewHolder.tipsTv.getTag())) {
                                viewHolder.tipsTv.setText(getClickableSpan(viewHolder, obj));
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Clearing to "" makes insertData4MsgStatus treat the status as unknown,
                        // so the next bind of this message asks the server again. The text is not
                        // redrawn here.
                        StorageUtils.getInstance(context, SensitiveProvider.class.getSimpleName()).put(obj.getMessageId(), "");
                    }
                })
                .request();
    }
}
