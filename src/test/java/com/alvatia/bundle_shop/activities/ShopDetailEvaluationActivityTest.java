/*
 * Opens ShopDetailEvaluationActivity through the shop_eval route for shop 4001, with or without a
 * shopInfoBase extra, after pointing both API hosts at a fresh ApiServer. With the extra, the test
 * waits for both the evaluations request and the header request, checks the shopId and page number
 * they carry, and checks the bar title. Without it, the test waits for the data-error toast and
 * checks that no evaluations request was logged.
 */
package com.alvatia.bundle_shop.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop pages: a shop's evaluations (route shop_eval) ask the server for the shop's first page of good reviews and its header, and refuse a shop without its base data. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailEvaluationActivityTest {

    /**
     * Endpoint for the list of evaluations; page is sent in its body.
     */
    private static final String EVALUATIONS = "napi/shop/getShopEvaluation";
    /**
     * Endpoint for the evaluation header, sent alongside the list request.
     */
    private static final String HEAD = "napi/shop/getEvaluationHeadInfo";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * withBase only decides whether the serializable shopInfoBase extra is put; shopId is always
     * "4001".
     */
    private ShopDetailEvaluationActivity evaluations(boolean withBase) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("shopId", "4001");
        if (withBase) {
            // A default-built ShopInfoBaseData with no fields set; the first test shows the
            // extra's presence alone is enough for the page to load.
            extras.putSerializable("shopInfoBase", new ShopInfoBaseResponse.ShopInfoBaseData());
        }
        ZbjContainer.getInstance().goBundle(main, "shop_eval", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ShopDetailEvaluationActivity.class, started).setup().get();
    }

    @Test
    public void theShopsFirstPageOfEvaluationsAndItsHeaderAreAskedFor() throws Exception {
        ShopDetailEvaluationActivity page = evaluations(true);

        // Waits on both logs, since the two requests need not arrive in a set order.
        waitFor(() -> !server.received(EVALUATIONS).isEmpty() && !server.received(HEAD).isEmpty());

        JSONObject sent = JSON.parseObject(server.received(EVALUATIONS).get(0));
        assertEquals("4001", sent.getString("shopId"));
        // The first page is 1, not 0; fastjson's getIntValue yields 0 for a missing key, so a body
        // without page fails here.
        assertEquals(1, sent.getIntValue("page"));
        assertEquals("4001", JSON.parseObject(server.received(HEAD).get(0)).getString("shopId"));
        // The bar title comes from the shop_evaluation string resource, compared through the
        // page's own getString.
        assertEquals(page.getString(R.string.shop_evaluation), ((TextView) page.findViewById(R.id.title_name_text_view)).getText().toString());
    }

    @Test
    public void withoutTheShopsBaseDataNoEvaluationsAreAskedFor() throws Exception {
        ShopDetailEvaluationActivity page = evaluations(false);
        // The toast may be posted after start-up, so it is polled for before the request log is
        // checked.
        waitFor(() -> ShadowToast.showedToast(page.getString(R.string.store_details_data_error)));

        assertTrue(ShadowToast.showedToast(page.getString(R.string.store_details_data_error)));
        assertTrue(server.received(EVALUATIONS).isEmpty());
    }
}
