package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The answer to IMBannedRequest: true when the signed-in user is banned from sending chat messages.
 */
public class IMBannedResponse extends ZbjTinaBaseResponse {
    private Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
