/*
 * Runs ApkDownload against a JDK HttpServer on loopback. The handler declares a body of CHUNK
 * times CHUNKS bytes, sends one chunk, then waits on the cancelled latch for up to 5 seconds
 * before it writes the rest. The test waits for the task to cancel itself and then releases the
 * handler. The handler must finish within 10 seconds without having written every chunk. The
 * server is stopped in finally.
 */
package com.alvatia.client.net.downloadAPK;

import com.alvatia.config.ZbjConfigManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The new version's download, which goes on only over WiFi: the device here is on mobile data, WiFi not connected. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {

    /**
     * Together, 16384 bytes times 1024 chunks gives a declared body of 16,777,216 bytes.
     */
    private static final int CHUNK = 16384;
    private static final int CHUNKS = 1024;

    @Test
    public void withoutWifiTheDownloadStopsAfterItsFirstPart() throws Exception {
        CountDownLatch cancelled = new CountDownLatch(1);
        CountDownLatch served = new CountDownLatch(1);
        // A one-element array lets the handler lambda report that it wrote everything.
        boolean[] sentAll = new boolean[1];
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            try (OutputStream out = exchange.getResponseBody()) {
                // The fixed length tells the client to expect the whole body, so the download can
                // only end early by cancelling.
                exchange.sendResponseHeaders(200, (long) CHUNK * CHUNKS);
                out.write(new byte[CHUNK]);
                out.flush();
                // The handler holds after the first chunk, so when the task cancels it has
                // received only that part. If the latch times out after 5 seconds, writing goes on
                // anyway.
                cancelled.await(5, TimeUnit.SECONDS);
                // The remaining 1023 chunks are written. Once the client has closed the
                // connection, a write throws IOException and sentAll stays false.
                for (int i = 1; i < CHUNKS; i++) {
                    out.write(new byte[CHUNK]);
                }
                sentAll[0] = true;
            } catch (IOException | InterruptedException e) {
                // the app closed the connection
            } finally {
                // The count-down sits in finally, so served is released whether the handler
                // finished its writes or stopped on an exception.
                served.countDown();
            }
        });
        http.start();
        try {
            // ZbjConfigManager is initialised before ApkDownload is created.
            ZbjConfigManager.getInstance().init(null, "zbj");
            ApkDownload task = new ApkDownload(RuntimeEnvironment.getApplication(),
                    "http://127.0.0.1:" + http.getAddress().getPort() + "/update.apk");
            task.execute();
            waitFor(task::isCancelled);
            assertTrue(task.isCancelled());
            // The handler is released only after the cancellation has been seen, so its later
            // writes meet a closed connection.
            cancelled.countDown();

            // The handler must finish within 10 seconds; otherwise the test fails here.
            assertTrue(served.await(10, TimeUnit.SECONDS));
            assertFalse(sentAll[0]);
        } finally {
            http.stop(0);
        }
    }
}
