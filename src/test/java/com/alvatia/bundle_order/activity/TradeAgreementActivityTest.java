package com.alvatia.bundle_order.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8, orders: the trade agreement (route trade_agreement) shows the order's agreement page and, once the buyer confirms, signs it with the server. */
@RunWith(RobolectricTestRunner.class)
public class TradeAgreementActivityTest {

    private static final String AGREE = "app/employbuy/agree";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void confirmingSignsTheAgreementOfTheOrderAndHidesTheConfirmBar() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString(TradeAgreementActivity.TASK_ID, "5001");
        extras.putString(TradeAgreementActivity.AGREE_ID, "77");
        extras.putBoolean(TradeAgreementActivity.OPTION, true);
        ZbjContainer.getInstance().goBundle(main, "trade_agreement", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        TradeAgreementActivity agreement = Robolectric.buildActivity(TradeAgreementActivity.class, started).setup().get();
        WebView page = agreement.findViewById(com.alvatia.client.R.id.webview_main);
        View bar = agreement.findViewById(com.alvatia.client.R.id.option);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(Config.TASK_URL + "api/agreement/do-14-tid-5001.html?tab=1&_="));
        assertEquals(View.VISIBLE, bar.getVisibility());

        bar.findViewById(com.alvatia.client.R.id.trade_agree).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(server.received(AGREE).isEmpty());
        confirm.findViewById(com.telnoren.lite.R.id.confirm_right_button).performClick();
        waitFor(() -> bar.getVisibility() == View.GONE);

        JSONObject sent = JSON.parseObject(server.received(AGREE).get(0));
        assertEquals("5001", sent.getString("taskId"));
        assertEquals("77", sent.getString("agreeid"));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(6, shadowOf(agreement).getResultCode());
    }
}
