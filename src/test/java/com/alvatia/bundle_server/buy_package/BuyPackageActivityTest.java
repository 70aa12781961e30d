/*
 * Drives the buy_package route under Robolectric against a local ApiServer, whose received request
 * bodies the tests read back. Every test starts with packagePage, which builds the home activity,
 * points both ApiConfig and Config at the server, caches a user and opens the route from the home
 * activity, so the page gets its extras exactly as the route passes them. The service rows appear
 * in shop_layout only after the package loads, so tests wait for them before using the walkers
 * numViews and typeNotes. wordAt and labelled turn on-screen text into window rectangles for the
 * layout checks. stop must run after every test to shut the server and clear the cached user.
 */
package com.alvatia.bundle_server.buy_package;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_order.activity.OrderDetailInfoPackageActivity;
import com.alvatia.bundle_pay.PayActivity;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.finance.counter.activity.CounterActivity;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.lite.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service pages: buying a package (route buy_package) asks for the package of the chosen services, shows the buyer's masked phone, takes each service's typed notes to the order and its pay step, the order showing in my orders with the package's name and price, and says why a package cannot load. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyPackageActivityTest {

    /**
     * The package request path, used both to make that request fail and to read the body the page
     * sent on it.
     */
    private static final String PACKAGE = "service/package";

    /**
     * Created in packagePage, so every test must open the page before stop runs.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // UserCache is reached through getInstance, so it is cleared here to keep user 1001 out of
        // the next test.
        UserCache.getInstance().clear();
    }

    /**
     * Opens the buy_package page the way the app does and returns it after setup; it also creates
     * the server that stop shuts down.
     */
    private BuyPackageActivity packagePage(String... failing) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Idling lets the home activity's posted start-up work finish before the server and user
        // are put in place.
        shadowOf(Looper.getMainLooper()).idle();
        // Started before the route opens, with both hosts set to its root, so the page's requests
        // through either setting reach this server.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Each listed path answers with the failure message given; with no arguments nothing is
        // set to fail.
        for (String path : failing) {
            server.fail(path, 3, "套餐已下架");
        }
        // Cached before the page opens; its mobile 13800000001 is what the page shows as
        // 138****0001, the first three and last four digits kept.
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        user.setMobile("13800000001");
        UserCache.getInstance().setUser(user);
        Bundle extras = new Bundle();
        // These ids come back in the package request body as pkgId 9 and serviceId [3001, 3002].
        extras.putInt("packageId", 9);
        extras.putIntegerArrayList("serviceIds", new ArrayList<>(Arrays.asList(3001, 3002)));
        ZbjContainer.getInstance().goBundle(main, "buy_package", extras);
        // getNextStartedActivity takes the intent the route started, and building the page from it
        // replays the route's extras unchanged.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(BuyPackageActivity.class, started).setup().get();
    }

    /** The quantity fields of the service rows under view, in order. */
    private static void numViews(View view, List<ServiceNumView> found) {
        // Pre-order walk, so the list follows the layout order; a ServiceNumView is taken whole
        // and its own children are not searched.
        if (view instanceof ServiceNumView) {
            found.add((ServiceNumView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                numViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Types the notes of every service row under view. */
    private static void typeNotes(View view, String notes) {
        // Matching views are cast to EditText and set, and their children are not searched; every
        // other group is walked, so all rows get the same notes.
        if (view.getId() == R.id.service_content) {
            ((EditText) view).setText(notes);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                typeNotes(((ViewGroup) view).getChildAt(i), notes);
            }
        }
    }

    /** Where the page shows words, which it must. */
    private static Rect wordAt(BuyPackageActivity buy, String words) {
        // The assertion names the missing words when the text is not found, before any rectangle
        // is taken.
        TextView found = find(buy.getWindow().getDecorView(), words);
        assertNotNull(words, found);
        return Touch.onWindow(found);
    }

    /** The amount reads as given and stands on the line of its word, right after it. */
    private static void labelled(BuyPackageActivity buy, String label, int amountId, String amount) {
        TextView value = buy.findViewById(amountId);
        assertEquals(amount, value.getText().toString());
        // Window coordinates let this rectangle be compared with the label's, which comes from the
        // same call in wordAt.
        Rect at = Touch.onWindow(value);
        Rect word = wordAt(buy, label);
        // The label must end left of the amount with a gap of at most 8 pixels, and its vertical
        // centre must fall inside the amount's height; for a label ending at 100, an amount
        // starting at 104 passes and one at 110 fails.
        assertTrue(label, word.right <= at.left && at.left - word.right <= 8 && word.centerY() >= at.top && word.centerY() <= at.bottom);
    }

    @Test
    public void aPackagesServicesTakeTypedNotesAndItsOrderGoesOnToPay() throws Exception {
        BuyPackageActivity buy = packagePage();
        ViewGroup shops = buy.findViewById(R.id.shop_layout);
        // The rows are added only after the package answers, so the walkers wait for the first
        // child.
        waitFor(() -> shops.getChildCount() > 0);

        // Every notes field gets the same text, which the order check later reads from the first
        // detail form.
        typeNotes(shops, "用品牌蓝");
        // three of the second service (270 each in the package): 730 + 3 x 270
        List<ServiceNumView> counts = new ArrayList<>();
        numViews(shops, counts);
        // The second ServiceNumView belongs to the second service; its third child is the control
        // tapped to raise the count.
        View more = counts.get(1).getChildAt(2);
        // Two taps take that service to the three priced above: 730 + 3 x 270 = 730 + 810 = 1540.
        Touch.tap(more);
        Touch.tap(more);
        TextView total = buy.findViewById(R.id.package_amount);
        waitFor(() -> "¥1540.00".contentEquals(total.getText()));
        assertEquals("¥1540.00", total.getText().toString());
        Touch.tap(buy.findViewById(R.id.service_submit_button));
        // Waiting for the page to finish before reading the requests the server received.
        waitFor(buy::isFinishing);

        // The order body's detail forms must carry the typed notes and number three.
        JSONObject order = JSON.parseObject(server.received("group/order/createPKGDTO").get(0));
        assertEquals("用品牌蓝", order.getJSONArray("orderDetailForms").getJSONObject(0).getString("orderCont"));
        assertEquals(3, order.getJSONArray("orderDetailForms").size());
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertNotNull(pay);
        // The pay request must carry a main order id, linking the created order to its pay step.
        assertNotNull(JSON.parseObject(server.received("service/packageOrderPay").get(0)).getString("mainOrderId"));

        // the pay page hands the package's pay order to the counter, which asks the package's amount
        PayActivity payPage = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // A one-element array lets the lambda keep the intent; getNextStartedActivity hands each
        // intent out once, so the first non-null read must be stored.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(payPage).getNextStartedActivity()) != null);
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, started[0]).setup().get();
        TextView due = counter.findViewById(R.id.ali_paymoney);
        // The counter shows the amount without the currency sign, unlike the package page's
        // ¥1540.00.
        waitFor(() -> "1540.00".contentEquals(due.getText()));
        assertEquals("1540.00", ((TextView) counter.findViewById(R.id.order_money)).getText().toString());
        assertEquals("1540.00", due.getText().toString());

        ZbjContainer.getInstance().goBundle(buy, "my_order_list");
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) orders.findViewById(R.id.category_main_view)).getRefreshableView();
        // Gives the list 200 ms of main-looper time to start loading before the search begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        int[] at = {-1};
        waitFor(() -> {
            // The adapter is rechecked on each pass as it may not be set yet; items that are not
            // JavaOrder are skipped, and when several orders match the title the last index wins.
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                Object item = rows.getAdapter().getItem(i);
                at[0] = item instanceof JavaOrder && "品牌设计套餐".equals(((JavaOrder) item).getTitle()) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // A ListView has child views only for visible positions, so the row is scrolled into view
        // and its child index is its position minus the first visible one.
        rows.setSelection(at[0]);
        waitFor(() -> rows.getFirstVisiblePosition() <= at[0] && at[0] <= rows.getLastVisiblePosition());
        View row = rows.getChildAt(at[0] - rows.getFirstVisiblePosition());
        // The price is expected in the server_price format with 1540.00.
        assertEquals(orders.getString(R.string.server_price, "1540.00"), ((TextView) row.findViewById(R.id.tv_price)).getText().toString());

        // the row opens the package order's detail, with its progress and its price, unit and count
        Touch.tap(row);
        OrderDetailInfoPackageActivity detail = Robolectric.buildActivity(OrderDetailInfoPackageActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        TextView state = detail.findViewById(R.id.header_top1_up_order_stats_text_view);
        // The state text is waited for together with the progress request, so the check runs only
        // after the detail page has asked for its progress.
        waitFor(() -> !server.received("app/goods/getRwdProcess").isEmpty() && "待托管 >".contentEquals(state.getText()));
        assertEquals("¥1540.00/套 x 1", ((TextView) detail.findViewById(R.id.layout_order_package_unit_text_view)).getText().toString());
        // No toast with the no-data message may have been shown on the way.
        assertFalse(ShadowToast.showedToast("暂无数据"));
    }

    @Test
    public void aServiceStandsItsTitleBesideItsPictureAboveItsCounterInTheWindow() throws Exception {
        BuyPackageActivity buy = packagePage();
        ViewGroup shops = buy.findViewById(R.id.shop_layout);
        waitFor(() -> shops.getChildCount() > 0);
        // An extra idle after the rows appear lets their layout pass run before the rectangles are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // findViewById on shop_layout returns the first match, so these checks cover the first
        // service row.
        TextView title = shops.findViewById(R.id.service_title);
        assertEquals("企业标志设计", title.getText().toString());
        Rect at = Touch.onWindow(title);
        assertTrue(at.left >= Touch.onWindow(shops.findViewById(R.id.service_image)).right);
        assertTrue(at.bottom <= Touch.onWindow(shops.findViewById(R.id.service_num_view)).top);
        // The title must lie inside the 320 by 470 bounds that the foot checks also use for the
        // submit button.
        assertTrue(at.top >= 0 && at.bottom <= 470 && at.right <= 320);
    }

    @Test
    public void thePageHasItsTitleInItsBarAndItsFootsAmountsEachBesideItsWord() throws Exception {
        BuyPackageActivity buy = packagePage();
        ViewGroup shops = buy.findViewById(R.id.shop_layout);
        waitFor(() -> shops.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        // the bar: back and the page's title beside it, the list's name under them
        View back = buy.findViewById(R.id.title_left_image_view);
        Rect bar = Touch.onWindow(back);
        Rect title = wordAt(buy, "购买套餐");
        // The page's title starts right of back and lies within back's vertical span.
        assertTrue(title.left >= bar.right && title.top >= bar.top && title.bottom <= bar.bottom);
        assertTrue(Touch.onWindow(buy.findViewById(R.id.package_name)).top >= bar.bottom);
        // the shop's name in line with its services
        assertEquals(Touch.onWindow(shops.findViewById(R.id.service_image)).left, Touch.onWindow(shops.findViewById(R.id.package_shop_name)).left);

        // the foot: each amount beside its word, 提交订单 at the right
        labelled(buy, "套餐价：", R.id.package_amount, "¥1000.00");
        labelled(buy, "优惠：", R.id.package_save, "- ¥100.00");
        labelled(buy, "原价：", R.id.service_total_money, "¥1100.00");
        Rect submit = Touch.onWindow(buy.findViewById(R.id.service_submit_button));
        // A right edge of 320 puts submit against the right side of those bounds; it must also
        // start after the original-price amount.
        assertEquals(320, submit.right);
        assertTrue(submit.left >= Touch.onWindow(buy.findViewById(R.id.service_total_money)).right && submit.bottom <= 470);

        // Back on the bar closes the page.
        Touch.tap(back);
        assertTrue(buy.isFinishing());
    }

    @Test
    public void aPackageThatCannotLoadIsExplainedAndTheBuyersPhoneIsMasked() throws Exception {
        // Only the package path fails, so the user and the rest of the page still load.
        BuyPackageActivity buy = packagePage(PACKAGE);

        waitFor(() -> ShadowToast.showedToast("套餐已下架"));

        // The failed request's body still shows what was asked: pkgId 9 and both service ids in
        // order.
        JSONObject sent = JSON.parseObject(server.received(PACKAGE).get(0));
        assertEquals(9, sent.getIntValue("pkgId"));
        assertEquals(Arrays.asList(3001, 3002), sent.getJSONArray("serviceId").toJavaList(Integer.class));
        assertTrue(ShadowToast.showedToast("套餐已下架"));
        // A failed load is reported by a toast but leaves the page open.
        assertFalse(buy.isFinishing());
        TextView phone = buy.findViewById(R.id.user_phone);
        assertEquals("138****0001", phone.getText().toString());
        // The phone is shown masked and cannot be edited in place, with change_phone visible
        // beside it.
        assertFalse(phone.isEnabled());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.change_phone).getVisibility());
    }
}
