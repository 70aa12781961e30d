package com.alvatia.af;

import android.os.Looper;

import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjNetManager;
import com.alvatia.utils.SkinUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app under test (Robolectric loads Test + the manifest's Application). After each test, the app's requests still
 * in flight finish and their answers are handled before the next test begins, as the test classes share one JVM; the
 * bottom bar's skin held in memory is forgotten.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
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
    }
}
