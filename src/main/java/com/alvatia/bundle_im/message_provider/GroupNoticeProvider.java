/*
 * Shows group notice messages as a centred block of text without portraits. newView inflates the
 * layout, sizes the notice box and stores a ViewHolder in the tag. bindView only copies the
 * message text. For any non-null message, the conversation-list summary is a fixed string
 * resource.
 */
package com.alvatia.bundle_im.message_provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_im.message_type.GroupNoticeMessage;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 群消息提示
 */

@ProviderTag(messageContent = GroupNoticeMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
public class GroupNoticeProvider extends IContainerItemProvider.MessageProvider<GroupNoticeMessage> implements View.OnClickListener {

    private Context context;

    public GroupNoticeProvider(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View view, int i, GroupNoticeMessage content, UIMessage uiMessage) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        String message = content.getMessage();
        // A null message text leaves the TextView empty, and each bind overwrites the previous
        // message's text.
        holder.contentTextView.setText(message);
    }

    @Override
    public Spannable getContentSummary(GroupNoticeMessage groupNoticeMessage) {
        if (groupNoticeMessage != null) {
            return new SpannableString(context.getResources().getString(R.string.lib_im_group_notice));
        }
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.provider_group_notice, null);
        ViewHolder holder = new ViewHolder();
        holder.groupNoticeLayout = view.findViewById(R.id.group_notice_layout);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Screen width minus a fixed 200 pixels, not dp. A 1080-pixel-wide screen gives an
        // 880-pixel box, so the side gap is physically smaller on denser screens.
        int width = dm.widthPixels -200;
        // Set once when the view is inflated, so bindView never changes the width of a recycled
        // view.
        holder.groupNoticeLayout.getLayoutParams().width = width;
        holder.contentTextView = view.findViewById(R.id.group_notice_content_text_view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, GroupNoticeMessage content, UIMessage uiMessage) {
    }


    @Override
    public void onClick(View v) {

    }


    static class ViewHolder {
        TextView contentTextView;
        LinearLayout groupNoticeLayout;
    }
}
