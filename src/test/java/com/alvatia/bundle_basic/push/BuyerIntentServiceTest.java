/*
 * Feeds JSON payloads to the push service and checks the notifications it posts and the pages they
 * open. service() sets up the main screen before creating the service. receive() wraps each
 * payload as a transmit message and drains the main looper so a direct notification is posted
 * before the test reads it. openedBy() builds the activity for the last intent saved in a
 * notification's pending intent, so a test can check the page the system would open. Payloads that
 * first fetch something, a logo or a service lookup, need a running server and a waitFor instead
 * of a single drain.
 */
package com.alvatia.bundle_basic.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_search.SearchResultActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.igexin.sdk.message.GTTransmitMessage;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications: the push service turns the payloads it receives into notifications by their type. */
@RunWith(RobolectricTestRunner.class)
public class BuyerIntentServiceTest {

    /**
     * Only the logo and service tests start a server, hence the null check in stop().
     */
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private static BuyerIntentService service() {
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildService(BuyerIntentService.class).create().get();
    }

    private static void receive(BuyerIntentService service, String payload) {
        // The payload goes as UTF-8 bytes; the other constructor values are the same fixed strings
        // on every call.
        service.onReceiveMessageData(service, new GTTransmitMessage("app", "task", "msg",
                payload.getBytes(StandardCharsets.UTF_8), "com.telnoren.lite", "cid"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        // Robolectric gives each test a fresh application, so the recorded list starts empty in
        // every test.
        return shadow.getAllNotifications();
    }

    @Test
    public void aNoticePushShowsANotificationThatOpensItsPage() {
        BuyerIntentService service = service();

        // A type 3 payload with a url should give exactly one notification whose text is the
        // title.
        receive(service, "{\"title\":\"新活动\",\"data\":{\"type\":\"3\",\"head\":\"通知\",\"url\":\"https://m.example.com/a\"}}");

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("新活动", shadowOf(notification).getContentText().toString());
        // The saved intent is the one the pending intent was made with; it must open the web page
        // with the payload's url.
        android.content.Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BridgeWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.example.com/a", opened.getStringExtra("url"));
    }

    @Test
    public void theSamePayloadTwiceInARowIsShownOnce() {
        BuyerIntentService service = service();
        String payload = "{\"title\":\"新活动\",\"data\":{\"type\":\"3\",\"head\":\"通知\",\"url\":\"https://m.example.com/a\"}}";

        receive(service, payload);
        // The second, identical payload must add no notification.
        receive(service, payload);

        assertEquals(1, posted().size());
    }

    @Test
    public void typeTwoIsIgnoredAndAnUnknownTypeOpensTheMainScreen() {
        BuyerIntentService service = service();

        // A type 2 payload posts nothing at all.
        receive(service, "{\"title\":\"忽略\",\"data\":{\"type\":\"2\",\"head\":\"通知\"}}");
        assertTrue(posted().isEmpty());

        // For an unknown type the notification is still posted, and it is expected to open the
        // main screen.
        receive(service, "{\"title\":\"你好\",\"data\":{\"type\":\"99\",\"head\":\"通知\"}}");
        assertEquals(1, posted().size());
        assertEquals(MainFragmentActivity.class.getName(),
                shadowOf(posted().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aPayloadWhoseDataIsTextIsShownToo() {
        BuyerIntentService service = service();

        // Here data is a string that holds the JSON object, escaped once for JSON and once for
        // Java; it must give the same url as the object form.
        receive(service, "{\"title\":\"新活动\",\"data\":\"{\\\"type\\\":\\\"3\\\",\\\"url\\\":\\\"https://m.example.com/a\\\"}\"}");

        assertEquals(1, posted().size());
        assertEquals("https://m.example.com/a",
                shadowOf(posted().get(0).contentIntent).getSavedIntent().getStringExtra("url"));
    }

    @Test
    public void aPayloadWithoutDataShowsNothing() {
        BuyerIntentService service = service();

        // Without a data field, nothing is posted.
        receive(service, "{\"title\":\"坏的\"}");

        assertTrue(posted().isEmpty());
    }

    /** The page a notification opens (the last of its intents, above the main screen), started as the system would. */
    private static android.app.Activity openedBy(Notification notification) {
        android.content.Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        // The last saved intent is taken as the page; an empty array would throw here.
        android.content.Intent page = intents[intents.length - 1];
        try {
            Class<? extends android.app.Activity> screen =
                    Class.forName(page.getComponent().getClassName()).asSubclass(android.app.Activity.class);
            return Robolectric.buildActivity(screen, page).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped because ClassNotFoundException is checked and the method declares none; a
            // missing class fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aShopPushOpensTheShopPage() {
        BuyerIntentService service = service();

        receive(service, "{\"title\":\"店铺上新\",\"data\":{\"type\":\"6\",\"head\":\"通知\",\"shop_id\":\"2001\"}}");

        android.app.Activity page = openedBy(posted().get(0));
        assertEquals(ShopActivity.class, page.getClass());
        // The payload's shop_id reaches the shop page as its user_id extra, and the page must stay
        // open.
        assertEquals("2001", page.getIntent().getStringExtra("user_id"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aSearchPushOpensTheSearchResultsForItsKeywords() {
        BuyerIntentService service = service();

        receive(service, "{\"title\":\"热搜\",\"data\":{\"type\":\"8\",\"head\":\"通知\",\"keywords\":\"logo设计\"}}");

        android.app.Activity page = openedBy(posted().get(0));
        assertEquals(SearchResultActivity.class, page.getClass());
        // The keywords reach the search page under SearchResultActivity.KEY_TAG.
        assertEquals("logo设计", page.getIntent().getStringExtra(SearchResultActivity.KEY_TAG));
    }

    @Test
    public void aSearchPushWithALogoOpensTheSearchResultsOnceTheLogoIsFetched() throws Exception {
        BuyerIntentService service = service();
        // This server only serves the logo, so no host is set.
        server = ApiServer.start(0);

        receive(service, "{\"title\":\"热搜\",\"data\":{\"type\":\"8\",\"head\":\"通知\",\"keywords\":\"logo设计\",\"logo\":\""
                + server.root() + "logo.png\"}}");
        // The notification comes only after the logo is fetched, so the test polls posted()
        // instead of draining the looper once.
        waitFor(() -> !posted().isEmpty());

        android.app.Activity page = openedBy(posted().get(0));
        assertEquals(SearchResultActivity.class, page.getClass());
        assertEquals("logo设计", page.getIntent().getStringExtra(SearchResultActivity.KEY_TAG));
    }

    @Test
    public void aServicePushLooksTheServiceUp() throws Exception {
        BuyerIntentService service = service();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());

        receive(service, "{\"title\":\"好服务\",\"data\":{\"type\":\"5\",\"head\":\"通知\",\"service_id\":\"3001\"}}");
        // A service payload makes the service look the service up by id; the body must carry srvid
        // as the string 3001.
        waitFor(() -> !server.received("app/service/GetServiceListByID").isEmpty());

        assertTrue(server.received("app/service/GetServiceListByID").get(0).contains("\"srvid\":\"3001\""));
    }

    @Test
    public void aServicePushOpensTheServicePage() throws Exception {
        BuyerIntentService service = service();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());

        receive(service, "{\"title\":\"好服务\",\"data\":{\"type\":\"5\",\"head\":\"通知\",\"service_id\":\"3001\"}}");
        // The notification is posted only after that lookup, so the test waits for it before
        // opening the page.
        waitFor(() -> !posted().isEmpty());

        android.app.Activity page = openedBy(posted().get(0));
        assertEquals(ServerInfoActivity.class, page.getClass());
        // The payload's service_id reaches the service page as its serviceId extra.
        assertEquals("3001", page.getIntent().getStringExtra("serviceId"));
    }
}
