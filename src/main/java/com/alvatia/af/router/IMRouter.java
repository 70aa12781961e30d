/*
 * Headless entry activity: when routed to, it copies optional provider, consultation and seat ids
 * from the launching intent into the shared IM target cache. It then hands a type-1 confirm
 * request to the inherited contact proxy and closes itself at once, so it never shows content of
 * its own.
 */
package com.alvatia.af.router;

import android.os.Bundle;
import android.text.TextUtils;

import com.github.mzule.activityrouter.annotation.Router;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle.im.cache.ImTargetConversationCache;
import com.alvatia.bundle_server.model.RequestConfirmModel;

@Router
public class IMRouter extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        into();
    }

    /**
     * 进入IM
     * 需要的参数有3个，均可不传
     * 1、服务商id
     * 2、咨询id
     * 3、座席id
     */
    private void into() {
        String shopId = getIntent().getStringExtra("id");
        String consultId = getIntent().getStringExtra("user_advisory_id");
        String seatId = getIntent().getStringExtra("seat_id");
        // Each id is written only when non-empty, so an absent extra leaves the cache's previous
        // value in place rather than clearing it.
        if (!TextUtils.isEmpty(shopId)) {
            ImTargetConversationCache.getInstances().setZbjId(shopId);
        }
        if (!TextUtils.isEmpty(seatId)) {
            ImTargetConversationCache.getInstances().setSeatId(seatId);
        }
        if (!TextUtils.isEmpty(consultId)) {
            ImTargetConversationCache.getInstances().setConsultId(consultId);
        }
        RequestConfirmModel confirmModel = new RequestConfirmModel();
        confirmModel.setType(1);
        // shopId is passed even when it is empty or null; only the cache writes above check for
        // emptiness.
        confirmModel.setmShopId(shopId);
        mContactProxy.limitChack(4, confirmModel);
        finish();
    }
}
