/*
 * Fetches the session key and installs it. doGetSecureKey fills a SequreKeyRequest with the
 * timestamp and app key, passes the app key bytes to ZbjSecureUtils.bck, and sends the request
 * through NewSecureController. Its wrapping callback handles the result before the caller's
 * callback runs.
 */
package com.alvatia.bundle_basic.secure;

import com.alvatia.bundle_basic.secure.model.SequreKeyRequest;
import com.telnoren.platform.secure.model.SequreKeyResponse;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.secure.ZbjSecureUtils;

public class SecureLogic {

    private ZbjRequestCallBack ui;

    public SecureLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * 获取密钥
     */
    public void doGetSecureKey(long ts,
                               String appKey, final ZbjDataCallBack<SequreKeyResponse> uiCallBack,
                               boolean block) {
        SequreKeyRequest request = new SequreKeyRequest();
        request.setTs(ts);
        request.setAppKey(appKey);

        // This runs before the request is sent, so bck holds the app key bytes while the request
        // goes out. getBytes uses the platform default charset.
        ZbjSecureUtils.getInstance().bck(appKey.getBytes());

        ZbjDataCallBack<SequreKeyResponse> sequreKeyCallBack = new ZbjDataCallBack<SequreKeyResponse>() {
            @Override
            public void onComplete(int i, SequreKeyResponse sequreKeyResponse, String s) {
                // Only result code 0 with a non-null data block replaces the bck input and the
                // stored init key. On any other code, the app key set above stays in place.
                if(i == 0) {
                    if(sequreKeyResponse.data != null) {
                        String sequreKey = sequreKeyResponse.data.key;
                        ZbjSecureUtils.getInstance().bck(sequreKey.getBytes());
                        Settings.setInitKey(sequreKey);
                    }
                }
                // The caller's callback runs on both success and failure, and receives the raw
                // code, response and message.
                if(uiCallBack != null){
                    uiCallBack.onComplete(i, sequreKeyResponse, s);
                }
            }
        };

        ZbjRequestEvent event = new ZbjRequestEvent(ui, request, sequreKeyCallBack, block);
        NewSecureController.getInstance().doGetSecureKey(event);
    }

}
