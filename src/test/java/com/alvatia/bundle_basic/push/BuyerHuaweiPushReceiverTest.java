/*
 * Checks the push receiver and the push registration under Robolectric. app() sets up the main
 * screen, drains the main looper and returns the application as the context. Where a request is
 * checked, the server is started and both hosts are pointed at it after app(). waitFor then polls
 * until the registration path has been received. posted() reads the notifications the notification
 * manager's shadow recorded.
 */
package com.alvatia.bundle_basic.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.model.logic.PushLogic;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications: the Huawei push receiver registers its token with the server and shows the messages it receives. */
@RunWith(RobolectricTestRunner.class)
public class BuyerHuaweiPushReceiverTest {

    /**
     * Path of the push registration request whose bodies the tests read back.
     */
    private static final String REGISTER = "push/info/set";

    private ApiServer server;

    @After
    public void stop() {
        // The pass-through test starts no server, so server can still be null here.
        if (server != null) {
            server.stop();
        }
    }

    private static Context app() {
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return RuntimeEnvironment.getApplication();
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aNewTokenIsRegisteredAsAHuaweiToken() throws Exception {
        Context context = app();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());

        new BuyerHuaweiPushReceiver().onToken(context, "hw-token-1", new Bundle());
        waitFor(() -> !server.received(REGISTER).isEmpty());

        JSONObject sent = JSON.parseObject(server.received(REGISTER).get(0));
        assertEquals("hw-token-1", sent.getString("pushKey"));
        // Tokens from this receiver are expected to be registered with push type 3.
        assertEquals(3, sent.getIntValue("pushType"));
    }

    @Test
    public void aLogoutRegistrationSendsTheLogoutFlag() throws Exception {
        app();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());

        // Calls the registration directly, without the receiver, with the logout flag set to true.
        new PushLogic().doPushInfoSet("hw-token-1", true);
        waitFor(() -> !server.received(REGISTER).isEmpty());

        assertEquals(true, JSON.parseObject(server.received(REGISTER).get(0)).getBooleanValue("isLogout"));
    }

    @Test
    public void aPassThroughMessageIsShown() {
        Context context = app();
        // A message with a title and a data object; the expected notification text is the title.
        String message = "{\"title\":\"店铺上新\",\"data\":{\"type\":\"7\",\"head\":\"通知\",\"url\":\"https://m.example.com/b\"}}";

        new BuyerHuaweiPushReceiver().onPushMsg(context, message.getBytes(StandardCharsets.UTF_8), new Bundle());
        // Drains the looper so a notification posted there is recorded before posted() reads it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posted().size());
        assertEquals("店铺上新", shadowOf(posted().get(0)).getContentText().toString());
    }
}
