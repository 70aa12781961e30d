/* Stand-in for ShareSDK's WeChat helpers (not served by any registry): nothing comes from WeChat here. */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
