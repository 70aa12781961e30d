package com.telnoren.platform.af;

import com.alvatia.net.ZbjRequest;
import com.telnoren.platform.provider.usercache.UserCache;

/**
 * Base of the requests sent through the ZbjRequest network layer: like ZbjTinaBasePreRequest, each
 * carries the signed device key (dk) and the user's token, both taken when it is made.
 */
public class BaseRequest extends ZbjRequest {

    private String token;
    private String dk;

    public BaseRequest() {
        this.dk = ZbjTinaBasePreRequest.signedDeviceKey();
        this.token = UserCache.getInstance().getToken();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDk() {
        return dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
    }
}
