package com.telnoren.statistics.click;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * One ad exposure report: which ad (id, adId, pdcode) was shown to whom (uniqid, userid), for which
 * shop, work or service (shopid, wid, sid), on which page and city, and when (time, in seconds).
 */
public class ZbjAdvExposure {

    public String id;
    public String adId;
    public String pdcode;
    public String uniqid;
    public String userid;
    public String shopid;
    public String wid;
    public String sid;
    public String page;
    public String pagefrom;
    public String time;
    public String cityid;

    /** The set fields as a query string, e.g. "type=exposure&id=3&page=index". */
    public String createPath() {
        StringBuilder path = new StringBuilder("type=exposure");
        try {
            append(path, "id", id);
            append(path, "adId", adId);
            append(path, "pdcode", pdcode);
            append(path, "uniqid", uniqid);
            append(path, "userid", userid);
            append(path, "shopid", shopid);
            append(path, "wid", wid);
            append(path, "sid", sid);
            append(path, "page", page);
            append(path, "pagefrom", pagefrom);
            append(path, "time", time);
            append(path, "cityid", cityid);
        } catch (UnsupportedEncodingException e) {
            // utf-8 is always there
        }
        return path.toString();
    }

    /** Adds "&key=value" (value URL-encoded) when the value is not empty. */
    static void append(StringBuilder path, String key, String value) throws UnsupportedEncodingException {
        if (!TextUtils.isEmpty(value)) {
            path.append('&').append(key).append('=').append(URLEncoder.encode(value, "utf-8"));
        }
    }
}
