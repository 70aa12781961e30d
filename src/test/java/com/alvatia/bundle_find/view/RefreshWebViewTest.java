/*
 * Robolectric tests for the web page in the search screen's 严选 tab and the JS bridge it answers.
 * yanxuanTab caches a signed-in user, routes the "search_tab" bundle with a search word, builds
 * the started SearchTabV2Activity and taps the 严选 tab. pageCalls then plays the page's part by
 * handing a JSON message to the WebView's chrome client through onJsPrompt, the channel through
 * which the bridge takes calls. Each test reads the intent the bridge starts and builds its target
 * activity to check what that activity shows. signOut() clears the user cache afterwards.
 */
package com.alvatia.bundle_find.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_order.activity.OrderBridgeWebActivity;
import com.alvatia.bundle_order.activity.PubDemandActivity;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Web pages and the JS bridge: the search screen's 严选 tab page (RefreshWebView) and the bridge calls its page makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefreshWebViewTest {

    @After
    public void signOut() {
        // The user cache outlives a test in the same process, so it is cleared to keep the
        // signed-in user from reaching the next test.
        UserCache.getInstance().clear();
    }

    /** Searches as a signed-in user and taps the 严选 tab, whose web page loads in the tab. */
    private static SearchTabV2Activity yanxuanTab(String word) {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1003");
        user.setToken("token-1003");
        // The user is cached before routing, so the search screen opens as signed in.
        UserCache.getInstance().setUser(user);
        Bundle bundle = new Bundle();
        bundle.putString("word", word);
        ZbjContainer.getInstance().goBundle(main, "search_tab", bundle);
        // goBundle only records the intent on the main activity; it is built into the real screen
        // here.
        Intent started = shadowOf(main).getNextStartedActivity();
        SearchTabV2Activity screen = Robolectric.buildActivity(SearchTabV2Activity.class, started).setup().get();
        Touch.tap(find(screen.getWindow().getDecorView(), "严选"));
        // Draining the looper runs the tab switch's posted work so the tab's web view has loaded
        // its URL.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The message is a JSON object with "name" (the bridge method) and "param"; the last loaded
     * URL is given as the prompting page's URL, and the result's listener does nothing.
     */
    private static void pageCalls(WebView web, String message) {
        shadowOf(web).getWebChromeClient().onJsPrompt(web, shadowOf(web).getLastLoadedUrl(), message, "",
                new JsPromptResult(result -> { }));
    }

    @Test
    public void thePagesGoToDetailCallOpensTheLinkInTheOrderWebPage() {
        SearchTabV2Activity screen = yanxuanTab("logo");
        WebView web = screen.mYxViewV2.view.findViewById(R.id.webView);
        // The tab loads YX_SEARCH_URL with the search word appended directly, here "logo".
        assertEquals(Config.YX_SEARCH_URL + "logo", shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "{\"name\":\"goToDetail\",\"param\":{\"url\":\"https://m.example.com/yx/1.html\"}}");

        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderBridgeWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://m.example.com/yx/1.html", detail.getStringExtra("url"));
        // The lookup defaults to true, so this holds only when isbreak is present and false.
        assertFalse(detail.getBooleanExtra("isbreak", true));
        // Building the started activity checks that its web view loads the passed URL unchanged.
        OrderBridgeWebActivity page = Robolectric.buildActivity(OrderBridgeWebActivity.class, detail).setup().get();
        assertEquals("https://m.example.com/yx/1.html",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void thePagesPublishCallOpensTheDemandFormWithTheCategory() {
        SearchTabV2Activity screen = yanxuanTab("logo");
        WebView web = screen.mYxViewV2.view.findViewById(R.id.webView);

        pageCalls(web, "{\"name\":\"goPublishTask\",\"param\":{\"categoryName\":\"Logo设计\"}}");

        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(PubDemandActivity.class.getName(), form.getComponent().getClassName());
        // The default 0 makes a missing key_bus_module extra fail the check against 142.
        assertEquals(142, form.getIntExtra("key_bus_module", 0));
        PubDemandActivity pub = Robolectric.buildActivity(PubDemandActivity.class, form).setup().get();
        // The form's text comes prefilled with the passed categoryName inside a fixed sentence.
        assertEquals("我需要Logo设计，请尽快联系我",
                ((EditText) pub.findViewById(com.alvatia.client.R.id.pub_demand_edit)).getText().toString());
    }
}
