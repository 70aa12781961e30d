/*
 * Robolectric test of OrderBidRequestCompl's bid-selection request against an ApiServer on a free
 * port. The view is a dynamic Proxy of IOrderBidView that records the map passed to
 * onServiceProviderSelectedResult and returns null for every other call. The test waits until a
 * map arrives, then checks that exactly one came and reads its isNeedHost and workId entries.
 */
package com.alvatia.bundle_order.presenter.request;

import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_order.interface_view.IOrderBidView;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The tender page's requests: choosing a bid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderBidRequestComplTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** A bid chosen on a task that asks no hosting reaches the view, which refreshes the order. */
    @Test
    public void aChosenBidThatAsksNoHostingIsReportedToTheView() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Collects every map the callback receives, so a second call would fail the size check.
        List<Map<?, ?>> chosen = new ArrayList<>();
        IOrderBidView view = (IOrderBidView) Proxy.newProxyInstance(IOrderBidView.class.getClassLoader(),
                new Class<?>[]{IOrderBidView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onServiceProviderSelectedResult")) {
                        chosen.add((Map<?, ?>) args[0]);
                    }
                    return null;
                });

        // The workId in the answer must equal the second argument, 7351.
        new OrderBidRequestCompl(main, view).requestServiceProviderSelected("5305", "7351");
        waitFor(() -> !chosen.isEmpty());

        assertEquals(1, chosen.size());
        assertEquals(false, chosen.get(0).get("isNeedHost"));
        assertEquals("7351", chosen.get(0).get("workId"));
    }
}
