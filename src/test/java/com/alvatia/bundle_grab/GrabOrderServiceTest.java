/*
 * Robolectric tests for GrabOrderService, whose polls call duty/isOnDuty and
 * bench/getRecommendOrderInfo and can open CloudTenOrderWindowActivity for a recommended order.
 * start() signs in seller 1002, points ApiConfig and Config at a local ApiServer and builds the
 * main activity. It then clears the intents that activity started during setup, so later reads see
 * only what the service opened. The service is created only inside the tests, and its polls run as
 * the main looper's clock is advanced 30 s at a time. Results come from intents started on the
 * main activity and the window, and from request bodies the server received.
 */
package com.alvatia.bundle_grab;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_grab.model.CRMDetail;
import com.alvatia.bundle_order.activity.OrderBridgeWebActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller workspace: the grab-order service a working seller runs, its poll for a recommended order and the order window it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrabOrderServiceTest {

    private ApiServer server;
    /**
     * Null until a test builds the service, so stop() destroys it only when present, before
     * stopping the server.
     */
    private ServiceController<GrabOrderService> service;
    /**
     * The activity on which the service's order windows show up as started intents.
     */
    private MainFragmentActivity main;

    @Before
    public void start() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUsername("zhaogang");
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops what the main screen started while setting up, so peekNextStartedActivity sees
        // only the service's windows.
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        server.stop();
        UserCache.getInstance().clear();
    }

    /** Starts the service as the seller centre's work switch does, lets two polls (30 s apart) run, and gives what the app opened. */
    private Intent afterTwoPolls() {
        service = Robolectric.buildService(GrabOrderService.class).create();
        for (int poll = 1; poll <= 2; poll++) {
            // Each round advances the clock 30 s for one poll, then waits until the server has
            // seen that many duty requests and some window was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            // A copy of the loop counter, since the lambda can only capture an effectively final
            // local.
            int polls = poll;
            waitFor(() -> server.received("duty/isOnDuty").size() >= polls && shadowOf(main).peekNextStartedActivity() != null);
        }
        // Only the first queued intent is returned; windows from later polls stay queued.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aWorkingSellerIsShownTheRecommendedOrderAndTakingItOpensItsPage() {
        Intent window = afterTwoPolls();

        assertEquals(CloudTenOrderWindowActivity.class.getName(), window.getComponent().getClassName());
        // The window carries the order as a serialized CRMDetail whose order id must be 7101.
        assertEquals(7101, ((CRMDetail) window.getSerializableExtra(CloudTenOrderWindowActivity.Companion.getEXTRA_CT_TASK())).getOrderId());
        CloudTenOrderWindowActivity page = Robolectric.buildActivity(CloudTenOrderWindowActivity.class, window).setup().get();
        assertEquals("餐厅标志设计", ((TextView) page.findViewById(R.id.cloud_ten_order_title)).getText().toString());
        assertEquals("¥ 800", ((TextView) page.findViewById(R.id.cloud_ten_order_price)).getText().toString());
        assertEquals("派单", ((TextView) page.findViewById(R.id.qrbType)).getText().toString());
        assertEquals("请在15分钟内确认是否接受投标邀请，超期将失去接单资格", ((TextView) page.findViewById(R.id.tvHint)).getText().toString());

        // The empty loop drains every intent already queued on the window, so the tap's result is
        // read fresh.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // windows that the service's later polls opened meanwhile
        }
        Touch.tap(page.findViewById(R.id.cloud_ten_order_btn));

        Intent taken;
        do { // past a window that the second poll's late answer opened during the touch
            taken = shadowOf(page).getNextStartedActivity();
        } while (taken != null && CloudTenOrderWindowActivity.class.getName().equals(taken.getComponent().getClassName()));
        assertEquals(OrderBridgeWebActivity.class.getName(), taken.getComponent().getClassName());
        // The order page URL is WAP_URL plus /task/ and the order id, 7101.
        assertEquals(Config.WAP_URL + "/task/7101", taken.getStringExtra("url"));
        // Taking the order finishes the window.
        assertTrue(page.isFinishing());
        waitFor(() -> !server.received("bench/closeRecommendOrderInfo").isEmpty());
        // The close request's taskId is 5001, a different number from the order id 7101.
        assertEquals(5001, JSON.parseObject(server.received("bench/closeRecommendOrderInfo").get(0)).getIntValue("taskId"));
    }

    @Test
    public void aSellerWhoseDutyCannotBeReadGetsNoOrderWindow() {
        // Every duty request is answered with HTTP 500 and the body "busy".
        server.fail("duty/isOnDuty", 500, "busy");

        assertNull(afterTwoPolls());
        // With two polls run, at least two recommendation requests still go out even though duty
        // cannot be read.
        assertTrue(server.received("bench/getRecommendOrderInfo").size() >= 2);
    }

    @Test
    public void aWorkingSellerIsShownTheOrderOfTheFirstPoll() {
        service = Robolectric.buildService(GrabOrderService.class).create();
        // A single 30 s step allows only one poll, so any window seen must come from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent window = shadowOf(main).getNextStartedActivity();
        assertNotNull("the first poll's order was dropped", window);
        assertEquals(CloudTenOrderWindowActivity.class.getName(), window.getComponent().getClassName());
        assertEquals(7101, ((CRMDetail) window.getSerializableExtra(CloudTenOrderWindowActivity.Companion.getEXTRA_CT_TASK())).getOrderId());
        // Exactly one duty request confirms the window came from the first poll and not a later
        // one.
        assertEquals(1, server.received("duty/isOnDuty").size());
    }
}
