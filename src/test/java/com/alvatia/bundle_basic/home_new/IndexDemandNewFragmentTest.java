/*
 * Opens the main screen against a local ApiServer, taps the bottom bar's last tab and checks the
 * demand fragment it shows. The list must show the demands the server returns. The head row must
 * place the title left of the publish button and above the list, and that button opens the publish
 * page. A programmatic pull then sends a second list request. @After clears the user cache and the
 * skin cache so later tests start from neither.
 */
package com.alvatia.bundle_basic.home_new;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_order.activity.SendDemandActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.SkinUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's demand tab (the last of the stand-in's bar): it lists the trade hall's demands under its head (title and 发布, which opens the publish page), and a pull asks for them again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexDemandNewFragmentTest {

    /**
     * Demand list path; each load, the first one and the pull, adds one entry to
     * server.received(LIST).
     */
    private static final String LIST = "tradehall/home/searchList";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        SkinUtils.Companion.setSkinCache(null);
    }

    @Test
    public void theDemandTabListsTheDemandsAndAPullReloadsThem() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        // Six children are expected in the bar before its last one is tapped.
        waitFor(() -> menu.getChildCount() == 6); // the stand-in's bar, whose last tab is 需求

        Touch.tap(menu.getChildAt(5));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping bar child 5 must select page 4 of the main pager; the two indexes differ by one.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        // The tab is found by fragment type; get() throws if no such fragment is attached.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexDemandNewFragment).findFirst().get().getView();
        // The list's id comes from a different R class than the other ids in this test.
        View list = tab.findViewById(com.alvatia.client.R.id.recyclerView);
        waitFor(() -> find(list, "预约小程序") != null);

        assertNotNull(find(list, "餐厅标志设计"));
        assertNotNull(find(list, "预约小程序"));
        assertEquals("需求", ((TextView) tab.findViewById(R.id.tv_top_title)).getText().toString());
        Rect title = Touch.onWindow(tab.findViewById(R.id.tv_top_title)), pub = Touch.onWindow(tab.findViewById(R.id.qrb_pub));
        // The title's vertical centre must fall inside the button's height, and the title must end
        // at or before the button's left edge, so both sit in one row.
        assertTrue(title.centerY() > pub.top && title.centerY() < pub.bottom && title.right <= pub.left); // one head row: the title, then 发布
        assertTrue(pub.bottom <= Touch.onWindow(list).top);
        Touch.tap(tab.findViewById(R.id.qrb_pub));
        assertEquals(SendDemandActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((SmartRefreshLayout) tab.findViewById(R.id.srl_main)).autoRefresh();
        waitFor(() -> server.received(LIST).size() == 2);
        assertEquals(2, server.received(LIST).size());
    }
}
