package com.alvatia.hovermenu;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The developer's floating menu: a small button kept over every screen while the service runs
 * (the main screen starts it when it comes back from the overlay permission screen). A tap on the
 * button closes the menu.
 */
public class DemoHoverMenuService extends Service {

    private View menuView;

    /** Starts the menu when the app may draw over other apps; else does nothing. */
    public static void showFloatingMenu(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        context.startService(new Intent(context, DemoHoverMenuService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (menuView == null) {
            TextView button = new TextView(this);
            button.setText("调试");
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(0x99000000);
            button.setPadding(24, 16, 24, 16);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopSelf();
                }
            });
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            try {
                ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(button, params);
                menuView = button;
            } catch (Exception e) {
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (menuView != null) {
            try {
                ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(menuView);
            } catch (Exception e) {
            }
            menuView = null;
        }
        super.onDestroy();
    }
}
