/*
 * Reaches the personal service page the way a user does. open() routes to the personal order
 * detail for 5202 with location permission and location system properties set, taps the order's
 * service row, builds the page and waits until its ViewPager has an adapter. The tests check the
 * detail request, the header and the three tabs. They also favourite and buy as a signed-in buyer,
 * follow the more menu's rows to the search page and the category screen, and call jumpToShare
 * with a partial answer. texts and listed gather view text for contains checks. stop() clears the
 * user cache and both location properties.
 */
package com.alvatia.bundle_personal.service;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.MyFavoriteActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_personal.PersonalCategoryActivity;
import com.alvatia.bundle_personal.activity.PersonalPayFormActivity;
import com.alvatia.bundle_personal.config.PersonalConfig;
import com.alvatia.bundle_personal.order.PersonalOrderDetailActivity;
import com.alvatia.bundle_personal.service.model.PersonalServiceDetailResponse;
import com.alvatia.bundle_personal.service.model.ServicePayingModel;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.widget.likebutton.LikeButtonView;
import com.telnoren.lite.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User centre: a personal order's service link opens the personal service page (route personal_service) with its data and its three tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalServiceDetailActivityTest {

    /**
     * Assigned in open(), which every test calls.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        // Removes the location properties so a later test does not see this location.
        System.clearProperty("stubs.location.latitude");
        System.clearProperty("stubs.location.longitude");
    }

    /**
     * Same polling as in the order detail test: at most 500 rounds of 50 ms simulated and 10 ms
     * real, returning without failing.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Walks the tree depth-first in child order. Each TextView adds its text and a newline, and
     * any other view that is not a ViewGroup adds nothing. For example, a layout holding TextViews
     * "a" and "b" gives "a\nb\n". Rows an adapter has not attached are not reached.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The texts of the views under view, lists' rows included as their adapters give them. */
    private static String listed(View view) {
        // Starts with every attached text in the subtree. Then, for an AdapterView with an
        // adapter, it asks for a fresh view at each position (convertView null), so rows that are
        // not on screen count too. Finally it recurses into the children. A text can therefore
        // appear more than once, which the contains checks ignore.
        StringBuilder all = new StringBuilder(texts(view));
        if (view instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) view).getAdapter() != null) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                all.append(texts(list.getAdapter().getView(i, null, list)));
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(listed(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Opens the page from the personal order 5202's service link, located. */
    private PersonalServiceDetailActivity open() throws Exception {
        // Lets the main activity's queued startup work finish before the server and config are
        // set.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The permission and the two properties are set before the route runs, so the page reads
        // this location when it sends its detail request; lat 29.56 is checked later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("stubs.location.latitude", "29.56");
        System.setProperty("stubs.location.longitude", "106.55");
        Bundle extras = new Bundle();
        extras.putString("taskId", "5202");
        ZbjContainer.getInstance().goBundle(main, "personal_order_detail", extras);
        PersonalOrderDetailActivity order = Robolectric.buildActivity(PersonalOrderDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The service row is tapped only once the order's task data has loaded.
        waitFor(() -> order.getCurTaskDoVo() != null);
        Touch.tap(order.findViewById(R.id.service_hire_info_layout));
        Intent started = shadowOf(order).getNextStartedActivity();
        assertEquals(PersonalServiceDetailActivity.class.getName(), started.getComponent().getClassName());
        PersonalServiceDetailActivity page = Robolectric.buildActivity(PersonalServiceDetailActivity.class, started).setup().get();
        ViewPager pager = page.findViewById(R.id.service_viewpager);
        // The adapter is set once the service detail answer has been applied, which is when open()
        // returns the page.
        waitFor(() -> pager.getAdapter() != null);
        return page;
    }

    @Test
    public void theOrdersServiceLinkOpensThePageWithTheServiceAndItsTabs() throws Exception {
        PersonalServiceDetailActivity page = open();

        // The first detail request carries service 5801, taken from the order, and the latitude
        // set in open().
        JSONObject sent = JSON.parseObject(server.received("app/service/personServiceHome").get(0));
        assertEquals(5801, sent.getIntValue("serviceId"));
        assertEquals(29.56, sent.getDoubleValue("lat"), 0);
        assertEquals("川菜馆菜单设计", ((TextView) page.findViewById(R.id.service_title)).getText().toString());
        assertEquals("300-600元/次", ((TextView) page.findViewById(R.id.service_money_range)).getText().toString());
        assertEquals("青木设计", ((TextView) page.findViewById(R.id.service_shop_name)).getText().toString());
        assertEquals("30", ((TextView) page.findViewById(R.id.service_shop_orders_num)).getText().toString());
        ViewPager pager = page.findViewById(R.id.service_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The tab contents load after the adapter, so the test waits; the assertion message is the
        // collected text, so a failure shows what was seen.
        waitFor(() -> texts(pager).contains("三稿内定稿，含印刷文件"));
        assertTrue(texts(pager), texts(pager).contains("三稿内定稿，含印刷文件"));
        // Positive heights need real layout, which the NATIVE graphics mode provides.
        assertTrue(page.findViewById(R.id.service_banner).getHeight() > 0);
        assertTrue(pager.getHeight() > 0);
        for (int tab : new int[] {R.id.service_detail_text, R.id.service_dynamic_text, R.id.service_evaluate_text}) {
            assertTrue(((TextView) page.findViewById(tab)).getText().length() > 0);
        }

        // The evaluate tab is item 2 and the dynamic tab is item 1; each tab's text is awaited
        // after its tap.
        Touch.tap(page.findViewById(R.id.service_evaluate));
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> texts(pager).contains("菜单很好看"));
        assertTrue(texts(pager), texts(pager).contains("菜单很好看"));
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(page.findViewById(R.id.service_dynamic));
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> texts(pager).contains("新做了一份火锅店菜单"));
        assertTrue(texts(pager), texts(pager).contains("新做了一份火锅店菜单"));
    }

    @Test
    public void aSignedInBuyerFavouritesTheServiceAndBuysItsHomeVisitType() throws Exception {
        // The buyer is signed in before open(), so the page is built with this user.
        UserInfo user = new UserInfo();
        user.setUsername("zhaogang");
        user.setUserId("1002");
        user.setToken("token-1002");
        user.setUsermobile("13800000002");
        UserCache.getInstance().setUser(user);
        PersonalServiceDetailActivity page = open();

        // A favourite sends addFavorite with objectId 5801 and marks the LikeButtonView as
        // checked.
        Touch.tap(page.findViewById(R.id.service_favorite));
        waitFor(() -> !server.received("app/favorite/addFavorite").isEmpty());
        assertEquals(5801, JSON.parseObject(server.received("app/favorite/addFavorite").get(0)).getIntValue("objectId"));
        assertTrue(((LikeButtonView) page.findViewById(R.id.service_mark)).isChecked());
        // Routes to "favorite" from the page with no extras; the favourites screen is built from
        // the page's next started intent.
        ZbjContainer.getInstance().goBundle(page, "favorite");
        MyFavoriteActivity favourites = Robolectric.buildActivity(MyFavoriteActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View content = favourites.findViewById(R.id.favorite_service_contents);
        // Each round advances an extra 100 ms on top of waitFor's 50 ms.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the lists start refreshing after a delay
            return listed(content).contains("川菜馆菜单设计");
        });
        assertTrue(listed(content).contains("川菜馆菜单设计")); // the personal tab lists the favourite
        java.util.ArrayList<View> tab = new java.util.ArrayList<>();
        // Collects the views whose text contains the personal-service tab title; the first of them
        // is tapped.
        content.findViewsWithText(tab, "个人服务", View.FIND_VIEWS_WITH_TEXT);
        Touch.tap(tab.get(0));
        Touch.drawFor(content, Duration.ofMillis(500)); // the pager slides to the tab's page
        View name = content.findViewById(R.id.item_text_view); // the row: face left, name beside it, inside the window
        assertTrue(Touch.onWindow(name).left >= Touch.onWindow(content.findViewById(R.id.head_face_civ)).right
                && name.isShown() && new android.graphics.Rect(0, 0, 320, 470).contains(Touch.onWindow(content.findViewById(R.id.favorite_personal_service_price))));
        shadowOf(Looper.getMainLooper()).idle(); // the bar's debounced clicks take the next tap once the looper has run
        // Buying opens a dialog; the loop keeps the last shown dialog that holds the type chips.
        Touch.tap(page.findViewById(R.id.service_buy));
        Dialog types = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.service_type_layout) != null) {
                types = shown;
            }
        }
        ViewGroup chips = types.findViewById(R.id.service_type_layout);
        assertEquals(2, chips.getChildCount());
        // Picking the second of the two types shows that type's price of 600 per visit.
        Touch.tap(chips.getChildAt(1));
        assertEquals("600元/次", ((TextView) types.findViewById(R.id.service_money)).getText().toString());
        // Runs the queued work before tapping the dialog's buy button.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(types.findViewById(R.id.service_buy));
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalPayFormActivity.class.getName(), buy.getComponent().getClassName());
        ServicePayingModel model = (ServicePayingModel) buy.getExtras().getSerializable("service_paying_model");
        // Key 3, price "600" and shop 4001 are those of the second type and of the shop in the
        // server's answer.
        assertEquals(3, model.getKey());
        assertEquals("600", model.getPrice());
        assertEquals(4001, model.getShopId());
    }

    @Test
    public void theMoreMenusSearchRowOpensThePersonalSearchPage() throws Exception {
        PersonalServiceDetailActivity page = open();

        // Tapping more shows a popup; idling lets it appear before the row inside it is looked up
        // through the latest popup window.
        Touch.tap(page.findViewById(R.id.service_more));
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.service_popwindow_search));
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(BridgeWebActivity.class.getName(), web.getComponent().getClassName());
        // The search row opens the web page at the search URL constant.
        assertEquals(PersonalConfig.PERSONAL_SEARCH_URL, web.getExtras().getString("url"));
    }

    /** A detail answer with the service and the shop but no footer part (the service's address) shares nothing. */
    @Test
    public void aServiceWithoutItsFooterInfoSharesNothing() throws Exception {
        PersonalServiceDetailActivity page = open();

        // jumpToShare is called directly with a response that has serviceInfo and shopInfo but no
        // footer. If the call threw, the test would fail. The check after it only confirms that
        // the page keeps its title.
        page.jumpToShare(JSON.parseObject("{\"data\":{\"serviceInfo\":{\"title\":\"川菜馆菜单设计\"},\"shopInfo\":{\"nickName\":\"青木设计\"}}}",
                PersonalServiceDetailResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("川菜馆菜单设计", ((TextView) page.findViewById(R.id.service_title)).getText().toString());
    }

    /** Opens the personal category screen from the page's "more" menu row rowId. */
    private PersonalCategoryActivity openCategoryFromMenu(int rowId) throws Exception {
        // Follows the same path as the search row, except that the row opens the category screen,
        // which is built and idled before being returned.
        PersonalServiceDetailActivity page = open();
        Touch.tap(page.findViewById(R.id.service_more));
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(rowId));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalCategoryActivity.class.getName(), started.getComponent().getClassName());
        PersonalCategoryActivity category = Robolectric.buildActivity(PersonalCategoryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return category;
    }

    @Test
    public void theMoreMenusIndexRowOpensThePersonalCategoryOnItsHomeTab() throws Exception {
        PersonalCategoryActivity category = openCategoryFromMenu(R.id.service_popwindow_index);

        ViewPager pager = category.findViewById(R.id.vp_view);
        // The index row lands on the home tab, item 0.
        assertEquals(0, pager.getCurrentItem());
        // URLUtil.guessUrl gives the stand-in's dotless host "localhost" a "www." and ".com".
        WebView web = category.findViewById(R.id.webView1);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the port and the path are checked, because the host part is rewritten.
        assertTrue(url, url.endsWith(":" + Uri.parse(server.root()).getPort() + "/wap/personal/category/"));

        // Sends a life_message bridge call through the WebChromeClient's prompt handler, with a
        // result listener that does nothing. After idling, the pager moves to item 1.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, url, "{\"name\":\"life_message\",\"param\":{}}", "",
                new JsPromptResult(result -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theMoreMenusMessageRowOpensItsMessageTabWithTheNotices() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        // Sets both the user and the token before opening.
        UserCache.getInstance().setToken("token-1001");
        PersonalCategoryActivity category = openCategoryFromMenu(R.id.service_popwindow_msg);

        // The message row opens the category screen on item 1.
        assertEquals(1, ((ViewPager) category.findViewById(R.id.vp_view)).getCurrentItem());
        ListView list = ((PullToRefreshListView) category.findViewById(R.id.list)).getRefreshableView();
        // The notices arrive after the list's request, so the test waits for adapter rows before
        // expecting the server's two notices.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
    }
}
