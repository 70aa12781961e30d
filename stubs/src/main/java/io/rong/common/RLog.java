/* Stand-in for the RongCloud IM SDK (not served by any registry): its log helper, written to android.util.Log. */
package io.rong.common;

import android.util.Log;

public class RLog {

    public static int d(String tag, String msg) {
        return Log.d(tag, String.valueOf(msg));
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, String.valueOf(msg));
    }
}
