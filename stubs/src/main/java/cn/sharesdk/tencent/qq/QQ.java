/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
