package com.telnoren.adver_bundle.add_value;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.telnoren.adver_bundle.controller.NewAdController;
import com.telnoren.adver_bundle.model.CommercialAdHitsRequest;
import com.telnoren.adver_bundle.model.CommercialAdHitsResponse;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

/**
 * Value-added (paid placement) ads: the label a list item shows for one, and a click listener
 * that reports the hit. Both are empty when the item carries no value-added ad.
 */
public class AddValueMgr {

    /** Label shown on an item whose value-added ad has its switch (appTag) on. */
    public static final String AD_LABEL = "广告";

    private final ZbjRequestCallBack ui;

    public AddValueMgr(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * The instance is the label text (null when no label is due) and the listener reports a hit
     * (null when addValue is null or has no appType), so callers check both.
     */
    public ExtObject<String> getExtObject(Context context, final ValueAddedAdv addValue) {
        ExtObject<String> ext = new ExtObject<>();
        if (addValue == null) {
            return ext;
        }
        if (addValue.appTag == 1) {
            ext.setInstance(AD_LABEL);
        }
        if (!TextUtils.isEmpty(addValue.appType)) {
            ext.setListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doCommercialAdHits(addValue);
                }
            });
        }
        return ext;
    }

    private void doCommercialAdHits(ValueAddedAdv addValue) {
        CommercialAdHitsRequest request = new CommercialAdHitsRequest();
        request.adId = addValue.adId;
        request.appType = addValue.appType;
        request.data = addValue.data;
        NewAdController.getInstance().doCommercialAdHits(new ZbjRequestEvent<CommercialAdHitsResponse>(ui, request,
                new ZbjDataCallBack<CommercialAdHitsResponse>() {
                    @Override
                    public void onComplete(int errCode, CommercialAdHitsResponse data, String errMsg) {
                    }
                }, false));
    }

    /**
     * What getExtObject gives: an instance (here the label) and a click listener.
     */
    public static class ExtObject<T> {

        private T instance;
        private OnClickListener listener;

        public T getInstance() {
            return instance;
        }

        public ExtObject<T> setInstance(T instance) {
            this.instance = instance;
            return this;
        }

        public OnClickListener getListener() {
            return listener;
        }

        public ExtObject<T> setListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
