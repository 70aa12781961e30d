/* Stand-in for the RongCloud IM SDK (not served by any registry): a device id for an app key, made from the
 * device's ANDROID_ID and the key, so it is the same on every call on this device. */
package io.rong.imlib.common;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

public class DeviceUtils {

    public static String getDeviceId(Context context, String appKey) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = String.valueOf(androidId) + "/" + String.valueOf(appKey);
        return UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString();
    }
}
