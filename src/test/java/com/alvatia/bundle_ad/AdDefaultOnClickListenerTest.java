/*
 * Checks which page a tapped splash ad opens, by building SplashAdActivity with a one-ad NewAdver
 * extra and tapping its image. tapAd sets the ad's picture jump type and value and an optional
 * button jump type, then returns the first Intent that was started. When the ad has a target, that
 * Intent is the target page and the main screen follows it; otherwise the main screen is the only
 * one. A local ApiServer receives the lookups that some jumps make, such as the hot-word
 * prediction and the find home's category and nearby requests.
 */
package com.alvatia.bundle_ad;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_find.activity.CeilingNaviActivity;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads: a tapped ad's jump type and value (com.telnoren.adver_bundle's click listener) choose the page it opens. */
@RunWith(RobolectricTestRunner.class)
public class AdDefaultOnClickListenerTest {

    private ApiServer server;
    /**
     * Kept as a field so a test can read further started Intents after tapAd returns.
     */
    private SplashAdActivity splash;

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

    /** Taps a splash ad with this jump; the page it opens comes out first, the main screen behind it. */
    private Intent tapAd(String type, String value, String buttonType) {
        NewAdItem item = new NewAdItem();
        item.imgTargetType = type;
        item.imgTargetValue = value;
        item.buttonTargetType = buttonType;
        NewAdver adver = new NewAdver();
        adver.ads = Collections.singletonList(item);
        // The NewAdver is passed as a Serializable extra under "splash", the key the splash screen
        // is built with.
        Intent intent = new Intent().putExtra("splash", (Serializable) adver);
        splash = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(splash.findViewById(R.id.ad_image_type));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aShopJumpOpensThatShop() {
        // Type "6" opens ShopActivity and passes the value on as the "user_id" extra.
        Intent page = tapAd("6", "4001", null);

        assertEquals(ShopActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("4001", page.getStringExtra("user_id"));
    }

    @Test
    public void anOutsideWebJumpOpensTheWebPageWithoutTheSiteBridge() {
        Intent page = tapAd("7", "https://spring.example.org/sale", null);

        assertEquals(BridgeWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://spring.example.org/sale", page.getStringExtra("url"));
        // Using true as the default makes this fail if "isbreak" is absent, so the Intent must set
        // it to false explicitly.
        assertFalse(page.getBooleanExtra("isbreak", true));
    }

    @Test
    public void aSearchJumpOpensTheSearchTabWhenTheHotWordLookupFails() {
        // The prediction lookup is failed so that the search jump falls back to the search tab
        // with the ad's word.
        server.fail("shop/prediction", 500, "busy");
        tapAd("8", "标志设计", null);
        waitFor(() -> !server.received("shop/prediction").isEmpty());
        // The main screen may be started first, so the wait lasts until the next started Intent
        // names some other page.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null
                && !MainFragmentActivity.class.getName().equals(shadowOf(splash).peekNextStartedActivity().getComponent().getClassName()));

        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(SearchTabV2Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("标志设计", page.getStringExtra("word"));
        assertEquals("标志设计", com.alibaba.fastjson.JSON.parseObject(server.received("shop/prediction").get(0)).getString("keyword"));
    }

    @Test
    public void theButtonJumpTypeWinsOverThePicturesJumpType() {
        // With button type "5" and picture type "6", the result is ServerInfoActivity with
        // "serviceId" 3002, so the button's type decides the jump.
        Intent page = tapAd("6", "3002", "5");

        assertEquals(com.alvatia.bundle_server.ServerInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3002", page.getStringExtra("serviceId"));
    }

    @Test
    public void theFindHomeJumpOpensTheFindHomePage() {
        Intent page = tapAd("17", "", null);

        assertEquals(CeilingNaviActivity.class.getName(), page.getComponent().getClassName());
        CeilingNaviActivity find = Robolectric.buildActivity(CeilingNaviActivity.class, page).setup().get();
        ViewPager pages = find.findViewById(R.id.view_pager);
        // The pager gets its adapter after the find home's requests, and each of the two is
        // expected exactly once.
        waitFor(() -> pages.getAdapter() != null);
        assertEquals(1, server.received("app/find/category").size());
        assertEquals(1, server.received("app/find/summaryNearby").size());
        assertEquals(3, pages.getAdapter().getCount()); // the default page and the stand-in's two find groups
        assertTrue(pages.getHeight() > 0); // under the find home's title, tabs and nearby entry
        Touch.tap(find.findViewById(R.id.back_image_view));
        assertTrue(find.isFinishing());
    }

    @Test
    public void anAdWithoutAJumpOnlyOpensTheMainScreen() {
        // Type "-1" carries no target, so the first Intent is the main screen and nothing follows
        // it.
        Intent next = tapAd("-1", "", null);

        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aCaseJumpWithoutACaseNumberOnlyOpensTheMainScreen() {
        // Type "30" with a value that is not a case number starts nothing beyond the main screen.
        Intent next = tapAd("30", "案例", null);

        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anOutsideWebJumpWithoutAnAddressOnlyOpensTheMainScreen() {
        // A null address for the web type "7" likewise leaves the main screen as the only page
        // started.
        Intent next = tapAd("7", null, null);

        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
