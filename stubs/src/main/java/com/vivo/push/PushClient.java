/* Stand-in for the vivo push SDK (not served by any registry): no network; the reg id is built from the device ANDROID_ID. */
package com.vivo.push;

import android.content.Context;
import android.provider.Settings;

public final class PushClient {
    private final Context context;

    private PushClient(Context context) {
        this.context = context;
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public void getRegId(RegIdListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            listener.onFail(-1);
        } else {
            listener.onSuccess("vivo-" + androidId);
        }
    }

    public interface RegIdListener {
        void onSuccess(String regId);

        void onFail(Integer code);
    }
}
