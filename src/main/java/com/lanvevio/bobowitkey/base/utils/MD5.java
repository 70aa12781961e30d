package com.lanvevio.bobowitkey.base.utils;

/**
 * MD5 digest, as lower-case hex, that the IM requests sign their parameters with.
 */
public class MD5 {

    private MD5() {
    }

    public static String md5(String text) {
        return com.telnoren.platform.utils.MD5.Md5(text);
    }
}
