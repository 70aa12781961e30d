/* Stand-in for the RongCloud IM kit (not served by any registry): the kit's entry point over the in-memory
 * RongIMClient stand-in. It keeps the registered message types and their item providers (templates), the
 * app's listeners for conversation screens, and the user-info provider; nothing leaves the machine. */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIM {

    public enum SentMessageErrorCode {
        UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST, NOT_FOLLOWED
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Each method returns true when the app handled the event itself. */
    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /** Each method returns true when the app handled the event itself. */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    /** A kit screen showing a conversation; it hears of every message sent, updated or received. */
    public interface MessageObserver {
        void onMessageChanged(Message message);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final List<MessageObserver> observers = new CopyOnWriteArrayList<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new LinkedHashMap<>();
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static String appKey;
    private static final RongIMClient.OnReceiveMessageListener TO_MODULES = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            RongExtensionManager.getInstance().onReceivedMessage(message);
            notifyObservers(message);
            return false;
        }
    };

    static {
        RongIMClient.addOnReceiveMessageListener(TO_MODULES);
    }

    private UserInfo currentUserInfo;

    public static void addMessageObserver(MessageObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void removeMessageObserver(MessageObserver observer) {
        observers.remove(observer);
    }

    private static void notifyObservers(Message message) {
        for (MessageObserver observer : observers) {
            observer.onMessageChanged(message);
        }
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Sets up the kit's context and hands the app key to the registered extension modules. */
    public static void init(Context context, String key) {
        appKey = key;
        RongContext.init(context);
        RongExtensionManager.getInstance().onInit(key);
    }

    static String getAppKey() {
        return appKey;
    }

    /** Signs in the user that the token names; extension modules hear of the connection. */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            }

            @Override
            public void onSuccess(String userId) {
                RongExtensionManager.getInstance().onConnect(userId);
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** Registers an item provider for the content type that its @ProviderTag names. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        templates.put(tag.messageContent(), provider);
    }

    /** The item provider registered for a content type, or null. */
    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentType) {
        return templates.get(contentType);
    }

    /** A one-line summary of a content: its provider's summary, or the kit's own for the built-in types. */
    @SuppressWarnings("unchecked")
    public static Spannable getContentSummary(MessageContent content) {
        if (content == null) {
            return new SpannableString("");
        }
        IContainerItemProvider.MessageProvider provider = getMessageTemplate(content.getClass());
        if (provider != null) {
            Spannable summary = provider.getContentSummary(content);
            return summary == null ? new SpannableString("") : summary;
        }
        String text;
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof InformationNotificationMessage) {
            text = ((InformationNotificationMessage) content).getMessage();
        } else if (content instanceof ImageMessage) {
            text = "[图片]";
        } else if (content instanceof VoiceMessage) {
            text = "[语音]";
        } else if (content instanceof LocationMessage) {
            text = "[位置]";
        } else if (content instanceof FileMessage) {
            text = "[文件] " + ((FileMessage) content).getName();
        } else {
            String name = Message.objectNameOf(content);
            text = name == null ? "" : "[" + name + "]";
        }
        return new SpannableString(text == null ? "" : text);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    /** isCacheUserInfo is kept for the callers; looked-up users are always cached. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
        RongExtensionManager.getInstance().onDisconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        RongExtensionManager.getInstance().onDisconnect();
    }

    /** Attaches the signed-in user's info to the messages sent from now on. */
    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().setGroupUserInfo(groupUserInfo);
    }

    /** Open conversation screens see the message when it is stored and again when it is sent or fails. */
    public Message sendMessage(Message message, String pushContent, String pushData,
                               final IRongCallback.ISendMessageCallback callback) {
        if (message != null && message.getContent() != null && message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(currentUserInfo);
        }
        return RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message attached) {
                notifyObservers(attached);
                if (callback != null) {
                    callback.onAttached(attached);
                }
            }

            @Override
            public void onSuccess(Message sent) {
                notifyObservers(sent);
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(Message failed, RongIMClient.ErrorCode errorCode) {
                if (failed != null && failed.getMessageId() > 0) {
                    notifyObservers(failed);
                }
                if (callback != null) {
                    callback.onError(failed, errorCode);
                }
            }
        });
    }

    /** Local media is not uploaded anywhere: the message goes out with its local Uri. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 final IRongCallback.ISendMediaMessageCallback callback) {
        sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message attached) {
                if (callback != null) {
                    callback.onAttached(attached);
                    // The progress callback reports 100 right after the message is stored, with no
                    // steps in between, because nothing is uploaded here; the real kit reports
                    // progress as it uploads the media to its server.
                    callback.onProgress(attached, 100);
                }
            }

            @Override
            public void onSuccess(Message sent) {
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }

            @Override
            public void onError(Message failed, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(failed, errorCode);
                }
            }
        });
    }

    public Message insertMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                 MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        return RongIMClient.getInstance().insertMessage(type, targetId, senderUserId, content, sentTime, callback);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void clearConversations(RongIMClient.ResultCallback callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().clearConversations(callback, types);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    /** Opens the app's conversation screen: rong://{package}/conversation/{type}?targetId=..&title=.. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
