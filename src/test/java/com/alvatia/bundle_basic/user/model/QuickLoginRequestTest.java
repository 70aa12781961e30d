/*
 * Sends QuickLoginRequest through Tina to a local ApiServer and reads back which callback
 * answered. signIn turns the asynchronous callback into a return value by idling the main looper
 * until onSuccess or onFail stores its argument. The test checks that a right code returns the
 * user's id, token and key, and that a wrong code gives TinaException 1001 with its message.
 */
package com.alvatia.bundle_basic.user.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Sign-in with the phone number and its code: the API stand-in answers the user it knows by them, or an error. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginRequestTest {

    private ApiServer server;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        server = ApiServer.start(0);
        // ApiConfig must point at the server before any request is built.
        ApiConfig.setHost(server.root());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The response, or the TinaException of onFail. */
    private static Object signIn(String mobile, String code) {
        QuickLoginRequest request = new QuickLoginRequest();
        request.setUserMobile(mobile);
        request.setVerifyCode(code);
        // Holds whichever callback fires; the callback sets it and the loop below reads it.
        AtomicReference<Object> outcome = new AtomicReference<>();
        Tina.build().call(request).callBack(new TinaSingleCallBack<QuickLoginResponse>() {
            @Override
            public void onSuccess(QuickLoginResponse response) {
                outcome.set(response);
            }

            @Override
            public void onFail(TinaException e) {
                outcome.set(e);
            }
        }).request();
        // Runs up to 500 rounds of idle plus a 10 ms sleep, about 5 s, and stops once a callback
        // has stored its result. Idling lets callbacks posted to the main looper run on this
        // thread.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling continues.
                Thread.currentThread().interrupt();
            }
        }
        // Null when neither callback fired in time; the assertions then report "got null".
        return outcome.get();
    }

    @Test
    public void theRightCodeSignsTheUserInAndAWrongOneReachesOnFail() {
        Object right = signIn("13800000002", "357913");
        assertTrue("expected the user, got " + right, right instanceof QuickLoginResponse);
        QuickLoginResponse.Data user = ((QuickLoginResponse) right).getData();
        assertEquals("1002", user.getUserId());
        assertEquals("token-1002", user.getToken());
        assertEquals("key-1002", user.getUserkey());
        assertFalse(server.received("quickLogin").isEmpty());

        // Same number, wrong code: the server answers with an error, which reaches onFail.
        Object wrong = signIn("13800000002", "000000");
        assertTrue("expected a failure, got " + wrong, wrong instanceof TinaException);
        assertEquals(1001, ((TinaException) wrong).getCode());
        assertEquals("验证码错误", ((TinaException) wrong).getErrorMsg());
    }
}
