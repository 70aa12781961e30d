package com.alvatia.bundle_basic.user.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out: the settings page, opened from the main screen, signs the user out once the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    private static UserSettingActivity settingsOf(MainFragmentActivity main) {
        ZbjContainer.getInstance().goBundle(main, "setting");
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
    }

    @Test
    public void confirmingTheLogoutSignsTheUserOutAndClosesThePage() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);

        UserSettingActivity settings = settingsOf(main);
        View logout = settings.findViewById(R.id.setting_login_out_button);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(UserCache.getInstance().getUser());
        assertEquals("linmei", Settings.getLastUserName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancellingKeepsTheUserSignedIn() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserCache.getInstance().setUser(new UserInfo());

        UserSettingActivity settings = settingsOf(main);
        settings.findViewById(R.id.setting_login_out_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(UserCache.getInstance().getUser());
        assertFalse(settings.isFinishing());
        UserCache.getInstance().clear();
    }

    @Test
    public void withoutASignedInUserThereIsNoLogout() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserCache.getInstance().clear();

        UserSettingActivity settings = settingsOf(main);

        assertEquals(View.GONE, settings.findViewById(R.id.setting_login_out_button).getVisibility());
    }
}
