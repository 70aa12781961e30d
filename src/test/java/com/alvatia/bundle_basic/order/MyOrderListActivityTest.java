/*
 * Tests the my_order_list screen against the local ApiServer. It checks the body of each
 * order-list request per tab, the empty view and the tab underlines. For a signed-in user it also
 * checks the pay buttons of rows and the pay screens they lead to. orderList starts the route from
 * MainFragmentActivity and builds MyOrderListActivity visible, so the tests can check window
 * positions and isShown. The local waitFor pumps the looper until a condition holds, and row finds
 * the on-screen row of an order by task id.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.view.OrderListView;
import com.alvatia.bundle_pay.PayActivity;
import com.alvatia.bundle_pay.PayHostActivity;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.finance.counter.activity.CounterActivity;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Orders: "my orders" (route my_order_list) asks the server for the user's orders, tab by tab, and says when there are none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyOrderListActivityTest {

    /**
     * The tests parse the bodies sent to this path to see which mode, page and state each tab asks
     * for.
     */
    private static final String LIST = "app/order/getMyOrderList";

    private ApiServer server;

    @After
    public void stop() {
        // UserCache is cleared after the server stops, so a user set by the signed-in tests does
        // not carry into the others.
        server.stop();
        UserCache.getInstance().clear();
    }

    private MyOrderListActivity orderList() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        Intent started = shadowOf(main).getNextStartedActivity();
        // visible() attaches and lays out the window, which the position and isShown checks need.
        return Robolectric.buildActivity(MyOrderListActivity.class, started).setup().visible().get();
    }

    private static void waitFor(BooleanSupplier done) {
        // Each of up to 500 rounds moves the main looper 50 ms forward and then sleeps 10 ms, so
        // delayed callbacks and work from other threads get their turn. On timeout it returns
        // quietly and leaves the failure to the next assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void allOrdersAreAskedForAndAnEmptyListSaysSo() throws Exception {
        MyOrderListActivity list = orderList();
        PullToRefreshListView orders = list.findViewById(R.id.category_main_view);

        // The empty view being set marks the first answer as handled.
        waitFor(() -> orders.getRefreshableView().getEmptyView() != null);

        List<String> sent = server.received(LIST);
        assertEquals(1, sent.size());
        JSONObject request = JSON.parseObject(sent.get(0));
        // The all-orders tab sends mode 1|2|6|7|8|9 and page 1 with no state, unlike the
        // in-progress tab below.
        assertEquals("1|2|6|7|8|9", request.getString("mode"));
        assertEquals(1, request.getIntValue("page"));
        assertNull(request.get("state"));
        TextView empty = orders.getRefreshableView().getEmptyView().findViewById(R.id.error_info);
        assertEquals(list.getString(R.string.qin_no_order), empty.getText().toString());
        // One more idle lets layout run so the empty text has a height; its window rect must then
        // lie inside 0,0 to 320,470.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isShown() && empty.getHeight() > 0 && new Rect(0, 0, 320, 470).contains(Touch.onWindow(empty))); // on screen
    }

    @Test
    public void onlyTheChosenTabIsUnderlinedOnOpening() throws Exception {
        MyOrderListActivity list = orderList();

        // On opening, only the left tab shows its underline.
        assertEquals(View.VISIBLE, list.findViewById(R.id.title_left_line).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.title_center_line).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.title_right_line).getVisibility());
    }

    @Test
    public void theInProgressTabAsksForTheRunningStates() throws Exception {
        MyOrderListActivity list = orderList();
        // The first request must be in before the tap, so the second one counted is the tab's own.
        waitFor(() -> server.received(LIST).size() == 1);

        Touch.tap(list.findViewById(R.id.title_center));
        waitFor(() -> server.received(LIST).size() == 2);

        List<String> sent = server.received(LIST);
        assertEquals(2, sent.size());
        // The in-progress tab adds state 1|2|3|4 and moves the underline to the centre.
        assertEquals("1|2|3|4", JSON.parseObject(sent.get(1)).getString("state"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.title_center_line).getVisibility());
        assertFalse(list.findViewById(R.id.title_left_line).getVisibility() == View.VISIBLE);
    }

    /** linmei's 全部订单, signed in through UserCache. */
    private MyOrderListActivity linmeisOrders() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        // The token is set both on the user object and in UserCache itself before the list opens.
        UserCache.getInstance().setToken("token-1001");
        return orderList();
    }

    /** The row on screen of the order taskId, once the list has its rows. */
    private static View row(ListView rows, String taskId) {
        // The helper waits for more than one child, then scans only the children on screen. Child
        // i shows adapter position getFirstVisiblePosition() + i, which also counts headers.
        // Non-order items fail the instanceof test, the last match wins, and null comes back if
        // the order is not on screen.
        waitFor(() -> rows.getChildCount() > 1);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object order = rows.getItemAtPosition(rows.getFirstVisiblePosition() + i);
            row = order instanceof JavaOrder && taskId.equals(((JavaOrder) order).getTaskId()) ? rows.getChildAt(i) : row;
        }
        return row;
    }

    @Test
    public void anUnhostedOrdersButtonOpensThePayPageWithItsAmount() throws Exception {
        MyOrderListActivity list = linmeisOrders();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.category_main_view)).getRefreshableView();
        View row = row(rows, "5001");
        boolean inWork = false; // 全部订单 lists the order in work (5003) too
        // Every adapter position is scanned, not just the visible children, since the in-work
        // order may lie off screen.
        for (int i = 0; i < rows.getCount(); i++) {
            inWork |= rows.getItemAtPosition(i) instanceof JavaOrder && "5003".equals(((JavaOrder) rows.getItemAtPosition(i)).getTaskId());
        }
        assertTrue(inWork);

        ArrayList<View> title = new ArrayList<>(); // the bar's title, and the row's title above its button
        list.getWindow().getDecorView().findViewsWithText(title, list.getString(R.string.my_order), View.FIND_VIEWS_WITH_TEXT);
        // The first view holding the my_order text must be shown and must end above the tab bar.
        assertTrue(title.get(0).isShown() && Touch.onWindow(title.get(0)).bottom <= Touch.onWindow(list.findViewById(R.id.my_order_tab_bar)).top);
        assertTrue(Touch.onWindow(row.findViewById(R.id.order_name)).bottom <= Touch.onWindow(row.findViewById(R.id.btn_pay)).top);
        Touch.tap(row.findViewById(R.id.btn_pay));
        Intent[] pay = new Intent[1];
        // A one-slot array lets the lambda keep the intent it polled for.
        waitFor(() -> (pay[0] = shadowOf(list).getNextStartedActivity()) != null);

        // The tap sends a pay-order query for 5001, and PayActivity receives the answer as
        // payData, whose amount 1000 is compared with a delta of 0.
        assertEquals("5001", JSON.parseObject(server.received("app/order/queryPayOrder").get(0)).getString("taskId"));
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        PayOrderQueryResponse.Data order = ((PayOrderQueryResponse) pay[0].getSerializableExtra("payData")).data;
        assertEquals("5001", order.taskId);
        assertEquals(1000, order.orderAmount, 0);
    }

    /** 5002 (小程序开发, staged custody): its 托管赏金 opens the staged-pay page (under its bar, 托管 at the foot), which refuses
     *  500 with its tip and takes 2400 to the counter, which asks 2400.00 (the pay itself stays unpaid). */
    @Test
    public void aStagedOrdersButtonOpensTheStagedPayPageWhichTakesTheAmountTypedToTheCounter() throws Exception {
        MyOrderListActivity list = linmeisOrders();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.category_main_view)).getRefreshableView();
        Touch.tap(row(rows, "5002").findViewById(R.id.btn_pay));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(PayHostActivity.class.getName(), started[0].getComponent().getClassName());
        // It is built visible so that its bar, field and button can be located on the window.
        PayHostActivity host = Robolectric.buildActivity(PayHostActivity.class, started[0]).setup().visible().get();
        ArrayList<View> title = new ArrayList<>(); // 设置托管金额 in the bar beside back, both above the order number
        host.getWindow().getDecorView().findViewsWithText(title, host.getString(R.string.pay_host_title), View.FIND_VIEWS_WITH_TEXT);
        Rect number = Touch.onWindow(host.findViewById(R.id.order_munber));
        Rect back = Touch.onWindow(host.findViewById(R.id.bar_left_back));
        // Exactly one view may carry the pay_host_title text.
        assertEquals(1, title.size());
        Rect bar = Touch.onWindow(title.get(0));
        // back and the title overlap vertically, back ends left of the title, and both end above
        // the order number.
        assertTrue(back.top < bar.bottom && bar.top < back.bottom && back.right <= bar.left && Math.max(back.bottom, bar.bottom) <= number.top);
        Rect field = Touch.onWindow(host.findViewById(R.id.stage_trusteeship_price)); // the field across the width under its title
        // A width of 320 is treated as the full window width here and for the button below.
        assertTrue(Touch.onWindow(host.findViewById(R.id.stage_trusteeship_text)).bottom <= field.top && field.width() == 320);
        Rect button = Touch.onWindow(host.findViewById(R.id.trusteeship_button)); // 托管 across the foot
        assertTrue(button.bottom > 460 && button.width() == 320);
        EditText amount = host.findViewById(R.id.stage_trusteeship_price);

        amount.setText("500");
        Touch.tap(host.findViewById(R.id.trusteeship_button));
        // 500 is refused with a toast that names 1000.0 as the floor.
        assertEquals("托管金额不能低于1000.0", ShadowToast.getTextOfLatestToast());

        amount.setText("2400");
        Touch.tap(host.findViewById(R.id.trusteeship_button));
        // The host starts PayActivity, which in turn starts CounterActivity; each is built from
        // the intent its predecessor started.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, started[0]).setup().get();
        TextView due = counter.findViewById(R.id.ali_paymoney);
        waitFor(() -> due.length() > 0);
        // The counter shows the typed 2400 with two decimals.
        assertEquals("2400.00", due.getText().toString());
    }

    /** An unhosted order whose amount is still to be agreed (待商议, no amount) gets its row, without a hosting button. */
    @Test
    public void anOrderWithoutAnAmountShowsAsToBeAgreed() throws Exception {
        MyOrderListActivity list = orderList();
        PullToRefreshListView orders = list.findViewById(R.id.category_main_view);
        // Waiting for the empty view first lets the list's own load finish before the order is fed
        // in.
        waitFor(() -> orders.getRefreshableView().getEmptyView() != null);
        JavaOrder order = new JavaOrder();
        order.setTaskId("5009");
        order.setTitle("火锅店菜单设计");
        order.setMode("1");
        order.setTaskState("1");
        // The test treats an empty amount as an amount still to be agreed; mode 1 and state 1 are
        // set alongside it.
        order.setAmount("");
        View tab = orders;
        // The loop walks up from the PullToRefreshListView to the OrderListView that holds it,
        // which is then fed the single order as a loaded page.
        while (!(tab instanceof OrderListView)) {
            tab = (View) tab.getParent();
        }
        ((OrderListView) tab).onItemLoad(Collections.singletonList(order));

        View row = row(orders.getRefreshableView(), "5009");
        // The price shows the to_be_consulted text and the pay button is gone.
        assertEquals(list.getString(R.string.to_be_consulted), ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.btn_pay).getVisibility());
    }
}
