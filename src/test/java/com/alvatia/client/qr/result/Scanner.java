package com.alvatia.client.qr.result;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The tests' user and camera for the QR scanner: opens it as the app's 扫一扫 shortcut does and shows it codes. */
public final class Scanner {

    private Scanner() {
    }

    /** Starts the main screen from the launcher's scan shortcut with the camera allowed, then the scanner it opens. */
    public static CaptureActivity openFromShortcut() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent shortcut = new Intent(Intent.ACTION_MAIN).setClass(app, MainFragmentActivity.class).putExtra("break", "scan");
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, shortcut).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
        SurfaceView preview = scanner.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return scanner;
    }

    /** The camera shows text as a QR code, frame after frame, until the scanner closes; returns the page it opened. */
    public static Intent show(CaptureActivity scanner, String text) {
        byte[] frame = frame(scanner, text);
        waitFor(() -> {
            shadowOf(camera(scanner)).invokePreviewCallback(frame);
            return scanner.isFinishing();
        });
        return shadowOf(scanner).getNextStartedActivity();
    }

    /** The camera shows one frame (a QR code of text, or a blank view for null). */
    public static void showOnce(CaptureActivity scanner, String text) {
        shadowOf(camera(scanner)).invokePreviewCallback(frame(scanner, text));
    }

    private static Camera camera(CaptureActivity scanner) {
        return ReflectionHelpers.getField(scanner, "camera");
    }

    /** An NV21 preview frame of the camera's size: the code black on white in the middle of the luminance plane. */
    private static byte[] frame(CaptureActivity scanner, String text) {
        Camera.Size size = camera(scanner).getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        if (text == null) {
            return frame;
        }
        int side = Math.min(size.width, size.height) * 3 / 4;
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (size.width - side) / 2;
            int top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        frame[(top + y) * size.width + left + x] = 0;
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return frame;
    }
}
