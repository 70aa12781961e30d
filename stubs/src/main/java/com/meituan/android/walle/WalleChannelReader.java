/* Stand-in for Walle's channel reader (not served by any registry): the build writes no channel block, so there is no channel. */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel written into the APK: none here, so null. */
    public static String getChannel(Context context) {
        return null;
    }
}
