package com.alvatia.bundle_recruit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_recruit.model.request.RecruitBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseInfoResponse;

/**
 * Keeps the signed-in user's recruiting base info (the company id) between screens.
 */
public class UserResumeUtil {

    private static final String PREFS = "recruit_user_resume";
    private static final String KEY_COMPANY_ID = "companyId";

    /**
     * 查询用户招聘基本信息, and keeps the company id it carries.
     */
    public static void findBaseInfo(final Context context) {
        final Context appContext = context.getApplicationContext();
        Tina.build().call(new RecruitBaseInfoRequest())
                .callBack(new TinaSingleCallBack<RecruitBaseInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseInfoResponse response) {
                        if (response != null && response.data != null) {
                            prefs(appContext).edit().putString(KEY_COMPANY_ID, response.data.companyId).apply();
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                    }
                }).request();
    }

    /**
     * The company id that findBaseInfo kept, or null before it answered.
     */
    public static String getCompanyId(Context context) {
        return prefs(context).getString(KEY_COMPANY_ID, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
