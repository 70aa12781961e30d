/*
 * A lazily created singleton; init must give it a context before load or the preferences work.
 * load(path, listener) reads the APK's package info, opens the APK's resources through a new
 * AssetManager, and keeps those resources with the package name. The colour and picture getters
 * map an app resource id to its entry name and look that name up in the skin. When skinId returns
 * 0, they fall back to the app's resources. restoreDefaultTheme drops the skin and the saved path.
 */
package com.telnoren.finance.counter.skinloader.load;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.telnoren.finance.counter.skinloader.listener.ILoaderListener;
import com.telnoren.finance.counter.skinloader.util.L;

import java.io.File;
import java.lang.reflect.Method;

/**
 * The pay counter's skin: a skin file is an APK holding resources under the counter's names. When
 * one is loaded, colours and pictures are taken from it by name; otherwise (and for names it lacks)
 * from the app. The loaded skin's path is kept, so load() brings it back on the next start.
 */
public class SkinManager {

    private static final String TAG = "SkinManager";
    private static final String PREFS = "counter_skin";
    private static final String KEY_PATH = "skin_path";

    private static SkinManager instance;

    private Context context;
    private Resources skinResources;
    private String skinPackageName;

    /**
     * Only creation is synchronized, so two threads still get one instance; the fields themselves
     * are not guarded.
     */
    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    private SkinManager() {
    }

    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Loads the skin used last time, if any.
     */
    public void load() {
        // Before init there are no preferences to read, so this returns quietly.
        if (context == null) {
            return;
        }
        String path = prefs().getString(KEY_PATH, null);
        if (!TextUtils.isEmpty(path)) {
            // Without a listener a failure is only logged, and the saved path is not removed, so
            // the next load() tries it again.
            load(path, null);
        }
    }

    /**
     * Loads the skin file at path.
     */
    public void load(String path, ILoaderListener listener) {
        // onStart runs before the try. A call made before init fails at getPackageManager inside
        // the try and is reported through onFailed.
        if (listener != null) {
            listener.onStart();
        }
        try {
            File file = new File(path);
            PackageManager pm = context.getPackageManager();
            // A missing file and a file that isn't an APK both give null here. Both then end in
            // the catch through the IllegalArgumentException.
            PackageInfo info = file.exists() ? pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES) : null;
            if (info == null) {
                throw new IllegalArgumentException("no skin at " + path);
            }
            AssetManager assets = AssetManager.class.newInstance();
            // addAssetPath is not public API, so it is reached by reflection; any failure there
            // lands in the catch.
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            addAssetPath.invoke(assets, path);
            Resources base = context.getResources();
            // The app's display metrics and configuration are used so the skin's resources resolve
            // for the same density and locale.
            skinResources = new Resources(assets, base.getDisplayMetrics(), base.getConfiguration());
            // getIdentifier in skinId needs this package name to find entries in the skin.
            skinPackageName = info.packageName;
            // The path is saved only after the skin opened, so a bad path never replaces a good
            // one.
            prefs().edit().putString(KEY_PATH, path).apply();
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            L.e(TAG, "load skin failed: " + e);
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    /**
     * Back to the app's own colours and pictures.
     */
    public void restoreDefaultTheme() {
        // Clearing both makes isExternalSkin false and makes skinId return 0, so every getter uses
        // the app again.
        skinResources = null;
        skinPackageName = null;
        // Without init only the fields are cleared; prefs() would need the context.
        if (context != null) {
            prefs().edit().remove(KEY_PATH).apply();
        }
    }

    public boolean isExternalSkin() {
        return skinResources != null;
    }

    public int getColor(int resId) {
        int skinId = skinId(resId, "color");
        return skinId != 0 ? skinResources.getColor(skinId) : context.getResources().getColor(resId);
    }

    public ColorStateList convertToColorStateList(int resId) {
        int skinId = skinId(resId, "color");
        if (skinId != 0) {
            try {
                // When the skin's entry can't be read as a colour list, a single-colour list is
                // made from its colour.
                return skinResources.getColorStateList(skinId);
            } catch (Resources.NotFoundException e) {
                return ColorStateList.valueOf(skinResources.getColor(skinId));
            }
        }
        // No skin, or no entry of that name in it: the app's own list is used.
        return context.getResources().getColorStateList(resId);
    }

    public Drawable getDrawable(int resId) {
        int skinId = skinId(resId, "drawable");
        return skinId != 0 ? skinResources.getDrawable(skinId) : context.getResources().getDrawable(resId);
    }

    public Drawable getMipmap(int resId) {
        int skinId = skinId(resId, "mipmap");
        // A mipmap is looked up first and then as a drawable of the same name. For example, the
        // app's mipmap ic_logo can be replaced by a drawable ic_logo in the skin.
        if (skinId == 0) {
            skinId = skinId(resId, "drawable");
        }
        return skinId != 0 ? skinResources.getDrawable(skinId) : context.getResources().getDrawable(resId);
    }

    /**
     * The id in the skin of the resource named like resId, or 0.
     */
    private int skinId(int resId, String type) {
        if (skinResources == null || context == null) {
            return 0;
        }
        try {
            // The entry name, not the id, links the app to the skin, because ids differ between
            // the two packages.
            String name = context.getResources().getResourceEntryName(resId);
            // getIdentifier gives 0 when the skin has no entry of this name and type, which sends
            // the caller back to the app.
            return skinResources.getIdentifier(name, type, skinPackageName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    private SharedPreferences prefs() {
        // Throws without a context, so callers either check the context first or run this inside
        // load's try.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
