/*
 * Builds the main screen against a local ApiServer and checks the home page it fills from the
 * server's configuration and recommendations. Each test starts the server before building the
 * activity, so the first home requests already reach it. waitForText drives the main looper until
 * a text appears. The tests then tap entries, banner, service rows and the publish button, and
 * read the next started intent. A posted SwitchCityEvent must make the page request its
 * configuration again.
 */
package com.alvatia.bundle_basic.home_2025;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.industry.view.FindBannerView;
import com.alvatia.bundle_order.activity.SendDemandActivity;
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent;
import com.alvatia.config.Config;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.MainLooper;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.utils.UserCity;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home feed: the main screen's home page shows the modules that the server configures, in its order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Up to 500 rounds of idling the main looper, searching the whole window for the text and
     * sleeping 10 ms, so about five seconds at most. The sleep lets off-main-thread work move on
     * between rounds; null comes back if the text never appears.
     */
    private static View waitForText(MainFragmentActivity main, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 500 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            found = find(main.getWindow().getDecorView(), text);
            Thread.sleep(10);
        }
        return found;
    }

    @Test
    public void homeShowsTheSwitchedOnModulesAndAnEntryOpensItsPage() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();

        View logo = waitForText(main, "标志设计");

        assertNotNull(logo);
        assertNotNull(find(main.getWindow().getDecorView(), "小程序开发"));
        // An entry that the configuration does not switch on must not be drawn at all.
        assertEquals(null, find(main.getWindow().getDecorView(), "旧版入口"));
        assertFalse(server.received("indexConfigV4").isEmpty());

        // The found view is the entry's label, and its parent is the view that reacts to the tap
        // and starts the web page with a "url" extra.
        Touch.tap((View) logo.getParent());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("https://m.example.com/category/logo", web.getStringExtra("url"));

        // the banner module comes first; a tap on its picture opens the shown entry's link
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.layout_ad)).getChildAt(0);
        // The banner must be the first child of layout_ad; its first child is the shown picture
        // that is tapped next.
        assertEquals(FindBannerView.class, banner.getClass());
        Touch.tap(banner.getChildAt(0));
        assertEquals("https://m.example.com/act/yearend", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theRecommendedServicesShowBelowTheModulesAndARowOpensItsService() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();

        View row = waitForText(main, "名片与信纸设计");

        assertNotNull(row);
        // The first recommendation request's body must name this page sign; the check is a plain
        // substring match on the JSON text.
        assertTrue(server.received("guessUlike").get(0).contains("\"pageSign\":\"P20231220001\""));
        // The service row is the label's grandparent; its intent names the service page by class
        // name and carries the service id.
        Touch.tap((View) row.getParent().getParent());
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals("com.alvatia.bundle_server.ServerInfoActivity", service.getComponent().getClassName());
        assertEquals("3002", service.getStringExtra("serviceId"));
    }

    @Test
    public void aCitySwitchReloadsTheHomePage() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        assertNotNull(waitForText(main, "标志设计"));
        // Baseline count of configuration loads, taken once the first load has shown its entries.
        int loads = server.received("indexConfigV4").size();

        // An empty city is enough: the test checks only that the event leads to a new load, not
        // which city is used.
        EventBus.getDefault().post(new SwitchCityEvent(new UserCity.UserCityData()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Polls up to about five seconds more without idling, until the request count passes the
        // baseline.
        for (int i = 0; i < 500 && server.received("indexConfigV4").size() == loads; i++) {
            Thread.sleep(10);
        }

        assertTrue(server.received("indexConfigV4").size() > loads);
    }

    /** The list's empty state stays hidden while the list shows services. */
    @Test
    public void theRecommendedListShowsNoEmptyStateBesideItsServices() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();

        assertNotNull(waitForText(main, "名片与信纸设计"));

        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(main.findViewById(R.id.empty_btn).isShown());
    }

    /** The publish button of the home's head opens the publish page, over the categories that the main screen loaded at its start. */
    @Test
    public void theHeadsPublishButtonOpensThePublishPage() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        assertNotNull(waitForText(main, "标志设计"));
        // The publish page takes its categories from this cache entry, so the tap waits until the
        // main screen has stored it.
        MainLooper.waitFor(() -> ZbjDataCache.getInstance().getModelData(DataCacheConfig.PUB_SOME_CATEGORY_KEY) != null);

        Touch.tap(main.findViewById(R.id.view_index_head_pub));
        Intent publish = shadowOf(main).getNextStartedActivity();
        SendDemandActivity page = Robolectric.buildActivity(SendDemandActivity.class, publish).setup().get();

        // The publish page is built from the captured intent and must open with the first
        // category's name in its demand field.
        assertEquals("标志设计", ((TextView) page.findViewById(R.id.demand_edit)).getText().toString());
    }
}
