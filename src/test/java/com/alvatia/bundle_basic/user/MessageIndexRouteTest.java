/*
 * Checks that the more menu on two different pages, a shop page and a community detail page,
 * starts the message centre, and that the centre shows two titled pages under its bar. Each test
 * opens its page from the main screen through ZbjContainer.goBundle, builds the started activity
 * itself with Robolectric, waits for the loading cover to go, taps the page's more button, and
 * hands the popup to tapMessage for the shared checks. Setup builds the main screen before
 * starting ApiServer, pointing both configs at it and caching a user with a token. Teardown undoes
 * all three and logs out of the IM client.
 */
package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.community.CommunityDetailActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.rong.imlib.RongIMClient;

import static com.telnoren.lite.Touch.tap;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "消息" entry of a page's "more" menu (route "message_index", no extras) opens the message
 * centre, MessageActivity, with its chats and notices pages, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageIndexRouteTest {

    /**
     * Started anew before each test and stopped after it.
     */
    private ApiServer server;
    /**
     * The main screen each test starts its page from, so its shadow holds the intent that page was
     * started with.
     */
    private MainFragmentActivity main;

    @Before
    public void start() throws Exception {
        // The main screen is built, and its looper drained, before the server and the user are set
        // up, so whatever it does at start runs with no user cached.
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // ApiConfig and Config get the same root, so requests built from either reach this server.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        // A user with both an id and a token is the signed-in user the message centre is opened
        // for.
        UserCache.getInstance().setUser(user);
    }

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        // Logging out of the IM client keeps a connection made in one test out of the next.
        RongIMClient.getInstance().logout();
    }

    /** Taps the menu's "消息" entry; returns the message centre it started, after checking the screen. */
    private MessageActivity tapMessage(android.app.Activity page, android.widget.PopupWindow menu) {
        // Null means tapping the more button left no popup, which each test reads from the page's
        // getBoxPopup.
        assertNotNull("the more button showed no menu", menu);
        // The menu entry is looked up by its label within the popup's content view.
        View item = find(menu.getContentView(), "消息");
        assertNotNull("the menu has no 消息 entry", item);
        tap(item);
        // Idling runs the work the tap posted, so the start of the next activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull("消息 opened nothing", started);
        // The intent is checked by its component's class name and is never resolved, so it must
        // name MessageActivity explicitly.
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        // The centre is built from that same intent, so it gets whatever the route put in it,
        // which is no extras here.
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = centre.findViewById(R.id.view_pager_user_msg);
        // Exactly two pages: chats at index 0 and notices at index 1.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("聊天", String.valueOf(pages.getAdapter().getPageTitle(0)));
        assertEquals("通知", String.valueOf(pages.getAdapter().getPageTitle(1)));
        View bar = find(centre.getWindow().getDecorView(), "消息"); // the bar: back and title in one row, the tabs across the width under it
        ViewGroup tabs = centre.findViewById(R.id.user_message_tab_layout);
        // The title must start right of the back button and end no lower than the tabs' top. The
        // second tab must be at least 320 / 2 - 1 = 159 pixels wide, so two tabs span a 320-wide
        // window.
        assertTrue(Touch.onWindow(bar).left > Touch.onWindow(centre.findViewById(R.id.back)).right
                && Touch.onWindow(bar).bottom <= Touch.onWindow(tabs).top && tabs.getChildAt(1).getWidth() >= 320 / 2 - 1);
        // Tapping the second tab must move the pager to index 1, which shows the tabs drive the
        // pager.
        tap(tabs.getChildAt(1));
        assertEquals(1, pages.getCurrentItem());
        return centre;
    }

    @Test
    public void theShopPagesMoreMenuOpensTheMessageCentre() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("user_id", "4001");
        // Route shop_detail with user_id 4001 starts ShopActivity. The next line builds it from
        // the intent the main screen recorded.
        ZbjContainer.getInstance().goBundle(main, "shop_detail", extras);
        ShopActivity page = Robolectric.buildActivity(ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Touch.waitForCoverGone(page.findViewById(R.id.loading_bg)); // the loading cover goes once the shop has come

        // On the shop page layout_more is the more button; on the community page tag_second plays
        // that part.
        tap(page.findViewById(R.id.layout_more));

        tapMessage(page, page.getBoxPopup());
    }

    @Test
    public void theCommunityDetailPagesMoreMenuOpensTheMessageCentre() throws Exception {
        Bundle extras = new Bundle();
        // The community route takes an int spaceId and a string spaceName.
        extras.putInt("spaceId", 7);
        extras.putString("spaceName", "Riverside Hub");
        ZbjContainer.getInstance().goBundle(main, "activity_communtity_detail", extras);
        CommunityDetailActivity page = Robolectric.buildActivity(CommunityDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Touch.waitForCoverGone(page.findViewById(R.id.loading_bg)); // the loading view shrinks away once the community has come

        tap(page.findViewById(R.id.tag_second));

        tapMessage(page, page.getBoxPopup());
    }
}
