package com.alvatia.bundle_recruit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_recruit.model.request.RecruitBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseInfoResponse;
import com.telnoren.platform.provider.usercache.UserCache;

/**
 * Keeps the signed-in user's recruiting base info (the company id) between screens, for that user alone.
 */
public class UserResumeUtil {

    private static final String PREFS = "recruit_user_resume";
    private static final String KEY_COMPANY_ID = "companyId";

    /**
     * 查询用户招聘基本信息, and keeps the company id it carries.
     */
    public static void findBaseInfo(final Context context) {
        final Context appContext = context.getApplicationContext();
        final String key = key();
        Tina.build().call(new RecruitBaseInfoRequest())
                .callBack(new TinaSingleCallBack<RecruitBaseInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseInfoResponse response) {
                        if (response != null && response.data != null) {
                            prefs(appContext).edit().putString(key, response.data.companyId).apply();
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                    }
                }).request();
    }

    /**
     * The company id that findBaseInfo kept for the signed-in user, or null before it answered for this user.
     */
    public static String getCompanyId(Context context) {
        return prefs(context).getString(key(), null);
    }

    private static String key() {
        return KEY_COMPANY_ID + "_" + UserCache.getInstance().getUserId();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
