/*
 * Runs as a JUnit test to walk the app screen by screen. Both host settings are pointed at a local
 * ApiServer first. Without the activity property, the first launcher match from the package
 * manager is started. Each later screen is built from the first intent its predecessor started.
 * Every screen gets 5 s of paused-looper time before its text and toast are printed and its PNG
 * written. The walk stops at MAX_SCREENS, when a screen starts nothing, or when the started intent
 * names no component.
 */
package com.telnoren.lite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: Robolectric as the app's host. It creates the app's Application
 * (Robolectric does, from the manifest), starts the launcher activity, or the activity named by the system
 * property {@code activity}, follows the activities that the app itself starts, and prints each screen's
 * class and visible text (and the last toast), writing a PNG of each screen to target/screens/. The app's host settings
 * point at the stand-in API server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppHost {
    /**
     * Caps the walk, so an app that keeps starting activities still ends.
     */
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port.
        ApiServer server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Intent intent = new Intent();
        String named = System.getProperty("activity", "");
        // Without the property, intent becomes the MAIN/LAUNCHER query itself. A named activity
        // starts from an empty intent.
        if (named.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
            named = found.get(0).activityInfo.name;
            intent = main;
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            // Class.forName throws if named is not on the classpath, and asSubclass throws if it
            // is not an Activity.
            Class<? extends Activity> cls = Class.forName(named).asSubclass(Activity.class);
            // setClassName aims the intent at named, whether it came from the launcher query or
            // from the previous screen.
            Activity activity = Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), named)).setup().get();
            // Fifty idles of 100 ms give each screen 5 s of looper time for its requests and
            // delayed messages before it is read.
            for (int t = 0; t < 50; t++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            System.out.println("== Screen " + (i + 1) + ": " + cls.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            visibleText(root, text);
            System.out.print(text);
            // The latest toast is not cleared between screens, so it may have been shown on an
            // earlier one.
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            writePng(root, new File(dir, (i + 1) + "-" + cls.getSimpleName() + ".png"));
            intent = shadowOf(activity).getNextStartedActivity();
            // Only the first activity a screen started is followed. An intent without a component,
            // such as an implicit one, ends the walk.
            if (intent == null || intent.getComponent() == null) break;
            named = intent.getComponent().getClassName();
        }
    }

    private static void visibleText(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and the rest are trimmed and printed one per line with a
            // two-space indent.
            if (text != null && text.toString().trim().length() > 0) out.append("  ").append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visibleText(group.getChildAt(i), out);
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // createBitmap rejects zero sizes, so a root not yet laid out is drawn at 480 by 800.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [" + file.getPath() + "]");
    }
}
