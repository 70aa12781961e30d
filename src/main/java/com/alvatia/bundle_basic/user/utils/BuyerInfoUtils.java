package com.alvatia.bundle_basic.user.utils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * Keeps the buyer part of the signed-in user's info (the buyerInfoVO of the user-info answer)
 * as JSON, for pages that read it later; a null info removes it.
 */
public class BuyerInfoUtils {

    private static final String KEY = "buyer_info_vo";

    private BuyerInfoUtils() {
    }

    public static void setBuyerInfo(Object buyerInfo) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv == null) {
            return;
        }
        if (buyerInfo == null) {
            mmkv.removeValueForKey(KEY);
        } else {
            mmkv.encode(KEY, JSON.toJSONString(buyerInfo));
        }
    }

    /** The stored buyer info as the given type, or null. */
    public static <T> T getBuyerInfo(Class<T> type) {
        MMKV mmkv = MMKV.defaultMMKV();
        String json = mmkv == null ? null : mmkv.decodeString(KEY, null);
        if (json == null) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
