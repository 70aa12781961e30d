/*
 * Sends private RongIM messages to a target id. The sendAllMessage overloads serialise an
 * AllMessageObj to JSON and wrap the bytes in a custom message content, chosen by the runtime type
 * of the wrapper's extra payload. The sendRongMessage overloads send a MessageContent the caller
 * has already built. Every public method builds a PRIVATE conversation Message and passes it
 * through one private sendMessage, which hands it to the RongIM singleton with optional push text
 * and data. The overloads without push arguments pass null for both.
 */
package com.alvatia.bundle_im.sedn_message;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_im.message_obj.AllMessageObj;
import com.alvatia.bundle_im.message_obj.CreateOrderObj;
import com.alvatia.bundle_im.message_obj.NoticeObj;
import com.alvatia.bundle_im.message_obj.ServiceObj;
import com.alvatia.bundle_im.message_obj.SystemObj;
import com.alvatia.bundle_im.message_type.CreateOrderMessage;
import com.alvatia.bundle_im.message_type.NoticeMssage;
import com.alvatia.bundle_im.message_type.ServiceMessage;
import com.alvatia.bundle_im.message_type.SystemMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class ImSendMessage {

    /**
     * The message is dropped without calling the callback when the extra is null or is none of the
     * four handled types, because instanceof is false for null.
     */
    public static <T> void sendAllMessage(String targetId, AllMessageObj<T> allMessage, IRongCallback.ISendMessageCallback callback) {
        // The whole wrapper is serialised, not only the extra, so the receiver gets the full
        // AllMessageObj JSON.
        String content = ZbjJSONHelper.objToJson(allMessage);
        MessageContent messageContent;
        // The checks run in a fixed order and the first match wins, so an extra that is an
        // instance of more than one of these types takes the earliest branch.
        if (allMessage.getExtra() instanceof NoticeObj) {  //通知类消息
            // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
            messageContent = new NoticeMssage(content.getBytes());

        }else if (allMessage.getExtra() instanceof CreateOrderObj) {  //创建订单
            messageContent = new CreateOrderMessage(content.getBytes());
        }else if(allMessage.getExtra() instanceof ServiceObj){
            messageContent = new ServiceMessage(content.getBytes());
        }else if(allMessage.getExtra() instanceof SystemObj){
            messageContent = new SystemMessage(content.getBytes());
        } else{
            return;
        }

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, messageContent);
        sendMessage(message, null, null, callback);
    }

    /**
     * Same dispatch as the overload above, but pushContent and pushData are forwarded to RongIM as
     * the push notification text and data.
     */
    public static <T> void sendAllMessage(String targetId, String pushContent, String pushData, AllMessageObj<T> allMessage, IRongCallback.ISendMessageCallback callback) {
        String content = ZbjJSONHelper.objToJson(allMessage);
        MessageContent messageContent;
        if (allMessage.getExtra() instanceof NoticeObj) {  //通知类消息
            messageContent = new NoticeMssage(content.getBytes());

        }else if (allMessage.getExtra() instanceof CreateOrderObj) {  //创建订单
            messageContent = new CreateOrderMessage(content.getBytes());
        }else if(allMessage.getExtra() instanceof ServiceObj){
            messageContent = new ServiceMessage(content.getBytes());
        }else if(allMessage.getExtra() instanceof SystemObj){
            messageContent = new SystemMessage(content.getBytes());
        } else{
            return;
        }

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, messageContent);
        sendMessage(message, pushContent, pushData, callback);
    }

    /**
     * Skips the JSON wrapping: the caller supplies the content directly, and no push text or data
     * is sent.
     */
    public static void sendRongMessage(String targetId, MessageContent content, IRongCallback.ISendMessageCallback callback)  {
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        sendMessage(message, null, null, callback);
    }

    public static void sendRongMessage(String targetId, String pushContent, String pushData, MessageContent content, IRongCallback.ISendMessageCallback callback)  {
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        sendMessage(message, pushContent, pushData, callback);
    }


    /**
     * Single path to the RongIM singleton for all four public methods; the callback receives the
     * outcome of the send.
     */
    private static void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIM.getInstance().sendMessage(message, pushContent, pushData, callback);
    }
}
