/*
 * Base request that, when built, signs the call and fills the headers the server expects. build
 * takes the path and body from whichever HTTP-verb annotation the subclass carries. It hashes a
 * fixed signature with the time and salt from Salt and that path and body, then sends the Base64
 * of timestamp, salt and digest as the request token. User identity from ImUserCache, client
 * source and version from ZBJImEvent, and the full URL chosen through ImConfig go into further
 * headers.
 */
package com.lanvevio.bobowitkey.base;

import android.util.Base64;

import com.lanvevio.bobowitkey.base.utils.MD5;
import com.tianpeng.client.tina.annotation.Delete;
import com.tianpeng.client.tina.annotation.Get;
import com.tianpeng.client.tina.annotation.Patch;
import com.tianpeng.client.tina.annotation.Post;
import com.tianpeng.client.tina.annotation.Put;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.tianpeng.client.tina.utils.UrlUtils;
import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.bundle.im.cache.ImUserCache;
import com.alvatia.bundle.im.config.ImConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ZBJIMBaseRequest extends TinaBaseRequest {

    public static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

    private static final String SIGNATURE = "YOUR_SIGNATURE";
    private static final String HEADER_REQUEST_TOKEN = "x-request-token";

    public ZBJIMBaseRequest() {
    }

    public String token = "";

    @Override
    public void build() {
        super.build();



        /* 获取路径 */
        String path = null;
        /* 获取content */
        String content = null;
        /* 判断post */
        Post post = getClass().getAnnotation(Post.class);
        // Post, Put and Patch sign the path without query parameters plus the JSON of this object.
        // Get and Delete sign the path with parameters and an empty body. The annotations are
        // checked in the order Post, Get, Put, Patch, Delete, and the first one found is used.
        if (post != null) {
            path = UrlUtils.generatePathWithoutParams(post.value(), this);
            content = JSONHelper.objToJson(this);
        } else {
            /* 判断get */
            Get get = getClass().getAnnotation(Get.class);
            if (get != null) {
                path = UrlUtils.generatePathWithParams(get.value(), this);
                content = "";
            } else {
                /* 判断put */
                Put put = getClass().getAnnotation(Put.class);
                if (put != null) {
                    path = UrlUtils.generatePathWithoutParams(put.value(), this);
                    content = JSONHelper.objToJson(this);
                } else {
                    /* 判断patch */
                    Patch patch = getClass().getAnnotation(Patch.class);
                    if (patch != null) {
                        path = UrlUtils.generatePathWithoutParams(patch.value(), this);
                        content = JSONHelper.objToJson(this);
                    } else {
                        /* 判断delete */
                        Delete delete = getClass().getAnnotation(Delete.class);
                        if (delete != null) {
                            path = UrlUtils.generatePathWithParams(delete.value(), this);
                            content = "";
                        }
                    }
                }
            }
        }


        String requestToken = null;


        //取服务器时间
        long currentTimestamp = Salt.getInstance().getTime();
        //取盐
        String salt = Salt.getInstance().getSalt();

        // The digest covers the signature, timestamp, salt, path and body in that order, so a
        // change to any one of them changes the token.
        String digest = MD5.md5(SIGNATURE + currentTimestamp + salt + path + content);


        // Example: timestamp 1700 and salt s give the text 1700,s: followed by the digest. It is
        // Base64-encoded without line breaks so it fits in a single header value.
        String encryptedContent = currentTimestamp + "," + salt + ":" + digest;

        try {
            requestToken = Base64.encodeToString(encryptedContent.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String device = "android";

        String xkey = "";
        try {
            // The stored user key is URL-decoded before use. If decoding throws, x-key is sent as
            // an empty string.
            xkey = URLDecoder.decode(ImUserCache.getInstances().getUserkey(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // x-sub is 1 for a sub-account and 0 otherwise.
        String xsub = ImUserCache.getInstances().isSubAccount() ? "1" : "0";


        headers.put(HEADER_REQUEST_TOKEN, requestToken);
        headers.put("x-device", device);
        headers.put("x-key", xkey);
        headers.put("x-sub", xsub);
        headers.put("userid", ImUserCache.getInstances().getUserId());
        headers.put("organizeId", ImUserCache.getInstances().getOrganizeId());
        // The custom header is 1 only when the source is 1002.
        if (ZBJImEvent.getInstance().getSource() == 1002) {
            headers.put("custom", "1");
        } else {
            headers.put("custom", "0");
        }
        headers.put("appVersion", ZBJImEvent.getInstance().getVersion());
        String baseurl = null;
        // Type 4 selects the public base URL and any other type selects the test one. The signed
        // path is appended, and the result goes in the url header.
        if (ImConfig.getType() == 4) {
            baseurl = ImConfig.getIM_MAPI_URL_PUB();
            baseurl += path;
        } else {
            baseurl = ImConfig.getIM_MAPI_URL_TEST();
            baseurl += path;
        }
        headers.put("url", baseurl);
    }

}
