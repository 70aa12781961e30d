/*
 * Renders a centred consult card in the chat, with a message box and a contact button, and sends
 * the typed message as a contact request. newView inflates the layout and stores a ViewHolder in
 * the view's tag, which bindView reads back when a view is recycled. bindView loads the target
 * user id from the data cache into a shared field. It then installs a click listener that checks
 * the text, caches it, posts the request through Tina and shows the outcome as a toast using the
 * constructor's context. The conversation-list summary is a fixed string resource.
 */
package com.alvatia.bundle_im.message_provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvevio.bobowitkey.msg_type.ConsultCardMessage;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_basic.private_contact.model.QQContactUserRequest;
import com.alvatia.client.R;
import com.alvatia.config.DataCacheConfig;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 竹菁官方消息
 */


@ProviderTag(messageContent = ConsultCardMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
public class ConsultCardProvider extends IContainerItemProvider.MessageProvider<ConsultCardMessage> implements View.OnClickListener {

    private Context context;
    /**
     * Overwritten on every bind from the same cache key and read only when a button is clicked.
     * Every card therefore sends to whichever id the cache held at the latest bind.
     */
    private String userId;

    public ConsultCardProvider(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View view, int i, ConsultCardMessage consultCardMessage, UIMessage uiMessage) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        userId = ZbjDataCache.getInstance().getStringData("im.key.official.adviser");
        holder.layoutFreeIm.setVisibility(View.VISIBLE);
        // Setting the listener on each bind replaces the one left from the view's previous
        // message, so a recycled card carries only one listener.
        holder.contactBtn.setOnClickListener(v -> {
            try {
                String contact_msg = holder.etMsg.getText().toString();
                if (TextUtils.isEmpty(contact_msg)) {
                    ZbjToast.show(context, "留言不能为空");
                    return;
                }
                // The text is cached before the request is sent, so it stays saved even when the
                // request then fails.
                ZbjDataCache.getInstance().saveStringData(DataCacheConfig.QQ_CONTACT_KEY, contact_msg);
                QQContactUserRequest request = new QQContactUserRequest();
                request.setToUserId(userId);
                request.setContent(contact_msg);
                request.setRelationType(1);
                // The success toast hangs on onSuccess; a failed request shows a failure toast.
                Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onFail(TinaException exception) {
                        ZbjToast.show(context, "提交失败");
                    }

                    @Override
                    public void onSuccess(ZbjTinaBaseResponse entity) {
                        ZbjToast.show(context, "提交成功");
                    }
                }).request();
            }catch (Exception e){

            }

        });
    }

    @Override
    public Spannable getContentSummary(ConsultCardMessage consultCardMessage) {
        // A null message gets no summary.
        if (consultCardMessage != null) {
            return new SpannableString(context.getResources().getString(R.string.lib_im_busy_recommend_online_consult));
        }
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with no parent; bindView depends on the ViewHolder tag that is set below.
        View view = LayoutInflater.from(context).inflate(R.layout.provider_counselor_card, null);
        ViewHolder holder = new ViewHolder();
        holder.layoutFreeIm = view.findViewById(R.id.layoutFreeIm);
        holder.contactBtn = view.findViewById(R.id.contact_btn);
        holder.etMsg = view.findViewById(R.id.etMsg);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, ConsultCardMessage content, UIMessage uiMessage) {
    }

    @Override
    public void onClick(View v) {

    }


    static class ViewHolder {
        Button contactBtn;
        LinearLayout layoutFreeIm;
        EditText etMsg;

    }
}
