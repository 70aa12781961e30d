package com.alvatia.bundle_server.buy_service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 6, service pages: ordering a service (route new_buy_service) refuses an order without a description of the need. */
@RunWith(RobolectricTestRunner.class)
public class BuyServiceActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anOrderWithoutADescriptionIsRefused() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString(BuyServiceActivity.BUNDLE_SERVER_CATEGORY_ID, "2001");
        ZbjContainer.getInstance().goBundle(main, "new_buy_service", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        BuyServiceActivity buy = Robolectric.buildActivity(BuyServiceActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        buy.findViewById(R.id.service_provider_commit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(buy.getString(R.string.hint_please_describe_your_needs), ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
    }
}
