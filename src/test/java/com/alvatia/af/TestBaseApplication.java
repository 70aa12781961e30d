package com.alvatia.af;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.utils.SkinUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app under test (Robolectric loads Test + the manifest's Application). After each test, the app's requests still
 * in flight finish and their answers are handled before the next test begins, as the test classes share one JVM; the
 * bottom bar's skin held in memory is forgotten, and the test's screens leave the event buses (the tests don't destroy
 * them, and a screen still subscribed would take the next tests' events).
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    private final List<Activity> created = new ArrayList<>();

    @Override
    public void beforeTest(Method method) {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private static void leaveBuses(Object subscriber) {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
        io.rong.eventbus.EventBus.getDefault().unregister(subscriber);
    }

    private static void leaveBuses(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            leaveBuses(fragment);
            if (fragment.getHost() != null) {
                leaveBuses(fragment.getChildFragmentManager().getFragments());
            }
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        okhttp3.Dispatcher requests = ZbjNetManager.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 500 && requests.runningCallsCount() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // the bar's skin that a test's main screen stored (the stand-in answers one) is not the next test's
        MMKV.defaultMMKV().removeValueForKey(DataCacheConfig.SKIN_DATA_KEY_V2);
        SkinUtils.Companion.setSkinCache(null);
        SkinUtils.Companion.setTimeStamp(0L);
        for (Activity activity : created) {
            leaveBuses(activity);
            if (activity instanceof FragmentActivity) {
                leaveBuses(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
            }
        }
    }
}
