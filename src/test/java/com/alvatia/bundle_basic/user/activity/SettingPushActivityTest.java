/*
 * Each test opens the push settings page through the "push_set" route from a freshly set up main
 * activity. It then checks the page against the values stored in Settings and the shadowed system
 * services. A tap on a switch is checked by reading the matching Settings value straight
 * afterwards. Notification state comes from the shadowed NotificationManager, and the shake
 * vibration comes from the shadowed Vibrator.
 */
package com.alvatia.bundle_basic.user.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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
        // The shake switch starts checked here without the test setting it.
        assertTrue(shake.isChecked());

        Touch.tap(shake);
        assertFalse(Settings.isShakeSelected());

        Touch.tap(shake);
        assertTrue(Settings.isShakeSelected());
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        // The second tap turns shake back on, and the shadow vibrator then reports a 1000 ms
        // vibration.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
    }

    /** Opening the page with vibration kept on shows the switch on, without vibrating. */
    @Test
    public void openingWithShakeOnDoesNotVibrate() {
        // Shake is saved as on before the page opens, so the switch takes its state from the
        // stored value rather than from a tap.
        Settings.saveShakeSelected(true);
        SettingPushActivity screen = pushSettings();

        assertTrue(((Switch) screen.findViewById(R.id.mine_notice_item_shake_switch)).isChecked());
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        // Showing the stored state must not trigger the vibration that turning the switch on by
        // hand gives.
        assertFalse("vibrated on opening", shadowOf(vibrator).isVibrating());
    }

    /** Each switch stands in a row with its word; the system-notice row holds its title and state. */
    @Test
    public void eachSwitchBesideItsWordIsKept() {
        SettingPushActivity screen = pushSettings();

        // Each switch starts on, so one tap turns it off and every Settings value read afterwards
        // is false.
        Touch.tap(switchBeside(screen, "应用内通知"));
        assertFalse(Settings.getInAppNotifiaction());
        Touch.tap(switchBeside(screen, "声音"));
        assertFalse(Settings.isDefaultNotificationSelected());
        Touch.tap(switchBeside(screen, "振动"));
        assertFalse(Settings.isShakeSelected());
        View row = screen.findViewById(R.id.setting_news_voice);
        // The title and the state view must both have the row as their direct parent.
        assertSame(row, screen.findViewById(R.id.tvNoticeTitle).getParent());
        assertSame(row, screen.findViewById(R.id.setting_notice_right_view).getParent());
    }

    private static Switch switchBeside(SettingPushActivity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window by shown text; exactly one view may carry the word, or the row
        // it belongs to would be unclear.
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // The switch is looked for only among the word's direct siblings, not deeper in the tree.
        ViewGroup row = (ViewGroup) found.get(0).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Switch) return (Switch) row.getChildAt(i);
        }
        throw new AssertionError("no switch beside " + word);
    }

    @Test
    public void withNotificationsOffTheRowOffersToTurnThemOn() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off in the shadow before the page is built, so the page's first
        // state already reflects that.
        shadowOf(manager).setNotificationsEnabled(false);
        SettingPushActivity screen = pushSettings();

        assertEquals("一键开启", ((TextView) screen.findViewById(R.id.setting_notice_right_view)).getText().toString());
        Touch.tap(screen.findViewById(R.id.setting_news_voice));
        // Only that some activity is started is checked, not which one.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withNotificationsOnTheRowSaysSo() {
        SettingPushActivity screen = pushSettings();

        // Nothing is set up here, so the row shows the shadow NotificationManager's default, where
        // notifications are enabled.
        assertEquals("已开启", ((TextView) screen.findViewById(R.id.setting_notice_right_view)).getText().toString());
    }
}
