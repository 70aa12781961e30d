package com.alvatia.bundle_basic.user.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Switch;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push settings: the notification settings page, opened from the main screen, keeps the user's choices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingPushActivityTest {

    private static SettingPushActivity pushSettings() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "push_set");
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingPushActivity.class, started).setup().get();
    }

    @Test
    public void turningShakeOffAndOnIsKeptAndOnVibrates() {
        SettingPushActivity screen = pushSettings();
        Switch shake = screen.findViewById(R.id.mine_notice_item_shake_switch);
        assertTrue(shake.isChecked());

        Touch.tap(shake);
        assertFalse(Settings.isShakeSelected());

        Touch.tap(shake);
        assertTrue(Settings.isShakeSelected());
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void inAppNotificationsAndSoundAreKept() {
        SettingPushActivity screen = pushSettings();

        Touch.tap(((Switch) screen.findViewById(R.id.mine_notice_item_windowns_switch)));
        Touch.tap(((Switch) screen.findViewById(R.id.mine_notice_item_voice_switch)));

        assertFalse(Settings.getInAppNotifiaction());
        assertFalse(Settings.isDefaultNotificationSelected());
    }

    @Test
    public void withNotificationsOffTheRowOffersToTurnThemOn() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        SettingPushActivity screen = pushSettings();

        assertEquals("一键开启", ((TextView) screen.findViewById(R.id.setting_notice_right_view)).getText().toString());
        Touch.tap(screen.findViewById(R.id.setting_news_voice));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withNotificationsOnTheRowSaysSo() {
        SettingPushActivity screen = pushSettings();

        assertEquals("已开启", ((TextView) screen.findViewById(R.id.setting_notice_right_view)).getText().toString());
    }
}
