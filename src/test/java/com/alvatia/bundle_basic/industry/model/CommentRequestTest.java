/*
 * Checks that CommentRequest replies sent through Tina reach the local ApiServer, and that each
 * outcome arrives in the matching TinaSingleCallBack method. Before each test a server is started
 * and ApiConfig is pointed at its root, and after each test it is stopped, so every test talks to
 * a fresh server. Every request goes through send, which fires it and then pumps the Robolectric
 * main looper until the test's AtomicReference is filled. The first test saves a reply and lists
 * it back. The second has the server answer with an error code, and the third replaces the host
 * with a raw HttpServer that returns only an HTTP status.
 */
package com.alvatia.bundle_basic.industry.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

/** Replies: a reply goes out with Tina over the app's default request config to the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentRequestTest {

    private ApiServer server;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        server = ApiServer.start(0);
        // The server's root becomes the host, so the requests built below are addressed to this
        // server; the third test overrides it again.
        ApiConfig.setHost(server.root());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends as DynamicCommentDialog does; waits on the main looper, where Tina calls back. */
    private static <T> void send(Object request, TinaSingleCallBack<T> callBack, AtomicReference<?> done) {
        Tina.build().call(request).callBack(callBack).request();
        // The loop runs up to 500 rounds of idling plus a 10 ms sleep, so about five seconds of
        // waiting plus idle time. It ends as soon as a callback has filled done, and on timeout it
        // just returns, leaving the caller's assertNotNull or instanceof check to report the
        // failure.
        for (int i = 0; i < 500 && done.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static CommentRequest reply(String content) {
        CommentRequest request = new CommentRequest();
        request.content = content;
        request.type = CommentRequest.TYPE_DYNAMIC;
        // post-7 is the same id the listing request in the first test asks for, which ties the
        // saved reply to the later list.
        request.toObjectId = "post-7";
        return request;
    }

    @Test
    public void theSavedReplyComesBackAndIsListedUnderItsPost() {
        AtomicReference<CommentResponse> saved = new AtomicReference<>();
        send(reply("很好的分享"), new TinaSingleCallBack<CommentResponse>() {
            @Override
            public void onSuccess(CommentResponse response) {
                saved.set(response);
            }
        }, saved);
        // onFail is not overridden here, so a failed save leaves saved empty and this assertion
        // reports it.
        assertNotNull("no answer to the reply", saved.get());
        assertEquals(0, saved.get().getErrCode());
        assertEquals("很好的分享", saved.get().data.content);
        // received gives the bodies sent to that path as strings, and the first one must carry the
        // target id as a JSON field.
        assertTrue(server.received("bbs/reply/saveReply").get(0).contains("\"toObjectId\":\"post-7\""));

        CommentListRequest list = new CommentListRequest();
        list.postId = "post-7";
        AtomicReference<CommentListResponse> listed = new AtomicReference<>();
        send(list, new TinaSingleCallBack<CommentListResponse>() {
            @Override
            public void onSuccess(CommentListResponse response) {
                listed.set(response);
            }
        }, listed);
        assertNotNull("no answer to the reply list", listed.get());
        // The reply saved above is expected as the first entry listed for post-7.
        assertEquals("很好的分享", listed.get().data.get(0).content);
    }

    @Test
    public void anErrorCodeOfTheServerReachesOnFailWithItsMessage() {
        // The save path now answers with code 1001 and a message, and both must come back through
        // the TinaException.
        server.fail("bbs/reply/saveReply", 1001, "内容包含敏感词");
        AtomicReference<Object> outcome = new AtomicReference<>();
        send(reply("…"), new TinaSingleCallBack<CommentResponse>() {
            @Override
            public void onSuccess(CommentResponse response) {
                outcome.set(response);
            }

            @Override
            public void onFail(TinaException e) {
                outcome.set(e);
            }
        }, outcome);
        // outcome holds either the response or the exception, so the type check tells which
        // callback ran.
        assertTrue("expected a failure, got " + outcome.get(), outcome.get() instanceof TinaException);
        assertEquals(1001, ((TinaException) outcome.get()).getCode());
        assertEquals("内容包含敏感词", ((TinaException) outcome.get()).getErrorMsg());
    }

    @Test
    public void anHttpErrorStatusReachesOnFailAsATinaExceptionWithTheStatus() throws Exception {
        HttpServer gateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        gateway.createContext("/", exchange -> {
            // A length of -1 tells HttpServer to send no body, so Tina sees only the 502 status.
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        gateway.start();
        // This replaces the host set in @Before, so the reply goes to the gateway rather than to
        // ApiServer.
        ApiConfig.setHost("http://localhost:" + gateway.getAddress().getPort() + "/");
        AtomicReference<Object> outcome = new AtomicReference<>();
        try {
            send(reply("…"), new TinaSingleCallBack<CommentResponse>() {
                @Override
                public void onSuccess(CommentResponse response) {
                    outcome.set(response);
                }

                @Override
                public void onFail(TinaException e) {
                    outcome.set(e);
                }
            }, outcome);
        } finally {
            // The gateway is stopped in finally with no delay, so it goes down even if send
            // throws; the ApiServer is still stopped by @After.
            gateway.stop(0);
        }
        assertTrue("expected a failure, got " + outcome.get(), outcome.get() instanceof TinaException);
        assertEquals(502, ((TinaException) outcome.get()).getCode());
    }
}
