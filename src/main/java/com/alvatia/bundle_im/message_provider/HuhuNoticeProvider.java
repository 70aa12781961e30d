/*
 * Displays a notice message whose JSON extra supplies a title and body text. newView caches the
 * two text views in a tag, and bindView parses the extra and fills them. Clicks on the row do
 * nothing.
 */
package com.alvatia.bundle_im.message_provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.servicekit.message_type.HuhuNoticeMessage;

import java.util.Map;

@ProviderTag(messageContent = HuhuNoticeMessage.class, showPortrait = true, centerInHorizontal = false, showSummaryWithName = false)
public class HuhuNoticeProvider extends IContainerItemProvider.MessageProvider<HuhuNoticeMessage> implements View.OnClickListener {

    /**
     * The context argument is not stored; nothing here needs it after construction.
     */
    public HuhuNoticeProvider(Context context) {
    }

    @Override
    public Spannable getContentSummary(HuhuNoticeMessage data) {
        if (data != null) {
            // Any non-null message gets the same fixed summary label.
            return new SpannableString("呼呼小助手");
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, HuhuNoticeMessage data, UIMessage message) {

    }

    @Override
    public void bindView(View view, int i, HuhuNoticeMessage data, UIMessage uiMessage) {
        // The ViewHolder comes from the tag set in newView, so the view must be one newView
        // created.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (data == null || data.getExtra() == null) {
            return;
        }
        // fastjson's JSONObject implements Map, hence the raw cast.
        Map<String, Object> content = (Map) JSON.parseObject(data.getExtra());
        if (content == null) {
            return;
        }
        if (content != null) {
            if ((content) != null) {
                String title = (String) content.get("title");
                // Each field is set only when present, non-empty and not the literal "null".
                // Otherwise the field is cleared.
                if (title != null && !"null".equalsIgnoreCase(title) && !"".equals(title)) {
                    viewHolder.titleTextView.setText(title);
                } else {
                    viewHolder.titleTextView.setText("");
                }
                String textContent = (String) content.get("content");
                if (textContent != null && !"null".equalsIgnoreCase(textContent) && !"".equals(textContent)) {
                    viewHolder.contentTextView.setText(textContent);
                } else {
                    viewHolder.contentTextView.setText("");
                }
            }
        }
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent so the list container supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.provider_huhu_notice, null);
        ViewHolder holder = new ViewHolder();
        holder.titleTextView = (TextView) v.findViewById(R.id.huhu_notice_title_text_view);
        holder.contentTextView = (TextView) v.findViewById(R.id.huhu_notice_content_text_view);
        v.setTag(holder);
        return v;
    }

    @Override
    public void onClick(View view) {

    }

    private static class ViewHolder {
        TextView titleTextView;
        TextView contentTextView;
    }
}
