package com.alvatia.statistics.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alvatia.af.BaseApplication;
import com.alvatia.statistics.model.StatisticModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The local statistics store: records are kept in memory (the newest MAX_RECORDS); nothing is
 * sent. curPage is the page the user is on, named by the screen that shows it.
 */
public class StatisticUtils {

    private static final int MAX_RECORDS = 500;

    public static String curPage;

    private static final List<StatisticModel> records = new ArrayList<StatisticModel>();

    public static Context getCurApplicationContext() {
        return BaseApplication.getContext();
    }

    /** "wifi", "mobile", another network's type name, or "none" when not connected. */
    public static String getConnectType() {
        Context context = getCurApplicationContext();
        if (context == null) {
            return "none";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return info.getTypeName();
    }

    public static synchronized void insertStatisticModel(Context context, StatisticModel model) {
        if (model == null) {
            return;
        }
        records.add(model);
        if (records.size() > MAX_RECORDS) {
            records.remove(0);
        }
    }
}
