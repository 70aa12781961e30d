/*
 * Calls ShareLogic directly, built on the home activity, against a local ApiServer and reads back
 * what it sent. Each test passes a callback that stores the returned status in an AtomicInteger
 * starting at -1 and then waits until the value is 0 or above, so a callback that never runs, or
 * reports a negative status, leaves the wait unmet. start builds the home activity and points both
 * configs at the server before ShareLogic is made; stop shuts the server after each test.
 */
package com.alvatia.bundle_share.logic;

import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_basic.web.model.ShareCallBackResponse;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share: the report of a finished share and the share texts, as ShareLogic asks the API for them. */
@RunWith(RobolectricTestRunner.class)
public class ShareLogicTest {

    private ApiServer server;
    /**
     * Made in start from the home activity, after both hosts point at the server.
     */
    private ShareLogic logic;

    @Before
    public void start() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        logic = new ShareLogic(main);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns a fresh callback that stores only the status, ignoring data and json, into the
     * counter it is given.
     */
    private static ZbjDataCallBack<JavaBaseResponse> recording(AtomicInteger answered) {
        return new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse data, String json) {
                answered.set(status);
            }
        };
    }

    @Test
    public void aShareToWechatMomentsIsReportedUnderTheApisName() {
        ShareRequest request = new ShareRequest();
        request.setPlatfrom("WechatMoments");
        AtomicInteger answered = new AtomicInteger(-1);

        logic.doShare(request, new ZbjDataCallBack<ShareCallBackResponse>() {
            @Override
            public void onComplete(int status, ShareCallBackResponse data, String msg) {
                answered.set(status);
            }
        }, false);
        // -1 means no answer yet, so this waits for the callback to run.
        waitFor(() -> answered.get() >= 0);

        // Exactly one draw request is sent for one share.
        assertEquals(1, server.received("app/activity/draw").size());
        String sent = server.received("app/activity/draw").get(0);
        // The quoted name must appear as a whole JSON string, and the plural name given to the
        // request must not appear anywhere.
        assertTrue(sent, sent.contains("\"WechatMoment\""));
        assertFalse(sent, sent.contains("WechatMoments"));
    }

    @Test
    public void aFailedTextRequestReachesTheCallerAndIsAskedAgainNextTime() {
        // Every text-content request fails, including the second one.
        server.fail("app/letter/getTextcontent", 500, "busy");
        AtomicInteger answered = new AtomicInteger(-1);

        logic.doShareContent(recording(answered), false);
        waitFor(() -> answered.get() >= 0);
        // A failure reaches the callback as a non-zero status.
        assertTrue(answered.get() != 0);

        // Resetting to -1 makes the second wait see only the second answer.
        answered.set(-1);
        logic.doShareContent(recording(answered), false);
        waitFor(() -> answered.get() >= 0);
        // Two requests for two calls: the failed answer was not kept, so the texts are asked for
        // again.
        assertEquals(2, server.received("app/letter/getTextcontent").size());
    }
}
