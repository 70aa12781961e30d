/*
 * These tests drive BridgeWebActivity under Robolectric by building the main screen, routing "web"
 * through ZbjContainer with a url extra, and building the page from the intent that route started.
 * Bridge calls are simulated by calling the shadow WebChromeClient's onJsPrompt with a JSON
 * message that carries a name and a param. Link handling is simulated by calling the shadow
 * WebViewClient's shouldOverrideUrlLoading. Tests that need answers start an ApiServer on a free
 * port and point ApiConfig and Config at its root. They stop it when done, and UserCache is
 * cleared both when a page is built and after each test.
 */
package com.alvatia.bundle_basic.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.LoginActivityTest;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.ParkLocationActivity;
import com.alvatia.bundle_basic.user.LoginActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_order.activity.OrderSubmitActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.web.WebProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages and the JS bridge: the home web page's customer-service call, the web page opened by the "web" route with a url (its page on the window, taking a touch), its WebProxy (links, a route link that needs sign-in) and the page's bridge calls (the garden map one opens park_location, serviceBuy the service page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BridgeWebActivityTest {

    /**
     * The url every plain page loads; it is also passed as the page url in the simulated prompts.
     */
    private static final String PAGE = "https://m.example.com/activity/spring.html";

    @After
    public void signOut() {
        UserCache.getInstance().clear(); // the provider's store outlives the test: a sign-in here would sign in the next class
    }

    /**
     * The main screen is built first because the route needs an activity to start from. Idling the
     * main looper lets its startup posts run before the route fires, and the page is built from
     * the exact intent the route started, so it sees the same extras.
     */
    private static BridgeWebActivity webPage(String url) {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after main's setup, so each page starts as a guest whatever that start left in
        // the store.
        UserCache.getInstance().clear();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(main, "web", bundle);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(BridgeWebActivity.class, started).setup().get();
    }

    /**
     * Sends a bridge message as the page would; the JsPromptResult's callback does nothing and the
     * default value is empty, so only the message matters.
     */
    private static void pageCalls(BridgeWebActivity page, String message) {
        WebView web = webViewOf(page);
        shadowOf(web).getWebChromeClient().onJsPrompt(web, PAGE, message, "", new JsPromptResult(result -> { }));
    }

    private static WebView webViewOf(BridgeWebActivity page) {
        return page.findViewById(R.id.webView1);
    }

    @Test
    public void theRouteLoadsTheGivenPage() {
        BridgeWebActivity page = webPage(PAGE);

        assertEquals(PAGE, shadowOf(webViewOf(page)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.brige_menu).getVisibility()); // until the page asks for its menu
        // A tap on the web view must not consume the later back tap; the page finishing shows that
        // brige_back closes it.
        tap(webViewOf(page));
        tap(page.findViewById(R.id.brige_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aChannelPagesBulbOpensItsGuideWhoseSignInWordSignsAGuestIn() {
        // A CHANNEL_URL page gets the guide bulb, which a plain page is not asserted to have.
        BridgeWebActivity page = webPage(Config.CHANNEL_URL + "design");
        View bulb = page.findViewById(R.id.bulb_view);
        assertTrue(Touch.onWindow(bulb).top >= Touch.onWindow(page.findViewById(R.id.title_area)).bottom); // off the bar

        // Each drawFor draws for 400 ms, so the guide opened by the tap is laid out before
        // login_tv is tapped, and the tap's effect settles before the started list is read.
        tap(bulb);
        Touch.drawFor(bulb, Duration.ofMillis(400));
        tap(page.findViewById(R.id.login_tv));
        Touch.drawFor(bulb, Duration.ofMillis(400));

        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, the guide lists linmei's visited service and her favourite services (not her personal one), says 最近无浏览 where zhaogang visited none (his followed shop counted 1人已收藏), and lists 3001 once he opened it. */
    @Test
    public void theSignedInGuideListsTheVisitedServiceOrSaysThereIsNone() throws Exception {
        // Port 0 lets the system pick a free port; root() gives the base url the app is pointed
        // at.
        ApiServer server = ApiServer.start(0);
        try {
            // Each guideWords call builds a fresh page and tap, so every read asks the server anew
            // for the given user.
            String linmei = guideWords(server, "1001");
            assertTrue(linmei.contains("宣传册排版") && !linmei.contains("川菜馆菜单设计"));
            String zhaogang = guideWords(server, "1002"); // his followed shop counts its follows kept: his
            assertTrue(zhaogang.contains("最近无浏览") && zhaogang.contains("山城标志设计") && zhaogang.contains("1人已收藏"));
            MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
            // Opening 3001's service page as 1002 sends a serviceDetail request. Waiting until the
            // server has received it makes sure the visit is recorded before the guide is read
            // again.
            com.telnoren.platform.utils.CommonUtils.goServerInfo(main, "3001");
            Robolectric.buildActivity(ServerInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            waitFor(() -> !server.received("napi/api/service/serviceDetail").isEmpty());
            assertTrue(guideWords(server, "1002").contains("企业标志设计"));
        } finally {
            server.stop();
        }
    }

    /** The words the guide of a channel page shows the user with an area on the window, once its records are in. */
    private static String guideWords(ApiServer server, String userId) {
        // The host and user are set after webPage because webPage clears the user. The tap on the
        // bulb then reads the guide's records from this server as this user.
        BridgeWebActivity page = webPage(Config.CHANNEL_URL + "design");
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken("token-" + userId);
        UserCache.getInstance().setUser(user);
        View bulb = page.findViewById(R.id.bulb_view);
        tap(bulb);
        ViewGroup panel = page.findViewById(R.id.guider_content_layout);
        // Polls until the panel has children, meaning the records have arrived and been laid out.
        waitFor(() -> panel.getChildCount() > 0);
        Touch.drawFor(bulb, Duration.ofMillis(400));
        StringBuilder words = new StringBuilder();
        // A breadth-first walk from the panel. Only TextViews that are shown and have a height
        // count, so hidden or collapsed rows add nothing. For example, a row holding two shown
        // TextViews reading a and b adds "a\nb\n".
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(panel));
        for (View view; (view = views.poll()) != null; ) {
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
            words.append(view instanceof TextView && view.isShown() && view.getHeight() > 0 ? ((TextView) view).getText() + "\n" : "");
        }
        return words.toString();
    }

    @Test
    public void noUrlClosesThePage() {
        // An empty url: the page finishes as soon as it is set up.
        BridgeWebActivity page = webPage("");

        assertTrue(page.isFinishing());
    }

    @Test
    public void thePagesGardenMapCallOpensTheParkMapWithItsPlace() throws Exception {
        BridgeWebActivity page = webPage(PAGE);
        WebView web = webViewOf(page);
        // The param carries gardenname and address percent-encoded; the started intent must carry
        // them decoded as name and address, and the park page shows them.
        String call = "{\"name\":\"toGardenMap\",\"param\":{\"latitude\":29.56,\"longitude\":106.55,"
                + "\"gardenname\":\"%E5%88%9B%E4%B8%9A%E5%9B%AD\",\"address\":\"%E6%B8%9D%E5%8C%97\"}}";

        shadowOf(web).getWebChromeClient().onJsPrompt(web, PAGE, call, "", new JsPromptResult(result -> { }));

        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(ParkLocationActivity.class.getName(), map.getComponent().getClassName());
        // Doubles are compared within 1e-9, so the coordinates must pass through unchanged.
        assertEquals(29.56, map.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(106.55, map.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("创业园", map.getStringExtra("name"));
        assertEquals("渝北", map.getStringExtra("address"));
        ParkLocationActivity park = Robolectric.buildActivity(ParkLocationActivity.class, map).setup().get();
        assertEquals("创业园", ((TextView) park.findViewById(R.id.tv_park_name)).getText().toString());
        assertEquals("渝北", ((TextView) park.findViewById(R.id.tv_park_addr)).getText().toString());
    }

    @Test
    public void aTelLinkOpensTheDialerAndNotThePage() {
        BridgeWebActivity page = webPage(PAGE);
        WebView web = webViewOf(page);

        // The tel: link must start an ACTION_VIEW intent with the same Uri, while the last loaded
        // url stays PAGE, showing the link never loaded into the web view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02388888888");

        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:02388888888"), dial.getData());
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePagesServiceBuyCallOpensThatServicesPage() {
        BridgeWebActivity page = webPage(PAGE);

        // An empty mdcode still opens the service; building the started ServerInfoActivity checks
        // that it stays open for serviceId 3901.
        pageCalls(page, "{\"name\":\"serviceBuy\",\"param\":{\"serviceId\":\"3901\",\"mdcode\":\"\"}}");

        Intent service = shadowOf(page).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), service.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(ServerInfoActivity.class, service).setup().get().isFinishing());
    }

    /** A pay call of a page that names no category guide opens the order's pay page for its task and amount, and the web page closes. */
    @Test
    public void thePagesPayCallWithoutACategoryGuideOpensThePayPage() {
        BridgeWebActivity page = webPage(PAGE);

        // The param has only task_id and amount. The pay page receives amount under the extra name
        // money, and the web page finishes after starting it.
        pageCalls(page, "{\"name\":\"toPay\",\"param\":{\"task_id\":\"5001\",\"amount\":\"300\"}}");

        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("5001", pay.getStringExtra("task_id"));
        assertEquals("300", pay.getStringExtra("money"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theHomeWebPagesKefuCallOpensTheCustomerServicePageTheStartCached() throws Exception {
        // The cached customer url is removed first, so the wait below proves that the main
        // screen's start fetched it again from this server.
        ZbjDataCache.getInstance().removeData(DataCacheConfig.CUSTOMER_URL);
        ApiServer server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        try {
            MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
            waitFor(() -> ZbjDataCache.getInstance().getModelData(DataCacheConfig.CUSTOMER_URL) != null);

            // The customer-service url comes from what the main screen cached, not from the page,
            // so the call opens a BridgeWebActivity with that url.
            new IndexRefreshWebView(main, PAGE).contactKefu(null);

            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(BridgeWebActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("https://m.market.example/kefu/buyer", started.getExtras().getString("url"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRouteLinkThatNeedsSignInOpensOnceTheGuestHasSignedIn() throws Exception {
        BridgeWebActivity page = webPage(PAGE);
        ApiServer server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        WebView web = webViewOf(page);
        // For a guest, a zbj route link is not opened at once; LoginActivity is started for a
        // result with REQUEST_LOGIN_FOR_ROUTE.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "zbj://app/me/setting");
        ShadowActivity.IntentForResult forLogin = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WebProxy.REQUEST_LOGIN_FOR_ROUTE, forLogin.requestCode);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, forLogin.intent).setup().get();
        // Switches the login screen to its password form before the name and password fields are
        // filled.
        Touch.tap(LoginActivityTest.passwordTab(login));
        ((EditText) login.findViewById(R.id.psd_login_username_et)).setText("linmei");
        ((EditText) login.findViewById(R.id.psd_login_password_et)).setText("lm123456");
        Touch.tap(login.findViewById(R.id.psd_login_button));
        waitFor(() -> UserCache.getInstance().getUser() != null);
        // The stand-in's users have a bound phone: the login ends as soon as their info is read.
        waitFor(login::isFinishing);
        // Drains the started list, so the last getNextStartedActivity returns only what the page
        // starts after the result.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // the screens started so far (the started list is the app's, not the page's)
        }
        // The login must finish with a result code equal to the request code; the page's proxy
        // opens the waiting route only for that result.
        assertEquals(WebProxy.REQUEST_LOGIN_FOR_ROUTE, shadowOf(login).getResultCode());
        // Delivers the login's result to the page as onActivityResult would, with the original
        // login intent. This makes the page start the pending setting route.
        shadowOf(page).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), null);
        server.stop();

        Intent setting = shadowOf(page).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), setting.getComponent().getClassName());
    }
}
