/*
 * Drives the service page and the pages it leads to (search results, buy page, phone binding, shop
 * home and chat) under Robolectric against a local API server. Each test first calls startApp,
 * which sets up the main activity and then points both ApiConfig's host and Config's root at a
 * freshly started server. Robolectric records started intents instead of launching them, so each
 * next page is built from the intent taken off the previous activity. Asynchronous answers are
 * awaited with waitFor. Assertions check the request bodies the server received, parsed as JSON,
 * together with view text and on-window positions.
 */
package com.alvatia.bundle_server;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_shop.ServiceShopForNewActivity;
import com.alvatia.bundle_shop.adapter.shop.ShopIndexAdpter;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.ecloud.pulltozoomview.PullToZoomListViewEx;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.sdk.login.activity.SetBindPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service page: opened from a search result or the "service" route with the service's id, it asks the server for that service, lists its evaluations and hands a purchase to the buy page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerInfoActivityTest {

    /**
     * Request path of the service detail call, as passed to the server's received and fail
     * methods.
     */
    private static final String DETAIL = "napi/api/service/serviceDetail";

    private ApiServer server;
    private MainFragmentActivity main;

    @After
    public void stop() {
        // Clears the signed-in user so that a user set by one test does not carry over into the
        // next.
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * Main activity first, with the looper idled so its start-up work settles, then the server;
     * every test needs both before opening a page.
     */
    private void startApp() throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    /** The service page as the app's own helper (CommonUtils.goServerInfo) opens it. */
    private ServerInfoActivity openService(String serviceId) {
        // The intent goes out from the main activity. getNextStartedActivity removes it from the
        // queue, so each call of this helper consumes exactly one started intent.
        CommonUtils.goServerInfo(main, serviceId);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ServerInfoActivity.class, started).setup().get();
    }

    @Test
    public void aServiceTappedInTheSearchResultsOpensItsPageWhichAsksForThatService() throws Exception {
        startApp();
        Bundle word = new Bundle();
        word.putString("word", "海报");
        ZbjContainer.getInstance().goBundle(main, "search_tab", word);
        SearchTabV2Activity search = Robolectric.buildActivity(SearchTabV2Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        waitFor(() -> find(list, "活动海报制作") != null);
        View row = find(list, "活动海报制作");
        // Climbs from the text view to the list's direct child, so the tap lands on the whole
        // result row.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }

        Touch.tap(row);
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), started.getComponent().getClassName());
        // The id comes from the tapped result "活动海报制作".
        assertEquals("3006", started.getStringExtra("serviceId"));
        ServerInfoActivity page = Robolectric.buildActivity(ServerInfoActivity.class, started).setup().get();
        View loading = page.findViewById(R.id.show_loading_main);
        // The loading view turning GONE marks the detail answer as handled.
        waitFor(() -> loading.getVisibility() == View.GONE);

        // Exactly one detail request, carrying the id from the intent.
        assertEquals(1, server.received(DETAIL).size());
        assertEquals("3006", JSON.parseObject(server.received(DETAIL).get(0)).getString("serviceId"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.server_data_list).getVisibility());
    }

    @Test
    public void aServiceTheServerCannotGiveShowsTheNetworkErrorInsteadOfTheList() throws Exception {
        startApp();
        // Makes the detail call answer 404, so the page takes its error path.
        server.fail(DETAIL, 404, "no such service");

        ServerInfoActivity page = openService("3001");
        View list = page.findViewById(R.id.server_data_list);
        waitFor(() -> list.getVisibility() == View.GONE);

        assertEquals(View.GONE, list.getVisibility());
        View loading = page.findViewById(R.id.show_loading_main);
        // On failure the loading view stays visible and shows the retry text in place of the list.
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertNotNull(find(loading, "网络异常，点击重试"));
        assertTrue(find(loading, "网络异常，点击重试").isShown());
    }

    /** The page stands in order: the top bar, then the service's title, and the contact, favourite and buy buttons in one row at the window's bottom. */
    @Test
    public void theBottomBarStandsInOneRowAtTheWindowsBottomUnderTheContent() throws Exception {
        startApp();
        ServerInfoActivity page = openService("3006");
        TextView title = page.findViewById(R.id.server_title);
        waitFor(() -> title.getText().length() > 0 && title.isShown());
        // The decor view's height serves as the window's bottom edge, in window coordinates.
        int bottom = page.getWindow().getDecorView().getHeight();
        int[] back = new int[2], at = new int[2];
        page.findViewById(R.id.back).getLocationInWindow(back);
        title.getLocationInWindow(at);
        // The title's top is at or below the bottom of the back button.
        assertTrue(at[1] >= back[1] + page.findViewById(R.id.back).getHeight());
        for (int id : new int[]{R.id.bottom_contact, R.id.bottom_favorite, R.id.server_buy}) {
            View button = page.findViewById(id);
            button.getLocationInWindow(at);
            // The bottom edge of each button (its y plus its height) must meet the window's bottom
            // exactly.
            assertEquals(bottom, at[1] + button.getHeight());
        }
    }

    @Test
    public void anIdThatIsNoNumberClosesThePage() throws Exception {
        startApp();

        ServerInfoActivity page = openService("abc");

        // The page is checked right after setup, with no waiting, so a non-numeric id must close
        // it synchronously.
        assertTrue(page.isFinishing());
    }

    /** The service's page scrolled to its tab row and its 评价 tab touched: its list, once text shows under the tabs (scrolled to them again, as the answer moves the list). */
    private ListView evaluations(String serviceId, String text) {
        ServerInfoActivity page = openService(serviceId);
        View loading = page.findViewById(R.id.show_loading_main);
        waitFor(() -> loading.getVisibility() == View.GONE);
        ListView list = page.findViewById(R.id.server_data_list);
        BooleanSupplier atTabs = () -> { // the tab row is the list's third header, below the service's summary; a late answer reloads the list
            // Position 2 is the third header. The selection is reset on every poll because a
            // reload from a late answer can scroll the list away.
            if (list.getFirstVisiblePosition() != 2) {
                list.setSelection(2);
            }
            View tab = list.findViewById(R.id.title_right);
            // True only when the list is at the tab row and that row's title_right view is shown.
            return list.getFirstVisiblePosition() == 2 && tab != null && tab.isShown();
        };
        waitFor(atTabs);
        // title_right is the 评价 tab.
        Touch.tap(list.findViewById(R.id.title_right));
        // Checks atTabs again along with the text, since the evaluation answer itself can move the
        // list.
        waitFor(() -> atTabs.getAsBoolean() && find(list, text) != null && find(list, text).isShown());
        return list;
    }

    /** 3901's evaluation reads as a row: the face at the left, the name and date beside it, the comment under them. */
    @Test
    public void theEvaluationsTabListsTheServicesEvaluations() throws Exception {
        startApp();
        ListView list = evaluations("3901", "林先生");

        // The first evaluation-list request asks for the opened service.
        assertEquals("3901", JSON.parseObject(server.received("napi/service/getevallist").get(0)).getString("serviceId"));
        Rect face = Touch.onWindow(list.findViewById(R.id.main_user_face1));
        Rect name = Touch.onWindow(find(list, "林先生"));
        Rect date = Touch.onWindow(list.findViewById(R.id.eval_date));
        Rect comment = Touch.onWindow(find(list, "排版清爽，交付准时"));
        // Face lies left of both name and date; the name's top above the face's bottom means the
        // two overlap vertically.
        assertTrue(face.right <= name.left && face.right <= date.left && name.top < face.bottom);
        // Comment starts right of the face and below both name and date.
        assertTrue(comment.left >= face.right && comment.top >= Math.max(name.bottom, date.bottom));
    }

    /** A service without evaluations says so under its 评价 tab. */
    @Test
    public void aServiceWithoutEvaluationsReadsNoEvaluations() throws Exception {
        startApp();
        ListView list = evaluations("3902", "暂无评价");
        View none = find(list, "暂无评价");
        assertNotNull(none);
        assertTrue(none.isShown());
    }

    @Test
    public void buyingASignedInUsersServiceOpensTheBuyPageForThatServiceWhoseOrderGoesOnToPay() throws Exception {
        // A user with a mobile set, so the buy tap goes straight to the buy page rather than to
        // phone binding, as happens in the test below.
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        user.setMobile("13800000000");
        user.setUsermobile("13800000000");
        UserCache.getInstance().setUser(user);
        startApp();
        ServerInfoActivity page = openService("3901");
        View loading = page.findViewById(R.id.show_loading_main);
        waitFor(() -> loading.getVisibility() == View.GONE);
        View buyButton = page.findViewById(R.id.server_buy);
        assertTrue(buyButton.getWidth() > 0 && buyButton.getHeight() > 0);

        Touch.tap(buyButton);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(BuyServiceActivity.class.getName(), started.getComponent().getClassName());
        BuyServiceActivity buy = Robolectric.buildActivity(BuyServiceActivity.class, started).setup().get();
        TextView shop = buy.findViewById(R.id.service_provider_name_text_view);
        // The shop name being filled marks the buy page's detail answer as arrived.
        waitFor(() -> shop.getText().length() > 0);

        assertEquals("3901", JSON.parseObject(server.received("napi/service/getServiceDetailInfo").get(0)).getString("serviceId"));
        assertFalse(buy.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        View submit = buy.findViewById(R.id.service_provider_commit_button);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        // Submit button has a size and its bottom lies inside the window.
        assertTrue(submit.getHeight() > 0 && at[1] + submit.getHeight() <= buy.getWindow().getDecorView().getHeight());

        ((TextView) buy.findViewById(R.id.description_require_edit_text)).setText("三十页的宣传册");
        Touch.tap(buy.findViewById(R.id.service_provider_commit_button));
        Intent[] pay = new Intent[1];
        // The one-element array lets the lambda hand back the intent it took, since a lambda can
        // only capture effectively final locals.
        waitFor(() -> (pay[0] = shadowOf(buy).getNextStartedActivity()) != null);

        JSONObject order = JSON.parseObject(server.received("napi/service/buyService").get(0));
        // The order carries the amount as the string "600.00", while the pay data below holds 600
        // as a number.
        assertEquals("600.00", order.getJSONObject("taskData").getString("amount"));
        assertEquals("三十页的宣传册", order.getJSONObject("taskData").getString("content"));
        assertTrue(buy.isFinishing());
        PayOrderQueryResponse.Data paid = ((PayOrderQueryResponse) pay[0].getSerializableExtra("payData")).data;
        // The pay page's task id equals the one the app sent in its orderQuery request.
        assertEquals(JSON.parseObject(server.received("app/pay/orderQuery").get(0)).getString("taskId"), paid.getTaskId());
        assertEquals(600, paid.getTotalAmount());
    }

    /** The share button takes a touch once the page has loaded: the share goes out without the not-loaded tip. */
    @Test
    public void theShareButtonSharesTheLoadedService() throws Exception {
        startApp();
        ServerInfoActivity page = openService("3001");
        View loading = page.findViewById(R.id.show_loading_main);
        TextView shop = page.findViewById(R.id.server_name);
        waitFor(() -> loading.getVisibility() == View.GONE && shop.getText().length() > 0);

        Touch.tap(page.findViewById(R.id.share_server));

        // Any toast at all would make this non-null, so no message may follow the tap.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouritedServiceShowsAsFavouritedWhenOpenedAgain() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        startApp();
        ServerInfoActivity page = openService("3001");
        TextView favourite = page.findViewById(R.id.favorite_service);
        // The tap waits until the page has sent its isFavorite query.
        waitFor(() -> !server.received("napi/api/favorite/isFavorite").isEmpty());
        Touch.tap(page.findViewById(R.id.bottom_favorite));
        waitFor(() -> "已收藏".contentEquals(favourite.getText()));

        // A second, fresh page for the same id, so its 已收藏 label can only come from the server's
        // answer.
        ServerInfoActivity again = openService("3001");
        TextView shown = again.findViewById(R.id.favorite_service);
        waitFor(() -> "已收藏".contentEquals(shown.getText()));

        assertEquals("已收藏", shown.getText().toString());
    }

    /** A user without a phone is sent to bind one at the buy gate; once it is bound, the gate lets the purchase through. */
    @Test
    public void aPhoneBoundAtTheBuyGateLetsThePurchaseThrough() throws Exception {
        // No mobile is set on this user, so the first buy tap starts SetBindPhoneActivity.
        UserInfo user = new UserInfo();
        user.setUserId("1003");
        user.setToken("token-1003");
        UserCache.getInstance().setUser(user);
        startApp();
        ServerInfoActivity page = openService("3901");
        View loading = page.findViewById(R.id.show_loading_main);
        waitFor(() -> loading.getVisibility() == View.GONE);
        Touch.tap(page.findViewById(R.id.server_buy));
        SetBindPhoneActivity bind = Robolectric.buildActivity(SetBindPhoneActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.bind_phone_num)).setText("13800000009");
        Touch.tap(bind.findViewById(R.id.bind_phone_verify_text));
        // The code is typed only after the send-code toast has appeared.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.bind_phone_verify_code)).setText("468024");
        Touch.tap(bind.findViewById(R.id.bind_phone_button));
        // The bind page finishes once binding succeeds.
        waitFor(bind::isFinishing);

        // Same page, second tap, now with a phone bound.
        Touch.tap(page.findViewById(R.id.server_buy));

        assertEquals(BuyServiceActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShopRowShowsTheShopsRatioAndOpensTheShopsHome() throws Exception {
        startApp();
        ServerInfoActivity page = openService("3006");
        waitFor(() -> "纸鸢工作室".contentEquals(((TextView) page.findViewById(R.id.server_name)).getText()));
        assertEquals("100%", ((TextView) page.findViewById(R.id.server_feedback)).getText().toString());
        assertEquals("近三月成交：1800元9笔", ((TextView) page.findViewById(R.id.user_three_month)).getText().toString());
        // Expected text is built from the app's own string resource with the count 9.
        assertEquals(page.getString(R.string.server_count, 9), ((TextView) page.findViewById(R.id.server_number)).getText().toString());

        Touch.tap(page.findViewById(R.id.server_shop_layout));
        ServiceShopForNewActivity shop = Robolectric.buildActivity(ServiceShopForNewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The shop home's ListView sits inside the pull-to-zoom view.
        ListView home = ((PullToZoomListViewEx) shop.findViewById(R.id.service_shop_content)).getPullRootView();
        // Once headers are added the adapter is wrapped in a HeaderViewListAdapter, so the check
        // is made on the wrapped adapter.
        waitFor(() -> home.getAdapter() instanceof HeaderViewListAdapter && ((HeaderViewListAdapter) home.getAdapter()).getWrappedAdapter() instanceof ShopIndexAdpter);

        // Service 3006 belongs to shop 4004.
        assertEquals("4004", JSON.parseObject(server.received("napi/shop/getShopHomeInfo").get(0)).getString("shopId"));
        assertTrue(((HeaderViewListAdapter) home.getAdapter()).getWrappedAdapter() instanceof ShopIndexAdpter); // not the shop's empty view
        TextView praise = shop.findViewById(R.id.shop_reputably_text_view);
        // "--%" is shown until the shop's figures arrive.
        waitFor(() -> !"--%".contentEquals(praise.getText()));
        assertEquals("100%", praise.getText().toString());
        assertEquals("6", ((TextView) shop.findViewById(R.id.shop_reputably_count_text_view)).getText().toString());
    }

    @Test
    public void aSignedInUsersConsultOpensAChatWithTheServicesShop() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        startApp();
        ServerInfoActivity page = openService("3006");
        // Waits for both the shop info request and the shop name, so the contact tap has the
        // shop's data.
        waitFor(() -> !server.received("napi/shop/getShopInfoById").isEmpty() && "纸鸢工作室".contentEquals(((TextView) page.findViewById(R.id.server_name)).getText()));

        Touch.tap(page.findViewById(R.id.bottom_contact));
        // peek leaves the intent in the queue for getNextStartedActivity to take below.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals("4004", JSON.parseObject(server.received("napi/shop/getShopInfoById").get(0)).getString("userId"));
        // Chat target and title are read as query parameters of the intent's data URI.
        assertEquals("im-user-000000004004", chat.getData().getQueryParameter("targetId")); // the shop's IM id, as the server answers it
        assertEquals("纸鸢工作室", chat.getData().getQueryParameter("title"));
    }
}
