/*
 * Robolectric tests that open the shop page through the app's "shop" route against a local
 * ApiServer and check what it shows, what it requests and what it starts. Each test first calls
 * shopPage, which builds the main activity, starts the server, points both ApiConfig and Config at
 * it, optionally makes one path fail, and builds the activity that the route started. Tests then
 * poll with waitFor until texts or adapters appear, read request bodies as JSON from
 * server.received, and tap views through Touch. The server field and the UserCache singleton are
 * shared state, and stop resets both after every test, so stop relies on shopPage having set
 * server.
 */
package com.alvatia.bundle_shop;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_shop.activities.ShopLocationActivity;
import com.alvatia.bundle_shop.adapter.ShopIntroductionAdapter;
import com.alvatia.bundle_shop.adapter.shop.ShopIndexAdpter;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_search.activity.SearchActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.ecloud.pulltozoomview.PullToZoomListViewEx;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop pages: the shop page of route shop (opened with the shop's user_id) shows the shop the server has, its follow button and its services tab with their prices, and its no-shop view when the shop can't be had. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceShopForNewActivityTest {

    /**
     * Request paths as the server records them; server.received(path) returns the bodies sent to
     * that path in arrival order, and BASE is also the path that
     * aShopThatCantBeHadShowsTheNoShopView makes fail.
     */
    private static final String BASE = "napi/shop/getShopBaseInfo";
    private static final String SERVICES = "napi/shop/getServices";
    private static final String FOLLOW = "napi/api/favorite/follow";

    /**
     * Each shopPage call replaces this field; a test that reopens the page
     * (followingWhenSignedInSendsTheFollowRequest) keeps the same server, so its received lists
     * hold requests from both pages.
     */
    private ApiServer server;

    /**
     * Clearing UserCache keeps a user signed in by one test from carrying into the next test's
     * page.
     */
    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * A null failing path means every request gets the server's normal answer.
     */
    private ServiceShopForNewActivity shopPage(String userId) throws Exception {
        return shopPage(userId, null);
    }

    private ServiceShopForNewActivity shopPage(String userId, String failing) throws Exception {
        // The main activity is the router's source, so its shadow can hand back the intent the
        // route starts; idling first drains its startup posts before the server exists.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // Both configs get the same root so requests built from either one reach this test's
        // server.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The failure is registered before routing so the page's very first request to that path
        // already gets the 404 "no shop" answer.
        if (failing != null) {
            server.fail(failing, 404, "no shop");
        }
        Bundle extras = new Bundle();
        extras.putString("user_id", userId);
        ZbjContainer.getInstance().goBundle(main, "shop", extras);
        // The route, not a direct build, picks the activity; getNextStartedActivity consumes the
        // intent the router fired from main.
        Intent started = shadowOf(main).getNextStartedActivity();
        // setup() drives create, start and resume, so the page has begun its requests when it is
        // returned.
        return Robolectric.buildActivity(ServiceShopForNewActivity.class, started).setup().get();
    }

    /**
     * Collects visible TextView texts depth-first in child order, which lets the menu test compare
     * an ordered list; only each view's own visibility is checked, not that of its ancestors.
     */
    private static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shop's 首页 is listed: its home answer, which switches the list back to 首页, is in before a tab is touched. */
    private static boolean homeListed(ServiceShopForNewActivity page) {
        // The pull-to-zoom container holds the real ListView; once headers or footers are added
        // its adapter is a HeaderViewListAdapter, so the wrapped adapter is what tells which tab
        // is listed.
        ListView list = ((PullToZoomListViewEx) page.findViewById(R.id.service_shop_content)).getPullRootView();
        return list.getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof ShopIndexAdpter;
    }

    /**
     * Matches whole texts exactly; tests that need part of a text (the dynamic tab) use contains
     * on shownTexts instead.
     */
    private static boolean shows(ServiceShopForNewActivity page, String text) {
        return shownTexts(page.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void theShopTheServerHasIsShown() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001");

        waitFor(() -> shows(page, "青木设计"));

        // The shop id sent in the first base-info request must be the user_id the route was given.
        assertEquals("4001", JSON.parseObject(server.received(BASE).get(0)).getString("shopId"));
        assertTrue(shows(page, "青木设计"));
        assertTrue(shows(page, "重庆  重庆"));
        // the head's name and its three-month sales line stand whole in the head's height
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.shop_nickname_text_view, R.id.text_server_volume_recent}) {
            View line = page.findViewById(id);
            Rect seen = new Rect();
            // A visible rect as tall as the view means no part of the line is clipped; a zero
            // height would pass the rect check, hence the height > 0 guard.
            assertTrue(line.getGlobalVisibleRect(seen) && line.getHeight() > 0 && seen.height() == line.getHeight());
        }
        // ⋯ opens the menu of the entries the page handles; its 搜索 opens the search
        Touch.tap(page.findViewById(R.id.service_shop_more));
        ViewGroup menu = (ViewGroup) page.mBoxPopup.getContentView();
        assertEquals(Arrays.asList("搜索", "首页", "分享"), shownTexts(menu));
        // Child 0 is 搜索, as the ordered list asserted just above shows.
        Touch.tap(menu.getChildAt(0));
        assertFalse(page.mBoxPopup.isShowing());
        assertEquals(SearchActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShopThatCantBeHadShowsTheNoShopView() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001", BASE);

        // findViewById returns null until the no-shop layout is inflated, so its presence marks
        // the failed load.
        waitFor(() -> page.findViewById(R.id.shop_empty_title_text) != null);

        assertEquals(page.getString(R.string.master_the_pig_is_lost_please_re_load),
                ((TextView) page.findViewById(R.id.shop_empty_title_text)).getText().toString());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.service_shop_more).getVisibility());
    }

    @Test
    public void followingWhenSignedOutSendsNothingAndLeavesTheButton() throws Exception {
        // Cleared explicitly so the page opens with no signed-in user.
        UserCache.getInstance().clear();
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计"));
        TextView follow = page.findViewById(R.id.attention_btn);

        Touch.tap(follow);
        // Idling runs any work the tap posted, so an empty FOLLOW list means no request was sent
        // rather than not yet sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("关注", follow.getText().toString());
        assertTrue(server.received(FOLLOW).isEmpty());
    }

    @Test
    public void followingWhenSignedInSendsTheFollowRequest() throws Exception {
        // A user with id and token in UserCache counts as signed in for the follow request.
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计"));

        Touch.tap(page.findViewById(R.id.attention_btn));
        waitFor(() -> !server.received(FOLLOW).isEmpty());

        assertEquals("4001", JSON.parseObject(server.received(FOLLOW).get(0)).getString("followUserId"));
        // the reopened page reads the follow, and one touch unfollows the shop
        ServiceShopForNewActivity again = Robolectric.buildActivity(ServiceShopForNewActivity.class, page.getIntent()).setup().get();
        TextView follow = again.findViewById(R.id.attention_btn);
        // both isFollow answers (the page's and its bottom bar's) are in before the touch, so none comes after it
        waitFor(() -> server.received("napi/api/favorite/isFollow").size() == 4 && "已关注".equals(follow.getText().toString()));
        // A real-time pause before re-checking, so the follow state read here is the one standing
        // when the touch comes.
        Thread.sleep(300);
        waitFor(() -> shows(again, "青木设计") && "已关注".equals(follow.getText().toString()));
        Touch.tap(follow);
        waitFor(() -> !server.received("napi/api/favorite/delFollow").isEmpty());
        assertEquals("关注", follow.getText().toString());
        // Unfollowing goes to delFollow, so FOLLOW still holds only the first page's single
        // request.
        assertEquals(1, server.received(FOLLOW).size());
    }

    @Test
    public void theServicesTabListsTheShopsServices() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计") && homeListed(page));
        ListView list = ((PullToZoomListViewEx) page.findViewById(R.id.service_shop_content)).getPullRootView();

        // The tab row is the list child tagged "center"; its services frame switches the list to
        // the services adapter.
        Touch.tap(list.findViewWithTag("center").findViewById(R.id.frame_shop_nav_service));
        // Titles are read from the adapter's items, so they are available before any service row
        // is laid out on screen.
        waitFor(() -> titles(list).size() > 0);

        assertTrue(JSON.parseObject(server.received(SERVICES).get(0)).getJSONArray("shopIds").contains("4001"));
        assertEquals(List.of("企业标志设计", "名片与信纸设计"), titles(list));
        // the first service's row comes into the window under the tabs and a finger opens the service
        waitFor(() -> { // where the head leaves the rows below the list's height, a finger scrolls to them
            if (row(list, "企业标志设计") == null) {
                // Selecting the header count scrolls to the first data row; with two headers,
                // position 2 is the first service.
                list.setSelection(list.getHeaderViewsCount());
            }
            return row(list, "企业标志设计") != null;
        });
        // Price and sales lines must be shown in the row, not only held in the adapter.
        assertTrue(shows(page, "¥800.00/件"));
        assertTrue(shows(page, "成交35 | 评分4.8"));
        Touch.tap(row(list, "企业标志设计"));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The service row passes its id as the serviceId string extra.
        assertEquals("3001", opened.getStringExtra("serviceId"));
    }

    /** A finger scrolling the services to their end asks the page after the one shown, and the rows stay the shop's two. */
    @Test
    public void scrollingTheServicesToTheEndAsksTheNextPage() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计") && homeListed(page));
        ListView list = ((PullToZoomListViewEx) page.findViewById(R.id.service_shop_content)).getPullRootView();
        Touch.tap(list.findViewWithTag("center").findViewById(R.id.frame_shop_nav_service));
        // No footer means the loading spinner footer added during the first page's request has
        // been removed again.
        waitFor(() -> titles(list).size() > 0 && list.getFooterViewsCount() == 0);

        Rect seen = new Rect();
        list.getGlobalVisibleRect(seen);
        // A synthetic upward swipe: down 5px above the list bottom, ten moves 50ms apart each
        // rising height/12, then up near the top at 1000ms; for a 600px list the moves step 50px
        // and the last sits 505px above the bottom.
        long at = SystemClock.uptimeMillis();
        View root = list.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.bottom - 5, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 50, MotionEvent.ACTION_MOVE, seen.exactCenterX(), seen.bottom - 5 - seen.height() * i / 12f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.top + 5, 0));
        // A second SERVICES request means the scroll to the end asked for more.
        waitFor(() -> server.received(SERVICES).size() == 2 && list.getFooterViewsCount() == 0); // the page's answer took its spinner

        assertEquals(List.of("企业标志设计", "名片与信纸设计"), titles(list));
        // Page numbers in the two request bodies, in order: 1 for the tab's load and 2 for the
        // scroll.
        assertEquals(List.of(1, 2), server.received(SERVICES).stream().map(r -> JSON.parseObject(r).getInteger("page")).collect(java.util.stream.Collectors.toList()));
    }

    /** The shop's 在线咨询 is answered once and kept; its introduction tab shows the shop's introduction and its categories. */
    @Test
    public void theConsultAndTheIntroductionTabAreAnswered() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计") && homeListed(page));
        // getNextStartedActivity consumes the started intent, so each loop's wait needs a fresh
        // start from that tap.
        for (int tap = 0; tap < 2; tap++) {
            Touch.tap(page.findViewById(R.id.contact));
            waitFor(() -> shadowOf(page).getNextStartedActivity() != null); // the consult goes on once its info is had
        }
        // Two taps but one consult-info request: the answer from the first tap is kept for the
        // second.
        assertEquals(1, server.received("category/getConsultInfo").size());

        ListView list = ((PullToZoomListViewEx) page.findViewById(R.id.service_shop_content)).getPullRootView();
        // findViewWithTag only finds attached children, so the list is moved to position 1 where
        // the tab row is laid out.
        list.setSelection(1);
        Touch.tap(list.findViewWithTag("center").findViewById(R.id.frame_shop_user_seller_show));
        waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof ShopIntroductionAdapter);
        assertEquals("4001", JSON.parseObject(server.received("napi/shop/getShopIntroduction").get(0)).getString("serviceUserId"));
        // the tab's list draws the shop's self-introduction and its categories
        waitFor(() -> shows(page, "标志设计"));
        assertTrue(shows(page, "专注品牌标志设计十年"));
        waitFor(() -> { // the shop's address row, further down, opens its map page at its place
            // Re-scrolled on every poll, since rows near the end attach only once they are in the
            // window.
            list.setSelection(list.getCount() - 2);
            return list.findViewById(R.id.place_info_layout) != null && list.findViewById(R.id.place_info_layout).isShown();
        });
        assertEquals("重庆市渝北区金开大道68号", ((TextView) list.findViewById(R.id.shop_place_name)).getText().toString());
        Touch.tap(list.findViewById(R.id.place_info_layout));
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopLocationActivity.class.getName(), map.getComponent().getClassName());
        // The latitude extra is a double compared with a 1e-9 tolerance.
        assertEquals(29.61, map.getDoubleExtra("latitude", 0), 1e-9);
    }

    /** A signed-in user's 在线咨询 opens the chat with the shop, titled with the shop's name. */
    @Test
    public void aSignedInUsersConsultOpensAChatTitledWithTheShopsName() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计") && homeListed(page));

        Touch.tap(page.findViewById(R.id.contact));
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity below
        // still gets it.
        waitFor(() -> !server.received("category/getConsultInfo").isEmpty() && shadowOf(page).peekNextStartedActivity() != null);

        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals("im-user-000000004001", chat.getData().getQueryParameter("targetId")); // the shop's IM id, as the server answers it
        assertEquals("青木设计", chat.getData().getQueryParameter("title"));
    }

    /** Another shop's introduction shows its licences, promises and team as the list scrolls to them. */
    @Test
    public void anotherShopsIntroductionShowsItsLicencesPromisesAndTeam() throws Exception {
        ServiceShopForNewActivity page = shopPage("4901");
        waitFor(() -> shows(page, "白桦排版") && homeListed(page));
        ListView list = ((PullToZoomListViewEx) page.findViewById(R.id.service_shop_content)).getPullRootView();
        list.setSelection(1);
        Touch.tap(list.findViewWithTag("center").findViewById(R.id.frame_shop_user_seller_show));
        waitFor(() -> shows(page, "画册与宣传册排版八年"));

        // Each text is polled in turn, scrolling near the end of the list whenever it is not yet
        // shown.
        for (String shown : List.of("团队简介", "店铺证件", "按约定时间交付，逾期退款")) {
            waitFor(() -> {
                if (!shows(page, shown)) {
                    list.setSelection(list.getCount() - 2);
                }
                return shows(page, shown);
            });
            // The text is the assertion message, so a failure names the missing entry.
            assertTrue(shown, shows(page, shown));
        }
    }

    /** The 动态 tab lists the shop's dynamics. */
    @Test
    public void theDynamicTabListsTheShopsDynamics() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计") && homeListed(page));
        ListView list = ((PullToZoomListViewEx) page.findViewById(R.id.service_shop_content)).getPullRootView();
        list.setSelection(1);

        Touch.tap(list.findViewWithTag("center").findViewById(R.id.frame_shop_detail_info));
        // contains is used because the dynamic row's text can hold more than this sentence.
        waitFor(() -> shownTexts(list).stream().anyMatch(text -> text.contains("新做的奶茶外卖包装，欢迎指点")));

        assertEquals("4001", JSON.parseObject(server.received("napi/shop/getShopDynamicList").get(0)).getString("shopId"));
        assertTrue(shownTexts(list).stream().anyMatch(text -> text.contains("新做的奶茶外卖包装，欢迎指点")));
    }

    /** A shop without a screen ad opens without an error toast. */
    @Test
    public void aShopWithoutAScreenAdOpensWithoutAToast() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001");
        // Waiting for the screen-ad request means its answer has come or is in flight before the
        // toast check.
        waitFor(() -> shows(page, "青木设计") && !server.received("napi/shop/getShopInScreen").isEmpty());
        // Drawing frames for 300ms lets a toast posted by the answer be shown before the check.
        Touch.drawFor(page.findViewById(R.id.attention_btn), java.time.Duration.ofMillis(300));

        // Null means no toast was shown at any point in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The seller tab's 作品案例 lists the shop's case as a card with its title and no stray 示例 words; a touch opens it. */
    @Test
    public void theCasesListShowsTheCaseCardThatOpensIt() throws Exception {
        ServiceShopForNewActivity page = shopPage("4001");
        waitFor(() -> shows(page, "青木设计") && homeListed(page));
        ListView list = ((PullToZoomListViewEx) page.findViewById(R.id.service_shop_content)).getPullRootView();
        list.setSelection(1);
        Touch.tap(list.findViewWithTag("center").findViewById(R.id.frame_shop_user_seller_show));
        waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() instanceof ShopIntroductionAdapter);
        // The tab row is either the list's "center" child or the page's sticky nav, whichever is
        // on screen.
        View nav = list.findViewWithTag("center").isShown() ? list.findViewWithTag("center") : page.findViewById(R.id.view_shop_nav);
        Touch.tap(nav.findViewById(R.id.shop_example_view));
        waitFor(() -> {
            // Scrolls on every poll because the case rows may attach below the window.
            list.setSelection(list.getHeaderViewsCount()); // the list scrolled to its first row, as a finger does
            return row(list, "奶茶品牌包装全案") != null;
        });

        // No visible text in the case row may be exactly 示例.
        assertTrue(shownTexts(row(list, "奶茶品牌包装全案")).stream().noneMatch("示例"::equals));
        Touch.tap(row(list, "奶茶品牌包装全案").findViewById(R.id.example_view_parent));
        // The case card passes its directory id as a long extra, 9101 here.
        assertEquals(9101, shadowOf(page).getNextStartedActivity().getLongExtra("directoryId", 0));
    }

    /**
     * Returns the first attached child whose visible texts include the title, or null when that
     * row is scrolled off or not yet laid out.
     */
    private static View row(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Walks adapter items rather than views; with a HeaderViewListAdapter, header and footer
     * positions give items that are not ShopDetailService and are skipped, and a null adapter
     * gives an empty list.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ShopDetailService) {
                titles.add(((ShopDetailService) adapter.getItem(i)).title);
            }
        }
        return titles;
    }
}
