/*
 * Picks the device-key string to send, based on the install channel. getChannelUpdateDk gets the
 * channel from getChannel, which tries a static field, then the data cache under "channel", then
 * WalleChannelReader, and saves what Walle returns back to the cache. If the channel is in
 * ManualChannelConfig.channelList, soft_from on the BuyerDeviceKey instance is set to the ad
 * channel and that object is returned as Base64 of its JSON; otherwise dk comes back unchanged.
 */
package com.telnoren.adver_bundle.util;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.telnoren.adver_bundle.def.ManualChannelConfig;
import com.telnoren.platform.config.BuyerDeviceKey;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.Base64;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.cache.ZbjDataCache;

import java.util.Arrays;

public class ManualChannelUtil {


    public static String getChannelUpdateDk(String dk){
        String channel = getChannel(ZbjContainer.getInstance().getTopActivity());
        if(ManualChannelConfig.channelList!=null&&
                ManualChannelConfig.channelList.length>0
                &&Arrays.asList(ManualChannelConfig.channelList).contains(channel)){
            BuyerDeviceKey buyerDeviceKey = BuyerDeviceKey.getInstance();
            buyerDeviceKey.setSoft_from(ManualChannelConfig.advChannel);
            String result =  ZbjJSONHelper.objToJson(buyerDeviceKey);
            return Base64.encodeBytes(result.getBytes());

        }else{
            return dk;
        }

    }


    private static String CHANNEL;
    private static String getChannel(Context context) {
        if (!TextUtils.isEmpty(CHANNEL))
            return CHANNEL;
        CHANNEL = ZbjDataCache.getInstance().getStringData("channel");
        if (TextUtils.isEmpty(CHANNEL) && context != null) {
            CHANNEL = WalleChannelReader.getChannel(context);
            ZbjDataCache.getInstance().saveStringData("channel", CHANNEL);
        }
        // The fallback is returned but not stored in CHANNEL, so later calls look up the cache and
        // Walle again.
        if (TextUtils.isEmpty(CHANNEL))
            return "m.market.example";
        return CHANNEL;
    }
}
