package com.alvatia.bundle_shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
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

/** Job 6, shop pages: a shop's case page (route shopcase_detail, opened with the case's directoryId and the shopId) asks for that case, and says so and closes when it can't be had. */
@RunWith(RobolectricTestRunner.class)
public class ShopExampleActivityTest {

    private static final String CASE = "napi/shop/getShopExampleContent";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theCaseIsAskedForAndAMissingOneClosesThePage() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putLong("directoryId", 7001L);
        extras.putString("shopId", "4001");
        ZbjContainer.getInstance().goBundle(main, "shopcase_detail", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        ShopExampleActivity page = Robolectric.buildActivity(ShopExampleActivity.class, started).setup().get();

        waitFor(page::isFinishing);

        assertEquals(7001L, JSON.parseObject(server.received(CASE).get(0)).getLongValue("objectId"));
        assertTrue(ShadowToast.showedToast(page.getString(R.string.pro_the_case_is_on_the_moon_please_try_again)));
    }
}
