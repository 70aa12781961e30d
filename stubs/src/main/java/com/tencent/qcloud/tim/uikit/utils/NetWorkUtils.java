/* Stand-in for the Tencent IM TUIKit (not served by any registry): whether the IM SDK is signed in. No IM SDK runs here, so it stays false until the app sets it. */
package com.tencent.qcloud.tim.uikit.utils;

public class NetWorkUtils {

    public static boolean sIMSDKConnected = false;
}
