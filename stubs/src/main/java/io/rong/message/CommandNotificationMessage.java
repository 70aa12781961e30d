/* Stand-in for the RongCloud IM SDK (not served by any registry): a command notification. JSON: "name",
 * "data". */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends MessageContent {

    private String name;
    private String data;

    public CommandNotificationMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        name = json.optString("name", null);
        this.data = json.optString("data", null);
        parseJsonToUserInfo(json);
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("name", name);
            json.putOpt("data", data);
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

    public static final Creator<CommandNotificationMessage> CREATOR = new Creator<CommandNotificationMessage>() {
        @Override
        public CommandNotificationMessage createFromParcel(Parcel source) {
            return new CommandNotificationMessage(source.createByteArray());
        }

        @Override
        public CommandNotificationMessage[] newArray(int size) {
            return new CommandNotificationMessage[size];
        }
    };
}
