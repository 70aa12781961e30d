/* Stand-in for the RongCloud IM kit (not served by any registry): the conversation screen, a plain
 * fragment: the message list (id rc_list inside rc_layout_msg_list) over the input bar (id rc_extension).
 * The conversation comes from setUri or the activity's data Uri, rong://{package}/conversation/{type}
 * ?targetId=... It loads the history through getHistoryMessage (older pages through
 * getRemoteHistoryMessages when the list is pulled to its top), shows messages as they are sent or
 * received, clears the unread count, and keeps the unsent text as the conversation's draft. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment implements RongIM.MessageObserver,
        AutoRefreshListView.OnRefreshListener {

    public enum LoadMessageDirection {
        DOWN, UP
    }

    private static final int PAGE_SIZE = 20;

    private Uri mUri;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private RongExtension mRongExtension;
    /** Set when the screen closes without a usable conversation; then no draft is kept. */
    private boolean finishing;
    private AutoRefreshListView mList;
    private MessageListAdapter mAdapter;

    public void setUri(Uri uri) {
        mUri = uri;
        parseUri();
        if (mAdapter != null) {
            bindConversation();
        }
    }

    public Uri getUri() {
        return mUri;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    private void parseUri() {
        if (mUri == null) {
            return;
        }
        mTargetId = mUri.getQueryParameter("targetId");
        String type = mUri.getLastPathSegment();
        try {
            mConversationType = type == null ? null
                    : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            mConversationType = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        if (mUri == null && getActivity() != null && getActivity().getIntent() != null) {
            mUri = getActivity().getIntent().getData();
            parseUri();
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout msgLayout = new FrameLayout(context);
        msgLayout.setId(idOf(context, "rc_layout_msg_list"));
        mList = new AutoRefreshListView(context);
        mList.setId(idOf(context, "rc_list"));
        mList.setStackFromBottom(true);
        mList.setOnRefreshListener(this);
        msgLayout.addView(mList);
        root.addView(msgLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(context);
        mRongExtension.setId(idOf(context, "rc_extension"));
        root.addView(mRongExtension);

        mAdapter = onResolveAdapter(context);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemClicked(view, position, false);
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                onItemClicked(view, position, true);
                return true;
            }
        });
        RongIM.addMessageObserver(this);
        bindConversation();
        return root;
    }

    /** The app's id of this name (the kit's ids are the app's resources), or a fresh id when it has none. */
    private static int idOf(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    @SuppressWarnings("unchecked")
    private void onItemClicked(View view, int position, boolean longClick) {
        UIMessage item = mAdapter.getItem(position);
        RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
        if (listener != null && (longClick ? listener.onMessageLongClick(getContext(), view, item.getMessage())
                : listener.onMessageClick(getContext(), view, item.getMessage()))) {
            return;
        }
        IContainerItemProvider.MessageProvider provider = item.getContent() == null ? null
                : RongIM.getMessageTemplate(item.getContent().getClass());
        if (provider == null) {
            return;
        }
        if (longClick) {
            provider.onItemLongClick(view, position, item.getContent(), item);
        } else {
            provider.onItemClick(view, position, item.getContent(), item);
        }
    }

    private void bindConversation() {
        if (mConversationType == null || mTargetId == null) {
            return;
        }
        mRongExtension.setConversation(this, mConversationType, mTargetId);
        mAdapter.removeAll();
        mAdapter.notifyDataSetChanged();
        RongIMClient.getInstance().getTextMessageDraft(mConversationType, mTargetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String draft) {
                if (draft != null) {
                    mRongExtension.getInputEditText().setText(draft);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        getHistoryMessage(mConversationType, mTargetId, -1, PAGE_SIZE, LoadMessageDirection.UP,
                new IHistoryDataResultCallback<List<Message>>() {
                    @Override
                    public void onResult(List<Message> messages) {
                        showMessages(messages);
                        if (mList != null) {
                            mList.setSelection(mAdapter.getCount() - 1);
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    @Override
    public void onRefreshFromStart() {
        if (mConversationType == null || mTargetId == null) {
            mList.onRefreshComplete();
            return;
        }
        int oldest = mAdapter.getCount() == 0 ? -1 : mAdapter.getItem(0).getMessageId();
        getRemoteHistoryMessages(mConversationType, mTargetId, oldest, PAGE_SIZE,
                new IHistoryDataResultCallback<List<Message>>() {
                    @Override
                    public void onResult(List<Message> messages) {
                        showMessages(messages);
                        mList.onRefreshComplete();
                    }

                    @Override
                    public void onError() {
                        mList.onRefreshComplete();
                    }
                });
    }

    /** Loads a page of history: by default the client's local history, newest first. */
    public void getHistoryMessage(Conversation.ConversationType conversationType, String targetId, int lastMessageId,
                                  int count, LoadMessageDirection direction,
                                  final IHistoryDataResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, lastMessageId, count,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (callback != null) {
                            callback.onResult(messages);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
    }

    /** Loads an older page when the list is pulled to its top; by default from the local history too. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long lastMessageId,
                                         int count, IHistoryDataResultCallback<List<Message>> callback) {
        getHistoryMessage(type, targetId, (int) lastMessageId, count, LoadMessageDirection.UP, callback);
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    private void showMessages(List<Message> messages) {
        if (messages == null || mAdapter == null) {
            return;
        }
        for (Message message : messages) {
            upsert(message);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Replaces the item with the same id (or UId), else inserts the message in sent order. */
    private void upsert(Message message) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            Message shown = mAdapter.getItem(i).getMessage();
            boolean sameId = message.getMessageId() > 0 && shown.getMessageId() == message.getMessageId();
            boolean sameUid = message.getUId() != null && message.getUId().equals(shown.getUId())
                    && shown.getMessageDirection() == message.getMessageDirection();
            if (shown == message || sameId || sameUid) {
                mAdapter.getItem(i).setMessage(message);
                return;
            }
        }
        int position = mAdapter.getCount();
        while (position > 0 && later(mAdapter.getItem(position - 1).getMessage(), message)) {
            position--;
        }
        mAdapter.add(UIMessage.obtain(message), position);
    }

    /** Whether shown was sent after message: by sent time, and within one millisecond by message id. */
    private static boolean later(Message shown, Message message) {
        return shown.getSentTime() > message.getSentTime() || shown.getSentTime() == message.getSentTime()
                && shown.getMessageId() > message.getMessageId();
    }

    @Override
    public void onMessageChanged(Message message) {
        if (mAdapter == null || message == null || message.getConversationType() != mConversationType
                || mTargetId == null || !mTargetId.equals(message.getTargetId())) {
            return;
        }
        upsert(message);
        mAdapter.notifyDataSetChanged();
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && isResumed()) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    /** Sends the picked images in this conversation. */
    public void onImageResult(List<Uri> selectedImages, boolean origin) {
        if (selectedImages == null || mConversationType == null || mTargetId == null) {
            return;
        }
        for (Uri uri : selectedImages) {
            ImageMessage content = ImageMessage.obtain(uri, uri, origin);
            RongIM.getInstance().sendMediaMessage(Message.obtain(mTargetId, mConversationType, content), null, null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mRongExtension == null || !mRongExtension.onActivityPluginResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onStartCustomService(String targetId) {
    }

    public void onStopCustomService(String targetId) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        RongIM.removeMessageObserver(this);
        if (mConversationType == null || mRongExtension == null) {
            finishing = true;
        }
        if (!finishing) {
            RongIMClient.getInstance().saveTextMessageDraft(mConversationType, mTargetId,
                    mRongExtension.getInputEditText().getText().toString(), null);
        }
        if (mRongExtension != null) {
            mRongExtension.detach();
        }
        super.onDestroyView();
    }
}
