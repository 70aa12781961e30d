/*
 * Checks that the order_confirm route opens OrderSubmitActivity for task 5001 with a given money
 * extra, and that the amount decides what happens next. With 12.50, the deposit button asks the
 * server for a pay order and passes its response on to PayActivity. With 0, only the order detail
 * button is offered, and it asks for the task's mode before opening
 * OrderDetailInfoPriceWorkActivity. Each test starts a local ApiServer, points both ApiConfig and
 * Config at its root, and then reads the request bodies recorded for each path. stop closes the
 * server after every test.
 */
package com.alvatia.bundle_order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_pay.PayActivity;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: the order confirmation (route order_confirm) offers to pay an order with an amount, asking for its pay order first, and opens an order without one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderSubmitActivityTest {

    /**
     * Path of the pay order request; the zero-amount test expects nothing to be recorded here.
     */
    private static final String ORDER_QUERY = "app/pay/orderQuery";
    /**
     * Path asked for when the order detail is opened, checked for the task id.
     */
    private static final String ORDER_MODE = "app/bidbuyer/getTaskIdMode";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * money is passed as text, for example "12.50" or "0", and the task is always 5001.
     */
    private OrderSubmitActivity confirm(String money) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // Both settings get the server's root, so requests built from either one reach the local
        // server.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("task_id", "5001");
        extras.putString("money", money);
        ZbjContainer.getInstance().goBundle(main, "order_confirm", extras);
        // The route only records its intent on the main screen; the confirm activity is built from
        // that intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(OrderSubmitActivity.class, started).setup().get();
    }

    @Test
    public void payingNowAsksForThePayOrderAndOpensThePayScreenWithIt() throws Exception {
        OrderSubmitActivity confirm = confirm("12.50");
        // The amount is shown with a currency sign and two decimals.
        assertEquals("¥12.50", ((TextView) confirm.findViewById(R.id.order_submit_money)).getText().toString());
        assertEquals("5001", ((TextView) confirm.findViewById(R.id.order_munber)).getText().toString());
        // With an amount, the order detail button is removed from the layout.
        assertEquals(View.GONE, confirm.findViewById(R.id.order_detail).getVisibility());
        // In window coordinates, a bottom below 440 puts the deposit button at the foot of the
        // screen.
        assertTrue(Touch.onWindow(confirm.findViewById(R.id.deposit_instant)).bottom > 440); // 立即托管 at the foot

        Touch.tap(confirm.findViewById(R.id.deposit_instant));
        Intent[] pay = new Intent[1];
        // The pay screen starts only after the pay order answer has been handled, so the looper
        // runs until an intent is recorded. The one-element array carries that intent out of the
        // lambda.
        waitFor(() -> (pay[0] = shadowOf(confirm).getNextStartedActivity()) != null);

        // The first recorded pay order body carries the task id.
        assertEquals("5001", JSON.parseObject(server.received(ORDER_QUERY).get(0)).getString("taskId"));
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        // PayActivity gets the server's response as the serializable payData extra. Its total of
        // 1000 is what the server answered, not the 12.50 on screen.
        assertEquals(1000, ((PayOrderQueryResponse) pay[0].getSerializableExtra("payData")).data.getTotalAmount());
    }

    @Test
    public void withoutAnAmountOnlyTheOrderDetailIsOfferedWhichOpensTheOrder() throws Exception {
        OrderSubmitActivity confirm = confirm("0");
        // "0" is shown as ¥0.00, in the same two-decimal form as ¥12.50.
        assertEquals("¥0.00", ((TextView) confirm.findViewById(R.id.order_submit_money)).getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.order_detail).getVisibility());
        // INVISIBLE rather than GONE: the deposit button keeps its space but cannot be seen or
        // tapped.
        assertEquals(View.INVISIBLE, confirm.findViewById(R.id.deposit_instant).getVisibility());

        Touch.tap(confirm.findViewById(R.id.order_detail));
        Intent[] detail = new Intent[1];
        waitFor(() -> (detail[0] = shadowOf(confirm).getNextStartedActivity()) != null);

        // Opening the order first asks for the task's mode, with the task id in the request body.
        assertEquals("5001", JSON.parseObject(server.received(ORDER_MODE).get(0)).getString("taskId"));
        assertEquals(OrderDetailInfoPriceWorkActivity.class.getName(), detail[0].getComponent().getClassName());
        // No pay order is requested when there is no amount.
        assertTrue(server.received(ORDER_QUERY).isEmpty());
    }
}
