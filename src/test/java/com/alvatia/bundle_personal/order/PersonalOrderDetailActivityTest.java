/*
 * Opens a personal order's detail for task 5202 through the route personal_order_detail and waits
 * until its record bar holds two buttons and the service title has loaded. The tests then drive
 * the evaluation screen that the bar's first button starts. One test rates and labels the order
 * and checks the c2cEvaluate body. The other picks a label on a screen that is destroyed without
 * sending, opens a new screen from the same intent and checks that submitting without a label
 * there is refused. The local waitFor polls the main looper.
 */
package com.alvatia.bundle_personal.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_personal.order.activity.PersonalOrderEvaluateInfoActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a personal-service order's detail (route personal_order_detail) shows its record with its modules and buttons, and its evaluate button leads to a sent evaluation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalOrderDetailActivityTest {

    /**
     * Set by each test; stop() shuts it after every test.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Checks the condition up to 500 times. Each round advances the main looper by 50 ms of
     * simulated time and sleeps 10 ms of real time, so other threads can deliver results: at most
     * 25 s simulated. If the condition never holds, it returns without failing, and the assertions
     * that follow report the failure. After an interrupt, the flag stays set, so later sleeps
     * throw at once and the loop goes on without sleeping.
     */
    private static void waitFor(BooleanSupplier done) {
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
    public void theEvaluateButtonOfTheRecordBarOpensTheEvaluationWhichSendsTheRating() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("taskId", "5202");
        ZbjContainer.getInstance().goBundle(main, "personal_order_detail", extras);
        PersonalOrderDetailActivity detail = Robolectric.buildActivity(PersonalOrderDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        LinearLayout bar = detail.findViewById(R.id.ll_record_bar);
        // Also waits for the serviceArea request, so that the page's later loading is done before
        // the assertions and the tap.
        waitFor(() -> bar.getChildCount() == 2 && !server.received("app/area/serviceArea").isEmpty()
                && "青木设计".contentEquals(((TextView) detail.findViewById(R.id.tv_service_title)).getText()));

        ViewGroup recordModules = detail.findViewById(R.id.ll_record_special_lay);
        // The first child of the record's special module layout is a TextView holding the record
        // text.
        assertEquals("菜单三稿已交付", ((TextView) recordModules.getChildAt(0)).getText().toString());
        assertEquals("评价", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals("要求退款", ((TextView) bar.getChildAt(1)).getText().toString());
        Touch.tap(bar.getChildAt(0));
        // Tapping the evaluate button starts the evaluation screen; the test builds that screen
        // from the recorded intent.
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalOrderEvaluateInfoActivity.class.getName(), started.getComponent().getClassName());
        PersonalOrderEvaluateInfoActivity eval = Robolectric.buildActivity(PersonalOrderEvaluateInfoActivity.class, started).setup().get();
        ((RatingBar) eval.findViewById(R.id.personal_eva_ratingBar)).setRating(4);
        // Taps the text of the second impression item (index 1). The sent body below shows that
        // this label is "专业".
        Touch.tap(((ViewGroup) eval.findViewById(R.id.order_evaluate_impression_layout)).getChildAt(1)
                .findViewById(R.id.order_impression_text));
        Touch.tap(eval.findViewById(R.id.submit));
        waitFor(eval::isFinishing);

        // taskId arrives as the number 5202 although the extra was the string "5202"; rating 4 is
        // sent as starLevel 4.0.
        JSONObject sent = JSON.parseObject(server.received("app/evaluation/c2cEvaluate").get(0));
        assertEquals(5202, sent.getIntValue("taskId"));
        assertEquals("专业", sent.getString("impressions"));
        assertEquals(4.0, sent.getDoubleValue("starLevel"), 0);
        assertTrue(eval.isFinishing());
    }

    @Test
    public void aLabelPickedOnAnEarlierEvaluationDoesNotLetTheNextOneBeSentWithoutLabels() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("taskId", "5202");
        ZbjContainer.getInstance().goBundle(main, "personal_order_detail", extras);
        PersonalOrderDetailActivity detail = Robolectric.buildActivity(PersonalOrderDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        LinearLayout bar = detail.findViewById(R.id.ll_record_bar);
        // Unlike the first test, this one does not wait for the serviceArea request before
        // tapping.
        waitFor(() -> bar.getChildCount() == 2
                && "青木设计".contentEquals(((TextView) detail.findViewById(R.id.tv_service_title)).getText()));
        Touch.tap(bar.getChildAt(0));
        // The intent is kept so that two separate evaluation screens can be built from it.
        Intent started = shadowOf(detail).getNextStartedActivity();

        // A label is picked on the first evaluation screen, which is then left without submitting.
        ActivityController<PersonalOrderEvaluateInfoActivity> first =
                Robolectric.buildActivity(PersonalOrderEvaluateInfoActivity.class, started).setup();
        Touch.tap(((ViewGroup) first.get().findViewById(R.id.order_evaluate_impression_layout)).getChildAt(1)
                .findViewById(R.id.order_impression_text));
        // Takes the first screen through pause, stop and destroy without submitting.
        first.pause().stop().destroy();

        PersonalOrderEvaluateInfoActivity again = Robolectric.buildActivity(PersonalOrderEvaluateInfoActivity.class, started).setup().get();
        ((RatingBar) again.findViewById(R.id.personal_eva_ratingBar)).setRating(4);
        Touch.tap(again.findViewById(R.id.submit));
        // Nothing is expected to be sent, so the counter stops the wait after 41 checks, about 40
        // × 50 ms = 2 s of simulated time, instead of the full 500 rounds.
        int[] rounds = {0};
        waitFor(() -> !server.received("app/evaluation/c2cEvaluate").isEmpty() || ++rounds[0] > 40);

        // The second screen must ask for a rating and an impression, must send nothing and must
        // stay open.
        assertTrue(ShadowToast.showedToast(again.getString(R.string.please_choose_the_rating_and_the_impression)));
        assertTrue(server.received("app/evaluation/c2cEvaluate").isEmpty());
        assertFalse(again.isFinishing());
    }
}
