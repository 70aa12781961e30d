/*
 * shareAccounts sets up the main screen, routes to setting_share through ZbjContainer, and builds
 * SettingShareActivity from the intent the main screen recorded. The test checks that the Weibo
 * row starts out unbound, sits below the back button, is 320 pixels wide and holds its label. It
 * then taps the row and expects the cancelled toast, with the label left unchanged.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share accounts: the bind page, opened by its route from the main screen, binds Weibo through ShareSDK (whose stand-in answers cancelled). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingShareActivityTest {

    /**
     * The main screen is built and idled first, since goBundle needs it as the activity to start
     * from.
     */
    private static SettingShareActivity shareAccounts() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZbjContainer.getInstance().goBundle(main, "setting_share");
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is turned into the page by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingShareActivity.class, started).setup().get();
    }

    @Test
    public void bindingWeiboThatTheUserCancelsLeavesItUnbound() {
        SettingShareActivity page = shareAccounts();
        TextView label = page.findViewById(R.id.bind_sina_tv);
        assertEquals("未绑定", label.getText().toString());
        View row = page.findViewById(R.id.bind_sina); // the Weibo row, under the bar, holds its state
        // The row's window rectangle must start at or below the bottom of the back button's
        // rectangle, and the row must be exactly 320 pixels wide.
        assertTrue(Touch.onWindow(row).top >= Touch.onWindow(page.findViewById(R.id.back)).bottom && row.getWidth() == 320);
        // Containment of rectangles shows that the label is drawn inside the row it describes.
        assertTrue(Touch.onWindow(row).contains(Touch.onWindow(label)));

        Touch.tap(page.findViewById(R.id.bind_sina));
        // Idling delivers the bind result on the main looper, and that result is what raises the
        // toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("绑定取消!", ShadowToast.getTextOfLatestToast());
        // After a cancel, the label keeps its unbound text.
        assertEquals("未绑定", label.getText().toString());
    }
}
