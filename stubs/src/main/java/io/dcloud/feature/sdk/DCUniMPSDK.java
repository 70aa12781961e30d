/* Stand-in for the DCloud uni-app mini-program SDK (not served by any registry): no mini-program runs, so none calls back. */
package io.dcloud.feature.sdk;

import android.content.Intent;

public final class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private CapsuleMenuButtonClickCallBack capsuleCallBack;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void setCapsuleMenuButtonClickCallBack(CapsuleMenuButtonClickCallBack callBack) {
        this.capsuleCallBack = callBack;
    }

    /** Opens a page in a running mini-program's task: none runs here, so nothing opens. */
    public boolean startActivityForUniMPTask(String appId, Intent intent) {
        return false;
    }

    public interface CapsuleMenuButtonClickCallBack {
        void menuButtonClicked(String appId);
    }
}
