/*
 * Posts the chosen identity to user/selectIdentity through the Post annotation and the
 * ZbjTinaBasePreRequest base.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Saves which identity the user picked (1 buyer, 2 seller).
 */
@Post(value = "user/selectIdentity")
public class SelectIdentityRequest extends ZbjTinaBasePreRequest {

    /**
     * Reads 0 when never set, which is neither of the two identities.
     */
    private int identity;

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
