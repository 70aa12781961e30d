/* Stand-in for the RongCloud IM kit (not served by any registry): the message list's adapter. Each row is
 * a plain view with a name, the two portraits and a content frame; the content is drawn by the provider
 * registered for its type (RongIM.registerMessageTemplate), or as the kit's one-line summary. A touch on a
 * portrait goes to the conversation page's portrait listener (RongIM.setConversationBehaviorListener). */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    public static class ViewHolder {
        public TextView nameView;
        public AsyncImageView leftIconView;
        public AsyncImageView rightIconView;
        public FrameLayout contentView;
        /** The provider whose view is in contentView, or null for the summary text. */
        public IContainerItemProvider.MessageProvider provider;
    }

    private final Context context;
    private final List<UIMessage> items = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIMessage message) {
        items.add(message);
    }

    public void add(UIMessage message, int position) {
        items.add(position, message);
    }

    public void addCollection(Collection<UIMessage> messages) {
        items.addAll(messages);
    }

    public void remove(int position) {
        items.remove(position);
    }

    public void removeAll() {
        items.clear();
    }

    /** The position of the message with this id, or -1. */
    public int findPosition(int messageId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMessageId() == messageId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /**
     * Rows are built in code with only a name, two portraits and a content frame, whereas the
     * kit's rows also show the sent time and the send status.
     */
    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ViewHolder holder = new ViewHolder();
        holder.leftIconView = new AsyncImageView(context);
        holder.rightIconView = new AsyncImageView(context);
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        holder.nameView = new TextView(context);
        holder.contentView = new FrameLayout(context);
        middle.addView(holder.nameView);
        middle.addView(holder.contentView);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        // the portraits' default picture until one is set: a plain grey square
        holder.leftIconView.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xffdddddd));
        holder.rightIconView.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xffdddddd));
        row.addView(holder.leftIconView, new LinearLayout.LayoutParams(size, size));
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(holder.rightIconView, new LinearLayout.LayoutParams(size, size));
        row.setTag(holder);
        return row;
    }

    @SuppressWarnings("unchecked")
    protected void bindView(View v, int position, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder == null || data == null) {
            return;
        }
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;
        IContainerItemProvider.MessageProvider provider = data.getContent() == null ? null
                : RongIM.getMessageTemplate(data.getContent().getClass());
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        boolean portrait = tag == null || tag.showPortrait();
        boolean center = tag != null && tag.centerInHorizontal();

        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId());
        if (user == null && data.getContent() != null) {
            user = data.getContent().getUserInfo();
        }
        holder.nameView.setText(user != null && user.getName() != null ? user.getName() : data.getSenderUserId());
        holder.nameView.setVisibility(center ? View.GONE : View.VISIBLE);
        holder.leftIconView.setVisibility(portrait && !center && !sent ? View.VISIBLE : View.GONE);
        holder.rightIconView.setVisibility(portrait && !center && sent ? View.VISIBLE : View.GONE);
        if (user != null) {
            (sent ? holder.rightIconView : holder.leftIconView).setAvatar(user.getPortraitUri());
        }
        // a touch on a portrait goes to the page's portrait listener, with the sender's info
        final UserInfo sender = user != null ? user : new UserInfo(data.getSenderUserId(), null, null);
        final UIMessage item = data;
        View.OnClickListener portraitClick = view -> {
            RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
            if (listener != null) {
                listener.onUserPortraitClick(context, item.getConversationType(), sender);
            }
        };
        holder.leftIconView.setOnClickListener(portraitClick);
        holder.rightIconView.setOnClickListener(portraitClick);
        holder.nameView.setGravity(sent ? Gravity.END : Gravity.START);

        if (holder.contentView.getChildCount() == 0 || holder.provider != provider) {
            holder.contentView.removeAllViews();
            holder.provider = provider;
            holder.contentView.addView(provider != null ? provider.newView(context, holder.contentView) : new TextView(context));
        }
        View content = holder.contentView.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = center ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START;
        content.setLayoutParams(params);
        // A content type with no registered provider shows its summary text, whereas the kit falls
        // back to its provider for unknown messages.
        if (provider != null) {
            provider.bindView(content, position, data);
        } else {
            ((TextView) content).setText(RongIM.getContentSummary(data.getContent()));
        }
    }
}
