/*
 * Base request model that stamps a signed device descriptor and the cached user token onto itself
 * when constructed. The constructor writes the current time and an MD5 signature to the shared
 * BuyerDeviceKey. That signature is the MD5 of the time, followed by the MD5 of the app package
 * signature, followed by a fixed salt. It then serializes the key to JSON and stores the Base64 of
 * those bytes in dk.
 */
package com.alvatia.base;

import com.telnoren.toolkit.Base64;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.config.BuyerDeviceKey;
import com.alvatia.config.ZbjConfig;
import com.alvatia.net.ZbjRequest;
import com.alvatia.utils.MD5;

public class BaseRequest extends ZbjRequest {

    public static final String xxx = "YOUR_SIGN_SALT";
    private String token;
    private String dk;

    public BaseRequest() {
        // 制作签名信息
        BuyerDeviceKey dk = BuyerDeviceKey.getInstance();
        long time = ZbjConfig.getCurrentTime();
        String packageSign = ZbjPackageUtils.getSignature(BaseApplication.getContext(),
                "com.alvatia.client");
        String json;
        // The BuyerDeviceKey instance is shared, so setting the time, setting the signature and
        // serializing all happen under its lock. This stops another constructor from writing its
        // own time between these steps.
        synchronized (dk) {
            dk.setTime(time);
            dk.setXt(MD5.Md5(time + MD5.Md5(packageSign) + "YOUR_SIGN_SALT"));
            json = JsonHelper.toJson(dk);
        }
        // If serialization yields null, dk stays null.
        if (json != null) {
            this.dk = Base64.encodeBytes(json.getBytes());
        }

        // The token is read once, at construction, so a later change in UserCache does not reach
        // an existing request.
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
