/* Stand-in for the RongCloud IM SDK (not served by any registry): a file message. JSON: "name", "size",
 * "type" (the suffix), "fileUrl", "localPath", "extra". */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class FileMessage extends MessageContent {

    private String name;
    private long size;
    private String type;
    private Uri fileUrl;
    private Uri localPath;
    private String extra;

    public FileMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        name = json.optString("name", null);
        size = json.optLong("size", 0);
        type = json.optString("type", null);
        fileUrl = Json.uri(json, "fileUrl");
        localPath = Json.uri(json, "localPath");
        extra = json.optString("extra", null);
        parseJsonToUserInfo(json);
    }

    private FileMessage(File file, Uri localPath) {
        this.name = file.getName();
        this.size = file.length();
        this.localPath = localPath;
    }

    /** A message for a local file (file:// or plain path); null when the file does not exist. */
    public static FileMessage obtain(Uri localUrl) {
        if (localUrl == null || localUrl.getPath() == null) {
            return null;
        }
        File file = new File(localUrl.getPath());
        if (!file.isFile()) {
            return null;
        }
        return new FileMessage(file, localUrl);
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Uri getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Uri fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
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
            json.putOpt("name", name);
            json.put("size", size);
            json.putOpt("type", type);
            json.putOpt("fileUrl", Json.text(fileUrl));
            json.putOpt("localPath", Json.text(localPath));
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

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel source) {
            return new FileMessage(source.createByteArray());
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}
