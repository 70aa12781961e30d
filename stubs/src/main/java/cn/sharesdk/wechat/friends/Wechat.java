/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
