/*
 * Converts a page of customer-service history into two lists: plain HistoryMessageModel records
 * and IM Message objects ready for display. Each record's direction decides the message's
 * direction, sent status and target. Its content string is turned into a MessageContent by
 * MessageConvert. A parse failure is logged or printed, and whatever was added before it is kept.
 */
package io.rong.servicekit.httpresponse;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.servicekit.httpmodel.HistoryMessageModel;
import io.rong.servicekit.message.MessageConvert;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHistoryMessagesResponse {
    private static final String TAG = "GetHistoryMessagesResponse";
    private int code;
    private List<HistoryMessageModel> historyMessageModels = new ArrayList<HistoryMessageModel>();
    private boolean hasMsg = false;
    private List<Message> messageList = new ArrayList<Message>();


    public GetHistoryMessagesResponse(String re) {
        try {
            JSONObject jsonObject = new JSONObject(re);
            code = jsonObject.optInt("code");
            JSONObject data = jsonObject.optJSONObject("data");
            // If "data" is missing, this dereference throws a NullPointerException, which is
            // caught. Code is already set and both lists stay empty.
            hasMsg = data.optBoolean("hasMore", false);
            JSONArray dataList = data.optJSONArray("list");
            if (historyMessageModels != null) {
                historyMessageModels.clear();
            }
            if (messageList != null) {
                messageList.clear();
            }
            if (dataList != null && dataList.length() > 0) {
                for (int i = 0; i < dataList.length(); i++) {
                    JSONObject object = (JSONObject) dataList.get(i);
                    HistoryMessageModel model = new HistoryMessageModel();
                    model.setFromUserId(object.optString("fromUserId", ""));
                    model.setToUserId(object.optString("toUserId", ""));
                    model.setObjectName(object.optString("objectName", ""));
                    // The seat id comes from the snake_case key "seat_id", unlike the other keys.
                    model.setSeatId(object.optString("seat_id", ""));
                    model.setTimeStamp(object.optLong("msgTimestamp", 0));
                    // A missing direction reads as 0, so the record is treated as a received
                    // message.
                    model.setDirection(object.optInt("direction"));
                    model.setMessageUId(object.optString("messageUId"));
                    if (historyMessageModels != null) {
                        historyMessageModels.add(model);
                    }
                    if (messageList != null) {
                        Message message = new Message();
                        message.setObjectName(model.getObjectName());
                        message.setSenderUserId(model.getFromUserId());
                        message.setSentTime(model.getTimeStamp());
                        message.setUId(model.getMessageUId());
                        // Direction 0 is an incoming message, so the conversation target is the
                        // sender. Any other value is outgoing and the target is the recipient. For
                        // example, fromUserId "c1", toUserId "s1" and direction 1 give SEND, SENT
                        // and target "s1".
                        if (model.getDirection() == 0) {
                            message.setMessageDirection(Message.MessageDirection.RECEIVE);
                            message.setSentStatus(Message.SentStatus.RECEIVED);
                            message.setTargetId(model.getFromUserId());
                        } else {
                            message.setMessageDirection(Message.MessageDirection.SEND);
                            message.setSentStatus(Message.SentStatus.SENT);
                            message.setTargetId(model.getToUserId());
                        }
                        // Voice messages (object name "RC:VcMsg") get a received status built from
                        // flag value 2.
                        if (model.getObjectName().equals("RC:VcMsg")) {
                            message.setReceivedStatus(new Message.ReceivedStatus(2));
                        }
                        // Every history message is tagged as a customer-service conversation,
                        // whatever the reply says.
                        message.setConversationType(Conversation.ConversationType.CUSTOMER_SERVICE);

                        // The content field is itself a JSON string and is parsed a second time.
                        // If it is not valid JSON, the JSONException ends the whole loop, and only
                        // the entries already added remain.
                        JSONObject contentObj = new JSONObject(object.optString("content"));
                        MessageContent messageContent = MessageConvert.getMessageContent(contentObj, model.getObjectName(), message);
                        // When MessageConvert returns null, the record stays in
                        // historyMessageModels but no Message is added. The two lists can
                        // therefore differ in length and are not index-aligned.
                        if (messageContent != null) {
                            model.setMessageContent(messageContent);
                            message.setContent(messageContent);
                            messageList.add(message);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public List<HistoryMessageModel> getHistoryMessageModels() {
        return historyMessageModels;
    }

    public int getCode() {
        return code;
    }


}
