/*
 * Builds SettingActivity with no extras, taps logout and presses the positive button of the
 * AlertDialog that appears. Once the main looper has run, it checks that MainNewActivity was
 * started and that the settings page is finishing.
 */
package com.alvatia.client.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alvatia.client.R;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (the older settings page): logging out, once confirmed, opens the main screen and closes the page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {

    @Test
    public void confirmingLogoutOpensTheMainScreen() {
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();

        Touch.tap(page.findViewById(R.id.setting_login_out));
        // The latest dialog must be an AlertDialog; the cast fails if the logout confirmation is
        // shown in some other way.
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling runs the work posted by the confirm button, so the started intent and the finish
        // are both in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(MainNewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
