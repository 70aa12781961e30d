/*
 * Serves as the payment counter SDK's single entry point, kept as a lazily created singleton. A
 * host calls initSdk first to set the application context, base URLs, the skin manager and the
 * HTTP configs. It then stores payment params with initParameters and a result callback with
 * setPayResultListener. Both start methods check for a wx_app_id meta-data entry and non-empty
 * params before opening "counter_activity" through ZbjContainer. The params and the hide-coupon
 * flag go into the launch Bundle. changeSkin relies on the context stored by initSdk, and the
 * public fields are read elsewhere as shared settings.
 */
package com.telnoren.finance.counter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tianpeng.client.tina.Tina;
import com.telnoren.finance.counter.config.BundleConfig;
import com.telnoren.finance.counter.config.ZbjBundleManager;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.telnoren.finance.counter.http.CmsHttpConfig;
import com.telnoren.finance.counter.http.HttpConfig;
import com.telnoren.finance.counter.http.PayOpenHttpConfig;
import com.telnoren.finance.counter.http.request.PayorderRequest;
import com.telnoren.finance.counter.skinloader.listener.ILoaderListener;
import com.telnoren.finance.counter.skinloader.load.SkinManager;
import com.telnoren.finance.counter.utils.FileUtils;

import java.io.File;

/**
 * Description: 收银台Sdk接入
 */
public class ZbjCounter implements IZbjCounter {

    private static final String TAG = "ZbjCounter";

    public static final String BUNDLE_PARAMS = "BUNDLE_PARAMS";
    public static final String BUNDLE_REQUEST = "BUNDLE_REQUEST";
    public static final String BUNDLE_HIDE_COUPON = "BUNDLE_HIDE_COUPON";

    private Context mContext;

    private PayorderRequest mPayorderRequest;
    private String mParams;//支付请求参数
    public IPayCallback mPayCallback;
    public String mWXAppid;
    public String mDorrarioDeviceId;
    public boolean isInterrupResult = false;
    private static ZbjCounter mInstance;
    private boolean isHide = false;

    //皮肤全局配置
    public SkinType mSkinType = SkinType.ORANGE;

    /**
     * Bound to the main looper, so skin changes run on the main thread whatever thread calls
     * changeSkin.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Private so that instances come only from getInstance. Bundle registration happens once, when
     * the singleton is first built.
     */
    private ZbjCounter() {
        ZbjBundleManager.addBundles(BundleConfig.bundleMap);
    }

    public void initSdk(Context context, EvnType evnType) {
        // Only the application context is kept, so the singleton does not hold an Activity. Server
        // paths are set before the HTTP configs below are built.
        mContext = context.getApplicationContext();
        setServerEvt(evnType);
        //资源管理初始化
        SkinManager.getInstance().init(context.getApplicationContext());
        SkinManager.getInstance().load();
        try {
            Tina.addConfig(new HttpConfig(this.mContext));
            Tina.addConfig(new CmsHttpConfig(this.mContext));
            Tina.addConfig(new PayOpenHttpConfig(this.mContext));
        } catch (Exception e) {
            Log.e(TAG, "[initSystem]", e);
        }
    }

    public void changeSkin(SkinType skinType) {
        // The field is updated at once, while the skin itself loads later in the posted task.
        this.mSkinType = skinType;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // BLUE copies the bundled skin_blue.skin from raw resources into the skin
                // directory and then loads it from there. Every other value restores the default
                // theme.
                switch (skinType) {
                    case BLUE:
                        String skinFullName = "skin_blue.skin";
                        String path = FileUtils.getSkinDirPath(mContext) + File.separator + skinFullName;
                        FileUtils.moveRawToDir(mContext, skinFullName, path);
                        File skin = new File(path);
                        // If the copy did not produce the file, a toast shows the expected path
                        // and loading is skipped.
                        if (!skin.exists()) {
                            Toast.makeText(mContext, "请检查" + path + "是否存在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SkinManager.getInstance().load(skin.getAbsolutePath(), new ILoaderListener() {
                            @Override
                            public void onStart() {
                                Log.e(TAG, "loadSkinStart");
                            }

                            @Override
                            public void onSuccess() {
                                Log.i(TAG, "loadSkinSuccess");
                            }

                            @Override
                            public void onFailed() {
                                Log.i(TAG, "loadSkinFail");
                            }
                        });
                        break;
                    default:
                        SkinManager.getInstance().restoreDefaultTheme();
                        break;
                }
            }
        });
    }


    /**
     * 单例
     */
    public static ZbjCounter getInstance() {
        // The instance is created on the first call, with no locking.
        if (null == mInstance) {
            mInstance = new ZbjCounter();
        }
        return mInstance;
    }

    /**
     * 开始收银台Activity
     */
    @Override
    public void startCounterActivity(Context oContext) {
        if (null == oContext) return;
        // Nothing opens if the WeChat app id or the params are missing. checkMedata has already
        // shown a toast in those cases.
        if (!checkMedata(oContext)) return;

        Bundle oBundle = new Bundle();
        oBundle.putBoolean(BUNDLE_HIDE_COUPON, isHide);
        oBundle.putString(BUNDLE_PARAMS, mParams);
        // The params string and the hide-coupon flag are the only data passed to the counter
        // screen.
        ZbjContainer.getInstance().goBundle(oContext, "counter_activity", oBundle);
    }

    @Override
    public void startCounterForResult(Context oContext, int requestCode) {
        if (null == oContext) return;
        if (!checkMedata(oContext)) return;

        Bundle oBundle = new Bundle();
        oBundle.putBoolean(BUNDLE_HIDE_COUPON, isHide);
        oBundle.putString(BUNDLE_PARAMS, mParams);
        // Same launch as startCounterActivity, except that requestCode is passed so the caller
        // gets a result back.
        ZbjContainer.getInstance().goBundle(oContext, "counter_activity", oBundle, requestCode);
    }

    private boolean checkMedata(Context oContext) {
        // The field is cleared before each check, so a value read for an earlier context cannot
        // make this check pass.
        mWXAppid = "";
        try {
            ApplicationInfo info = oContext.getPackageManager()
                    .getApplicationInfo(oContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all
            if (info.metaData != null) {
                // The manifest entry wx_app_id is read from the application's meta-data.
                mWXAppid = info.metaData.getString("wx_app_id");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(mWXAppid)) {
            Toast.makeText(oContext.getApplicationContext(), "mWXAppid is null！请在AndroidManifest.xml中配置 wx_app_id", Toast.LENGTH_SHORT).show();
            return false;
        }
        // This runs only after the app id check has passed. Missing params are reported to the pay
        // callback, if one is set, with the FAIL result and also shown as a long toast.
        if (TextUtils.isEmpty(mParams)) {
            if (null != mPayCallback) {
                mPayCallback.onResult(IPayCallback.Result.FAIL,
                        "支付参数异常！请检查[initParameters]方法是否调用成功！");
            }
            Toast.makeText(oContext.getApplicationContext(),
                    "支付参数异常！请检查[initParameters]方法是否调用成功！", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void initParameters(@NonNull String params) {
        // The value is only stored here. It is checked later, when a start method is called.
        mParams = params;
    }

    @Override
    public IPayCallback getPayCallback() {
        return mPayCallback;
    }

    @Override
    public void setPayResultListener(IPayCallback payCallback) {
        mPayCallback = payCallback;
    }

    @Override
    public void unRegistPayResultListener() {
        // Once cleared, checkMedata skips the FAIL callback, and getPayCallback returns null.
        mPayCallback = null;
    }

    @Override
    public void setShowCustomResultView(boolean params) {
        // The flag is stored in the public isInterrupResult field.
        isInterrupResult = params;
    }

    @Override
    public void setDorrarioDeviceId(String deviceId) {
        mDorrarioDeviceId = deviceId;
    }

    @Override
    public void setHideCoupon(boolean hide) {
        this.isHide = hide;
    }


    /**
     * The pay and payopen configs get the paths Config.ROOT + "pay/" and Config.ROOT + "payopen/".
     * initSdk calls this before building the HTTP configs.
     */
    private void setServerEvt(EvnType evnType) {
        switch (evnType) {
            case TEST:
                HttpConfig.use(Config.ROOT + "pay/");
                break;
            default:
                HttpConfig.use(Config.ROOT + "pay/");
                break;
        }
        switch (evnType) {
            case TEST:
                PayOpenHttpConfig.use(Config.ROOT + "payopen/");
                break;
            default:
                PayOpenHttpConfig.use(Config.ROOT + "payopen/");
                break;
        }
    }

}
