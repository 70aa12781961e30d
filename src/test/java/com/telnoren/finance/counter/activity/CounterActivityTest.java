/*
 * Drives the pay counter under Robolectric against a local ApiServer. counter(...) caches user
 * 1001, routes to the pay page with the given extras, waits for the intent that page starts, and
 * builds CounterActivity from it. Tests then read the amount left and the coupon name, change the
 * coupon, send a promo code through the editor action, or switch the pay way. paySent taps commit
 * and parses the channelData of the first apppay request. Outcomes are checked through toasts, the
 * tip dialog, the finishing state and the next started activity. stop stops the server and clears
 * the cached user.
 */
package com.telnoren.finance.counter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_order.activity.OrderDetailInfoPackageActivity;
import com.alvatia.bundle_pay.PayActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.finance.counter.activity.event.AliPayEvent;
import com.telnoren.finance.counter.dialog.ActionDialogAdapter;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay and coupons: the pay counter of a web order (route pay, then counter_activity) offers the order's coupons and promo codes, and what is chosen sets the amount left to pay and the pay request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CounterActivityTest {

    /**
     * Request paths as the server records them; tests read the first recorded body of each, or
     * check that none arrived.
     */
    private static final String ORDER = "pay/payorder";
    private static final String COUPONS = "pay/payorder/getCouponList";
    private static final String PROMO = "pay/payorder/VerifyCode";
    private static final String APP_PAY = "pay/payorder/apppay";

    private ApiServer server;
    /**
     * The pay page that started the counter, kept so tests can read what it starts once the
     * counter is done.
     */
    private PayActivity pay;

    @After
    public void stop() {
        server.stop();
        // The user cache is shared beyond the test, so clearing it keeps the next test from
        // starting logged in as 1001.
        UserCache.getInstance().clear();
    }

    /** The counter as the pay page opens it for web order WO7001 of 100.00, the order path answering failure as an error unless it is null. */
    private CounterActivity counter(String failure) throws Exception {
        Bundle extras = new Bundle();
        // The web order is one JSON string extra. Its 100.00 amount is the base every expected
        // figure below is reckoned from.
        extras.putString("WebOrder", "{\"outTradeNo\":\"WO7001\",\"amount\":\"100.00\",\"subject\":\"logo\","
                + "\"partner_id\":\"100001\",\"user_id\":\"1001\"}");
        return counter(failure, extras);
    }

    /** The counter as the pay page opens it with extras (kept as pay). */
    private CounterActivity counter(String failure, Bundle extras) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        if (failure != null) {
            // Set before the pay page opens, so even its first order request gets a 500 carrying
            // failure as the message the counter shows.
            server.fail(ORDER, 500, failure);
        }
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        // The user is cached before routing so the pay flow runs as user 1001 with token-1001.
        UserCache.getInstance().setUser(user);
        ZbjContainer.getInstance().goBundle(main, "pay", extras);
        pay = Robolectric.buildActivity(PayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. The intent is polled
        // because the pay page starts the counter only after its own work.
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(CounterActivity.class, started[0]).setup().get();
    }

    /** The counter once its coupons are in and its default choice is made. */
    private CounterActivity loadedCounter() throws Exception {
        CounterActivity counter = counter(null);
        waitFor(() -> counter.findViewById(R.id.coupon_name).isShown());
        return counter;
    }

    private static String text(CounterActivity counter, int id) {
        return ((TextView) counter.findViewById(id)).getText().toString();
    }

    /** Whether each part stands within row in the window. */
    private static boolean holds(View row, View... parts) {
        // Window rectangles are compared, so how deeply a part is nested does not matter; a part
        // reaching outside row's bounds fails.
        android.graphics.Rect area = Touch.onWindow(row);
        for (View part : parts) {
            if (!area.contains(Touch.onWindow(part))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Wakes EventBus's main-thread poster. The bus outlives each test but the main looper's queue does not: a
     * wake-up message an earlier test left queued is dropped, and the poster would wait for it for good, so that the
     * pay SDK's answers, posted from its own thread, would never reach the counter.
     */
    private static void wakeEventBus() throws Exception {
        // The private field is read by reflection. The Handler it holds is sent an empty message
        // so the main looper runs the poster again.
        java.lang.reflect.Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        ((android.os.Handler) poster.get(EventBus.getDefault())).sendEmptyMessage(0);
    }

    private JSONObject paySent(CounterActivity counter) throws Exception {
        // The bus is woken before the tap so answers posted after it get delivered. The request
        // body is JSON whose channelData is itself a JSON string, hence the double parse.
        wakeEventBus();
        Touch.tap(counter.findViewById(R.id.commit_btn));
        waitFor(() -> !server.received(APP_PAY).isEmpty());
        return JSON.parseObject(JSON.parseObject(server.received(APP_PAY).get(0)).getString("channelData"));
    }

    /** Sends code from the promo field as the keyboard's send key does, until answered holds. */
    private void sendPromo(CounterActivity counter, String code, BooleanSupplier answered) {
        EditText promo = counter.findViewById(R.id.promo_name);
        promo.setText(code);
        // IME_ACTION_SEND goes to the field's editor-action handling as the keyboard's send key
        // would, with no keyboard or focus needed.
        promo.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(answered);
    }

    /** The message of the counter's tip dialog, or null while none is shown. */
    private static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(com.telnoren.finance.counter.R.id.content_msg);
        // No dialog yet, a dialog without content_msg, or a dismissed dialog all give null, so
        // waiting for a non-null tip waits for one that is showing.
        return message == null || !dialog.isShowing() ? null : message.getText().toString();
    }

    @Test
    public void theChosenCouponSetsTheAmountLeftAndThePayRequest() throws Exception {
        CounterActivity counter = loadedCounter();
        // The coupon request carries order-7001 in its data field, not the trade number WO7001.
        assertEquals("order-7001", JSON.parseObject(server.received(COUPONS).get(0)).getString("data"));
        assertEquals("店铺满100减50", text(counter, R.id.coupon_name));
        // The default choice is the 50-off coupon, so 100.00 leaves 50.00.
        assertEquals("50.00", text(counter, R.id.ali_paymoney));
        shadowOf(Looper.getMainLooper()).idle();
        View pay = counter.findViewById(R.id.commit_btn);
        // The pay button must be laid out with height and end within the decor view, so it is on
        // screen.
        assertTrue(pay.getHeight() > 0 && Touch.onWindow(pay).bottom <= counter.getWindow().getDecorView().getHeight());

        assertEquals("优惠券", ((TextView) counter.findViewById(R.id.coupon_layout)).getText().toString());
        Touch.tap(counter.findViewById(R.id.coupon_layout));
        ListView rows = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            offered.add(((ActionDialogAdapter.DialogItem) rows.getAdapter().getItem(i)).name);
        }
        // Row 0 is the no-coupon entry, trailing space included; the two coupons follow.
        assertEquals(Arrays.asList("不使用优惠券 ", "新客满100减20", "店铺满100减50"), offered);
        // Item 1 is the 20-off coupon, so 100.00 leaves 80.00. No row view is needed, so null is
        // passed.
        rows.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("新客满100减20", text(counter, R.id.coupon_name));
        assertEquals("80.00", text(counter, R.id.ali_paymoney));
        JSONObject channels = paySent(counter);
        // The request then splits the 100.00 into 20 under channel 31, whose attr is 1^C501, and
        // 80 under channel 11.
        assertEquals("1^C501", channels.getJSONObject("31").getString("attr"));
        assertEquals(20.0, channels.getJSONObject("31").getDoubleValue("amount"), 0);
        assertEquals(80.0, channels.getJSONObject("11").getDoubleValue("amount"), 0);
    }

    @Test
    public void anUnpaidAlipayAnswerClosesTheCounterWithThePayPagesTip() throws Exception {
        CounterActivity counter = loadedCounter();

        paySent(counter);
        // The test answer here is an unpaid one, so after the request the counter finishes and the
        // 支付失败 toast is shown.
        waitFor(counter::isFinishing);

        assertTrue(counter.isFinishing());
        assertTrue(ShadowToast.showedToast("支付失败"));
    }

    /** An order's unpaid answer reopens the order on the page of its kind: 5002's package page. */
    @Test
    public void anUnpaidOrderReopensOnThePageOfItsKind() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("task_id", "5002");
        extras.putFloat("allaAmount", 8000f); // 小程序开发 takes staged custody: the amount its staged-pay page hands on, here the whole
        CounterActivity counter = counter(null, extras);
        // The counter shows the full 8000 handed on as allaAmount before paying.
        waitFor(() -> "8000.00".contentEquals(((TextView) counter.findViewById(R.id.ali_paymoney)).getText()));

        paySent(counter);
        Intent[] reopened = new Intent[1];
        // The order page is started by the pay page, not the counter, so it is read from pay's
        // shadow.
        waitFor(() -> (reopened[0] = shadowOf(pay).getNextStartedActivity()) != null);

        assertEquals(OrderDetailInfoPackageActivity.class.getName(), reopened[0].getComponent().getClassName());
    }

    /** A web order that names no partner opens the counter as any other: its coupons and the amount left. */
    @Test
    public void aWebOrderWithoutPartnerOpensTheCounter() throws Exception {
        Bundle extras = new Bundle();
        // The same order as counter(String) uses, without partner_id.
        extras.putString("WebOrder", "{\"outTradeNo\":\"WO7001\",\"amount\":\"100.00\",\"subject\":\"logo\",\"user_id\":\"1001\"}");
        CounterActivity counter = counter(null, extras);
        waitFor(() -> counter.findViewById(R.id.coupon_name).isShown());

        assertEquals("50.00", text(counter, R.id.ali_paymoney));
    }

    @Test
    public void unionPaySendsItsChannelAndItsUnpaidAnswerClosesTheCounterWithTheTip() throws Exception {
        CounterActivity counter = loadedCounter();
        assertFalse(counter.findViewById(R.id.unionpay_choose).isShown()); // 银联 waits behind 更多, in its row
        assertEquals("更多", ((TextView) counter.findViewById(R.id.more_payment_layout)).getText().toString());
        // Tapping 更多 reveals the hidden pay ways, UnionPay's row among them.
        Touch.tap(counter.findViewById(R.id.more_payment_layout));
        // each pay way's row holds its word, amount and mark; the touch on 支付宝 picks it back from 银联
        int[][] rows = {{R.id.alipay_layout, R.id.alipay_choose, R.id.ali_paymoney_layout, R.id.alipay_choose_icon},
                {R.id.unionpay_layout, R.id.unionpay_choose, R.id.unionpay_paymoney_layout, R.id.unionpay_choose_icon}};
        // Each row's label, choice, amount and mark must lie within the row's window rectangle.
        for (int[] row : rows) {
            assertTrue(holds(counter.findViewById(row[0]), counter.findViewById(row[1]), counter.findViewById(row[2]), counter.findViewById(row[3])));
        }
        // Switching to UnionPay and back to Alipay leaves only Alipay's amount shown. The last tap
        // chooses UnionPay for the request.
        Touch.tap(counter.findViewById(R.id.unionpay_choose));
        Touch.tap(counter.findViewById(R.id.alipay_choose));
        assertTrue(counter.findViewById(R.id.ali_paymoney_layout).isShown());
        assertFalse(counter.findViewById(R.id.unionpay_paymoney_layout).isShown());
        Touch.tap(counter.findViewById(R.id.unionpay_choose));

        JSONObject channels = paySent(counter);
        // With UnionPay chosen the whole 50.00 goes under channel 41, and channel 11 is absent.
        assertEquals(50.0, channels.getJSONObject("41").getDoubleValue("amount"), 0);
        assertFalse(channels.containsKey("11"));
        Intent[] started = new Intent[1];
        // Other activities started for a result are drained and skipped until the UnionPay
        // plugin's PayActivity turns up.
        waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(counter).getNextStartedActivityForResult();
            if (next != null && com.unionpay.uppay.PayActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                started[0] = next.intent;
            }
            return started[0] != null;
        });
        Intent plugin = started[0];
        assertEquals("tn-WO7001", plugin.getStringExtra("tn")); // the pay answer's channel data is the plugin's trade number
        android.app.Activity pay = Robolectric.buildActivity(com.unionpay.uppay.PayActivity.class, plugin).setup().get();
        // The plugin's result code and data are fed back as the counter's activity result. The
        // finishing state and toast are then checked at once, without waiting.
        shadowOf(counter).receiveResult(plugin, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        assertTrue(counter.isFinishing());
        assertTrue(ShadowToast.showedToast("支付失败"));
    }

    @Test
    public void aPaidAnswerOpensTheCountersSuccessPageWithTheAmount() throws Exception {
        CounterActivity counter = loadedCounter();
        // The counter's own result pages, as the SDK shows them to a caller that keeps none of its own.
        com.telnoren.finance.counter.ZbjCounter.getInstance().setShowCustomResultView(false);
        com.alipay.sdk.app.PayTask.setTestResultStatus("9000");
        try {
            paySent(counter);
            Intent[] started = new Intent[1];
            // Up to 300 rounds, each advancing the main looper by 100 ms and sleeping 10 ms so the
            // pay SDK's own thread can answer: at most 30 s of looper time.
            for (int i = 0; i < 300 && started[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(10);
                started[0] = shadowOf(counter).getNextStartedActivity();
            }
            assertEquals(com.alvatia.client.activity.pay.PaySuccessActivity.class.getName(), started[0].getComponent().getClassName());
            android.app.Activity success = Robolectric.buildActivity(com.alvatia.client.activity.pay.PaySuccessActivity.class, started[0]).setup().get();
            // The success page states the order's 100.00, not the 50.00 left after the default
            // coupon.
            assertTrue(((TextView) success.findViewById(R.id.deal_msg_tv)).getText().toString().contains("100.00"));
        } finally {
            com.alipay.sdk.app.PayTask.setTestResultStatus(null);
            com.telnoren.finance.counter.ZbjCounter.getInstance().setShowCustomResultView(true);
        }
    }

    @Test
    public void aPromoCodeTheServerAcceptsTakesTheCouponsPlace() throws Exception {
        CounterActivity counter = loadedCounter();

        // The promo amount row appears only once the server accepts the code.
        sendPromo(counter, "ZB30", () -> counter.findViewById(R.id.promo_money_layout).isShown());

        JSONObject asked = JSON.parseObject(server.received(PROMO).get(0));
        assertEquals("ZB30", asked.getString("code"));
        // The verify request carries the code and the order's data value.
        assertEquals("order-7001", asked.getString("data"));
        assertEquals("30.00", text(counter, R.id.promo_money));
        // The accepted 30.00 replaces the 50-off coupon, so 100.00 leaves 70.00. The pay request's
        // attr then becomes 2^ZB30.
        assertEquals("70.00", text(counter, R.id.ali_paymoney));
        JSONObject channels = paySent(counter);
        assertEquals("2^ZB30", channels.getJSONObject("31").getString("attr"));
        assertEquals(70.0, channels.getJSONObject("11").getDoubleValue("amount"), 0);
    }

    @Test
    public void aPromoCodeTheServerRefusesIsShownAsFailedAndDeductsNothing() throws Exception {
        CounterActivity counter = loadedCounter();

        // Waiting ends once the tip dialog shows.
        sendPromo(counter, "ZB99", () -> tip() != null);

        assertEquals("ZB99", JSON.parseObject(server.received(PROMO).get(0)).getString("code"));
        assertEquals(counter.getString(R.string.coupon_fail), tip());
        // A refused code keeps the promo row hidden and leaves the default coupon's 50.00 in
        // place.
        assertFalse(counter.findViewById(R.id.promo_money_layout).isShown());
        assertEquals("50.00", text(counter, R.id.ali_paymoney));
    }

    @Test
    public void anOrderTheServerRefusesClosesTheCounterWithItsMessage() throws Exception {
        CounterActivity counter = counter("支付单已关闭");

        waitFor(counter::isFinishing);

        assertTrue(counter.isFinishing());
        assertTrue(ShadowToast.showedToast("支付单已关闭"));
        // The 500 on the order path closes the counter before any coupon request is made.
        assertTrue(server.received(COUPONS).isEmpty());
    }
}
