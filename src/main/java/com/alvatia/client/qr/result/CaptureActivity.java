/*
 * Runs the camera preview behind a scan line and turns preview frames into QR text. The camera is
 * opened in onResume and released in onPause, and the preview starts once both camera and surface
 * exist, whichever comes second. onPreviewFrame hands at most one frame at a time to a
 * single-thread executor; the result is posted back to the main thread, where an empty read lets
 * the next frame through and a text read is routed by open. The decoding flag is read and written
 * only on the main thread.
 */
package com.alvatia.client.qr.result;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.bundle_basic.qr.ScanLineView;
import com.alvatia.bundle_basic.web.BuyerWebJumpProxy;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.alvatia.container.ZbjScheme;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫一扫: the back camera's preview with the scan line over it. Preview frames are decoded as QR
 * codes off the main thread, one at a time; the first text read opens the page it names (web
 * login, service, shop, order, else the plain result page) and this screen closes.
 * The callers ask for the camera permission before they open it.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private SurfaceView previewView;
    private ScanLineView scanLineView;
    private Camera camera;
    private boolean hasSurface;
    /** True while a frame is being decoded or once a code was read: further frames are dropped. */
    private boolean decoding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        previewView = (SurfaceView) findViewById(R.id.capture_preview);
        scanLineView = (ScanLineView) findViewById(R.id.capture_scan_line);
        previewView.getHolder().addCallback(this);
        // One thread runs the decodes one after another; it lives until onDestroy shuts it down.
        decoder = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open throws RuntimeException when the camera is busy or unavailable and
            // returns null when there is no back camera; both cases end as null below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            showTip(Settings.resources.getString(R.string.zxing_camera_failed));
            finish();
            return;
        }
        camera.setPreviewCallback(this);
        // When the surface already exists, as on returning from a pause, the preview starts here;
        // otherwise surfaceCreated starts it.
        if (hasSurface) {
            startPreview(previewView.getHolder());
        }
        scanLineView.startScan();
    }

    @Override
    protected void onPause() {
        scanLineView.stopScan();
        if (camera != null) {
            // The callback is cleared first so no frame reaches onPreviewFrame while the camera is
            // stopped and released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        scanLineView.destroyThread();
        decoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Continuous-picture focus is set only when the device lists it; otherwise the default
            // focus mode stays.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Drops the frame while a decode is running or after a code was read, so at most one frame
        // is decoded at a time.
        if (decoding || data == null || camera == null) {
            return;
        }
        decoding = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A closing screen ignores the result, and decoding stays true so no
                        // further frame is taken.
                        if (isFinishing()) {
                            return;
                        }
                        if (TextUtils.isEmpty(text)) {
                            decoding = false;
                        } else {
                            open(text);
                        }
                    }
                });
            }
        });
    }

    /** The QR text in a YUV (NV21) preview frame, or null when the frame holds none. */
    private static String decode(byte[] data, int width, int height) {
        try {
            // The crop is the whole frame, unreversed; only the luminance plane is read, the first
            // width×height bytes, e.g. 921600 bytes for 1280×720.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException | RuntimeException e) {
            return null;
        }
    }

    /** Opens the page that the scanned text names, then closes the scanner. */
    private void open(String text) {
        Bundle bundle = new Bundle();
        if (QrRule.isCodeLogin(text)) {
            String key = QrRule.getStringByKeyWords("qr_key=", text);
            // Keeps only the part before the first '&', so "abc&x=1" gives "abc"; a missing key is
            // sent empty.
            bundle.putString("loginkey", key == null ? "" : key.split("&")[0]);
            ZbjContainer.getInstance().goBundle(this, ZbjScheme.SCANCODDE_LOGIN, bundle);
        } else if (QrRule.isServiceUrl(text) && !TextUtils.isEmpty(QrRule.getServiceId(text))) {
            bundle.putString("serviceId", QrRule.getServiceId(text));
            ZbjContainer.getInstance().goBundle(this, ZbjScheme.SERVICE, bundle);
        } else if (QrRule.isShopUrl(text) && !TextUtils.isEmpty(QrRule.getShopId(text))) {
            bundle.putString("user_id", QrRule.getShopId(text));
            ZbjContainer.getInstance().goBundle(this, ZbjScheme.SHOP, bundle);
        } else if (!new BuyerWebJumpProxy().jump(this, text)) {
            bundle.putString("result", text);
            ZbjContainer.getInstance().goBundle(this, ZbjScheme.QR_RESULT, bundle);
        }
        finish();
    }
}
