/*
 * Opens ShopCustomActivity through the shop_custom route from a set-up MainFragmentActivity,
 * passing a shopId and a fixed diyId, once both API hosts point at a fresh ApiServer. One test
 * waits for the shop-home request and reads the shopId it sent. The other passes a whitespace-only
 * shopId and checks for the no-shop toast and that no such request reached the server.
 */
package com.alvatia.bundle_shop.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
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

/** Shop pages: a shop's custom page (route shop_custom) asks the server for that page of the shop, and says so when no shop is named. */
@RunWith(RobolectricTestRunner.class)
public class ShopCustomActivityTest {

    /**
     * Endpoint path whose received request bodies both tests inspect.
     */
    private static final String HOME = "napi/shop/getShopHomeInfo";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Order matters: the server and both hosts are set before the route runs, so the page's first
     * request goes to this server. Each call starts a new server and stop ends only the last one,
     * so each test calls this once.
     */
    private ShopCustomActivity customPage(String shopId) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("shopId", shopId);
        // diyId is the same in both tests; only shopId is checked.
        extras.putString("diyId", "12");
        ZbjContainer.getInstance().goBundle(main, "shop_custom", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ShopCustomActivity.class, started).setup().get();
    }

    @Test
    public void theCustomPageOfTheShopIsAskedFor() throws Exception {
        customPage("4001");

        // The request goes out after the page starts, so the check polls until the server has
        // logged it.
        waitFor(() -> !server.received(HOME).isEmpty());

        JSONObject sent = JSON.parseObject(server.received(HOME).get(0));
        assertEquals("4001", sent.getString("shopId"));
    }

    @Test
    public void aBlankShopIsRefusedWithoutCallingTheServer() throws Exception {
        // Two spaces count as blank here, which shows that whitespace-only ids are refused as well
        // as empty ones.
        ShopCustomActivity page = customPage("  ");
        // Runs anything posted to the main looper during start-up, so a toast posted there has
        // shown before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast(page.getString(R.string.shop_does_not_exist)));
        assertTrue(server.received(HOME).isEmpty());
    }
}
