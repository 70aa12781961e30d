/*
 * Opens the trade bulletin list while its list request fails, and checks that the list is still
 * shown. The main screen is set up first, then a local ApiServer takes both the ApiConfig host and
 * the Config root and answers the bulletin list path with status 500. ZbjContainer routes to
 * trade_bulletin_list, and the activity is built from the intent the main screen recorded. The
 * test waits for the recycler view to turn visible, then checks that exactly one request arrived,
 * that the list has height and the title text. stop shuts the server after each test.
 */
package com.alvatia.bundle_shop.activities;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop pages: the trade bulletin (route trade_bulletin_list) asks the server for its list under its title and reveals the list even when the server fails. */
@RunWith(RobolectricTestRunner.class)
public class TradeBulletinListActivityTest {

    /**
     * Path the server fails and records; server.received(LIST) returns the requests made under it.
     */
    private static final String LIST = "shop/tradeBulletinList";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aFailedLoadStillRevealsTheListUnderItsTitle() throws Exception {
        // The main screen is set up and its queued looper work is run before the server starts, so
        // server.received counts only requests made by the bulletin page.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        server.fail(LIST, 500, "down");
        ZbjContainer.getInstance().goBundle(main, "trade_bulletin_list");
        // Under Robolectric, goBundle does not launch the page; the shadow only records the
        // intent, and the next line builds the activity from it.
        Intent started = shadowOf(main).getNextStartedActivity();
        TradeBulletinListActivity bulletin = Robolectric.buildActivity(TradeBulletinListActivity.class, started).setup().get();
        View list = bulletin.findViewById(R.id.trade_recycler_view);

        // waitFor polls until the list turns visible. The idle that follows runs any layout work
        // still posted, so the height check below sees a laid-out view.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one request means the page neither skipped the call nor retried it after the
        // 500.
        assertEquals(1, server.received(LIST).size());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getHeight() > 0);
        assertEquals("\u4ea4\u6613\u5feb\u62a5", ((com.alvatia.widget.GerenalTitleView) bulletin.findViewById(R.id.title_view)).getTitleView().getText().toString());
    }
}
