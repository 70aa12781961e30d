package com.telnoren.platform.af;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alvatia.af.BaseApplication;
import com.telnoren.platform.config.BuyerDeviceKey;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.MD5;
import com.tianpeng.client.tina.model.TinaBaseRequest;

import java.nio.charset.Charset;

/**
 * Base of the requests sent with Tina: each request carries the signed device key (dk) and the
 * token of the signed-in user, both taken when it is made. They go out with the default config,
 * ZbjTinaConfig, which the Application registers at start.
 */
public class ZbjTinaBasePreRequest extends TinaBaseRequest {

    public static final String xxx = "YOUR_SIGN_SALT";

    private String token;
    private String dk;

    public ZbjTinaBasePreRequest() {
        this.dk = signedDeviceKey();
        this.token = UserCache.getInstance().getToken();
    }

    /**
     * The device key, stamped with the current time and xt = md5(time + md5(signature) + salt),
     * as Base64 JSON.
     */
    static String signedDeviceKey() {
        BuyerDeviceKey key = BuyerDeviceKey.getInstance();
        String json;
        synchronized (key) {
            long time = System.currentTimeMillis();
            key.setTime(time);
            key.setXt(MD5.Md5(time + MD5.Md5(packageSignature()) + xxx));
            json = JSON.toJSONString(key);
        }
        return Base64.encodeToString(json.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    private static String packageSignature() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            return signatures == null || signatures.length == 0 ? "" : signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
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
