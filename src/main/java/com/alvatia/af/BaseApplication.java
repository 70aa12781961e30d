package com.alvatia.af;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alvatia.af.proxy.AdverProxy;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.config.Config;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.telnoren.finance.counter.EvnType;
import com.telnoren.finance.counter.ZbjCounter;
import com.telnoren.platform.af.tinaconfig.ZbjTinaConfig;
import com.telnoren.platform.provider.ZbjProvider;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's Application (the code also names it com.alvatia.client.BaseApplication and
 * com.telnoren.platform.af.ZbjBaseApplication: one thing, written once). It keeps the screen size, the
 * SD dir, the login and pay state that screens hand on to each other, and the activity on top; at
 * start it opens the user cache provider (authority: the package name + ".zbjprovider") and registers
 * the default request config, then starts the pay counter (its environment follows Config.type, as the
 * IM's does: 4 is production) and registers the buyer IM's message types and their row views.
 */
public class BaseApplication extends Application {

    public static final String TAG = "zbj";
    public static final String PREFS_NAME = "zbj_prefs";
    public static final int IO_BUFFER_SIZE = 8 * 1024;

    private static BaseApplication instance;

    /** Screen size in pixels and density dpi, set at start. */
    public static int WIDTH;
    public static int HEIGHT;
    public static int screenWidth;
    public static int screenHeight;
    public static int mScreenWidth;
    public static int DENSITY;
    public static int imageWidth;
    public static int maxImageWidth;
    public static int dropDownOffsetX;
    public static int pageSize = 10;

    /** Where pictures and caches are written. */
    public static String SD_DIR;

    /** Which layout version of the home tools is shown (1 or 2). */
    public static int version = 1;

    /** What opened the login or pay screens, handed on between screens. */
    public static int loginFrom;
    public static int loginSource;
    public static int mComeFrom;
    public static int fromType;
    public static int jumpFrom;
    public static int payType;
    public static int paySource;
    public static int s;
    public static boolean fromPush;

    public static String name;
    public static String pwd;
    public static boolean isLoggedIn;
    public static String sIMEI;
    public static String sDeviceKey;

    public static String mOutTradeNo;
    public static String currentOutTradeNo;

    public static boolean isNew;
    public static boolean isShop;
    public static boolean isFrist1 = true;
    public static boolean isFrist2 = true;
    public static boolean isFrist4 = true;
    public static boolean isFrist5 = true;
    public static boolean mTaskFinalWrokFinal;
    public static boolean needRefresh;
    public static boolean needRefreshNotice;
    public static boolean needRefreshService;
    public static boolean needRefreshTask;
    public static boolean needRefreshUser;
    public static boolean preferenceSet;
    public static boolean sdkInit;

    public static int dialogCount;
    public static HashMap<String, Integer> popupStart = new HashMap<>();
    public static ArrayList<String> followList = new ArrayList<>();
    public static long startUseTime;

    /** The older user centre's holder of the system account, removed at logout; this version adds no account, so it stays null. */
    public static AccountHolder accountManager;

    /** What the older user centre calls on accountManager. */
    public interface AccountHolder {
        void removeAccount();
    }

    /** The activity on top, for SDK dialogs that need one. */
    public static WeakReference<Activity> weakTopActivity = new WeakReference<>(null);

    private final ArrayList<Activity> activities = new ArrayList<>();

    /** The page the older screens last went to, such as "TaskFragment". */
    private String currentpage;

    public void setCurrentpage(String currentpage) {
        this.currentpage = currentpage;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startUseTime = System.currentTimeMillis();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WIDTH = screenWidth = mScreenWidth = metrics.widthPixels;
        HEIGHT = screenHeight = metrics.heightPixels;
        DENSITY = metrics.densityDpi;
        imageWidth = WIDTH;
        maxImageWidth = WIDTH;
        File dir = getExternalFilesDir(null);
        SD_DIR = (dir != null ? dir : getFilesDir()).getAbsolutePath();
        ZbjProvider.init(getPackageName() + ".zbjprovider");
        Settings.init(this, "ZBJ_BUYER");
        DataCacheConfig.init();
        com.alvatia.bundle_FAQ.config.FaqConfig.init(com.alvatia.bundle_FAQ.config.FaqConfig.TYPE_PUB);
        ZbjDataCache.getInstance().init(this);
        MMKV.initialize(this);
        // Universal Image Loader, which the shop introduction's licences, the IM list and the demand categories load through
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(
                com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
        ZbjTinaConfig.register(this);
        ZbjCounter.getInstance().initSdk(this, Config.type == 4 ? EvnType.RELEASE : EvnType.TEST);
        AdverProxy.initAdver();
        // the search map's cities (zbj_wl_city.db): the bundled asset, copied when no local file exists
        com.alvatia.bundle_search.db.DBTools.initCityDB(this, null);
        com.alvatia.bundle_im.ImBuyerMessageManager.getInstance().addBuyerMessage();
        com.alvatia.bundle_im.ImBuyerMessageManager.getInstance().addBuyerMsgProvider(this);
        io.rong.imkit.RongExtensionManager.getInstance().registerExtensionModule(new com.alvatia.bundle_im.module.ShowServiceExtensionModule());
        com.alvatia.bundle.im.extentions.ImEventExtentionKt.setConversationListBehaviorListener(com.alvatia.bundle.im.ZBJImEvent.getInstance());
        io.rong.imkit.RongIM.setUserInfoProvider(new com.alvatia.bundle_im.provider.ZBJUserInfoProvider(), true);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
                weakTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                weakTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Quits the app (the choice offered when its start-up key cannot be fetched). */
    public void signOut() {
        exit();
    }

    /** Leaves the app: finishes every open activity. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
