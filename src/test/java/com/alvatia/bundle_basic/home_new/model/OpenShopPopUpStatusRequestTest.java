/*
 * Sends OpenShopPopUpStatusRequest through Tina to a local ApiServer that has neither data nor a
 * registered failure for it, and expects the failure callback. Each callback stores its argument
 * in one AtomicReference, and the test thread polls it while idling the main looper. A
 * TinaException with code 404 and the message "暂无数据" must arrive.
 */
package com.alvatia.bundle_basic.home_new.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A read that the API stand-in has nothing for (no data of its own, nothing sent before) reaches onFail. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopPopUpStatusRequestTest {

    private ApiServer server;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        server = ApiServer.start(0);
        // Only ApiConfig's host is set here; this request goes out through Tina and needs no
        // Config root.
        ApiConfig.setHost(server.root());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPathTheStandInHasNothingForReachesOnFail() {
        // Holds whichever callback argument arrives, a response or an exception, and is read from
        // the test thread.
        AtomicReference<Object> outcome = new AtomicReference<>();
        Tina.build().call(new OpenShopPopUpStatusRequest()).callBack(new TinaSingleCallBack<OpenShopPopUpStatusResponse>() {
            @Override
            public void onSuccess(OpenShopPopUpStatusResponse response) {
                outcome.set(response);
            }

            @Override
            public void onFail(TinaException e) {
                outcome.set(e);
            }
        }).request();
        // Up to 500 rounds of about 10 ms; each idle runs anything posted to the main looper,
        // where the callback may be delivered.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs to its limit or to the outcome.
                Thread.currentThread().interrupt();
            }
        }
        // The message shows what actually came back when it is not an exception, including null on
        // a timeout.
        assertTrue("expected a failure, got " + outcome.get(), outcome.get() instanceof TinaException);
        assertEquals(404, ((TinaException) outcome.get()).getCode());
        assertEquals("暂无数据", ((TinaException) outcome.get()).getErrorMsg());
    }
}
