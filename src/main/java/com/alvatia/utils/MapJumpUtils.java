/*
 * Builds one view intent for a coordinate and its label, choosing by which packages are installed,
 * in a fixed order: a Baidu marker link, then an Amap viewMap link, then a geo: URI that any map
 * app may take. The label is URI-encoded once and reused by every branch. The intent starts from
 * the held context, and a device with no handler gets a message instead of an exception.
 */
package com.alvatia.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a place in a map app for navigation: Baidu Map when it is installed, else Amap (Gaode),
 * else any app that handles a geo: link.
 */
public class MapJumpUtils {

    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    private final Context mContext;

    public MapJumpUtils(Context context) {
        mContext = context;
    }

    /** A place: its coordinates and the address shown with it. */
    public static class MapAddress {
        public final double lat;
        public final double lon;
        public final String address;

        public MapAddress(double lat, double lon, String address) {
            this.lat = lat;
            this.lon = lon;
            this.address = address;
        }
    }

    public void jumpMap(MapAddress address) {
        if (address == null || mContext == null) {
            return;
        }
        // Encoding keeps spaces, & or ? in the address from breaking the query string; an empty
        // address leaves the title and name parameters empty.
        String name = TextUtils.isEmpty(address.address) ? "" : Uri.encode(address.address);
        Intent intent;
        if (isInstalled(BAIDU_PACKAGE)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/marker?location="
                    + address.lat + "," + address.lon + "&title=" + name + "&content=" + name));
            // Pinning the package sends the link to the Baidu app only, not to whatever else
            // claims the scheme.
            intent.setPackage(BAIDU_PACKAGE);
        } else if (isInstalled(AMAP_PACKAGE)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://viewMap?sourceApplication="
                    + mContext.getPackageName() + "&poiname=" + name + "&lat=" + address.lat
                    + "&lon=" + address.lon + "&dev=0"));
            intent.setPackage(AMAP_PACKAGE);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + address.lat + "," + address.lon
                    + "?q=" + address.lat + "," + address.lon + "(" + name + ")"));
        }
        // An activity started from any other context, such as the application, must open in a new
        // task, or Android throws.
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No map app at all.
            ToastNormalUtils.show(mContext, "未找到可用的地图应用");
        }
    }

    /**
     * Looking up package info serves as the install test: an unknown package throws
     * NameNotFoundException, read here as not installed.
     */
    private boolean isInstalled(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
