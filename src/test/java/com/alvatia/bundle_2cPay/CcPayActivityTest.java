/*
 * Drives the c2c_pay cashier against a local ApiServer. Each test sets up the main screen, points
 * both ApiConfig and Config at the server, follows the c2c_pay route with a bundle of extras, and
 * builds CcPayActivity from the intent that route started. Tests then wait for the server to
 * receive requests or for views to fill in, and check what was sent, the amounts shown, the coupon
 * choices, the Alipay failure path and the page layout. Every test starts the server through
 * cashier, so the @After stop always has one to stop.
 */
package com.alvatia.bundle_2cPay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay: the consumer cashier (route c2c_pay) asks for the order's pay details, refuses to open without an order, and keeps an unpaid order open after Alipay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CcPayActivityTest {

    private static final String PAY_INFO = "pay/payInfo";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Under Robolectric the route only records the intent it starts; that intent is read back from
     * the main screen's shadow and built here, so the cashier sees exactly the extras the route
     * passed on.
     */
    private CcPayActivity cashier(Bundle extras) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Runs the main screen's queued work before the server is started and the route is
        // followed.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "c2c_pay", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CcPayActivity.class, started).setup().get();
    }

    @Test
    public void theCashierAsksForThePayDetailsOfItsOrder() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderId", "9001");
        extras.putInt("payType", 2);
        extras.putInt("paySubType", 1);
        CcPayActivity cashier = cashier(extras);

        // The pay-info request goes out asynchronously; waiting until the server holds one ensures
        // get(0) below has an entry.
        waitFor(() -> !server.received(PAY_INFO).isEmpty());

        JSONObject sent = JSON.parseObject(server.received(PAY_INFO).get(0));
        assertEquals("9001", sent.getString("orderId"));
        assertEquals(2, sent.getIntValue("payType"));
        assertEquals(1, sent.getIntValue("paySubType"));
        // The toast that appears when no order is given must not show here; the test without an
        // orderId shows that it does appear in that case.
        assertFalse(ShadowToast.showedToast("传入参数异常！"));
    }

    @Test
    public void eachOrdersCashierShowsThatOrdersAmountAndName() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderId", "9002");
        CcPayActivity cashier = cashier(extras);
        TextView due = cashier.findViewById(R.id.host_pay_price_text);
        // Waits until the price text is filled; order 9002's answer then reads 19.90.
        waitFor(() -> due.getText().length() > 0);

        assertEquals("19.90", due.getText().toString());
        assertEquals("订单名称:小规模纳税人税率提问", ((TextView) cashier.findViewById(R.id.pay_name)).getText().toString());
        // 19.90 reaches no 满100 coupon: only the 大额券 and 不使用优惠券 are offered
        waitFor(() -> !server.received("payment/payNewUserVerify").isEmpty());
        waitFor(cashier.findViewById(R.id.pay_coupon)::isShown); // the pay mode shows the cashier
        Touch.tap(cashier.findViewById(R.id.pay_coupon));
        // The ListView in the coupon dialog holds one row per choice, and two matches the offer
        // noted above.
        assertEquals(2, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).getAdapter().getCount());
    }

    @Test
    public void withoutAnOrderTheCashierClosesAndAsksForNothing() throws Exception {
        CcPayActivity cashier = cashier(new Bundle());
        // Lets any work the cashier posted during setup run before checking that it finished
        // without sending a request.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cashier.isFinishing());
        assertTrue(ShadowToast.showedToast("传入参数异常！"));
        // No pay-info request may reach the server when there is no order.
        assertTrue(server.received(PAY_INFO).isEmpty());
    }

    /** The cashier of order 9001 once its amount is shown, with the coupon row picked at position. */
    private TextView payWithCoupon(int position) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderId", "9001");
        CcPayActivity cashier = cashier(extras);
        TextView due = cashier.findViewById(R.id.host_pay_price_text);
        // Waits until order 9001's amount reads 100.00 and the view is on screen, so the coupon
        // row can then be tapped.
        waitFor(() -> "100.00".contentEquals(due.getText()) && due.isShown());

        Touch.tap(cashier.findViewById(R.id.pay_coupon));
        ListView rows = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Clicks the row with a null view, passing the position as both position and id; the idle
        // that follows runs the pick's effect on the amount before the amount view is returned.
        rows.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return due;
    }

    @Test
    public void choosingACouponLowersTheAmountDue() throws Exception {
        // Row 0 takes 100.00 down to 80.00.
        TextView due = payWithCoupon(0);

        assertEquals("80.00", due.getText().toString());
        // The verify request carries the business order number T9001 and the price before any
        // coupon, 100.00.
        JSONObject asked = JSON.parseObject(server.received("payment/payNewUserVerify").get(0));
        assertEquals("T9001", asked.getString("bussOrdNo"));
        assertEquals("100.00", asked.getString("ordPrice"));
    }

    @Test
    public void aCouponWorthMoreThanTheOrderLeavesNothingToPay() throws Exception {
        // Row 1's coupon exceeds 100.00, and the amount reads "0" without decimals, unlike the
        // two-decimal text of the other rows.
        assertEquals("0", payWithCoupon(1).getText().toString());
    }

    @Test
    public void payingWithoutACouponKeepsTheFullAmount() throws Exception {
        // Row 2 applies no coupon, so the full 100.00 stays.
        assertEquals("100.00", payWithCoupon(2).getText().toString());
    }

    @Test
    public void anUnpaidAlipayAnswerShowsTheFailureAndKeepsTheCashierOpen() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderId", "9001");
        CcPayActivity cashier = cashier(extras);
        TextView due = cashier.findViewById(R.id.host_pay_price_text);
        waitFor(() -> "100.00".contentEquals(due.getText()) && due.isShown());
        // Alipay is chosen first, and the idle lets that choice apply before pay is tapped.
        Touch.tap(cashier.findViewById(R.id.pay_zhifubao));
        shadowOf(Looper.getMainLooper()).idle();

        Touch.tap(cashier.findViewById(R.id.pay_button_layout));
        String failed = cashier.getString(R.string.payment_failure);
        waitFor(() -> ShadowToast.showedToast(failed));

        // Choosing Alipay sends paychnid 1 in the payment-params request; the failure toast
        // appears and the cashier is not finishing.
        assertEquals(1, JSON.parseObject(server.received("payment/getPaymentParams").get(0)).getIntValue("paychnid"));
        assertTrue(ShadowToast.showedToast(failed));
        assertFalse(cashier.isFinishing());
    }

    /** The cashier is a page: its bar (back, 支付订单) on top, the order and the pay choices under it, 支付 at the window's foot. */
    @Test
    public void theCashierStandsUnderItsBarWithPayAtTheFoot() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("orderId", "9001");
        CcPayActivity cashier = cashier(extras);
        View pay = cashier.findViewById(R.id.pay_button_layout);
        waitFor(pay::isShown);
        int[] bar = at(cashier.findViewById(R.id.tool_bar)), title = at(cashier.findViewById(R.id.tool_bar_custom_title));
        int[] name = at(cashier.findViewById(R.id.pay_name)), alipay = at(cashier.findViewById(R.id.pay_zhifubao)), button = at(pay);

        // The bar starts at y 0 and is 320 wide; the title lies within the bar's height and starts
        // more than 60 from the left.
        assertTrue(bar[1] == 0 && bar[2] - bar[0] == 320 && title[1] >= bar[1] && title[3] <= bar[3] && title[0] > 60);
        // Name, Alipay row and pay button each start at or below the bottom of the one before, and
        // the pay button ends at y 470.
        assertTrue(name[1] >= bar[3] && alipay[1] >= name[3] && button[1] >= alipay[3] && button[3] == 470);
    }

    /** left, top, right, bottom on the screen */
    private static int[] at(View view) {
        // getLocationOnScreen fills left and top; adding the width and the height gives right and
        // bottom.
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new int[] {xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight()};
    }
}
