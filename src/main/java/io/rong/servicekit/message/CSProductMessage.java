/*
 * Holds a product card (title, url, content, image URL) that the byte-array constructor parses
 * from a JSON payload and that Parcel carries between processes. writeToParcel and the Parcel
 * constructor move the four strings in one fixed order, and CREATOR relies on that order to
 * rebuild the object. With no setters, the fields stay null when the default constructor is used.
 */
package io.rong.servicekit.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CS:Product", flag = 3)
public class CSProductMessage extends MessageContent {
    private String title;
    private String url;
    private String content;
    private String imageUrl;

    public CSProductMessage() {}

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CSProductMessage(byte[]data) {
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
        }catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonString);
            // optString with no fallback returns an empty string for a missing key, so title and
            // url are "" rather than null when absent; for {"title":"A"} title is "A" and url is
            // "".
            title = jsonObj.optString("title");
            url = jsonObj.optString("url");
            // A missing "content" is left null by the null fallback. getString throws when
            // "imageUrl" is missing, unlike optString above; the catch then leaves it null, while
            // title, url and content keep what was already read.
            content = jsonObj.optString("content", null);
            imageUrl = jsonObj.getString("imageUrl");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static CSProductMessage obtain() {
        return new CSProductMessage();
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public CSProductMessage(Parcel in) {
        // Reads the strings in the order writeToParcel wrote them: title, url, content, imageUrl;
        // reordering either side would swap field values after unparceling.
        title = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        imageUrl = ParcelUtils.readFromParcel(in);
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中
     *
     * @param dest  对象被写入的 Parcel
     * @param flags 对象如何被写入的附加值
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, imageUrl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * 为了构造 CREATOR 的类必须的，不能为null
     * CREATOR 的类名为大写
     */
    public static final Creator<CSProductMessage> CREATOR = new Creator<CSProductMessage>() {
        public CSProductMessage createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order there defines how a parceled
            // product is restored.
            return new CSProductMessage(source);
        }

        public CSProductMessage[] newArray(int size) {
            return new CSProductMessage[size];
        }
    };
}
