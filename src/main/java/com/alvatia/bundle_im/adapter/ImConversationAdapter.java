package com.alvatia.bundle_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alvatia.bundle.im.utils.ImMsgUtils;
import com.alvatia.bundle_im.config.ImStaticConfigCache;
import com.alvatia.bundle_im.fragment.ImConversationFragment;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话页的消息列表：绑定每条消息时，从消息 extra 里取出会话 id（sessionId）和咨询 id
 * （user_advisory_id），记入 ImStaticConfigCache，供会话页的“咨询详情”使用。
 */
public class ImConversationAdapter extends MessageListAdapter {

    private Context mContext;
    private ImConversationFragment mFragment;

    public ImConversationAdapter(Context context, ImConversationFragment fragment) {
        super(context);
        mContext = context;
        mFragment = fragment;
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        if (data != null) {
            readExtra(data);
        }
        super.bindView(v, position, data);
    }

    private void readExtra(UIMessage data) {
        String extra = ImMsgUtils.Companion.getExtra(data.getContent());
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            JSONObject extraJsObj = new JSONObject(extra);
            String sessionId = extraJsObj.optString("sessionId");
            if (!TextUtils.isEmpty(sessionId) && !"null".equalsIgnoreCase(sessionId)) {
                ImStaticConfigCache.getInstance().setImSessionId(sessionId);
            }
            String consultantId = extraJsObj.optString("user_advisory_id");
            if (!TextUtils.isEmpty(consultantId) && !"null".equalsIgnoreCase(consultantId)) {
                ImStaticConfigCache.getInstance().setConsultantId(consultantId);
            }
        } catch (JSONException e) {
        }
    }
}
