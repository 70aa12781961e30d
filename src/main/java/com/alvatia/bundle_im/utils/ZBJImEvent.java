package com.alvatia.bundle_im.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alvatia.bundle_im.config.DataCacheConfig;
import com.alvatia.bundle_im.data.IMUser;
import com.alvatia.bundle_im.event.UnreadMsgEvent;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.client.cache.UnreadMessageNumCache;
import com.alvatia.event.UpdateAllMsgEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * The chat (IM) hooks of the bundle_im pages: the unread count, which it posts as an
 * {@link UnreadMsgEvent} for the tabs' badges, the user cards of chat partners, and the partners
 * of the conversation list.
 */
public class ZBJImEvent {

    private static final ZBJImEvent INSTANCE = new ZBJImEvent();

    /** Partners of the conversation list as last read, newest first. */
    private final ArrayList<String> conversationUserIds = new ArrayList<>();

    private ZBJImEvent() {
    }

    public static ZBJImEvent getInstance() {
        return INSTANCE;
    }

    /** Reads the total unread count, keeps it for the message badges and posts it. */
    public void updateUnreadMsg() {
        RongIM im = RongIM.getInstance();
        if (im == null) {
            return;
        }
        im.getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                UnreadMsgEvent event = new UnreadMsgEvent();
                event.unreadCount = count == null ? 0 : count;
                HermesEventBus.getDefault().post(event);
                UnreadMessageNumCache.getInstance().setUnreadImNumCount(event.unreadCount);
                EventBus.getDefault().post(new UpdateAllMsgEvent(UnreadMessageNumCache.getInstance().getUnreadMsgCount()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Listens to received messages: once the buyer IM is started (IMConfig) each one goes to its
     * handler (handleReceiveMessage), the unread count is updated and the conversation list's
     * partners are read again.
     */
    public void setOtherListener() {
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                if (com.alvatia.bundle.im.ZBJImEvent.getInstance().getContext() != null) {
                    com.alvatia.bundle.im.extentions.ImEventExtentionKt.handleReceiveMessage(
                            com.alvatia.bundle.im.ZBJImEvent.getInstance(), com.alvatia.bundle.im.ZBJImEvent.getInstance().getContext(), message);
                }
                if (left == 0) {
                    updateUnreadMsg();
                    loadConversationUserIds();
                }
                return false;
            }
        });
        loadConversationUserIds();
    }

    /** Caches the name and picture shown for a chat partner: in the kit and, for the app's user-info provider, on the device. */
    public void updateImUserInfo(String userId, String name, String face) {
        RongIM im = RongIM.getInstance();
        if (im == null || TextUtils.isEmpty(userId)) {
            return;
        }
        Uri portrait = TextUtils.isEmpty(face) ? null : Uri.parse(face);
        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.IM_USER_KEY + userId, new IMUser(userId, name, face == null ? "" : face), -1);
        im.refreshUserInfoCache(new UserInfo(userId, name, portrait));
    }

    /** Partners of the private conversations, as last read from the conversation list. */
    public ArrayList<String> getConversationListUserId() {
        synchronized (conversationUserIds) {
            return new ArrayList<>(conversationUserIds);
        }
    }

    private void loadConversationUserIds() {
        RongIM im = RongIM.getInstance();
        if (im == null) {
            return;
        }
        im.getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                synchronized (conversationUserIds) {
                    conversationUserIds.clear();
                    if (conversations != null) {
                        for (Conversation conversation : conversations) {
                            if (!TextUtils.isEmpty(conversation.getTargetId())) {
                                conversationUserIds.add(conversation.getTargetId());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }
}
