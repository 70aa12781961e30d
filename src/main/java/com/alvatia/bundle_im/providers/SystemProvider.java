/*
 * Renders SystemMessage items as a centered notice with no portrait, showing the text from the
 * message's JSON extra after a fixed "system notice:" prefix. Clicks and long clicks do nothing,
 * and no conversation summary is supplied.
 */
package com.alvatia.bundle_im.providers;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tianpeng.client.tina.utils.JSONHelper;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import com.alvatia.bundle_im.message_obj.SystemObj;
import com.alvatia.bundle_im.message_type.SystemMessage;

@ProviderTag(messageContent = SystemMessage.class, showPortrait = false, centerInHorizontal = true)
public class SystemProvider extends IContainerItemProvider.MessageProvider<SystemMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View root = LayoutInflater.from(context).inflate(R.layout.bundle_im_notice_provider_view, null);
        ViewHolder holder = new ViewHolder(root);
        // The holder is stored as the tag so bindView can reach the notice TextView without
        // looking it up again.
        root.setTag(holder);
        return root;
    }

    @Override
    public void bindView(View view, int position, SystemMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // The extra is parsed once for this check and again on the next line. When content or the
        // parsed object is null, the method returns without touching the text.
        if (content != null && getDataObj(content) != null) {
            SystemObj obj = getDataObj(content);
            holder.mNoticeText.setText("系统提示：" + obj.getContent());
        } else {
            return;
        }
    }

    /**
     * Converts the message's extra JSON string into a SystemObj; bean must be non-null because
     * getExtra is called on it directly.
     */
    public SystemObj getDataObj(SystemMessage bean) {
        String data = bean.getExtra();
        return JSONHelper.jsonToObject(data, SystemObj.class);
    }

    @Override
    public Spannable getContentSummary(SystemMessage content) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, SystemMessage content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, SystemMessage content, UIMessage message) {

    }

    private static class ViewHolder{

        public TextView mNoticeText;

        private ViewHolder(View view){
            mNoticeText = view.findViewById(com.lanvevio.bobowitkey.R.id.notice_content_text);
        }
    }
}
