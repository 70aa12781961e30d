/*
 * Opens the category channel through the happy route with an int columnId and checks what the
 * screen does with the column detail request. channel() can make that request fail with 500; when
 * it succeeds the column has no menus or pages and the screen shows the channel-gone toast and
 * finishes, while a failed request leaves the screen open with no toast. Each test must call
 * channel(), since it sets the server field that stop() closes.
 */
package com.alvatia.bundle_category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories: the category channel (route happy) loads its column from the server and closes when the column has nothing to show. */
@RunWith(RobolectricTestRunner.class)
public class CategoryMainActivityTest {

    private static final String COLUMN = "app/column/detail";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Unlike the other category screens here, the column goes in as an int extra named columnId.
     */
    private CategoryMainActivity channel(int columnId, boolean columnFails) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        if (columnFails) {
            server.fail(COLUMN, 500, "column down");
        }
        Bundle extras = new Bundle();
        extras.putInt("columnId", columnId);
        ZbjContainer.getInstance().goBundle(main, "happy", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CategoryMainActivity.class, started).setup().get();
    }

    @Test
    public void aColumnWithoutMenusOrPagesSaysTheChannelIsGoneAndCloses() throws Exception {
        CategoryMainActivity channel = channel(701, false);

        // Waits until the screen finishes; the request count and its body are checked after.
        waitFor(channel::isFinishing);

        assertEquals(1, server.received(COLUMN).size());
        // The body carries the column id passed to channel(), 701.
        assertEquals(701, JSON.parseObject(server.received(COLUMN).get(0)).getIntValue("columnId"));
        assertTrue(channel.isFinishing());
        assertTrue(ShadowToast.showedToast(channel.getString(R.string.channel_absquatulate_please_try_again_later)));
    }

    @Test
    public void aFailedColumnLoadKeepsTheScreenOpen() throws Exception {
        CategoryMainActivity channel = channel(702, true);

        waitFor(() -> !server.received(COLUMN).isEmpty());
        // Nothing signals that the failure has been handled, so the loop drains the looper 30
        // times with 10 ms sleeps, about 300 ms, to give a late finish or toast time to show
        // before the negative checks.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Still one request after that time: the failed load is not sent again.
        assertEquals(1, server.received(COLUMN).size());
        assertFalse(channel.isFinishing());
        assertFalse(ShadowToast.showedToast(channel.getString(R.string.channel_absquatulate_please_try_again_later)));
    }
}
