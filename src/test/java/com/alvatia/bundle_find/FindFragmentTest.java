/*
 * Robolectric tests that drive the community bundle against a local ApiServer. Each test first
 * calls community(), which does four things: it builds the main activity, points ApiConfig and
 * Config at the server, routes to the "community" bundle, and builds whatever activity that route
 * started. The tests then compare on-window rectangles from Touch.onWindow to check how rows are
 * laid out. The discovery test also checks the request body the server received and the intent a
 * tapped deal starts.
 */
package com.alvatia.bundle_find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_community.CommunityActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discovery: the community page's discovery tab lists the server's closed deals, and a deal opens the winner's shop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindFragmentTest {

    /**
     * Set by community(), which every test calls; stop() shuts it down after each test.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * goBundle only records a started intent on the main activity, so the returned page is the
     * activity built from that intent, made visible so its views get real sizes for the layout
     * checks.
     */
    private CommunityActivity community() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the server take any free port; root() gives its base address, set as both
        // API host and config root so the page's requests reach it.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "community");
        return Robolectric.buildActivity(CommunityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void aDynamicRowShowsItsFaceBesideItsNameAndItsCountsOnOneRow() throws Exception {
        CommunityActivity page = community();
        // A one-element array lets the lambda store the view it found, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        // waitFor keeps polling until the praise count exists and has a width, that is, until its
        // row has been inflated and laid out.
        waitFor(() -> (row[0] = page.findViewById(R.id.tv_praise_count)) != null && row[0].getWidth() > 0);
        // Two parents up from the count is taken as the whole row, so the avatar and title lookups
        // stay inside that one row.
        row[0] = (View) row[0].getParent().getParent();

        Rect face = Touch.onWindow(row[0].findViewById(R.id.iv_community_avatar));
        Rect name = Touch.onWindow(row[0].findViewById(R.id.tv_community_title));
        // The face ends at or before the name's left edge and the two overlap vertically, so they
        // sit side by side rather than stacked.
        assertTrue(face.right <= name.left && name.top < face.bottom);
        assertEquals(Touch.onWindow(row[0].findViewById(R.id.tv_comment_count)).top, Touch.onWindow(row[0].findViewById(R.id.tv_praise_count)).top);
    }

    @Test
    public void theDiscoveryTabListsTheDealsAndADealOpensTheShop() throws Exception {
        CommunityActivity page = community();
        // Tab index 2 is the discovery tab.
        tap(find(page.getWindow().getDecorView(), TabLayout.class).getTabAt(2).view);
        // The pager scrolls to the tab as frames are drawn, which Robolectric does not do by itself.
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        // 25 steps of 40 ms give 1 s of clock time, with a frame drawn after each step.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            page.getWindow().getDecorView().draw(new Canvas(frame));
        }
        waitFor(() -> page.findViewById(R.id.find_all_buy_order_name_text_view) != null);

        // The first dealTaskList request body, parsed as JSON, must ask for page 0.
        assertEquals(0, com.alibaba.fastjson.JSON.parseObject(server.received("app/searh/dealTaskList").get(0)).getIntValue("page"));
        TextView title = page.findViewById(R.id.find_all_buy_order_name_text_view);
        assertEquals("奶茶店logo设计", title.getText().toString());
        // the deal stands as a row: its picture at the left, the title beside it, 购买 at the right on the title's line
        ViewGroup row = (ViewGroup) title.getParent().getParent();
        // The row's last child is taken as the buy button.
        Rect words = Touch.onWindow(title), buy = Touch.onWindow(row.getChildAt(row.getChildCount() - 1));
        assertTrue(Touch.onWindow(row.findViewById(R.id.find_all_buy_order_service_provider_header_image_view)).right <= words.left
                && words.right <= buy.left && buy.top < words.bottom && words.top < buy.bottom);
        // The tap's started intent is read from the activity's shadow; user_id must be the deal's
        // winner, 4001.
        tap(row);
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals("4001", shop.getStringExtra("user_id"));
    }
}
