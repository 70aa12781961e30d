/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/** A page shown inside the share flow; here none is shown and the receiver is answered with no result (cancelled). */
public class FakeActivity {
    public void onResult(HashMap<String, Object> data) {
    }

    public void showForResult(Context context, Intent intent, FakeActivity resultReceiver) {
        if (resultReceiver != null) {
            resultReceiver.onResult(null);
        }
    }
}
