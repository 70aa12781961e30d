/*
 * Opens the main screen with a stored skin bar whose second tab is the around tab (buttonType 11).
 * BaseApplication.version is set to 2 and the skin request fails, so that stored bar is the one
 * used. A BackByTypeEvent then jumps to that tab with top tab 1. The test polls the fragment
 * manager for the AroundFragment until its top tabs and a provider are shown. It checks the pager
 * position and the groupId that was sent to the providers path. stop() restores the version, the
 * stored skin key and the SkinUtils cache, which outlive the test.
 */
package com.alvatia.bundle_find;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.event.BackByTypeEvent;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.SkinUtils;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby: the main screen's around tab (skin button type 11, home version 2), opened on a top tab as a jump to it names one, shows the category groups as its top tabs and that tab's page of nearby providers. */
@RunWith(RobolectricTestRunner.class)
public class AroundFragmentTest {

    /**
     * Path under which the server records the nearby-provider requests whose groupId is checked.
     */
    private static final String PROVIDERS = "app/find/nearbyServiceProvider";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        BaseApplication.version = 1;
        MMKV.defaultMMKV().removeValueForKey(DataCacheConfig.SKIN_DATA_KEY_V2);
        SkinUtils.Companion.setSkinCache(null);
    }

    @Test
    public void aJumpToTheAroundTabOpensTheNamedTopTabWithItsNearbyProviders() throws Exception {
        server = ApiServer.start(0);
        // With the skin request answering 500, the bar written to MMKV below is not replaced.
        server.fail("skin", 500, "服务器错误"); // the stored bar stays
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        BaseApplication.version = 2;
        // Two tabs, 首页 and 附近 at index 1, with defaultSelect 1 pointing at the around tab.
        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2,
                "{\"tabs\":[{\"buttonType\":1,\"titleStr\":\"首页\"},{\"buttonType\":11,\"titleStr\":\"附近\"}],\"defaultSelect\":1}");
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Button type "11" selects the around tab; "1" names the top tab, which the assertion
        // further down expects at pager index 1.
        EventBus.getDefault().post(new BackByTypeEvent("11", "1"));
        // A one-element array lets the polling lambda hand the found fragment out, since captured
        // locals must be effectively final.
        AroundFragment[] tab = new AroundFragment[1];
        waitFor(() -> {
            tab[0] = (AroundFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AroundFragment).findFirst().orElse(null);
            View page = tab[0] == null || tab[0].getView() == null ? null : tab[0].getView();
            // Polls until the fragment exists, its view is built, the group tabs show 设计 and the
            // page shows the provider 青木设计.
            return page != null && find(page.findViewById(R.id.rv_tab), "设计") != null && find(page, "青木设计") != null;
        });

        View around = tab[0].getView();
        assertNotNull("the top tabs show the groups", find(around.findViewById(R.id.rv_tab), "开发"));
        assertEquals("the jump's top tab is open", 1, ((ViewPager) around.findViewById(R.id.view_pager)).getCurrentItem());
        assertNotNull("its page lists the nearby providers", find(around, "青木设计"));
        // At least one provider request must carry groupId 2001, the group of the opened top tab.
        assertTrue(server.received(PROVIDERS).stream().anyMatch(sent -> JSON.parseObject(sent).getIntValue("groupId") == 2001));
    }
}
