/*
 * Checks ZbjContainer's page-key routing from a built main screen. A known key starts its activity
 * for a result, carrying the given extras and request code. An unknown key starts nothing and
 * shows a toast. Each test idles the main looper and clears the screen's started activities first,
 * so the only Intent read is the one the route made.
 */
package com.alvatia.container;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Routes: a page key opens the screen that the table gives it; a key that no table holds shows the tip. */
@RunWith(RobolectricTestRunner.class)
public class ZbjContainerTest {

    @Test
    public void aKeyOpensItsScreenWithTheExtrasAndRequestCode() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
        Bundle extras = new Bundle();
        extras.putString("from", "main");

        // With a request code of 7 the route starts the screen for a result, so the test reads the
        // for-result queue rather than the plain one.
        ZbjContainer.getInstance().goBundle(main, "setting", extras, 7);

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UserSettingActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("main", started.intent.getStringExtra("from"));
        // The code passed in must come back unchanged, so the result returns to this caller.
        assertEquals(7, started.requestCode);
    }

    @Test
    public void aKeyNoTableHoldsShowsTheTipAndOpensNothing() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();

        // The two-argument form passes no extras or request code, and the key "no_such_page" is
        // absent from every route table.
        ZbjContainer.getInstance().goBundle(main, "no_such_page");

        Intent started = shadowOf(main).getNextStartedActivity();
        assertNull(started);
        // The tip is the only trace of an unknown key; nothing is started.
        assertEquals("很抱歉，该功能正常升级维护中，请先去网站使用。", ShadowToast.getTextOfLatestToast());
    }
}
