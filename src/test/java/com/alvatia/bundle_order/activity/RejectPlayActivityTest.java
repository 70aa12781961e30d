/*
 * Checks that the reject_pay route opens RejectPlayActivity for task 5302 and work 6001. Choosing
 * the other reason, typing it and pressing reject must send exactly one buyerRefusePay request
 * carrying both ids and the typed text, and then close the screen. A local ApiServer takes the
 * request, and this file's own waitFor steps the main looper until the screen is finishing.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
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

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: refusing a delivered work (route reject_pay) sends the buyer's own reason for that work and closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RejectPlayActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls done up to 500 times. Each round advances the main looper's clock by 50 ms and sleeps
     * 10 ms of real time, so the server's answer, which arrives off the main thread, can be
     * handled. At most this gives 25 s of looper time and about 5 s of real sleep. When the limit
     * is reached it returns without failing, and the assertions that follow report the result.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Puts the interrupt flag back rather than dropping it; the loop still continues
                // until its limit.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void aReasonTypedInTheOtherBoxIsSentWithTheRefusal() throws Exception {
        // The main screen is built first because the route is followed from it.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        // Both ApiConfig and Config point at the local server, so the refusal lands there.
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("taskId", "5302");
        extras.putString("workId", "6001");
        ZbjContainer.getInstance().goBundle(main, "reject_pay", extras);
        // The route's recorded intent, which carries taskId and workId, becomes the reject screen.
        RejectPlayActivity reject = Robolectric.buildActivity(RejectPlayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // The other-reason option carries a label of its own; the reason sent must be the typed
        // text, not this label.
        assertTrue(((RadioButton) reject.findViewById(R.id.other_reason)).getText().length() > 0);
        EditText other = reject.findViewById(R.id.other_reason_editview);
        // a touch on the box only gives it the focus (its click, which checks "others", needs it focused): the option is touched
        Touch.tap(reject.findViewById(R.id.radio_others));
        Touch.tap(other);
        other.setText("稿件与需求不符");
        // The reject button sends the refusal with the reason now in the box.
        Touch.tap(reject.findViewById(R.id.reject_button));
        // The looper runs until the screen finishes, and only then are the recorded requests read.
        waitFor(reject::isFinishing);

        List<String> sent = server.received("app/task/buyerRefusePay");
        // Exactly one refusal is expected; a second send would fail here.
        assertEquals(1, sent.size());
        JSONObject request = JSON.parseObject(sent.get(0));
        assertEquals("5302", request.getString("taskId"));
        assertEquals("6001", request.getString("workId"));
        // The reason sent is the typed text, unchanged.
        assertEquals("稿件与需求不符", request.getString("reason"));
        assertTrue(reject.isFinishing());
    }
}
