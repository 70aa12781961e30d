/*
 * Drives the QR scanner through the Scanner helper: each test opens it from the scan shortcut,
 * shows it frames, and checks the target class and id extra of the Intent that the scanned link
 * starts.
 */
package com.alvatia.client.qr.result;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** QR scan: the scanner keeps reading frames until one holds a code, and a scanned service, shop or order link opens that page. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void aFrameWithoutACodeKeepsScanningAndAServiceLinkOpensTheService() {
        CaptureActivity scanner = Scanner.openFromShortcut();

        // A blank frame (null text) goes through the preview callback once. The scanner must keep
        // running after it, or the show call below would find it already closed.
        Scanner.showOnce(scanner, null);
        // show repeats the frame until the scanner finishes. The id 7788 comes from the sid-7788
        // segment, and the query string does not reach the extra.
        Intent started = Scanner.show(scanner, "http://shop.taskmarket.example/55/sid-7788.html?from=qr");
        assertEquals("com.alvatia.bundle_server.ServerInfoActivity", started.getComponent().getClassName());
        assertEquals("7788", started.getStringExtra("serviceId"));
        // show took the Intent it returned off the queue, so an empty queue proves the blank frame
        // started no page of its own.
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void aShopLinkOpensTheShop() {
        // A shop link carries only the path segment 55, which must arrive as user_id.
        Intent started = Scanner.show(Scanner.openFromShortcut(), "http://shop.taskmarket.example/55/");

        assertEquals("com.alvatia.bundle_shop.ShopActivity", started.getComponent().getClassName());
        assertEquals("55", started.getStringExtra("user_id"));
    }

    @Test
    public void anOrderLinkOpensTheOrder() {
        // An order link on the task host puts its path segment, 12345, into orderId.
        Intent started = Scanner.show(Scanner.openFromShortcut(), "http://task.taskmarket.example/12345/");

        assertEquals("com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity", started.getComponent().getClassName());
        assertEquals("12345", started.getStringExtra("orderId"));
    }
}
