/*
 * Robolectric tests of the home tab's top tab strip, against a local ApiServer that @Before starts
 * for each test. Both tests go through nextStart(). There, a first MainFragmentActivity runs until
 * the global config is cached in MMKV and is then torn down, and a second one is built, so the
 * tabs come from that cache. The first test uses the base index fragment: it checks the two titles
 * and the head-row layout, and that tapping the second tab shows pager page 1. The second test
 * sets BaseApplication.version to 2 with a cached skin and uses the "more" popup instead. stop()
 * resets the version, the skin key and the skin cache.
 */
package com.alvatia.bundle_basic.home_v3;

import com.telnoren.lite.Touch;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_channel.fragment.ChannelPageFragment;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.SkinUtils;
import com.telnoren.lite.MainLooper;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's top tab strip: the next start shows the tabs of the global config answered at start, a tap shows a tab's page, and so does one in the current home's "more" popup. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class IndexTopTabsTest {

    /**
     * Started fresh in start() for each test and stopped in stop().
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Both configs point at the server before any activity is built, so the first start's
        // global config request reaches it.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
        // Restores the version that the second test sets to 2. Together with the cached skin key
        // and SkinUtils' in-memory skin, this lets the next test start without them.
        BaseApplication.version = 1;
        MMKV.defaultMMKV().removeValueForKey(DataCacheConfig.SKIN_DATA_KEY_V2);
        SkinUtils.Companion.setSkinCache(null);
    }

    /**
     * Reads the tv_title text of the strip row at a child position; this only works for rows the
     * strip has laid out as children.
     */
    private static String title(RecyclerView strip, int position) {
        return ((TextView) strip.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Gives the view's top edge in window coordinates, as Touch.onWindow returns it, so views
     * under different parents can be compared.
     */
    private static int top(View view) {
        return Touch.onWindow(view).top;
    }

    /** The main screen as started after one start has cached the global config. */
    private static MainFragmentActivity nextStart() {
        // The first start requests the global config; waiting until CONFIGURE_GLOBAL is stored in
        // MMKV makes sure the answer is cached before this screen is destroyed.
        ActivityController<MainFragmentActivity> first = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        MainLooper.waitFor(() -> MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL) != null);
        first.pause().stop().destroy();
        // The second screen finds the cached config when it is created; idle runs its posted work
        // so the strip holds its rows.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theNextStartShowsTheConfiguredTabsAndATapShowsItsPage() {
        View home = nextStart().getMBaseIndexFragment().requireView();
        RecyclerView strip = home.findViewById(R.id.rv_tab);
        // Two children means the cached config listed two tabs, 推荐 first and 设计 second.
        assertEquals(2, strip.getChildCount());
        assertEquals("推荐", title(strip, 0));
        assertEquals("设计", title(strip, 1));
        // one head row (city, search box, publish) over the strip; a tab's mark under its title
        View search = home.findViewById(R.id.view_index_head_search_top), tab = strip.getChildAt(0);
        // row is the vertical middle of the search box, and the city and publish views must each
        // span it, which puts all three in one row. For example, a search box at top 40 with
        // height 30 gives row 55, so a city view running from 42 to 70 passes.
        int row = top(search) + search.getHeight() / 2;
        for (View view : new View[] {home.findViewById(R.id.view_index_head_city_top), home.findViewById(R.id.view_index_head_pub)}) {
            assertTrue(top(view) < row && row < top(view) + view.getHeight());
        }
        // The strip must start at or below the search box's bottom edge, and the first tab's
        // iv_line mark at or below its title's bottom edge.
        assertTrue(top(search) + search.getHeight() <= top(strip));
        assertTrue(top(tab.findViewById(R.id.tv_title)) + tab.findViewById(R.id.tv_title).getHeight() <= top(tab.findViewById(R.id.iv_line)));

        // Tapping the second tab moves the pager to item 1, whose ChannelPageFragment must carry
        // page id 9001 and be the visible one.
        Touch.tap(strip.getChildAt(1));
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        ChannelPageFragment page = (ChannelPageFragment) ((ChildPagerAdapter) pager.getAdapter()).getItem(1);
        assertEquals("9001", page.pageId);
        assertTrue(page.isVisibleToUser());
    }

    @Test
    public void theCurrentHomesMoreButtonListsTheTabsAndATapShowsItsPage() {
        // Version 2 and a cached skin whose tabs hold one home button set up the home read through
        // getMIndexFragment below; stop() resets both.
        BaseApplication.version = 2;
        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, "{\"tabs\":[{\"buttonType\":1,\"titleStr\":\"首页\"}]}");
        View home = nextStart().getMIndexFragment().requireView();
        // iv_category is the "more" button; the popup it opens is found through the application
        // shadow as the latest PopupWindow.
        Touch.tap(home.findViewById(R.id.iv_category));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = pop.getContentView().findViewById(R.id.recyclerView);
        // The popup's grid lists the same two configured tabs.
        assertEquals(2, grid.getChildCount());

        // Tapping the second entry must select pager item 1 and close the popup.
        Touch.tap(grid.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        assertFalse(pop.isShowing());
    }
}
