/*
 * Covers the web-login confirm page reached by scanning a code. Confirming sends the scanned key
 * and closes the page; a refusal from the server shows the server's message and returns to the
 * scanner; the back button also returns to the scanner. confirmPage is the shared entry: it opens
 * the scanner from the app's shortcut, starts ApiServer, points both configs at it, feeds the
 * scanner a login text carrying qr_key k-5501, and builds ScanCodeLoginActivity from the intent
 * the scanner started. Tests then read the server's received requests and Robolectric's record of
 * toasts.
 */
package com.alvatia.bundle_basic.user;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.config.Config;
import com.alvatia.client.qr.result.CaptureActivity;
import com.alvatia.client.qr.result.Scanner;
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

/** QR scan: a scanned web-login code opens the confirm page, whose confirm signs the web page in (a refusal goes back to scanning). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeLoginActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        // Only the server is stopped; these tests cache no user.
        server.stop();
    }

    /** Scans the web page's login code from the app's scan shortcut. */
    private ScanCodeLoginActivity confirmPage() throws Exception {
        // The scanner is opened before the server starts, so only the scan and what follows it
        // reach the server.
        CaptureActivity scanner = Scanner.openFromShortcut();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // show gives the scanner the scanned text and returns the intent it started; the text's
        // qr_key value is expected back as loginKey on confirm.
        Intent started = Scanner.show(scanner, "https://login.taskmarket.example/qr?qr_key=k-5501&from=pc");
        return Robolectric.buildActivity(ScanCodeLoginActivity.class, started).setup().get();
    }

    @Test
    public void confirmingSignsTheWebPageInWithTheScannedKey() throws Exception {
        ScanCodeLoginActivity page = confirmPage();

        // The page finishes once the answer comes, so waiting on isFinishing also waits for the
        // request to be sent.
        Touch.tap(page.findViewById(R.id.scancode_login_sure));
        waitFor(page::isFinishing);

        // The first scanLogin body must carry loginKey k-5501, the qr_key of the scanned text.
        String sent = server.received("app/user/scanLogin").get(0);
        assertTrue(sent, sent.contains("\"loginKey\":\"k-5501\""));
        assertEquals(page.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedKeyShowsTheServersReasonAndNoSuccess() throws Exception {
        ScanCodeLoginActivity page = confirmPage();
        // Set before the tap, so the only scanLogin request is answered with status 500 and this
        // message.
        server.fail("app/user/scanLogin", 500, "二维码已过期");

        Touch.tap(page.findViewById(R.id.scancode_login_sure));
        // A refusal also finishes the page, so the same wait applies.
        waitFor(page::isFinishing);

        assertTrue(ShadowToast.showedToast("二维码已过期"));
        assertFalse(ShadowToast.showedToast(page.getString(R.string.login_success)));
        // After a refusal the page starts the scanner again.
        assertEquals(CaptureActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The bar (返回, 扫码登录) stands at the top, 确认登录 and then 取消 below it across the width; the back goes back to scanning. */
    @Test
    public void theBarThenConfirmThenCancelAcrossTheWidth() throws Exception {
        ScanCodeLoginActivity page = confirmPage();
        View back = page.findViewById(R.id.back);
        View sure = page.findViewById(R.id.scancode_login_sure);
        View cancel = page.findViewById(R.id.scancode_login_cancel);
        // The root view's width is the window width that the buttons are measured against.
        int width = back.getRootView().getWidth();
        // The title is the second child of the back button's parent, which is the bar row.
        assertEquals("扫码登录", ((TextView) ((ViewGroup) back.getParent()).getChildAt(1)).getText().toString());
        // Back sits at the window's top; confirm starts at least the bar's height down, and cancel
        // starts at or below confirm's bottom.
        assertTrue(Touch.onWindow(back).top == 0 && Touch.onWindow(sure).top >= back.getHeight() && Touch.onWindow(cancel).top >= Touch.onWindow(sure).top + sure.getHeight());
        // Both buttons must be wider than four fifths of the window; in a 320-wide window, 320 * 4
        // / 5 = 256, so over 256 pixels.
        assertTrue(sure.getWidth() > width * 4 / 5 && cancel.getWidth() > width * 4 / 5);

        Touch.tap(back);
        assertTrue(page.isFinishing());
        assertEquals(CaptureActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
