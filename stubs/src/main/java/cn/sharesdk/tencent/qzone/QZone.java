/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }
}
