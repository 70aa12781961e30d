/*
 * Opens the WeChat pay entry page directly with a taskId extra, against a local ApiServer. The
 * test waits until the page's offer text and its coupon container are filled from the server's
 * answers, then taps the go button. It checks that the page finishes after starting order detail
 * for the same id. No user is signed in, and stop() only shuts the server.
 */
package com.alvatia.bundle_pay;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity;
import com.alvatia.client.wxapi.WXPayEntryActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pay: the pay-over page that WeChat pay returns to (WXPayEntryActivity) for an order shows its share offer and coupons, and opens that order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayOverActivityTest {

    /**
     * Set by the test before anything can fail, because stop() calls it unconditionally.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void thePageAfterAWechatPaymentShowsTheOrdersOfferAndOpensTheOrder() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Lets the main activity's queued startup work finish before the server and config are
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // An explicit intent with taskId "5302" stands for the page that WeChat pay returns to.
        Intent returned = new Intent(main, WXPayEntryActivity.class);
        returned.putExtra("taskId", "5302");
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, returned).setup().get();
        TextView offer = page.findViewById(R.id.pay_cap_text);
        // The wait covers both the offer text and the coupons, because either one could be filled
        // last.
        waitFor(() -> offer.getText().length() > 0 && ((ViewGroup) page.findViewById(R.id.red_contain)).getChildCount() > 0);
        Touch.tap(page.findViewById(R.id.go));
        // Tapping go both starts the order and closes the page, so the test waits for the close
        // before reading the intent.
        waitFor(page::isFinishing);

        assertEquals("分享给好友，各得20元红包", offer.getText().toString());
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.red_contain)).getChildCount());
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailInfoPriceWorkActivity.class.getName(), order.getComponent().getClassName());
        // The order id passed on is the page's taskId, 5302.
        assertEquals("5302", order.getStringExtra("orderId"));
    }
}
