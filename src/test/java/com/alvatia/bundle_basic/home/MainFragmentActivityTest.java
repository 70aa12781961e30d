/*
 * Robolectric tests that walk the app from the splash screen into MainFragmentActivity, tap its
 * bottom bar with Touch.tap, then check the ViewPager's page, the fragments, the dialogs and the
 * started intents. Several tests share process-wide state: the signed-in user in UserCache, a skin
 * stored in MMKV under SKIN_DATA_KEY_V2, BaseApplication.version, and the ApiConfig and Config
 * roots pointed at a local ApiServer. That state must be set before mainFromSplash, because the
 * screens built there read it at start. forgetTheSkin puts the skin, user and version back after
 * each test. Native graphics mode lays views out with real sizes, which the on-screen geometry
 * checks through at() rely on.
 */
package com.alvatia.bundle_basic.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.SplashAdActivity;
import com.alvatia.bundle_basic.category.ClassificationFragment;
import com.alvatia.bundle_basic.guide.GuiderViewManager;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.bundle_basic.user.fragment.MessageFragment;
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment;
import com.alvatia.bundle_basic.version.cache.SkinCacheV2;
import com.alvatia.bundle_order.activity.PubDemandActivity;
import com.alvatia.bundle_find.fragment.NewFindFragment;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.utils.SkinUtils;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.Arrays;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Behind the launcher's check: the splash leads to the main screen, whose bottom bar shows its tabs and
 * switches the pages; the message tab waits for a sign-in; a later start shows the bar an earlier one stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainFragmentActivityTest {

    /**
     * Idles the splash, checks that the intent it started names MainFragmentActivity, and builds
     * the main screen from that same intent, so whatever the splash put into it reaches the main
     * screen. setup() takes the activity through create, start, resume and visible before it is
     * returned.
     */
    private static MainFragmentActivity mainFromSplash() {
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // Main-looper time is virtual. idleFor moves the clock ahead and runs every task due
        // within 5 s, so the next assertion fails only if the splash starts its next screen later
        // than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, next).setup().get();
        // Gives work the main screen posts during startup two seconds of virtual time to run
        // before any tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    @Test
    public void splashOpensTheMainScreenWhoseTabsSwitchThePages() {
        MainFragmentActivity main = mainFromSplash();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        ViewPager pages = main.findViewById(R.id.vpMain);
        // The bar has five children but the pager has four pages, because bar child 2 (the publish
        // button) has no page. Children after it land one page lower: child 4 gives page 3 here,
        // and child 3 gives page 2 in the message tests.
        assertEquals(5, menu.getChildCount());
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());

        Touch.tap(menu.getChildAt(4));
        // The tap's effects are queued on the paused main looper, so they are run here before the
        // page is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, pages.getCurrentItem());
        // Checking isResumed, not mere presence, shows that the user-center page is the active one
        // and not only one the adapter has created.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserCenterFragment && f.isResumed()));
    }

    @Test
    public void messageTabWithoutSignInStaysOnTheCurrentPage() {
        MainFragmentActivity main = mainFromSplash();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        ViewPager pages = main.findViewById(R.id.vpMain);

        // No user is in UserCache at this point (forgetTheSkin clears it), so the message tab is
        // tapped signed out.
        Touch.tap(menu.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, pages.getCurrentItem());
    }

    /** The colour of the title of the bar's tab at index, the checked tab's being #FF6900. */
    private static int titleColor(ViewGroup menu, int index) {
        // Walks the tab's fixed layout: the tab, then its first child column, then that column's
        // second child, the title. If the tab layout changes, this cast or index breaks.
        ViewGroup column = (ViewGroup) ((ViewGroup) menu.getChildAt(index)).getChildAt(0);
        return ((TextView) column.getChildAt(1)).getCurrentTextColor();
    }

    private static MainFragmentActivity signedInMain() {
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        // The user is cached before the splash is built, so every screen created afterwards starts
        // signed in.
        UserCache.getInstance().setUser(user);
        return mainFromSplash();
    }

    @Test
    public void aSignedInBuyersMessageTabOpensTheMessagesAndIsChecked() {
        MainFragmentActivity main = signedInMain();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);

        Touch.tap(menu.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();

        // Signed in, bar child 3 reaches page 2, one below its bar index because of the publish
        // slot.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        assertEquals(Color.parseColor("#FF6900"), titleColor(menu, 3));
    }

    @Test
    public void thePublishButtonLeavesTheCurrentPageAlone() {
        MainFragmentActivity main = signedInMain();

        // Child 2 is the publish button, which has no page of its own, so page 0 must stay current
        // even when signed in.
        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
    }

    /** A stored bar whose raised tab is the publish choices (type 12): the choices' 需求 is touched and closes them. */
    @Test
    public void theRaisedPublishTabsChoicesTakeATouch() {
        // The choices come from the stored bar whose child 2 has button type 12, tapped by
        // mainWithTheRaisedPublishTabTapped.
        Dialog publish = raisedPublishChoices();
        Touch.tap(publish.findViewById(R.id.layoutDemand));

        assertFalse(publish.isShowing());
    }

    /** The choices stand in one row, each word under its icon, 关闭 below them; a touch on 关闭 closes them. */
    @Test
    public void theRaisedPublishTabsChoicesStandInARowAboveClose() {
        Dialog publish = raisedPublishChoices();
        // Each array is the view's screen rectangle as left, top, right, bottom, produced by at().
        int[] demand = at(publish.findViewById(R.id.layoutDemand)), dynamic = at(publish.findViewById(R.id.layoutDynamic));
        int[] service = at(publish.findViewById(R.id.iv_index_pub_service)), close = at(publish.findViewById(R.id.iv_close));

        // Equal tops with rising left edges put the three choices in one row, in the order demand,
        // dynamic, service.
        assertTrue(demand[1] == dynamic[1] && dynamic[1] == service[1] && demand[0] < dynamic[0] && dynamic[0] < service[0]);
        // The title's top at or below the icon's bottom puts the word under its icon.
        assertTrue(at(publish.findViewById(R.id.tvTaskTitle))[1] >= at(publish.findViewById(R.id.ivTaskIcon))[3]);
        // The close button's top is at or below the demand choice's bottom, and its bottom stays
        // within 470 on screen.
        assertTrue(close[1] >= demand[3] && close[3] <= 470);
        Touch.tap(publish.findViewById(R.id.iv_close));
        assertFalse(publish.isShowing());
    }

    /** The server's bar raises its 发布 (buttonStyle 1): the raised tab stands over the bar's 发布 and a touch on it opens the publish page. */
    @Test
    public void theServersRaisedPublishTabStandsOverItsBarTab() throws Exception {
        // Port 0 is passed to ApiServer.start, and the root it reports is handed to both ApiConfig
        // and Config before the screen starts, so the bar requested at start comes from this
        // server.
        ApiServer server = ApiServer.start(0);
        try {
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
            MainFragmentActivity main = signedInMain();
            View raised = main.findViewById(R.id.rl_tab3);
            // The raised tab only shows once the server's bar is applied, which happens after
            // startup. waitFor keeps checking until isShown holds.
            waitFor(raised::isShown);
            int[] tab = at(raised), barTab = at(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(2));

            // The raised tab's left and right stay inside the bar tab's, and both its top and
            // bottom sit higher, so it stands over the bar tab while the bar tab's lower part,
            // with its word, stays visible.
            assertTrue(tab[0] >= barTab[0] && tab[2] <= barTab[2] && tab[1] < barTab[1] && tab[3] < barTab[3]); // above the bar tab's word, which shows
            Touch.tap(raised);
            // A one-slot array lets the lambda keep the intent it last read, since a lambda can
            // only capture effectively final locals.
            Intent[] started = new Intent[1];
            // getNextStartedActivity removes each intent it returns, so polling passes over other
            // started screens until one whose class name ends in PubDemandActivity appears.
            waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null
                    && started[0].getComponent().getClassName().endsWith("PubDemandActivity"));
        } finally {
            // The finally block stops the server even when an assertion fails, so it is not left
            // running into the next test.
            server.stop();
        }
    }

    private Dialog raisedPublishChoices() {
        MainFragmentActivity main = mainWithTheRaisedPublishTabTapped();
        // The choices are the DialogFragment that the tap added under tag "pub". getDialog returns
        // null if that fragment has no dialog, and callers would then fail on their first lookup.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("pub")).getDialog();
    }

    private MainFragmentActivity mainWithTheRaisedPublishTabTapped() {
        SkinCacheV2 skin = new SkinCacheV2();
        // The stored bar puts button type 12 at index 2. The other tests' stored bars use other
        // types there, and type 12 is what makes child 2 open the choices.
        skin.setTabs(Arrays.asList(tab(2, "首页"), tab(8, "需求"), tab(12, "发布"), tab(4, "消息"), tab(5, "我的")));
        // MMKV must be initialized before defaultMMKV is used. The JSON is written before the
        // screen starts, since the screen reads the stored bar at start.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skin));
        MainFragmentActivity main = signedInMain();
        // Drops the intents started during startup, so a later getNextStartedActivity returns only
        // what the tap started.
        shadowOf(main).clearNextStartedActivities();

        Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** With the other version setting the choices are a page: 发布任务 and 发布服务 in a row above 关闭; 发布任务 opens the publish page. */
    @Test
    public void theRaisedPublishTabsPageShowsItsTaskAboveCloseAndTheTaskOpensThePublishPage() throws Exception {
        // With version 2, the tap opens IndexPubDialogActivity instead of the dialog.
        // forgetTheSkin sets the version back to 1.
        BaseApplication.version = 2;
        Intent next = shadowOf(mainWithTheRaisedPublishTabTapped()).getNextStartedActivity();
        ApiServer server = ApiServer.start(0); // after the start, whose bar the server would replace
        try {
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
            // next was read before the server started, right after the tap, and it must name the
            // page activity.
            assertEquals(IndexPubDialogActivity.class.getName(), next.getComponent().getClassName());
            IndexPubDialogActivity page = Robolectric.buildActivity(IndexPubDialogActivity.class, next).setup().get();
            int[] task = at(page.findViewById(R.id.qrl_pub_Task));
            int[] close = at(page.findViewById(R.id.ivClose));

            assertFalse(page.findViewById(R.id.qrl_pub_service).isShown()); // the page offers no service flow
            assertTrue(at(page.findViewById(R.id.tvTaskTitle))[1] >= at(page.findViewById(R.id.iv_ai_task))[3]);
            // Besides sitting below the task and within 470, the close button must start right of
            // the screen's left edge.
            assertTrue(close[1] >= task[3] && close[3] <= 470 && close[0] > 0);
            Touch.tap(page.findViewById(R.id.qrl_pub_Task));
            Intent[] started = new Intent[1];
            // The click's start may come after further main-looper work, so the test polls instead
            // of reading once.
            waitFor(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null);
            assertEquals(PubDemandActivity.class.getName(), started[0].getComponent().getClassName());
            // Opening the publish page also finishes the choices page.
            assertTrue(page.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** left, top, right, bottom on the screen */
    private static int[] at(View view) {
        // Screen coordinates plus the laid-out size give the rectangle: a view at (10, 20) that is
        // 100 wide and 50 high gives {10, 20, 110, 70}. Before layout, width and height are 0.
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new int[] {xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight()};
    }

    @After
    public void forgetTheSkin() {
        // Clears the stored bar, the skin cached in SkinUtils, the user and the version, so a
        // later test starts from the default bar, signed out, on version 1.
        MMKV.defaultMMKV().removeValueForKey(DataCacheConfig.SKIN_DATA_KEY_V2);
        SkinUtils.Companion.setSkinCache(null);
        UserCache.getInstance().clear();
        BaseApplication.version = 1;
    }

    private static SkinCacheV2.Tabs tab(int buttonType, String title) {
        // Only the button type and title vary between tabs; every other field keeps the same fixed
        // value for each tab.
        return new SkinCacheV2.Tabs(buttonType, title, null, null, null, null, null, false, null, false, 2);
    }

    /** A later start: the bar an earlier start stored (home, demands, publish, messages, me) is the main screen's. */
    @Test
    public void withAStoredSkinTheConversationListLinkOpensTheMessageTab() {
        SkinCacheV2 skin = new SkinCacheV2();
        // This stored bar has type 3 at index 2, not the 12 that opens the choices, with the
        // message tab at child 3.
        skin.setTabs(Arrays.asList(tab(2, "首页"), tab(8, "需求"), tab(3, "发布"), tab(4, "消息"), tab(5, "我的")));
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skin));
        MainFragmentActivity main = mainFromSplash();
        ViewPager pages = main.findViewById(R.id.vpMain);

        Intent link = new Intent(main, MainFragmentActivity.class).setData(Uri.parse("rong://com.telnoren.lite/conversationlist"));
        // onNewIntent is protected in Activity, so the test reaches it through reflection, as a
        // running app would when the link arrives on the screen already open.
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent",
                ClassParameter.from(Intent.class, link));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pages.getCurrentItem());
        // getItem asks the adapter for the fragment at position 2, and only its class is checked.
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(2) instanceof MessageFragment);
    }

    /** The server's bar (home, categories, publish, messages, me, demands) replaces the default one: its category tab shows the categories. */
    @Test
    public void theServersBarHasACategoryTab() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
            MainFragmentActivity main = mainFromSplash();
            ViewGroup menu = main.findViewById(R.id.main_content_menu);
            // The default bar shows first and the server's bar replaces it later, so the test
            // waits until child 1's title reads "分类" before tapping it.
            waitFor(() -> "分类".contentEquals(((TextView) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(0)).getChildAt(1)).getText()));

            Touch.tap(menu.getChildAt(1));
            shadowOf(Looper.getMainLooper()).idle();

            ViewPager pages = main.findViewById(R.id.vpMain);
            // The server's bar has six children; category child 1 maps to page 1, because it comes
            // before the publish slot.
            assertEquals(6, menu.getChildCount());
            assertEquals(1, pages.getCurrentItem());
            assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(1) instanceof ClassificationFragment);
        } finally {
            server.stop();
        }
    }

    /** A route link handed to the main screen opens its screen once (it is no U-Link, which would open it again). */
    @Test
    public void aRouteLinkOpensItsScreenOnce() {
        MainFragmentActivity main = mainFromSplash();
        // The empty loop drains every intent started so far, so the count below covers only what
        // the link starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }

        Intent link = new Intent(main, MainFragmentActivity.class).setData(Uri.parse("zbj://telnoren.com/search/tab?keyword=logo"));
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ClassParameter.from(Intent.class, link));
        // Two seconds of virtual time give any second opening of the same link its chance to
        // happen before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        int searches = 0;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped, so only explicit starts of a class ending
            // in .SearchActivity are counted.
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith(".SearchActivity")) {
                searches++;
            }
        }
        assertEquals(1, searches);
    }

    /** The main screen that the app opens from a started intent (the screen the tapped view asked for). */
    private static MainFragmentActivity mainOpenedBy(android.app.Activity from) {
        // Reads the next intent started by from. If from started none, next is null and this line
        // throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    /** The category tab's message icon (targetIM) opens the main screen on its message tab. */
    @Test
    public void theCategoryTabsMessageIconOpensTheMessageTab() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
            SkinCacheV2 skin = new SkinCacheV2();
            // This stored bar has no publish slot, so bar child 1 is the category page and the
            // message tab is page 2.
            skin.setTabs(Arrays.asList(tab(2, "首页"), tab(10, "分类"), tab(4, "消息"), tab(5, "我的")));
            MMKV.initialize(RuntimeEnvironment.getApplication());
            MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skin));
            MainFragmentActivity main = signedInMain();
            Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(1));
            // The category fragment builds its view after the tap, so the test waits until a
            // ClassificationFragment has a view that contains the message icon.
            waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ClassificationFragment
                    && f.getView() != null && f.getView().findViewById(R.id.view_index_head_message) != null));
            View icon = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ClassificationFragment)
                    .findFirst().get().getView().findViewById(R.id.view_index_head_message);

            Touch.tap(icon);
            // The icon starts a fresh main screen instead of switching the current pager, so the
            // pager is read from the screen that mainOpenedBy builds.
            ViewPager pages = mainOpenedBy(main).findViewById(R.id.vpMain);

            assertEquals(2, pages.getCurrentItem());
            assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(2) instanceof MessageFragment);
        } finally {
            server.stop();
        }
    }

    /** Without a skin: the guide's recently consulted shops' "more" link (targetIM) opens the main screen's message page. */
    @Test
    public void withoutASkinTheConsultedShopsMoreLinkOpensTheMessageTab() {
        MainFragmentActivity main = signedInMain();
        GuiderInfoVo consulted = new GuiderInfoVo();
        consulted.setType(GuiderInfoVo.CONSULT_SHOP);

        // The guide view is built straight from GuiderViewManager with a CONSULT_SHOP entry, and
        // performClick runs the link's listener without the view needing a place on screen.
        new GuiderViewManager().getView(main, consulted).findViewById(R.id.go_im_tv).performClick();
        ViewPager pages = mainOpenedBy(main).findViewById(R.id.vpMain);

        assertEquals(2, pages.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(2) instanceof MessageFragment);
    }

    private static boolean shows(View view, String text) {
        // isShown requires the view and all its ancestors to be visible and attached, so hidden
        // text does not count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Searches the children depth first and stops at the first child that shows the text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A bar with the discovery tab (button type 11): the tab shows the discovery page and its cases from the server. */
    @Test
    public void theDiscoveryTabShowsTheCases() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
            SkinCacheV2 skin = new SkinCacheV2();
            skin.setTabs(Arrays.asList(tab(2, "首页"), tab(11, "发现"), tab(4, "消息"), tab(5, "我的")));
            server.fail("skin", 500, "服务器错误"); // the stored bar stays
            MMKV.initialize(RuntimeEnvironment.getApplication());
            MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skin));
            MainFragmentActivity main = mainFromSplash();
            ViewPager pages = main.findViewById(R.id.vpMain);

            Touch.tap(((ViewGroup) main.findViewById(R.id.main_content_menu)).getChildAt(1));
            // The cases come from the server after the tab opens, so the test waits until the text
            // appears anywhere in the window.
            waitFor(() -> shows(main.getWindow().getDecorView(), "奶茶品牌包装全案"));

            assertEquals(1, pages.getCurrentItem());
            assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(1) instanceof NewFindFragment);
            assertTrue(shows(main.getWindow().getDecorView(), "奶茶品牌包装全案"));
        } finally {
            server.stop();
        }
    }

    /** A signed-in buyer publishes from the publish page: the demand carries the account's full mobile, not the masked one the page shows. */
    @Test
    public void aPublishedDemandCarriesTheSignedInBuyersFullMobile() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
            UserInfo user = new UserInfo();
            user.setUserId("1002");
            user.setToken("token-1002");
            // The full mobile is stored on the user, and the publish page's own display of it is
            // not used in the check.
            user.setMobile("13800000002");
            UserCache.getInstance().setUser(user);
            PubDemandActivity page = Robolectric.buildActivity(PubDemandActivity.class).setup().get();
            ((TextView) page.findViewById(R.id.pub_demand_edit)).setText("需要设计一个店铺标志");

            Touch.tap(page.findViewById(R.id.global_pub_submit_view));
            // The page sends the demand on a background request, so the test waits until the
            // server has recorded one body for gzorder/publish.
            waitFor(() -> !server.received("gzorder/publish").isEmpty());

            // The first recorded body is parsed as JSON, and the mobile is read from its
            // businessDTO object.
            JSONObject sent = JSON.parseObject(server.received("gzorder/publish").get(0));
            assertEquals("13800000002", sent.getJSONObject("businessDTO").getString("mobile"));
        } finally {
            server.stop();
            // The user is cleared here too, right after the server stops, in addition to
            // forgetTheSkin.
            UserCache.getInstance().clear();
        }
    }

    /** The discovery page left before the server says whether it shows the trading tab: the late answer is dropped, no crash. */
    @Test
    public void theDiscoveryPageLeftBeforeItsTabsAnswerDoesNotCrash() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
            // A bare FragmentActivity hosts the discovery page alone, away from the main screen
            // and its bar.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            NewFindFragment find = new NewFindFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
            // commitNow adds and then removes the fragment at once, so it is gone before the
            // config request can be answered.
            host.getSupportFragmentManager().beginTransaction().remove(find).commitNow();

            waitFor(() -> !server.received("discovery/getDiscoveryConfig").isEmpty());
            // Once the request reaches the server, a second of virtual time, then fifty rounds of
            // real 10 ms sleeps each followed by an idle, give the answer time to arrive from its
            // thread and run on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int i = 0; i < 50; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Exactly one config request was made, and the removed fragment still has no view
            // after the late answer was handled.
            assertEquals(1, server.received("discovery/getDiscoveryConfig").size());
            assertNull(find.getView());
        } finally {
            server.stop();
        }
    }
}
