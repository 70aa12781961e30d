/*
 * Opens EvaluateInfoActivity through the eval route with a task id, a work id and a name, with
 * ApiConfig and Config pointed at the local ApiServer. It then checks what the submit button sends
 * to the evaluate path. Before submit, a grade button, the impression children of
 * attachment_item_ly1 and the comment field are set by taps and text. One test follows a full
 * evaluation to the closed screen and its result code. Another submits with no comment, and the
 * last picks more impressions than allowed and takes one back.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: evaluating a provider (route eval) sends the chosen grade, stars, impressions and comment, and closes once the server takes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluateInfoActivityTest {

    private static final String EVALUATE = "app/evaluation/evaluate";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The server is started only after main has been built and idled, and the activity returned is
     * the one built from the intent main started for the route.
     */
    private EvaluateInfoActivity evaluate() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("taskId", "5001");
        // The id is passed under the key workId but is expected in the body under worksId.
        extras.putString("workId", "6001");
        extras.putString("name", "青木设计");
        ZbjContainer.getInstance().goBundle(main, "eval", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(EvaluateInfoActivity.class, started).setup().get();
    }

    @Test
    public void aMiddleGradeWithImpressionsAndACommentIsSentAndTheScreenCloses() throws Exception {
        EvaluateInfoActivity eval = evaluate();
        ViewGroup impressions = eval.findViewById(R.id.attachment_item_ly1);

        // the bar (back) on top, 提交 at the window's foot
        assertTrue(Touch.onWindow(eval.findViewById(R.id.back)).top < 10 && Touch.onWindow(eval.findViewById(R.id.submit)).bottom > 440);
        // mid_eva is sent as score 1. No star is tapped, so attitude and quality go out as 3, the
        // values the screen holds when left untouched.
        Touch.tap(eval.findViewById(R.id.mid_eva));
        // Children 0 and 2 are picked in that order, and the impressions field joins their strings
        // with a comma in the same order.
        Touch.tap(impressions.getChildAt(0));
        Touch.tap(impressions.getChildAt(2));
        ((EditText) eval.findViewById(R.id.eva_content)).setText("按时交付");
        Touch.tap(eval.findViewById(R.id.submit));
        waitFor(eval::isFinishing);

        JSONObject sent = JSON.parseObject(server.received(EVALUATE).get(0));
        assertEquals("5001", sent.getString("taskId"));
        assertEquals("6001", sent.getString("worksId"));
        assertEquals("1", sent.getString("score"));
        assertEquals("3", sent.getString("attitude"));
        assertEquals("3", sent.getString("quality"));
        assertEquals(eval.getString(R.string.considerate_service) + "," + eval.getString(R.string.high_quality), sent.getString("impressions"));
        assertEquals("按时交付", sent.getString("comment"));
        assertTrue(eval.isFinishing());
        // The screen closes with result code 2 and shows the success toast.
        assertEquals(2, shadowOf(eval).getResultCode());
        assertTrue(ShadowToast.showedToast(eval.getString(R.string.evaluation_success)));
    }

    @Test
    public void anEmptyCommentIsRefusedWithoutCallingTheServer() throws Exception {
        EvaluateInfoActivity eval = evaluate();

        // Neither a grade nor a comment is set, and the refusal shows the
        // please_specific_evaluation toast without sending any request.
        Touch.tap(eval.findViewById(R.id.submit));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.received(EVALUATE).isEmpty());
        assertFalse(eval.isFinishing());
        assertEquals(eval.getString(R.string.please_specific_evaluation_of_the_service), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSeventhImpressionIsRefusedAndAPickedOneCanBeTakenBack() throws Exception {
        EvaluateInfoActivity eval = evaluate();
        ViewGroup impressions = eval.findViewById(R.id.attachment_item_ly1);
        // Seven taps on children 0 to 6: the first six are picked and the seventh is refused with
        // the up-to-6 toast.
        for (int i = 0; i < 7; i++) {
            Touch.tap(impressions.getChildAt(i));
        }
        // Tapping child 1 again takes it back, so 6 minus 1 leaves 5 impressions in the request.
        Touch.tap(impressions.getChildAt(1));
        ((EditText) eval.findViewById(R.id.eva_content)).setText("好");

        Touch.tap(eval.findViewById(R.id.submit));
        // The test waits on the request itself, since whether the screen closes is not what it
        // checks here.
        waitFor(() -> !server.received(EVALUATE).isEmpty());

        assertTrue(ShadowToast.showedToast(eval.getString(R.string.sorry_up_to_6_choices)));
        String sent = JSON.parseObject(server.received(EVALUATE).get(0)).getString("impressions");
        assertEquals(5, sent.split(",").length);
        // The two strings checked as absent are, by this trace, those of child 1, taken back, and
        // child 6, refused.
        assertFalse(sent.contains(eval.getString(R.string.high_performance_to_price_ratio)));
        assertFalse(sent.contains(eval.getString(R.string.meticulous_patience)));
    }
}
