/*
 * Wraps a value-added ad in an AdClickExtObject that holds a click listener, or null when the ad
 * is null or has an empty appType. On each click the listener reads the current time once and
 * reports the click through AdClickCacheLogic. When a context was given, it also fills an
 * AdClickCacheModel with that time and the ad's data, appType, adId and key.
 */
package com.telnoren.adver_bundle.click_cache;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.config.ZbjConfig;
import com.alvatia.net.ZbjRequestCallBack;

public class AdClickCacheMgr {

    public AdClickCacheMgr(ZbjRequestCallBack ui) {
        adClickCacheLogic = new AdClickCacheLogic(ui);
    }

    private AdClickCacheLogic adClickCacheLogic;

    /**
     * Callers must check getListener() for null before attaching it, since a rejected ad still
     * yields a holder rather than null.
     */
    public AdClickExtObject getExtObject(final Context context, final ValueAddedAdv addValue) {
        OnClickListener listener = null;
        if (addValue != null && !TextUtils.isEmpty(addValue.appType)) {
            listener = new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Reading the time once keeps the reported click time and the model's
                    // clickTime identical.
                    final long currentTime = ZbjConfig.getCurrentTime();
                    adClickCacheLogic.doAdOrderTransClick(addValue, currentTime);
                    if (context != null) {
                        AdClickCacheUtil.getInstance(context);
                        AdClickCacheModel model = new AdClickCacheModel();
                        model.setClickTime(currentTime);
                        model.setData(addValue.data);
                        model.setAppType(addValue.appType);
                        model.setAdId(addValue.adId);
                        model.setKey(addValue.key);
                    }
                }
            };
        }
        return new AdClickExtObject().setListener(listener);

    }

    public static class AdClickExtObject<T> {

        public AdClickExtObject setListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        OnClickListener listener;

        public OnClickListener getListener() {
            return listener;
        }
    }
}
