/* Stand-in for the RongCloud IM SDK (not served by any registry): the IM client. There is no IM server:
 * this client keeps every user's conversations in the process's memory and nothing leaves the machine.
 * connect takes a token and signs in the user that the token names (the token is the user id). A message
 * sent to a private or customer-service target is stored in the sender's conversation and handed to the
 * target user's conversation as a received, unread message; group messages reach every other user that has
 * that group conversation. A receiver that is not signed in gets its messages through the receive listeners
 * when it connects. Callbacks run at once on the calling thread. */
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each user id maps to an insertion-ordered table of conversation records keyed by type name plus
 * target, and every stored message, sent, inserted or received, takes the next value of one
 * counter shared by all users. Sending stamps and stores the sender's copy, then deliver builds a
 * receiver copy whose content went through encode and the registered byte[] constructor. That copy
 * is either dispatched at once, when its user is the connected one, or queued until doConnect
 * drains the queue with left counts falling to zero. The listener and type registries are static,
 * while conversation state lives on the single instance.
 */
public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, SERVER_INVALID
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many more messages of the same batch follow. */
        boolean onReceived(Message message, int left);
    }

    /** One conversation of one user. */
    private static final class Box {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        int unread;
        String draft;
        boolean top;

        Box(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    /** object name -> registered content type. */
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();

    /** user id -> conversation key -> conversation. */
    private final Map<String, LinkedHashMap<String, Box>> users = new HashMap<>();
    /** user id -> messages received while that user was not signed in. */
    private final Map<String, List<Message>> offline = new HashMap<>();
    private int lastMessageId;
    private String currentUserId;
    private boolean customerAdmin;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
        return INSTANCE;
    }

    /** Registers a content type by its @MessageTag name; receivers decode only registered types. */
    public static synchronized void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        messageTypes.put(tag.value(), type);
    }

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(FileMessage.class);
        registerMessageType(LocationMessage.class);
        registerMessageType(InformationNotificationMessage.class);
        registerMessageType(GroupNotificationMessage.class);
        registerMessageType(RecallNotificationMessage.class);
        registerMessageType(CommandNotificationMessage.class);
    }

    private static synchronized Class<? extends MessageContent> registeredType(String objectName) {
        return messageTypes.get(objectName);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * Unlike the library, no server checks the token: any non-empty string signs in at once, and
     * only a null or empty one reaches onTokenIncorrect.
     */
    private void doConnect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        synchronized (this) {
            currentUserId = token;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(token);
        }
        List<Message> pending;
        synchronized (this) {
            pending = offline.remove(token);
        }
        if (pending != null) {
            for (int i = 0; i < pending.size(); i++) {
                dispatch(pending.get(i), pending.size() - 1 - i);
            }
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(newStatus);
        }
    }

    private void dispatch(Message message, int left) {
        for (OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceived(message, left);
        }
        if (receiveListener != null) {
            receiveListener.onReceived(message, left);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void setCustomerAdmin(boolean customerAdmin) {
        this.customerAdmin = customerAdmin;
    }

    public boolean isCustomerAdmin() {
        return customerAdmin;
    }

    /** Stops receiving; the user stays the current user. */
    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** Stops receiving and signs the user out. */
    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    private synchronized Box box(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        LinkedHashMap<String, Box> boxes = users.get(userId);
        if (boxes == null) {
            if (!create) {
                return null;
            }
            boxes = new LinkedHashMap<>();
            users.put(userId, boxes);
        }
        Box box = boxes.get(key(type, targetId));
        if (box == null && create) {
            box = new Box(type, targetId);
            boxes.put(key(type, targetId), box);
        }
        return box;
    }

    private Box myBox(Conversation.ConversationType type, String targetId, boolean create) {
        String me = getCurrentUserId();
        if (me == null || type == null || targetId == null) {
            return null;
        }
        return box(me, type, targetId, create);
    }

    private synchronized List<Box> myBoxes() {
        LinkedHashMap<String, Box> boxes = currentUserId == null ? null : users.get(currentUserId);
        return boxes == null ? new ArrayList<Box>() : new ArrayList<>(boxes.values());
    }

    /**
     * pushContent and pushData are ignored here, while in the library they feed the remote push
     * notification shown to a receiver that is offline.
     */
    public Message sendMessage(Message message, String pushContent, String pushData,
                               IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getTargetId() == null
                || message.getConversationType() == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
            }
            return message;
        }
        int flag = flagOf(message.getContent());
        synchronized (this) {
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setSentStatus(Message.SentStatus.SENDING);
            if (message.getUId() == null) {
                message.setUId(UUID.randomUUID().toString());
            }
            Box box = myBox(message.getConversationType(), message.getTargetId(), true);
            if ((flag & MessageTag.ISPERSISTED) != 0 && box != null) {
                message.setMessageId(++lastMessageId);
                box.messages.add(message);
            }
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            }
            return message;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        deliver(message, flag);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    /** Hands a sent message to its receivers' conversations. */
    private void deliver(Message sent, int flag) {
        Conversation.ConversationType type = sent.getConversationType();
        String sender = sent.getSenderUserId();
        List<String> receivers = new ArrayList<>();
        synchronized (this) {
            if (type == Conversation.ConversationType.GROUP || type == Conversation.ConversationType.DISCUSSION
                    || type == Conversation.ConversationType.CHATROOM) {
                for (Map.Entry<String, LinkedHashMap<String, Box>> user : users.entrySet()) {
                    if (!user.getKey().equals(sender) && user.getValue().containsKey(key(type, sent.getTargetId()))) {
                        receivers.add(user.getKey());
                    }
                }
            } else if (!sent.getTargetId().equals(sender)) {
                receivers.add(sent.getTargetId());
            }
        }
        for (String receiver : receivers) {
            boolean group = type == Conversation.ConversationType.GROUP || type == Conversation.ConversationType.DISCUSSION
                    || type == Conversation.ConversationType.CHATROOM;
            Message copy = new Message();
            copy.setConversationType(type);
            copy.setTargetId(group ? sent.getTargetId() : sender);
            copy.setSenderUserId(sender);
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setSentStatus(Message.SentStatus.RECEIVED);
            copy.setSentTime(sent.getSentTime());
            copy.setReceivedTime(System.currentTimeMillis());
            copy.setUId(sent.getUId());
            copy.setExtra(sent.getExtra());
            copy.setContent(decodedCopy(sent.getContent()));
            copy.setObjectName(sent.getObjectName());
            synchronized (this) {
                if ((flag & MessageTag.ISPERSISTED) != 0) {
                    Box box = box(receiver, type, copy.getTargetId(), true);
                    copy.setMessageId(++lastMessageId);
                    box.messages.add(copy);
                    if ((flag & MessageTag.ISCOUNTED) != 0) {
                        box.unread++;
                    }
                }
            }
            if (receiver.equals(getCurrentUserId())
                    && status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                dispatch(copy, 0);
            } else {
                synchronized (this) {
                    List<Message> queue = offline.get(receiver);
                    if (queue == null) {
                        queue = new ArrayList<>();
                        offline.put(receiver, queue);
                    }
                    queue.add(copy);
                }
            }
        }
    }

    /**
     * The receiver's copy: the content encoded and decoded again through the byte[] constructor of the type
     * registered for its object name; an unregistered type arrives as an UnknownMessage.
     */
    private static MessageContent decodedCopy(MessageContent content) {
        byte[] data = content.encode();
        if (data == null) {
            return content;
        }
        Class<? extends MessageContent> type = registeredType(Message.objectNameOf(content));
        if (type == null) {
            return new UnknownMessage(data);
        }
        try {
            MessageContent copy = type.getConstructor(byte[].class).newInstance((Object) data);
            if (copy.getUserInfo() == null) {
                copy.setUserInfo(content.getUserInfo());
            }
            return copy;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return content;
        }
    }

    /** Stores a message in a conversation without sending it; it does not count as unread. */
    public Message insertMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                 MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            Box box = myBox(type, targetId, true);
            if (box == null) {
                if (callback != null) {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                }
                return null;
            }
            boolean mine = senderUserId != null && senderUserId.equals(currentUserId);
            message.setSenderUserId(senderUserId);
            message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            message.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.READ);
            message.setSentTime(sentTime);
            message.setReceivedTime(System.currentTimeMillis());
            message.setMessageId(++lastMessageId);
            box.messages.add(message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    /** Up to count messages older than oldestMessageId (all when it is -1 or 0), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            Box box = myBox(type, targetId, false);
            if (box != null) {
                for (int i = box.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message message = box.messages.get(i);
                    if (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId) {
                        result.add(message);
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    private synchronized Conversation snapshot(Box box) {
        Conversation conversation = new Conversation();
        conversation.setConversationType(box.type);
        conversation.setTargetId(box.targetId);
        conversation.setUnreadMessageCount(box.unread);
        conversation.setDraft(box.draft);
        conversation.setTop(box.top);
        if (!box.messages.isEmpty()) {
            Message latest = box.messages.get(box.messages.size() - 1);
            conversation.setLatestMessage(latest.getContent());
            conversation.setObjectName(latest.getObjectName());
            conversation.setLatestMessageId(latest.getMessageId());
            conversation.setSentTime(latest.getSentTime());
            conversation.setReceivedTime(latest.getReceivedTime());
            conversation.setSenderUserId(latest.getSenderUserId());
        }
        for (int i = box.messages.size() - 1; i >= 0; i--) {
            Message message = box.messages.get(i);
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && message.getContent() != null
                    && message.getContent().getUserInfo() != null) {
                conversation.setConversationTitle(message.getContent().getUserInfo().getName());
                conversation.setSenderUserName(message.getContent().getUserInfo().getName());
                if (message.getContent().getUserInfo().getPortraitUri() != null) {
                    conversation.setPortraitUrl(message.getContent().getUserInfo().getPortraitUri().toString());
                }
                break;
            }
        }
        return conversation;
    }

    /** The conversation, or null when the signed-in user has none with this target. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Box box = myBox(type, targetId, false);
        Conversation conversation = box == null ? null : snapshot(box);
        if (callback != null) {
            callback.onSuccess(conversation);
        }
    }

    /** The signed-in user's conversations of the given types (all types when none are given): the pinned first, each newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null ? null : Arrays.asList(types);
        List<Conversation> result = new ArrayList<>();
        for (Box box : myBoxes()) {
            if ((wanted == null || wanted.isEmpty() || wanted.contains(box.type))
                    && (!box.messages.isEmpty() || box.draft != null)) {
                result.add(snapshot(box));
            }
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /** Pins the conversation to the top of the list, or unpins it; false when the user has no such conversation. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        Box box;
        synchronized (this) {
            box = myBox(type, targetId, false);
            if (box != null) {
                box.top = isTop;
            }
        }
        if (callback != null) {
            callback.onSuccess(box != null);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed = false;
        synchronized (this) {
            LinkedHashMap<String, Box> boxes = currentUserId == null ? null : users.get(currentUserId);
            if (boxes != null && type != null) {
                removed = boxes.remove(key(type, targetId)) != null;
            }
        }
        if (callback != null) {
            callback.onSuccess(removed);
        }
    }

    public void clearConversations(ResultCallback callback, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        synchronized (this) {
            LinkedHashMap<String, Box> boxes = currentUserId == null ? null : users.get(currentUserId);
            if (boxes != null) {
                for (Iterator<Box> it = boxes.values().iterator(); it.hasNext(); ) {
                    if (wanted.contains(it.next().type)) {
                        it.remove();
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(Boolean.TRUE);
        }
    }

    /** Empties the conversation's history; the conversation stays. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Box box = myBox(type, targetId, false);
        synchronized (this) {
            if (box != null) {
                box.messages.clear();
                box.unread = 0;
            }
        }
        if (callback != null) {
            callback.onSuccess(box != null);
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        clearMessages(type, targetId, callback);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean deleted = false;
        for (Box box : myBoxes()) {
            synchronized (this) {
                for (Iterator<Message> it = box.messages.iterator(); it.hasNext(); ) {
                    int id = it.next().getMessageId();
                    for (int wanted : messageIds) {
                        if (id == wanted) {
                            it.remove();
                            deleted = true;
                            break;
                        }
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(deleted);
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Box box = myBox(type, targetId, false);
        synchronized (this) {
            if (box != null) {
                box.unread = 0;
                for (Message message : box.messages) {
                    if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                        message.getReceivedStatus().setRead();
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(box != null);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        for (Box box : myBoxes()) {
            total += box.unread;
        }
        if (callback != null) {
            callback.onSuccess(total);
        }
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Box box = myBox(type, targetId, false);
        if (callback != null) {
            callback.onSuccess(box == null ? 0 : box.unread);
        }
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        Box box = myBox(type, targetId, false);
        if (callback != null) {
            callback.onSuccess(box == null ? null : box.draft);
        }
    }

    /** An empty text removes the draft. */
    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                     ResultCallback<Boolean> callback) {
        Box box = myBox(type, targetId, !TextUtils.isEmpty(content));
        synchronized (this) {
            if (box != null) {
                box.draft = TextUtils.isEmpty(content) ? null : content;
            }
        }
        if (callback != null) {
            callback.onSuccess(box != null);
        }
    }
}
