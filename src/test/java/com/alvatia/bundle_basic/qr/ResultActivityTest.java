/*
 * Drives the scan result flow from scanner to result page. Scanner.show turns a scanned payload
 * into the Intent the scanner starts, and that Intent builds ResultActivity. Taps on its two
 * buttons are then checked against the text view, the system clipboard, the latest toast and the
 * next started activity.
 */
package com.alvatia.bundle_basic.qr;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alvatia.client.qr.result.CaptureActivity;
import com.alvatia.client.qr.result.Scanner;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** QR scan: a scanned code that names no page opens the result page, which shows its text and copies it; rescan reopens the scanner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {

    @Test
    public void theScannedTextIsShownAndCopied() {
        CaptureActivity scanner = Scanner.openFromShortcut();
        // The payload matches none of the link rules, so the page built from this Intent is the
        // plain result page, which must carry the full text.
        Intent started = Scanner.show(scanner, "WIFI:S:studio;T:WPA;P:zb2026;;");
        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, started).setup().get();

        Touch.tap(page.findViewById(R.id.copy_button));

        assertEquals("WIFI:S:studio;T:WPA;P:zb2026;;", ((TextView) page.findViewById(R.id.qr_result_text_view)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the scanned text, not a trimmed or reformatted copy.
        assertEquals("WIFI:S:studio;T:WPA;P:zb2026;;", clipboard.getText().toString());
        assertEquals(page.getString(R.string.copy_to_clipboard), ShadowToast.getTextOfLatestToast());

        Touch.tap(page.findViewById(R.id.qr_button));

        // Rescan only has to start the scanner activity; whether the result page finishes is not
        // checked.
        assertEquals(CaptureActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
