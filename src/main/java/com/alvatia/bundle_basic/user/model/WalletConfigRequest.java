/*
 * POST request to the walletConfig path carrying one cmsKey string, null unless set before the
 * request is made.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("walletConfig")
public class WalletConfigRequest extends ZbjTinaBasePreRequest {
    private String cmsKey;

    public String getCmsKey() {
        return cmsKey;
    }

    public void setCmsKey(String cmsKey) {
        this.cmsKey = cmsKey;
    }

}
