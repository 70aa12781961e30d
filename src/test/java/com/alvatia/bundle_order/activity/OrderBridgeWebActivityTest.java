/*
 * Checks, under Robolectric, that the route ten_order_web opens OrderBridgeWebActivity loading the
 * given url with its web view laid out, and that a bridge call passed in through the page's prompt
 * starts the requirement screen for a result. Once that screen answers, the named JavaScript
 * callback is loaded into the page. orderPage builds the main screen first, because the route is
 * followed from it, then builds the web activity from the intent the main screen recorded.
 */
package com.alvatia.bundle_order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.OrderDetailRequirementActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages and the JS bridge: the order web page ("ten_order_web"), shown under its title bar, and the native screens its page's bridge calls open and answer. */
@RunWith(RobolectricTestRunner.class)
public class OrderBridgeWebActivityTest {

    private static final String PAGE = "https://m.example.com/taskh5/v/employee-order-list/index.html";

    private static OrderBridgeWebActivity orderPage() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the main looper's queued work so the main screen has finished starting before the
        // route is followed.
        shadowOf(Looper.getMainLooper()).idle();
        // No user is cached, so the page opens without a logged-in account, whatever an earlier
        // test left behind.
        UserCache.getInstance().clear();
        Bundle bundle = new Bundle();
        bundle.putString("url", PAGE);
        bundle.putBoolean("isbreak", false);
        ZbjContainer.getInstance().goBundle(main, "ten_order_web", bundle);
        // Robolectric only records the intent the route asked for, so it is read back from the
        // main screen's shadow and replayed.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(OrderBridgeWebActivity.class, started).setup().get();
    }

    @Test
    public void thePagesRequirementDetailCallOpensTheDemandAndCallsThePageBackOnReturn() {
        OrderBridgeWebActivity page = orderPage();
        WebView web = page.findViewById(R.id.webView1);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // A second idle lets the layout pass run, which the height check needs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.findViewById(R.id.webViewLayout).getHeight() > 0);

        // The bridge call arrives as the prompt's message: JSON with the call name and its param,
        // here taskId 5001 and the callback name onDemandBack. The JsPromptResult listener does
        // nothing.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, PAGE,
                "{\"name\":\"requirementDetail\",\"param\":{\"taskId\":\"5001\",\"ODCallback\":\"onDemandBack\"}}", "",
                new JsPromptResult(result -> { }));

        ShadowActivity.IntentForResult demand = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(OrderDetailRequirementActivity.class.getName(), demand.intent.getComponent().getClassName());
        assertEquals("5001", demand.intent.getStringExtra("taskId"));
        // RESULT_OK with no data is all the page needs to call back.
        shadowOf(page).receiveResult(demand.intent, Activity.RESULT_OK, null);
        // The name given in ODCallback is loaded as a javascript: url with no arguments.
        assertEquals("javascript:onDemandBack()", shadowOf(web).getLastLoadedUrl());
    }
}
