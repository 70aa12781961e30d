/* Stand-in for the RongCloud IM kit (not served by any registry): the conversation list, a plain fragment
 * with a list of the signed-in user's conversations (title, unread count, latest message), newest first.
 * The types shown are the ConversationType names among the Uri's query parameters (all types when there are
 * none). A row names the partner as the kit's user cache (or the app's user-info provider) does, and the rows are
 * named again when the app refreshes a user's info. A click opens the conversation, and a long press offers to pin
 * (or unpin) or delete it, unless the app's ConversationListBehaviorListener takes them. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationListFragment extends Fragment implements RongIM.MessageObserver {

    private Uri mUri;
    private final List<UIConversation> items = new ArrayList<>();
    private BaseAdapter adapter;
    private final Runnable renamed = () -> {
        if (adapter != null) {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        mUri = uri;
        if (adapter != null) {
            refresh();
        }
    }

    private Conversation.ConversationType[] types() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (mUri != null) {
            // Only the parameter names count here and their values are ignored, so a type given as
            // "true" still gets one row per conversation, whereas the kit folds such a type into a
            // single aggregated row.
            for (String name : mUri.getQueryParameterNames()) {
                try {
                    types.add(Conversation.ConversationType.valueOf(name.toUpperCase(Locale.US)));
                } catch (IllegalArgumentException ignored) {
                    // not a conversation type
                }
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        ListView list = new ListView(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public UIConversation getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is a bare TextView holding the title, the unread count and the summary,
                // whereas the kit's own rows also show the portrait and the time.
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                UIConversation item = items.get(position);
                int unread = item.getUnReadMessageCount();
                row.setText(item.getUIConversationTitle() + (unread > 0 ? "  (" + unread + ")" : "") + "\n"
                        + RongIM.getContentSummary(item.getConversation().getLatestMessage()));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation item = items.get(position);
                RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener != null && listener.onConversationClick(getContext(), view, item)) {
                    return;
                }
                RongIM.getInstance().startConversation(getContext(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle());
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                final UIConversation item = items.get(position);
                if (listener != null && listener.onConversationLongClick(getContext(), view, item)) {
                    return true;
                }
                final Conversation.ConversationType type = item.getConversationType();
                final String target = item.getConversationTargetId();
                final boolean top = item.getConversation().isTop();
                new android.app.AlertDialog.Builder(context).setTitle(item.getUIConversationTitle())
                        .setItems(new String[]{top ? "取消置顶" : "置顶会话", "删除会话"}, (dialog, which) -> {
                            if (which == 0) {
                                RongIMClient.getInstance().setConversationToTop(type, target, !top, null);
                            } else {
                                RongIMClient.getInstance().removeConversation(type, target, null);
                            }
                            refresh();
                        }).show();
                return true;
            }
        });
        RongIM.addMessageObserver(this);
        RongUserInfoManager.getInstance().addUserWatcher(renamed);
        refresh();
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                items.clear();
                for (Conversation conversation : conversations) {
                    items.add(UIConversation.obtain(conversation, titleOf(conversation)));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, types());
    }

    private static String titleOf(Conversation conversation) {
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null && group.getName() != null) {
                return group.getName();
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (user != null && user.getName() != null) {
                return user.getName();
            }
        }
        return conversation.getConversationTitle() != null ? conversation.getConversationTitle()
                : conversation.getTargetId();
    }

    @Override
    public void onMessageChanged(Message message) {
        if (adapter != null) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        RongIM.removeMessageObserver(this);
        RongUserInfoManager.getInstance().removeUserWatcher(renamed);
        adapter = null;
        super.onDestroyView();
    }
}
