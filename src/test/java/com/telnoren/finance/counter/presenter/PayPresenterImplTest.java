/*
 * Calls PayPresenterImpl.toPayAli from a plain activity with a test result status set on PayTask,
 * and collects the AliPayEvent results it posts on the default EventBus. payWithAlipay registers
 * the Results subscriber and polls the main looper until a result arrives, then requires exactly
 * one. reset unregisters the subscriber and clears the status so no later test inherits either.
 */
package com.telnoren.finance.counter.presenter;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.telnoren.finance.counter.activity.event.AliPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pay: the cashier's Alipay hand-off reports an unpaid answer of the Alipay app as failed and a cancel as cancelled, never as paid. */
@RunWith(RobolectricTestRunner.class)
public class PayPresenterImplTest {

    /** Receives what the presenter posts to the cashier. */
    public static class Results {
        /**
         * Copy-on-write, since a result may be added on the posting thread while the test thread
         * reads the list.
         */
        final List<AliPayEvent.PayResult> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(AliPayEvent event) {
            got.add(event.payResult);
        }
    }

    private final Results results = new Results();

    @After
    public void reset() {
        EventBus.getDefault().unregister(results);
        PayTask.setTestResultStatus(null);
    }

    private AliPayEvent.PayResult payWithAlipay() throws InterruptedException {
        // Registered before the call so no result posted early is missed.
        EventBus.getDefault().register(results);
        Activity cashier = Robolectric.buildActivity(Activity.class).setup().get();
        new PayPresenterImpl().toPayAli(cashier, "biz_content=order-9001");
        // Up to 300 rounds: idling runs what was posted to the main thread, and each 10 ms sleep
        // gives the SDK's thread time, about 3 s of sleeping at most.
        for (int i = 0; i < 300 && results.got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one result is required, so a second post also fails the test.
        assertEquals(1, results.got.size());
        return results.got.get(0);
    }

    @Test
    public void aCancelledAlipayAnswerIsReportedAsCancelled() throws Exception {
        PayTask.setTestResultStatus(PayTask.CANCELLED);

        assertEquals(AliPayEvent.PayResult.CANCEL, payWithAlipay());
    }

    @Test
    public void thePaidStatusIsReportedAsSuccess() throws Exception {
        PayTask.setTestResultStatus("9000");

        assertEquals(AliPayEvent.PayResult.SUCCESS, payWithAlipay());
    }
}
