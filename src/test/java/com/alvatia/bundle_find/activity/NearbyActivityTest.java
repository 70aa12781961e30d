/*
 * Robolectric tests for NearbyActivity and its NaviView tab bar. The activity tests start a local
 * ApiServer, point ApiConfig and Config at it, and launch the page with a "category" list of two
 * GroupCategory entries, ids 0 and 12. The page posts a request to PROVIDERS for each category
 * page it shows, and the tests read the groupId of each request back from the server. Tabs are
 * switched by tapping the parent of a category label inside page.naviView. The result is checked
 * through the pager's current item, the server's received requests and ZbjClickManager's click
 * log. stop() stops the server after each test, so every test starts one, even the one that sends
 * no request.
 */
package com.alvatia.bundle_find.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.bundle_find.view.NaviView;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.lite.Touch;
import com.telnoren.statistics.click.ZbjClickManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby: the nearby page, opened with the category list as the find page's "nearby" entry puts it, shows a page per category tab, each asking for its category's nearby providers and showing them under the tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearbyActivityTest {

    /**
     * The path whose request bodies the tests inspect; each body is JSON with a groupId naming the
     * category.
     */
    private static final String PROVIDERS = "app/find/nearbyServiceProvider";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eachCategoryTabShowsItsPageOfNearbyProviders() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The list goes under the "category" key; 设计 with id 12 is second, and the test expects it
        // on pager item 1.
        ArrayList<GroupCategory> categories = new ArrayList<>();
        categories.add(new GroupCategory(0, "全部"));
        categories.add(new GroupCategory(12, "设计"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("category", categories);
        intent.putExtras(extras);
        NearbyActivity page = Robolectric.buildActivity(NearbyActivity.class, intent).setup().get();
        // First any provider request at all, then specifically the one for groupId 0, the first
        // tab.
        waitFor(() -> !server.received(PROVIDERS).isEmpty());

        waitFor(() -> server.received(PROVIDERS).stream().anyMatch(sent -> JSON.parseObject(sent).getIntValue("groupId") == 0));
        assertTrue(server.received(PROVIDERS).stream().anyMatch(sent -> JSON.parseObject(sent).getIntValue("groupId") == 0));
        ViewPager pager = page.findViewById(R.id.view_pager);
        // findViewById on the pager returns the first recycler_view in its tree, taken as the
        // first page's list.
        View list = pager.findViewById(R.id.recycler_view);
        waitFor(() -> { // a row laid out in this list itself (the wait looked in the whole pager)
            // Each poll advances the clock 20 ms so posted layout passes can run before the row is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View row = list.findViewById(R.id.service_provider_name_text_view);
            return row != null && row.getHeight() > 0;
        });
        assertTrue(list.findViewById(R.id.service_provider_name_text_view).getHeight() > 0);
        View row = list.findViewById(R.id.service_provider_name_text_view);
        // Climbing parents until the direct child of the list gives the row itself, whose width
        // must match the window's, so rows span the full width.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertEquals(page.getWindow().getDecorView().getWidth(), row.getWidth());
        String deals = ((TextView) row.findViewById(R.id.score_count_text_view)).getText().toString();
        assertTrue(deals, deals.contains("12") && !deals.contains("null")); // the first shop's deals of the last quarter
        Rect face = Touch.onWindow(row.findViewById(R.id.face_image_view));
        Rect name = Touch.onWindow(row.findViewById(R.id.service_provider_name_text_view));
        assertTrue(name.left >= face.right && name.top < face.bottom); // the name stands beside the face
        // The label's parent is the tab item that takes the tap.
        Touch.tap((View) find(page.naviView, "设计").getParent());
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> server.received(PROVIDERS).stream().anyMatch(sent -> JSON.parseObject(sent).getIntValue("groupId") == 12));
        // Exactly two requests, one per visited tab, means showing the second page did not ask for
        // the first again.
        assertEquals(2, server.received(PROVIDERS).size());
    }

    @Test
    public void aHeightSetOnTheTabBarAfterItIsMadeIsTheHeightItTakes() throws Exception {
        server = ApiServer.start(0);
        // The bar is built on its own, outside any activity, and its height is set after
        // construction.
        NaviView bar = new NaviView(RuntimeEnvironment.getApplication());
        bar.setHeight(60);

        // Width is exactly 320 and height UNSPECIFIED, so the measured height can come only from
        // the bar's own setting.
        bar.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // display2dp converts 60 through the context's display metrics; the int cast truncates,
        // and the bar must measure to that truncated value.
        assertEquals((int) MeasureViewUtils.display2dp(bar.getContext(), 60), bar.getMeasuredHeight());
    }

    @Test
    public void aTapOnAnotherTabIsLoggedOnce() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ArrayList<GroupCategory> categories = new ArrayList<>();
        categories.add(new GroupCategory(0, "全部"));
        categories.add(new GroupCategory(12, "设计"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("category", categories);
        intent.putExtras(extras);
        // The page must be set up before the count, so tab clicks made during setup are not
        // counted against the tap.
        NearbyActivity page = Robolectric.buildActivity(NearbyActivity.class, intent).setup().get();
        // counted over the whole log, as it keeps only its newest lines: a full log stays the same size
        long before = ZbjClickManager.getInstance().getLogs().stream().filter(line -> line.contains("&CN=category&CV=12&")).count();
        // One tap on the id-12 tab must add exactly one log line with CN=category and CV=12.
        Touch.tap((View) find(page.naviView, "设计").getParent());
        assertEquals(before + 1, ZbjClickManager.getInstance().getLogs().stream().filter(line -> line.contains("&CN=category&CV=12&")).count());
    }
}
