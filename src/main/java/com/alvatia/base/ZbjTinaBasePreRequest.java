/*
 * Signs itself the same way as BaseRequest, but extends TinaBaseRequest. The constructor stamps
 * the current time and a nested MD5 signature onto the shared BuyerDeviceKey under its lock, then
 * serializes the key to JSON. It stores the Base64 of that JSON in dk, and reads the cached user
 * token once.
 */
package com.alvatia.base;

import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.telnoren.toolkit.Base64;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.ZbjConfig;
import com.alvatia.utils.MD5;

public class ZbjTinaBasePreRequest extends TinaBaseRequest {

    public static final String xxx = "YOUR_SIGN_SALT";

    private String token;
    private String dk;

    public ZbjTinaBasePreRequest() {
        BuyerDeviceKey dk = BuyerDeviceKey.getInstance();
        long time = ZbjConfig.getCurrentTime();
        String packageSign = ZbjPackageUtils.getSignature(BaseApplication.getContext(),
                "com.alvatia.client");
        String json;
        // Time, signature and serialization stay together under the shared instance's lock so that
        // concurrent constructors cannot interleave their times.
        synchronized (dk) {
            dk.setTime(time);
            dk.setXt(MD5.Md5(time + MD5.Md5(packageSign) + "YOUR_SIGN_SALT"));
            json = JsonHelper.toJson(dk);
        }
        // The JSON text's bytes are taken in the platform default charset before Base64 encoding.
        this.dk = Base64.encodeBytes(json.getBytes());

        // Captured at construction only, so a later change in UserCache does not reach an existing
        // request.
        token = UserCache.getInstance().getToken();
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
