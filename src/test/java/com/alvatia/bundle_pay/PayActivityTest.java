/*
 * Drives the pay screens under Robolectric against a local ApiServer. Most tests go through
 * payScreen, which opens the main activity, points ApiConfig and Config at the server root, sets
 * or clears the signed-in user, routes to "pay" through ZbjContainer and builds the PayActivity
 * that the route started. The tests then wait for the screen's asynchronous work and check what
 * the server received, which toasts were shown and which activity was started next. The hosting
 * test instead builds PayHostActivity directly from a serialized order. After each test, stop()
 * shuts the server and clears UserCache, so every test must assign server before it ends.
 */
package com.alvatia.bundle_pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.finance.counter.ZbjCounter;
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
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay: the pay screen (route pay) finds the order to pay, hands package orders to the cashier, and refuses what it cannot pay. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Path of the order query. It is used both to make the server fail that request and to read
     * the bodies the server received for it.
     */
    private static final String ORDER_QUERY = "app/pay/orderQuery";

    /**
     * Started fresh by each test and stopped in stop(); stop() would throw if a test never set it.
     */
    private ApiServer server;
    /**
     * The activity that routes start from; its shadow records the intent that the route produced.
     */
    private MainFragmentActivity main;

    /**
     * UserCache is reached through getInstance, so clearing it here keeps one test's signed-in
     * user out of the next test.
     */
    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * The order of steps matters: the server, both roots and any failure must be in place before
     * the route runs, because the pay screen sends its query once it is built. For example,
     * payScreen(true, {task_id: 5001}, true) gives a signed-in screen whose query gets a 404.
     */
    private PayActivity payScreen(boolean signedIn, Bundle extras, boolean orderQueryFails) throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the main activity's queued startup work now, so it does not run later in the middle
        // of the test.
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the server pick a free port; root() then gives the base URL that both
        // configs are set to.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        if (orderQueryFails) {
            server.fail(ORDER_QUERY, 404, "no such order");
        }
        // Clears UserCache first so that the signed-out case starts with no user, whatever state
        // came before.
        UserCache.getInstance().clear();
        if (signedIn) {
            UserInfo user = new UserInfo();
            user.setUserId("1001");
            user.setToken("token-1001");
            user.setNickname("林梅");
            UserCache.getInstance().setUser(user);
        }
        ZbjContainer.getInstance().goBundle(main, "pay", extras);
        // The route starts an activity from main rather than creating one, so the test takes that
        // intent to get exactly the extras the route passed on.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PayActivity.class, started).setup().get();
    }

    @Test
    public void anOrderQueryThatFailsPaysNothingAndClosesTheScreen() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("task_id", "5001");
        PayActivity pay = payScreen(true, extras, true);

        // The query answer arrives asynchronously, so the test waits for the screen to close
        // before checking.
        waitFor(pay::isFinishing);

        assertEquals(1, server.received(ORDER_QUERY).size());
        // The extras key task_id is sent as taskId in the JSON body.
        assertEquals("5001", JSON.parseObject(server.received(ORDER_QUERY).get(0)).getString("taskId"));
        assertTrue(pay.isFinishing());
        assertTrue(ShadowToast.showedToast(pay.getString(R.string.pro_order_data_exception_please_try_again)));
        // A null here means no cashier was opened after the failure.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void anOrdersCounterIsNamedAfterTheOrder() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("task_id", "5001");
        PayActivity pay = payScreen(true, extras, false);
        // A one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes the intent it returns, so calling it again would not return the same intent.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);

        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, started[0]).setup().get();
        TextView due = counter.findViewById(R.id.ali_paymoney);
        // The amount is filled in after the counter's own request, so the test waits for the exact
        // text "1000.00" before asserting.
        waitFor(() -> "1000.00".contentEquals(due.getText()));

        assertEquals("餐厅标志设计", ((TextView) counter.findViewById(R.id.order_name)).getText().toString());
        assertEquals("1000.00", due.getText().toString());
    }

    @Test
    public void signedOutThePayScreenAsksForNothing() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("task_id", "5001");
        PayActivity pay = payScreen(false, extras, false);
        // Idling runs anything the screen posted on creation before the test checks that no query
        // was sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.received(ORDER_QUERY).isEmpty());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPackageOrderGoesToTheCashierWithItsNonEmptyParameters() throws Exception {
        Bundle extras = new Bundle();
        // Traced from the expected params: orderId 77 is kept, the empty coupon is dropped and
        // tempWechat=1 is added, giving "orderId=77&tempWechat=1".
        extras.putString("packagePayData", "{\"orderId\":\"77\",\"coupon\":\"\"}");
        PayActivity pay = payScreen(true, extras, false);

        Intent[] counter = new Intent[1];
        waitFor(() -> (counter[0] = shadowOf(pay).getNextStartedActivity()) != null);

        assertNotNull(counter[0]);
        assertEquals(CounterActivity.class.getName(), counter[0].getComponent().getClassName());
        assertEquals("orderId=77&tempWechat=1", counter[0].getStringExtra(ZbjCounter.BUNDLE_PARAMS));
        assertTrue(counter[0].getBooleanExtra(ZbjCounter.BUNDLE_HIDE_COUPON, false));
        // A package order goes to the cashier without any order query.
        assertTrue(server.received(ORDER_QUERY).isEmpty());
    }

    /** An order of 3000 with 1000 hosted: at most the 2000 left can be hosted; the total is refused, the rest goes to pay. */
    @Test
    public void hostingInPartsTakesAtMostWhatIsLeftToHost() throws Exception {
        // Same setup as payScreen, but without the route, because the host screen is built
        // directly.
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        // putSerializable requires PayOrderQueryResponse to be Serializable; the host screen reads
        // the order back from "payData".
        PayOrderQueryResponse order = new PayOrderQueryResponse();
        order.data = new PayOrderQueryResponse.Data();
        order.data.taskId = "5401";
        order.data.totalAmount = 3000;
        order.data.hostedAmount = 1000;
        order.data.hosted = true;
        Bundle extras = new Bundle();
        extras.putString("task_id", "5401");
        extras.putSerializable("payData", order);
        PayHostActivity host = Robolectric.buildActivity(PayHostActivity.class,
                new Intent(main, PayHostActivity.class).putExtras(extras)).setup().get();

        EditText amount = host.findViewById(R.id.stage_trusteeship_price);
        amount.setText("3000");
        Touch.tap(host.findViewById(R.id.trusteeship_button));
        // The refusal is checked in two ways: the maximum-amount toast is shown and no activity is
        // started.
        assertTrue(ShadowToast.showedToast(host.getString(R.string.maximum_custodian_amount_can_not_be_greater)));
        assertNull(shadowOf(host).getNextStartedActivity());

        // 2000 equals what is left to host, so the limit accepts an amount equal to the remainder.
        amount.setText("2000");
        Touch.tap(host.findViewById(R.id.trusteeship_button));
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // 2000 is exactly representable as a float, so a delta of 0 is enough for the comparison.
        assertEquals(2000f, pay.getExtras().getFloat("allaAmount"), 0f);
    }
}
