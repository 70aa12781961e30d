package com.alvatia.bundle_basic.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications: the push service turns the payloads it receives into notifications by their type. */
@RunWith(RobolectricTestRunner.class)
public class BuyerIntentServiceTest {

    private static BuyerIntentService service() {
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildService(BuyerIntentService.class).create().get();
    }

    private static void receive(BuyerIntentService service, String payload) {
        service.onReceiveMessageData(service, new GTTransmitMessage("app", "task", "msg",
                payload.getBytes(StandardCharsets.UTF_8), "com.telnoren.lite", "cid"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        return shadow.getAllNotifications();
    }

    @Test
    public void aNoticePushShowsANotificationThatOpensItsPage() {
        BuyerIntentService service = service();

        receive(service, "{\"title\":\"新活动\",\"data\":{\"type\":\"3\",\"head\":\"通知\",\"url\":\"https://m.example.com/a\"}}");

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("新活动", shadowOf(notification).getContentText().toString());
        android.content.Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BridgeWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.example.com/a", opened.getStringExtra("url"));
    }

    @Test
    public void theSamePayloadTwiceInARowIsShownOnce() {
        BuyerIntentService service = service();
        String payload = "{\"title\":\"新活动\",\"data\":{\"type\":\"3\",\"head\":\"通知\",\"url\":\"https://m.example.com/a\"}}";

        receive(service, payload);
        receive(service, payload);

        assertEquals(1, posted().size());
    }

    @Test
    public void typeTwoIsIgnoredAndAnUnknownTypeOpensTheMainScreen() {
        BuyerIntentService service = service();

        receive(service, "{\"title\":\"忽略\",\"data\":{\"type\":\"2\",\"head\":\"通知\"}}");
        assertTrue(posted().isEmpty());

        receive(service, "{\"title\":\"你好\",\"data\":{\"type\":\"99\",\"head\":\"通知\"}}");
        assertEquals(1, posted().size());
        assertEquals(MainFragmentActivity.class.getName(),
                shadowOf(posted().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aPayloadWhoseDataIsTextIsShownToo() {
        BuyerIntentService service = service();

        receive(service, "{\"title\":\"新活动\",\"data\":\"{\\\"type\\\":\\\"3\\\",\\\"url\\\":\\\"https://m.example.com/a\\\"}\"}");

        assertEquals(1, posted().size());
        assertEquals("https://m.example.com/a",
                shadowOf(posted().get(0).contentIntent).getSavedIntent().getStringExtra("url"));
    }

    @Test
    public void aPayloadWithoutDataShowsNothing() {
        BuyerIntentService service = service();

        receive(service, "{\"title\":\"坏的\"}");

        assertTrue(posted().isEmpty());
    }
}
