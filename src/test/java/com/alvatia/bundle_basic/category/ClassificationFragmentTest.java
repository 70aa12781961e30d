/*
 * Drives the main screen's category tab against a local ApiServer. Before each test the skin
 * request fails and MMKV holds a stored skin whose second tab has button type 10; after each test
 * the server stops and both the stored skin and SkinUtils' cache are cleared, so the next test
 * starts from the same bar. categoryTab taps menu child 1 and polls the fragment manager until a
 * visible ClassificationFragment appears. The tests then poll the view tree for category texts,
 * tap them, and check the started intents and the requests the server received. The last test
 * instead signs a user in and reaches the categories page from an empty footprint list.
 */
package com.alvatia.bundle_basic.category;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.UserFootPrintActivity;
import com.alvatia.bundle_search.activity.SearchActivity;
import com.alvatia.bundle_search.activity.ServiceAndShopListActivity;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.SkinUtils;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Categories: the main screen's category tab (a skin tab of button type 10) lists the server's categories, opens a category's search, and its search bar opens the search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassificationFragmentTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        server.fail("skin", 500, "服务器错误"); // the stored bar stays
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // In this stored skin the tab at index 1 has button type 10; it is the one categoryTab
        // reaches by tapping menu child 1.
        MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2,
                "{\"tabs\":[{\"buttonType\":1,\"titleStr\":\"首页\"},{\"buttonType\":10,\"titleStr\":\"分类\"}],\"defaultSelect\":1}");
    }

    @After
    public void stop() {
        server.stop();
        // Both the MMKV entry and the in-memory skin cache are cleared; with either left, the next
        // test's main screen could start from this skin rather than the one its @Before stores.
        MMKV.defaultMMKV().removeValueForKey(DataCacheConfig.SKIN_DATA_KEY_V2);
        SkinUtils.Companion.setSkinCache(null);
    }

    /**
     * Counts the TextViews in the whole subtree that are shown and read exactly the given text,
     * adding 1 for the view itself and recursing into every child of a ViewGroup. For example, a
     * head bound twice, both copies visible, gives 2, and a hidden copy adds nothing because
     * isShown needs the view and all its ancestors visible.
     */
    private static int shown(View view, String text) {
        int n = view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += shown(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private static ClassificationFragment categoryTab(MainFragmentActivity main) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        Touch.tap(menu.getChildAt(1));
        ClassificationFragment tab = null;
        // At most 500 rounds of idling plus a 10 ms sleep; the isVisibleToUser filter skips a
        // ClassificationFragment that is added but not the one on screen.
        for (int i = 0; i < 500 && tab == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            tab = (ClassificationFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ClassificationFragment && ((ClassificationFragment) f).isVisibleToUser()).findFirst().orElse(null);
            // Sleeping between idles gives work running off the main thread time to post its
            // results to the main looper.
            Thread.sleep(10);
        }
        assertNotNull("the category tab is shown", tab);
        return tab;
    }

    @Test
    public void theTabListsTheCategoriesAndACategoryOpensItsServiceSearch() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        ClassificationFragment tab = categoryTab(main);
        View logo = null;
        for (int i = 0; i < 500 && logo == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // find returns null until the server's categories are bound, which ends the loop.
            logo = find(tab.getView(), "标志设计");
            Thread.sleep(10);
        }

        // Exactly one classification request: opening the tab and binding its list must not ask
        // twice.
        assertEquals(1, server.received("app/classification/list").size());
        assertNotNull(find(tab.getView(), "设计"));
        Touch.tap(logo);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchTabV2Activity.class.getName(), search.getComponent().getClassName());
        // On this path categoryId travels as a String extra; the categories page in the last test
        // sends it as an int.
        assertEquals("2001", search.getStringExtra("categoryId"));
        assertEquals("标志设计", search.getStringExtra("word"));
    }

    @Test
    public void theTabsSearchBarOpensTheSearch() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        View tab = categoryTab(main).getView();

        assertEquals(1, shown(tab, "扫一扫")); // the head stands once: the tab binds the category page's own
        assertEquals(1, shown(tab, "搜索"));
        Touch.tap(tab.findViewById(R.id.qrl_search));

        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherFirstLevelCategoryShowsItsBlocksWhoseCategoryOpensItsSearch() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        ClassificationFragment tab = categoryTab(main);
        View develop = null;
        for (int i = 0; i < 500 && develop == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            develop = find(tab.getView(), "开发");
            Thread.sleep(10);
        }

        Touch.tap(develop);
        View app = null;
        // This loop idles without sleeping, so it waits only on work already queued on the main
        // looper, for at most 100 rounds.
        for (int i = 0; i < 100 && app == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            app = find(tab.getView(), "微信小程序");
        }
        assertNotNull(find(tab.getView(), "小程序开发"));
        Touch.tap(app);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("2002", search.getStringExtra("categoryId"));
        assertEquals("微信小程序", search.getStringExtra("word"));
        // The search page is built from the intent the tap started, so it receives the same
        // categoryId and word checked above.
        View services = Robolectric.buildActivity(SearchTabV2Activity.class, search).setup().get().findViewById(R.id.recyclerView);
        for (int i = 0; i < 500 && find(services, "微信小程序开发") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A RecyclerView creates its row views only during layout, so each round measures and
            // lays it out at 720 by 4000 px before find searches the rows.
            services.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            services.layout(0, 0, 720, 4000);
            Thread.sleep(10);
        }
        assertNotNull(find(services, "微信小程序开发"));
    }

    /** An empty 足迹's 去逛逛 opens the categories page: the first category's own shown beside the list of categories, another's by touch, and one opens its search. */
    @Test
    public void anEmptyFootprintsWanderOpensTheCategoriesPage() throws Exception {
        // The footprint screen is built only after a user and token are in UserCache; the finally
        // block clears them so later tests start signed out.
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1002");
        try {
            UserFootPrintActivity footprints = Robolectric.buildActivity(UserFootPrintActivity.class).setup().get();
            waitFor(() -> footprints.findViewById(R.id.foot_empty_button).isShown());
            Touch.tap(footprints.findViewById(R.id.foot_empty_button));
            // The categories page is built from the intent that 去逛逛 started.
            ServerCategoryForNewActivity page = Robolectric.buildActivity(ServerCategoryForNewActivity.class, shadowOf(footprints).getNextStartedActivity()).setup().get();
            View root = page.getWindow().getDecorView();
            waitFor(() -> find(root, "标志设计") != null);
            // 标志设计 opens the list of its category's services
            Touch.tap(find(root, "标志设计"));
            ServiceAndShopListActivity list = Robolectric.buildActivity(ServiceAndShopListActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
            View rows = list.findViewById(R.id.rv_service_or_shop);
            waitFor(() -> find(rows, "企业标志设计") != null);
            // The first searchService request's body is parsed as JSON; its guidCategoryId array
            // must start with "2001", the same id the tab passes for 标志设计.
            assertEquals("2001", JSON.parseObject(server.received("app/shunt/searchService").get(0)).getJSONArray("guidCategoryId").getString(0));

            // root is still the categories page's decor view, so these taps act on that page while
            // the service list built above stays open.
            Touch.tap(find(root, "开发"));
            waitFor(() -> find(root, "微信小程序") != null);
            Touch.tap(find(root, "微信小程序"));
            Intent search = shadowOf(page).getNextStartedActivity();
            // getIntExtra falls back to 0, so a missing categoryId, or one sent as a String, fails
            // this check.
            assertEquals(2002, search.getIntExtra("categoryId", 0));
            assertEquals("微信小程序", search.getStringExtra("word"));
        } finally {
            UserCache.getInstance().clear();
        }
    }
}
