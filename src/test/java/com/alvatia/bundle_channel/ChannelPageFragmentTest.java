/*
 * Exercises the main screen's channel tab against a local ApiServer, with a skin stored in MMKV
 * that puts a channel tab (button type 13, link 9001) second and a failing skin request so the
 * stored bar is kept. The first test signs a user in, taps that tab, polls until the channel
 * fragment shows a service card and a list row, then follows the card's consult button, the 设计精选
 * line and a tap on the card through the screens each one starts. The second binds one
 * ChannelServiceAdapter view holder twice to check a tagged card's price state does not carry into
 * the next card. start() and stop() set up and clear the server, the stored skin, the skin cache
 * and the user, all shared between tests.
 */
package com.alvatia.bundle_channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home_v3.adapter.ChannelServiceAdapter;
import com.alvatia.bundle_search.model.FServiceVO;
import com.alvatia.bundle_search.model.SearchServicesNewBResponse;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.bundle_channel.fragment.ChannelPageFragment;
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.SkinUtils;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.telnoren.lite.MainLooper.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Channel: the main screen's channel tab (a skin tab of button type 13) shows its page's floors (a service area, the tab bar and the
 * selected tab's list); a service card (picture, title, price, shop, 咨询) asks a signed-in user's consult and opens its service's page;
 * 设计精选 opens the channel's web page with the guide's bulb.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelPageFragmentTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        server.fail("skin", 500, "服务器错误"); // the stored bar stays
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The stored skin has two tabs with the channel one second, which is why the test taps
        // child 1 of the menu.
        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2,
                "{\"tabs\":[{\"buttonType\":1,\"titleStr\":\"首页\"},{\"buttonType\":13,\"titleStr\":\"频道\",\"linkUrl\":\"9001\"}],\"defaultSelect\":1}");
    }

    @After
    public void stop() {
        server.stop();
        // The stored skin, the skin cache and the user are process-wide, so clearing them keeps
        // this test's skin and signed-in user out of the next test.
        MMKV.defaultMMKV().removeValueForKey(DataCacheConfig.SKIN_DATA_KEY_V2);
        SkinUtils.Companion.setSkinCache(null);
        UserCache.getInstance().clear();
    }

    @Test
    public void theChannelTabShowsItsFloorsAndAServiceCardOpensTheService() throws Exception {
        // A user id and token make the user signed in, which the consult path below needs.
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(1));
        ChannelPageFragment page = null;
        View card = null;
        View listRow = null;
        // Polls up to 500 times, 20 ms of looper time plus a 10 ms sleep each, until both a card
        // in the service area and a row in the list show; the fragment is looked up each round
        // since it may not exist yet.
        for (int i = 0; i < 500 && (card == null || listRow == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            page = (ChannelPageFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ChannelPageFragment).findFirst().orElse(null);
            // Until the fragment has a view there is nothing to search.
            if (page != null && page.getView() != null) {
                View area = page.getView().findViewById(R.id.rv_service);
                card = area == null ? null : find(area, "企业标志设计");
                listRow = find(page.getView().findViewById(R.id.layout_main), "活动海报制作");
            }
            Thread.sleep(10);
        }
        assertNotNull("the service area shows its card", card);
        assertNotNull("the selected tab's list shows its rows", listRow);
        assertNotNull("the text line shows", find(page.getView(), "设计精选"));
        assertNotNull("the tab bar shows", find(page.getView().findViewById(R.id.rv_recommend_tab), "推荐"));
        // One page request: the tab loads its floors once.
        assertEquals(1, server.received("channel/getChannelPage").size());

        // The card was found by its title text, so its parent is taken as the card's item view.
        View item = (View) card.getParent();
        // Each view in this order must end on the window above where the next one starts, so
        // picture, title, price and shop stack from the top down.
        int[] order = {R.id.riv_head, R.id.tv_title, R.id.ll_price, R.id.tv_subtitle};
        for (int i = 1; i < order.length; i++) { // a card: picture, title, price (mark, 800, unit), shop
            assertTrue(Touch.onWindow(item.findViewById(order[i - 1])).bottom <= Touch.onWindow(item.findViewById(order[i])).top);
        }
        assertTrue(item.findViewById(R.id.riv_head).getHeight() > 0 && item.findViewById(R.id.tv_price_mark).isShown());
        Touch.tap(item.findViewById(R.id.bt_im)); // signed in: 咨询 asks the consult's chance id for the service's category
        waitFor(() -> !server.received("chance/getChanceId").isEmpty());
        // The body must carry category3Id as the number 2001.
        assertTrue(server.received("chance/getChanceId").get(0).contains("\"category3Id\":2001"));
        Intent[] started = new Intent[1]; // and opens the chat address, with the chance id had, in the app's web page
        // The array holds the intent because the lambda cannot assign a local; each polled intent
        // is stored there until one is not null.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent chat = started[0];
        assertEquals(com.alvatia.bundle_basic.web.BridgeWebActivity.class.getName(), chat.getComponent().getClassName());
        // The chat address carries both the service id, 3001, and the chance id, 1.
        assertTrue(chat.getExtras().getString("url").contains("serviceId=3001") && chat.getExtras().getString("url").contains("chanceId=1"));
        Touch.tap(find(page.getView(), "设计精选")); // the channel's web page, where the guide's bulb shows
        // Built from the next intent main started, which is the one the 设计精选 tap just started.
        com.alvatia.bundle_basic.web.BridgeWebActivity web = Robolectric.buildActivity(com.alvatia.bundle_basic.web.BridgeWebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(web.findViewById(R.id.bulb_view).isShown());

        Touch.tap(item);
        Intent service = shadowOf(main).getNextStartedActivity();
        // The card tap may start other intents first, so they are skipped until the service detail
        // one; null means none matched.
        while (service != null && !ServiceDetailStandardActivity.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("the card opens the service", service);
        assertEquals("3001", service.getStringExtra("serviceId"));
        // The service detail screen starts ServerInfoActivity; that intent is read from its shadow
        // and built in turn.
        Intent handed = shadowOf(Robolectric.buildActivity(ServiceDetailStandardActivity.class, service).setup().get()).getNextStartedActivity();
        ServerInfoActivity shown = Robolectric.buildActivity(ServerInfoActivity.class, handed).setup().get();
        waitFor(() -> find(shown.getWindow().getDecorView(), "企业标志设计") != null);
        assertNotNull("the page shows the service", find(shown.getWindow().getDecorView(), "企业标志设计"));
    }

    @Test
    public void aCardAfterATaggedOneInTheSameRowShowsItsOwnUnit() {
        // The tagged card has an empty origin price and the tag t_zmn set; the priced card below
        // has 800.00.
        SearchServicesNewBResponse.InnerDataBean tagged = new SearchServicesNewBResponse.InnerDataBean();
        tagged.price = new FServiceVO.Price();
        tagged.price.origin = "";
        tagged.tags = new HashMap<>();
        tagged.tags.put("t_zmn", "1");
        SearchServicesNewBResponse.InnerDataBean priced = new SearchServicesNewBResponse.InnerDataBean();
        priced.price = new FServiceVO.Price();
        priced.price.origin = "800.00";
        ChannelServiceAdapter adapter = new ChannelServiceAdapter(Arrays.asList(tagged, priced));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One holder is made and bound to both positions, as a recycled row would be, so anything
        // the first bind leaves set would show in the second.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);

        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        // 800.00 is shown as 800, and the unit is 起 even though the same holder was just bound to
        // the tagged card.
        assertEquals("800", ((TextView) row.getView(R.id.tv_price)).getText().toString());
        assertEquals("起", ((TextView) row.getView(R.id.tv_price_unit)).getText().toString());
    }
}
