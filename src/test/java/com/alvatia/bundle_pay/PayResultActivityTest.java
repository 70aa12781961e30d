/*
 * Routes to "pay" with a WebOrder JSON extra and follows the pay screen to the cashier. It then
 * backs out of the cashier and confirms the dialog, and opens the result page that the pay screen
 * started. The test checks that both the cashier and the pay screen finish, that the cancelled
 * text is shown, and that the first recommended service row comes from the server's answer. stop()
 * shuts the server and clears the signed-in user.
 */
package com.alvatia.bundle_pay;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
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
import org.robolectric.shadows.ShadowDialog;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay: leaving the cashier unpaid opens the pay result page (route pay_result) as cancelled, with services to buy instead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayResultActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // Clears the user set in the test, so it does not carry into other test classes that run
        // in the same process.
        UserCache.getInstance().clear();
    }

    @Test
    public void leavingTheCashierUnpaidShowsTheCancelledResultWithRecommendedServices() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        Bundle extras = new Bundle();
        // A web order with its trade number, amount 100.00 and subject; its user_id matches the
        // signed-in user 1001.
        extras.putString("WebOrder", "{\"outTradeNo\":\"WO7001\",\"amount\":\"100.00\",\"subject\":\"logo\","
                + "\"partner_id\":\"100001\",\"user_id\":\"1001\"}");
        ZbjContainer.getInstance().goBundle(main, "pay", extras);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent[] started = new Intent[1];
        // The array holds the cashier intent polled in the lambda, because getNextStartedActivity
        // removes the intent it returns.
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, started[0]).setup().get();
        // Back is pressed only once the counter's loaded coupon row is on screen.
        waitFor(() -> counter.findViewById(R.id.coupon_name).isShown());

        // Calls onKeyDown directly instead of dispatching the key event. The counter answers with
        // an AlertDialog, whose positive button confirms leaving unpaid.
        counter.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Runs the work queued by the confirmation; after that, the result page's intent is
        // recorded on the pay screen's shadow, not on the counter's.
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(pay).getNextStartedActivity();
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        RecyclerView services = page.findViewById(R.id.pay_cancel_recycler_view);
        // The service rows appear after the page's own request, so the test waits for the
        // RecyclerView to get children.
        waitFor(() -> services.getChildCount() > 0);

        assertTrue(counter.isFinishing());
        assertTrue(pay.isFinishing());
        assertEquals("已取消支付", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("企业标志设计", ((TextView) services.getChildAt(0).findViewById(R.id.tv_service_name)).getText().toString());
    }
}
