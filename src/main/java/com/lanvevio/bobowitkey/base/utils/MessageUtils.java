/*
 * Turns chat history records of two shapes, ImHistory and ImHistoryNew, into io.rong Message
 * objects with typed content. Each public build method walks its record list in order. It fills
 * the Message metadata (conversation type, sender, time, UID, object name, direction, status,
 * target), wraps the record's content in a JSONObject, and calls the matching private
 * getMessageContent overload, which picks a MessageContent subclass by object name. For image,
 * location and voice records, a kit decode step is also posted to the main thread through the
 * shared static handler, so it runs only after the build call has returned. A record is dropped
 * when it has no UID, when the content builder returns null, or when it is an outgoing sensitive
 * notice.
 */
package com.lanvevio.bobowitkey.base.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lanvevio.bobowitkey.model.ImHistory;
import com.lanvevio.bobowitkey.model.ImHistoryNew;
import com.lanvevio.bobowitkey.msg_type.ConsultCardMessage;
import com.alvatia.bundle.im.ZBJImEvent;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.servicekit.CustomerServiceKit;
import io.rong.servicekit.message.CSProductMessage;
import io.rong.servicekit.message.CSReceptionMessage;
import com.alvatia.bundle_im.message_type.CreateOrderMessage;
import io.rong.servicekit.message_type.GroupNoticeMessage;
import io.rong.servicekit.message_type.GroupRemarkNoticeMessage;
import io.rong.servicekit.message_type.HuhuConfirmMessage;
import io.rong.servicekit.message_type.HuhuNoticeMessage;
import com.alvatia.bundle_im.message_type.NoticeMssage;
import com.alvatia.bundle_im.message_type.PublishOrderMessage;
import io.rong.servicekit.message_type.SensitiveMessage;
import com.alvatia.bundle_im.message_type.ServiceMessage;
import com.alvatia.bundle_im.message_type.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-call state; every member is static, so both build methods share the one handler
 * below.
 */
public class MessageUtils {

    /**
     * Bound to the main looper, so every posted runnable runs later on the UI thread, whatever
     * thread the build method was called from. This is shared by both getMessageContent overloads
     * and is created when the class is first loaded.
     */
    static android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());

    /**
     * Builds the typed content for one ImHistory record from the serialized bytes of jsonObject.
     * It returns null for a null jsonObject, for every object name in the grouped cases near the
     * end, and for consult cards when the event source is 1002; callers treat null as "skip this
     * record". Any name not matched becomes UnknownMessage. objectName must be non-null, because a
     * switch on a null String throws NullPointerException; imHistory is dereferenced in most
     * branches.
     */
    private static MessageContent getMessageContent(JSONObject jsonObject, String objectName, final Message message, ImHistory imHistory) {
        if (jsonObject == null) {
            return null;
        }
        MessageContent messageContent;
        // The JSON is serialized back to text and encoded with the platform default charset. For
        // example, {"content":"hi"} becomes those bytes, which each content type's byte-array
        // constructor then parses.
        byte[] contentArray = jsonObject.toString().getBytes();
        switch (objectName) {
            case "RC:TxtMsg":
                TextMessage textMessage = new TextMessage(contentArray);
                // The history extra is copied only when it is non-null, so a null extra leaves the
                // value produced by the constructor in place. Most branches below repeat this
                // step.
                if (imHistory.getExtra() != null) {
                    textMessage.setExtra(imHistory.getExtra());
                }
                messageContent = textMessage;
                break;
            case "RC:ImgMsg":
                final ImageMessage imageMessage = new ImageMessage(contentArray);
                // The kit's decode is posted rather than run inline. The runnable captures the
                // final message and imageMessage, runs on the main thread after this method
                // returns, and does nothing if the kit instance is null at that moment. Any
                // exception is logged under the tag "bug" and is not rethrown.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            try {
                                CustomerServiceKit.getInstance().getImageMessageHandler().decodeMessage(
                                        message, imageMessage);
                            } catch (Exception e) {
                                Log.e("bug", "image decode failed", e);
                            }
                        }
                    }
                });
                if (imHistory.getExtra() != null) {
                    imageMessage.setExtra(imHistory.getExtra());
                }
                imageMessage.setExtra(imHistory.getExtra());
                // When the parsed content carries a thumbnail URI, it is also used as the local
                // URI.
                if (imageMessage.getThumUri() != null) {
                    imageMessage.setLocalUri(imageMessage.getThumUri());
                }
                // The media URL comes from the history record's image URI, not from the parsed
                // bytes, whenever the record has one.
                if (imHistory.getImageUri() != null) {
                    imageMessage.setMediaUrl(Uri.parse(imHistory.getImageUri()));
                }
                messageContent = imageMessage;
                break;
            case "RC:LBSMsg":
                final LocationMessage locationMessage = new LocationMessage(contentArray);
                // Uses the same deferred main-thread decode as images, but goes through the kit's
                // location handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            CustomerServiceKit.getInstance().getLocationMessageHandler().decodeMessage(
                                    message, locationMessage);
                        }
                    }
                });
                if (imHistory.getExtra() != null) {
                    locationMessage.setExtra(imHistory.getExtra());
                }
                messageContent = locationMessage;
                break;
            case "RC:VcMsg":
                final VoiceMessage voiceMessage = new VoiceMessage(contentArray);
                // Deferred main-thread decode, same as images. Any exception it throws is
                // logged.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            try {
                                CustomerServiceKit.getInstance().getVoiceMessageHandler().decodeMessage(
                                        message, voiceMessage);
                            } catch (Exception e) {
                                Log.e("bug", "voice decode failed", e);
                            }
                        }
                    }
                });
                if (imHistory.getExtra() != null) {
                    voiceMessage.setExtra(imHistory.getExtra());
                }
                // The duration is taken from the history record and narrowed to int by the cast;
                // it is not read from the parsed bytes.
                voiceMessage.setDuration((int) imHistory.getDuration());
                messageContent = voiceMessage;
                break;
            // The custom "zbj:" types from here to the consult card all follow one pattern:
            // construct from the bytes, then copy a non-null extra.
            case "zbj:generateorder":
                CreateOrderMessage orderMessage = new CreateOrderMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    orderMessage.setExtra(imHistory.getExtra());
                }
                messageContent = orderMessage;
                break;
            case "zbj:publishorder":
                PublishOrderMessage publishOrderMessage = new PublishOrderMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    publishOrderMessage.setExtra(imHistory.getExtra());
                }
                messageContent = publishOrderMessage;
                break;
            case "zbj:notice":
                NoticeMssage noticeMssage = new NoticeMssage(contentArray);
                if (imHistory.getExtra() != null) {
                    noticeMssage.setExtra(imHistory.getExtra());
                }
                messageContent = noticeMssage;
                break;
            case "zbj:service":
                ServiceMessage serviceMessage = new ServiceMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    serviceMessage.setExtra(imHistory.getExtra());
                }
                messageContent = serviceMessage;
                break;
            case "zbj:system":
                SystemMessage systemMessage = new SystemMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    systemMessage.setExtra(imHistory.getExtra());
                }
                messageContent = systemMessage;
                break;
            case "zbj:huhuConfirm":
                HuhuConfirmMessage huhuConfirmMessage = new HuhuConfirmMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    huhuConfirmMessage.setExtra(imHistory.getExtra());
                }
                messageContent = huhuConfirmMessage;
                break;
            case "zbj:huhuNotice":
                HuhuNoticeMessage huhuNoticeMessage = new HuhuNoticeMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    huhuNoticeMessage.setExtra(imHistory.getExtra());
                }
                messageContent = huhuNoticeMessage;
                break;
            case "zbj:groupNotice":
                GroupNoticeMessage groupNoticeMessage = new GroupNoticeMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    groupNoticeMessage.setExtra(imHistory.getExtra());
                }
                messageContent = groupNoticeMessage;
                break;
            case "zbj:groupRemarkNotice":
                GroupRemarkNoticeMessage groupRemarkNoticeMessage = new GroupRemarkNoticeMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    groupRemarkNoticeMessage.setExtra(imHistory.getExtra());
                }
                messageContent = groupRemarkNoticeMessage;
                break;
            // Group notifications follow the same construct-then-copy-extra pattern as the custom
            // types.
            case "RC:GrpNtf":
                GroupNotificationMessage groupNotificationMessage = new GroupNotificationMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    groupNotificationMessage.setExtra(imHistory.getExtra());
                }
                messageContent = groupNotificationMessage;
                break;
            case "zbj:sensitiveNotice":
                SensitiveMessage sensitiveMessage = new SensitiveMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    sensitiveMessage.setExtra(imHistory.getExtra());
                }
                messageContent = sensitiveMessage;
                break;
            case "zbj:consultCard":
                // Consult cards are dropped entirely when the event singleton reports source 1002.
                // Returning null here makes the build methods skip the record.
                if (ZBJImEvent.getInstance().getSource() == 1002) {
                    return null;
                }
                ConsultCardMessage consultCardMessage = new ConsultCardMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    consultCardMessage.setExtra(imHistory.getExtra());
                }
                messageContent = consultCardMessage;
                break;
            // For file messages only, the build methods pass the record's content parsed as a JSON
            // object in its own right, rather than wrapped under a "content" key.
            case "RC:FileMsg":
                FileMessage fileMessage = new FileMessage(contentArray);//融云文件的消息
                if (imHistory.getExtra() != null) {
                    fileMessage.setExtra(imHistory.getExtra());
                }
                messageContent = fileMessage;
                break;
            // The product, reception, recall and command-notification types are built from the
            // bytes alone; no extra is copied onto them.
            case "CS:Product":
                messageContent = new CSProductMessage(contentArray);
                break;
            case "CS:SPCMsg":
                messageContent = new CSReceptionMessage(contentArray);
                break;
            case "RC:RcNtf":
                messageContent = new RecallNotificationMessage(contentArray);
                break;
            case "RC:CmdNtf":
                messageContent = new CommandNotificationMessage(contentArray);
                break;
            case "RC:InfoNtf":
                InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    informationNotificationMessage.setExtra(imHistory.getExtra());
                }
                // A non-empty history content replaces the message text parsed from the bytes. A
                // null or empty content keeps the parsed text.
                if (!TextUtils.isEmpty(imHistory.getContent())) {
                    informationNotificationMessage.setMessage(imHistory.getContent());
                }
                messageContent = informationNotificationMessage;
                break;
            // Every object name grouped here returns null, so these service-mode, receipt, command
            // and similar records never produce a Message.
            case "RC:CsSp":    //客服模式通知
            case "RC:CsHs":    //客服握手通知
            case "RC:CsChaR":  //客服转接请求通知消息
            case "RC:CsEva":    //客服评价消息
            case "RC:CSCha":    //客服转接通知消息
            case "RC:CsEnd":    //客服结束服务通知消息
            case "RC:ReadNtf":
            case "RC:SpMsg":
            case "RC:RRRspMsg":
            case "RC:RRReqMsg":
            case "RC:SRSMsg":
            case "RC:HsMsg":
            case "RC:PSCmd":
            case "RC:CmdMsg":  //客服命令消息
            case "RC:RecNtf":
            case "RC:CsPullEva":  //客服主动评价消息
            case "RC:CsUpdate":   //客服模式反转通知
            case "RC:RcCmd":
                return null;
            // Any other name, including a custom type not listed here, still yields content: an
            // UnknownMessage holding the raw bytes.
            default:
                messageContent = new UnknownMessage(contentArray);
        }
        return messageContent;
    }

    /**
     * Overload for ImHistoryNew records. It has the same case list and the same per-case steps as
     * the ImHistory version, and reads extra, image URI, duration and content from the newer
     * record type. Any change to one mapping must be mirrored in the other to keep the two build
     * methods consistent.
     */
    private static MessageContent getMessageContent(JSONObject jsonObject, String objectName, final Message message, ImHistoryNew imHistory) {
        if (jsonObject == null) {
            return null;
        }
        MessageContent messageContent;
        byte[] contentArray = jsonObject.toString().getBytes();
        switch (objectName) {
            case "RC:TxtMsg":
                TextMessage textMessage = new TextMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    textMessage.setExtra(imHistory.getExtra());
                }
                messageContent = textMessage;
                break;
            case "RC:ImgMsg":
                final ImageMessage imageMessage = new ImageMessage(contentArray);
                // Deferred main-thread image decode, as in the ImHistory overload. It is skipped
                // if the kit instance is null, and any exception is logged rather than thrown.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            try {
                                CustomerServiceKit.getInstance().getImageMessageHandler().decodeMessage(
                                        message, imageMessage);
                            } catch (Exception e) {
                                Log.e("bug", "image decode failed", e);
                            }
                        }
                    }
                });
                if (imHistory.getExtra() != null) {
                    imageMessage.setExtra(imHistory.getExtra());
                }
                // As in the ImHistory overload, the extra is then assigned once more without a
                // null check.
                imageMessage.setExtra(imHistory.getExtra());
                if (imageMessage.getThumUri() != null) {
                    imageMessage.setLocalUri(imageMessage.getThumUri());
                }
                if (imHistory.getImageUri() != null) {
                    imageMessage.setMediaUrl(Uri.parse(imHistory.getImageUri()));
                }
                messageContent = imageMessage;
                break;
            case "RC:LBSMsg":
                final LocationMessage locationMessage = new LocationMessage(contentArray);
                // Location decode is deferred to the main thread through the kit's location
                // handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            CustomerServiceKit.getInstance().getLocationMessageHandler().decodeMessage(
                                    message, locationMessage);
                        }
                    }
                });
                if (imHistory.getExtra() != null) {
                    locationMessage.setExtra(imHistory.getExtra());
                }
                messageContent = locationMessage;
                break;
            case "RC:VcMsg":
                final VoiceMessage voiceMessage = new VoiceMessage(contentArray);
                // Deferred main-thread decode; any exception it throws is logged.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CustomerServiceKit.getInstance() != null) {
                            try {
                                CustomerServiceKit.getInstance().getVoiceMessageHandler().decodeMessage(
                                        message, voiceMessage);
                            } catch (Exception e) {
                                Log.e("bug", "voice decode failed", e);
                            }
                        }
                    }
                });
                if (imHistory.getExtra() != null) {
                    voiceMessage.setExtra(imHistory.getExtra());
                }
                // The duration comes from the ImHistoryNew record, narrowed to int.
                voiceMessage.setDuration((int) imHistory.getDuration());
                messageContent = voiceMessage;
                break;
            case "zbj:generateorder":
                CreateOrderMessage orderMessage = new CreateOrderMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    orderMessage.setExtra(imHistory.getExtra());
                }
                messageContent = orderMessage;
                break;
            case "zbj:publishorder":
                PublishOrderMessage publishOrderMessage = new PublishOrderMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    publishOrderMessage.setExtra(imHistory.getExtra());
                }
                messageContent = publishOrderMessage;
                break;
            case "zbj:notice":
                NoticeMssage noticeMssage = new NoticeMssage(contentArray);
                if (imHistory.getExtra() != null) {
                    noticeMssage.setExtra(imHistory.getExtra());
                }
                messageContent = noticeMssage;
                break;
            case "zbj:service":
                ServiceMessage serviceMessage = new ServiceMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    serviceMessage.setExtra(imHistory.getExtra());
                }
                messageContent = serviceMessage;
                break;
            case "zbj:system":
                SystemMessage systemMessage = new SystemMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    systemMessage.setExtra(imHistory.getExtra());
                }
                messageContent = systemMessage;
                break;
            case "zbj:huhuConfirm":
                HuhuConfirmMessage huhuConfirmMessage = new HuhuConfirmMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    huhuConfirmMessage.setExtra(imHistory.getExtra());
                }
                messageContent = huhuConfirmMessage;
                break;
            case "zbj:huhuNotice":
                HuhuNoticeMessage huhuNoticeMessage = new HuhuNoticeMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    huhuNoticeMessage.setExtra(imHistory.getExtra());
                }
                messageContent = huhuNoticeMessage;
                break;
            case "zbj:groupNotice":
                GroupNoticeMessage groupNoticeMessage = new GroupNoticeMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    groupNoticeMessage.setExtra(imHistory.getExtra());
                }
                messageContent = groupNoticeMessage;
                break;
            case "zbj:groupRemarkNotice":
                GroupRemarkNoticeMessage groupRemarkNoticeMessage = new GroupRemarkNoticeMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    groupRemarkNoticeMessage.setExtra(imHistory.getExtra());
                }
                messageContent = groupRemarkNoticeMessage;
                break;
            case "RC:GrpNtf":
                GroupNotificationMessage groupNotificationMessage = new GroupNotificationMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    groupNotificationMessage.setExtra(imHistory.getExtra());
                }
                messageContent = groupNotificationMessage;
                break;
            case "zbj:sensitiveNotice":
                SensitiveMessage sensitiveMessage = new SensitiveMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    sensitiveMessage.setExtra(imHistory.getExtra());
                }
                messageContent = sensitiveMessage;
                break;
            case "zbj:consultCard":
                // Uses the same source check as the ImHistory overload: source 1002 drops consult
                // cards.
                if (ZBJImEvent.getInstance().getSource() == 1002) {
                    return null;
                }
                ConsultCardMessage consultCardMessage = new ConsultCardMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    consultCardMessage.setExtra(imHistory.getExtra());
                }
                messageContent = consultCardMessage;
                break;
            case "RC:FileMsg":
                // Here too, the file content arrives as the record's own parsed JSON, not wrapped
                // under "content".
                FileMessage fileMessage = new FileMessage(contentArray);//融云文件的消息
                if (imHistory.getExtra() != null) {
                    fileMessage.setExtra(imHistory.getExtra());
                }
                messageContent = fileMessage;
                break;
            case "CS:Product":
                messageContent = new CSProductMessage(contentArray);
                break;
            case "CS:SPCMsg":
                messageContent = new CSReceptionMessage(contentArray);
                break;
            case "RC:RcNtf":
                messageContent = new RecallNotificationMessage(contentArray);
                break;
            case "RC:CmdNtf":
                messageContent = new CommandNotificationMessage(contentArray);
                break;
            case "RC:InfoNtf":
                InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage(contentArray);
                if (imHistory.getExtra() != null) {
                    informationNotificationMessage.setExtra(imHistory.getExtra());
                }
                // Non-empty history content overrides the parsed notification text.
                if (!TextUtils.isEmpty(imHistory.getContent())) {
                    informationNotificationMessage.setMessage(imHistory.getContent());
                }
                messageContent = informationNotificationMessage;
                break;
            case "RC:CsSp":    //客服模式通知
            case "RC:CsHs":    //客服握手通知
            case "RC:CsChaR":  //客服转接请求通知消息
            case "RC:CsEva":    //客服评价消息
            case "RC:CSCha":    //客服转接通知消息
            case "RC:CsEnd":    //客服结束服务通知消息
            case "RC:ReadNtf":
            case "RC:SpMsg":
            case "RC:RRRspMsg":
            case "RC:RRReqMsg":
            case "RC:SRSMsg":
            case "RC:HsMsg":
            case "RC:PSCmd":
            case "RC:CmdMsg":  //客服命令消息
            case "RC:RecNtf":
            case "RC:CsPullEva":  //客服主动评价消息
            case "RC:CsUpdate":   //客服模式反转通知
            case "RC:RcCmd":
                // Returning null makes buildMessageListNew skip the record.
                return null;
            default:
                // Unlisted names fall back to UnknownMessage built from the raw bytes.
                messageContent = new UnknownMessage(contentArray);
        }
        return messageContent;
    }

    /**
     * Converts ImHistoryNew records into Messages, keeping input order for every record that
     * survives the filters. It differs from buildMessageList in three ways: the numeric sender id
     * is turned into a String, the target comes from the to/from Rong ids, and the message id is
     * always set from getMessageId. msgList must be non-null. A JSONException from parsing file
     * content or from building the wrapper aborts the whole call, and no partial list is returned.
     */
    public static List<Message> buildMessageListNew(List<ImHistoryNew> msgList, Conversation.ConversationType conversationType) throws JSONException {
        List<Message> messages = new ArrayList<>();
        for (ImHistoryNew imHistory : msgList) {
            // A record without a UID is skipped before any Message is built, so no decode is
            // posted for it.
            if (TextUtils.isEmpty(imHistory.getMessageUID())) {
                continue;
            }
            Message message = new Message();

            message.setConversationType(conversationType);

            // String.valueOf turns the numeric sender id into its decimal text, for example 12345
            // becomes "12345".
            message.setSenderUserId(String.valueOf(imHistory.getFromUserId()));

            message.setSentTime(imHistory.getTimestamp());
            message.setUId(imHistory.getMessageUID());
            // An empty object name leaves the Message's object name unset. The comparisons below
            // read the name straight from the record.
            if (!TextUtils.isEmpty(imHistory.getObjectName())) {
                message.setObjectName(imHistory.getObjectName());
            }

            // A value of 1 marks a record sent by the local user, so the target is the recipient;
            // 2 marks a received record, so the target is the sender. Either way, the target is
            // the other party. Any other value leaves direction, sent status and target unset.
            if (imHistory.getSendOrReceive() == 1) {
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSentStatus(Message.SentStatus.SENT);
                message.setTargetId(imHistory.getToRongId());
            } else if (imHistory.getSendOrReceive() == 2) {
                message.setMessageDirection(Message.MessageDirection.RECEIVE);
                message.setSentStatus(Message.SentStatus.RECEIVED);
                message.setTargetId(imHistory.getFromRongId());
            }

            // Only voice records get a received status, built from flag value 2; all other types
            // keep the Message default.
            if (imHistory.getObjectName().equals("RC:VcMsg")) {
                message.setReceivedStatus(new Message.ReceivedStatus(2));
            }
            JSONObject jsonObject;
            MessageContent content;
            // File content must itself be a JSON object string, such as {"name":"a.pdf"}, and it
            // is parsed as is. Every other type wraps the raw text instead, so "hi" becomes
            // {"content":"hi"}. Invalid file JSON throws JSONException out of the whole call.
            if (imHistory.getObjectName().equals("RC:FileMsg")) {
                content = getMessageContent(new JSONObject(imHistory.getContent()), imHistory.getObjectName(), message, imHistory);
            } else {
                jsonObject = new JSONObject();
                // If the content is null, the object stays empty, because JSONObject.put with a
                // null value stores nothing.
                jsonObject.put("content", imHistory.getContent());
                content = getMessageContent(jsonObject, imHistory.getObjectName(), message, imHistory);
            }
            // Null means the object name is filtered out, so the half-built Message is discarded.
            // Image, location and voice content is never null, so any decode for them has already
            // been posted by this point.
            if (content == null) {
                continue;
            }
            // For outgoing records, the attached UserInfo uses the recipient's Rong id; for
            // incoming ones it uses the sender's user id. Both use the record's brand name and
            // face URL, parsed as a Uri.
            if (imHistory.getSendOrReceive() == 1) {
                content.setUserInfo(new UserInfo(imHistory.getToRongId(), imHistory.getBrandName(), Uri.parse(imHistory.getFromUserFaceUrl())));

            } else if (imHistory.getSendOrReceive() == 2) {
                content.setUserInfo(new UserInfo(String.valueOf(imHistory.getFromUserId()), imHistory.getBrandName(), Uri.parse(imHistory.getFromUserFaceUrl())));
            }
            // The cast keeps only the low 32 bits of the record's message id.
            message.setMessageId((int) imHistory.getMessageId());
            message.setContent(content);
            // An outgoing sensitive notice is fully built and then dropped here, so only incoming
            // ones reach the result.
            if (imHistory.getObjectName().equals("zbj:sensitiveNotice")
                    && imHistory.getSendOrReceive() == 1) {
                continue;
            }
            // Messages are appended in the same order as msgList.
            messages.add(message);
        }
        return messages;
    }

    /**
     * Converts older ImHistory records into Messages. It follows the same flow and filters as
     * buildMessageListNew, but user ids are already strings, the target comes from toUserId or
     * fromUserId, and the message id is set only when the record's chat message id text is
     * non-empty. msgList must be non-null. A JSONException from file content or a
     * NumberFormatException from the id parse ends the call with no result.
     */
    public static List<Message> buildMessageList(List<ImHistory> msgList, Conversation.ConversationType conversationType) throws JSONException {
        List<Message> messages = new ArrayList<>();
        for (ImHistory imHistory : msgList) {
            // Records without a UID are skipped before any work is done.
            if (TextUtils.isEmpty(imHistory.getMessageUID())) {
                continue;
            }
            Message message = new Message();
            message.setConversationType(conversationType);
            // The sender id is used as is, because this record type already stores ids as strings.
            message.setSenderUserId(imHistory.getFromUserId());
            message.setSentTime(imHistory.getTimestamp());
            message.setUId(imHistory.getMessageUID());
            if (!TextUtils.isEmpty(imHistory.getObjectName())) {
                message.setObjectName(imHistory.getObjectName());
            }

            // Uses the same direction mapping as the newer builder (1 sent, 2 received), with
            // plain user ids as the target. Other values leave direction, status and target unset.
            if (imHistory.getSendOrReceive() == 1) {
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSentStatus(Message.SentStatus.SENT);
                message.setTargetId(imHistory.getToUserId());
            } else if (imHistory.getSendOrReceive() == 2) {
                message.setMessageDirection(Message.MessageDirection.RECEIVE);
                message.setSentStatus(Message.SentStatus.RECEIVED);
                message.setTargetId(imHistory.getFromUserId());
            }

            // Voice records alone get a received status built from flag value 2.
            if (imHistory.getObjectName().equals("RC:VcMsg")) {
                message.setReceivedStatus(new Message.ReceivedStatus(2));
            }
            JSONObject jsonObject;
            MessageContent content;
            // Only file content is parsed as a JSON object; everything else is wrapped under
            // "content" before the type switch.
            if (imHistory.getObjectName().equals("RC:FileMsg")) {
                content = getMessageContent(new JSONObject(imHistory.getContent()), imHistory.getObjectName(), message, imHistory);
            } else {
                jsonObject = new JSONObject();
                jsonObject.put("content", imHistory.getContent());
                content = getMessageContent(jsonObject, imHistory.getObjectName(), message, imHistory);
            }
            // A null from the content builder drops the record, just as in buildMessageListNew.
            if (content == null) {
                continue;
            }
            // The UserInfo id follows the target rule: the recipient for outgoing records, the
            // sender for incoming ones.
            if (imHistory.getSendOrReceive() == 1) {
                content.setUserInfo(new UserInfo(imHistory.getToUserId(), imHistory.getBrandName(), Uri.parse(imHistory.getFromUserFaceUrl())));

            } else if (imHistory.getSendOrReceive() == 2) {
                content.setUserInfo(new UserInfo(imHistory.getFromUserId(), imHistory.getBrandName(), Uri.parse(imHistory.getFromUserFaceUrl())));
            }
            // The id text is parsed as a decimal int, so "42" becomes 42. An empty value leaves
            // the Message's default id in place, while non-numeric text throws
            // NumberFormatException and ends the whole call.
            if (!TextUtils.isEmpty(imHistory.getRongCloudChatMessageId())) {
                message.setMessageId(Integer.parseInt(imHistory.getRongCloudChatMessageId()));
            }
            message.setContent(content);
            // Outgoing sensitive notices are excluded after being built; incoming ones are kept.
            if (imHistory.getObjectName().equals("zbj:sensitiveNotice")
                    && imHistory.getSendOrReceive() == 1) {
                continue;
            }
            // The result keeps the input order of the records that pass every filter.
            messages.add(message);
        }
        return messages;
    }
}
