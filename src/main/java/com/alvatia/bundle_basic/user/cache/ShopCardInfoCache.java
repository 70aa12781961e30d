package com.alvatia.bundle_basic.user.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse;

/**
 * Keeps the signed-in seller's shop card (and other small objects) as JSON on the device, so
 * pages can tell whether a shop is open without asking the server each time. Cleared on
 * sign-out.
 */
public class ShopCardInfoCache {

    public static final String CARD_INFO = "CARD_INFO";
    private static final String PREFS = "shop_card_info_cache";
    private static ShopCardInfoCache instance;

    private final SharedPreferences prefs;

    private ShopCardInfoCache(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized ShopCardInfoCache getInstance(Context context) {
        if (instance == null) {
            instance = new ShopCardInfoCache(context);
        }
        return instance;
    }

    public ShopCardResponse.CardVersionVO getShopCardInfo() {
        return getObject(CARD_INFO, ShopCardResponse.CardVersionVO.class);
    }

    public void setShopCardInfo(ShopCardResponse.CardVersionVO info) {
        putObject(CARD_INFO, info);
    }

    /** The object stored under the key, or null when there is none or it cannot be read. */
    public <T> T getObject(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the object under the key; null removes it. */
    public void putObject(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, JSON.toJSONString(value)).apply();
        }
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
