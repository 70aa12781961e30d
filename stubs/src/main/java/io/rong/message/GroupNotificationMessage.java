/* Stand-in for the RongCloud IM SDK (not served by any registry): a group notification. JSON:
 * "operatorUserId", "operation", "data", "message", "extra". */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends MessageContent {

    private String operatorUserId;
    private String operation;
    private String data;
    private String message;
    private String extra;

    public GroupNotificationMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        operatorUserId = json.optString("operatorUserId", null);
        operation = json.optString("operation", null);
        this.data = json.optString("data", null);
        message = json.optString("message", null);
        extra = json.optString("extra", null);
        parseJsonToUserInfo(json);
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    /** The group operation, e.g. "Quit", "Dismiss", "Rename", "Kicked". */
    public String getOperation() {
        return operation;
    }

    /** The operation details as JSON text. */
    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("operatorUserId", operatorUserId);
            json.putOpt("operation", operation);
            json.putOpt("data", data);
            json.putOpt("message", message);
            json.putOpt("extra", extra);
            putUserInfo(json);
        } catch (JSONException e) {
            return null;
        }
        return Json.bytes(json);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<GroupNotificationMessage> CREATOR = new Creator<GroupNotificationMessage>() {
        @Override
        public GroupNotificationMessage createFromParcel(Parcel source) {
            return new GroupNotificationMessage(source.createByteArray());
        }

        @Override
        public GroupNotificationMessage[] newArray(int size) {
            return new GroupNotificationMessage[size];
        }
    };
}
