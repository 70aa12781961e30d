package com.telnoren.face.config;

/**
 * Addresses of the face check, under the app's Java API host.
 */
public class Config {

    private static String getHost() {
        String host = com.alvatia.config.Config.JAVA_API_URL;
        return host == null ? "" : host;
    }

    public static String getURL_DOVERIFY() {
        return getHost() + "face/doVerify";
    }

    public static String getURL_QINIU_TOKEN() {
        return getHost() + "face/getQiniuToken";
    }

    public static String getURL_QINIU_DLURL() {
        return getHost() + "face/getQiniuDownloadUrl";
    }
}
