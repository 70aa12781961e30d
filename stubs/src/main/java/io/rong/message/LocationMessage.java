/* Stand-in for the RongCloud IM SDK (not served by any registry): a location message. JSON: "latitude",
 * "longitude", "poi", "content" (Base64 map thumbnail), "imgUri", "extra". */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class LocationMessage extends MessageContent {

    private double lat;
    private double lng;
    private String poi;
    private String base64;
    private Uri imgUri;
    private String extra;

    public LocationMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        lat = json.optDouble("latitude", 0);
        lng = json.optDouble("longitude", 0);
        poi = json.optString("poi", null);
        base64 = json.optString("content", null);
        imgUri = Json.uri(json, "imgUri");
        extra = json.optString("extra", null);
        parseJsonToUserInfo(json);
    }

    private LocationMessage(double lat, double lng, String poi, Uri imgUri) {
        this.lat = lat;
        this.lng = lng;
        this.poi = poi;
        this.imgUri = imgUri;
    }

    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        return new LocationMessage(lat, lng, poi, imgUri);
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }

    public String getBase64() {
        return base64;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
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
            json.put("latitude", lat);
            json.put("longitude", lng);
            json.putOpt("poi", poi);
            json.putOpt("content", base64);
            json.putOpt("imgUri", Json.text(imgUri));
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

    public static final Creator<LocationMessage> CREATOR = new Creator<LocationMessage>() {
        @Override
        public LocationMessage createFromParcel(Parcel source) {
            return new LocationMessage(source.createByteArray());
        }

        @Override
        public LocationMessage[] newArray(int size) {
            return new LocationMessage[size];
        }
    };
}
