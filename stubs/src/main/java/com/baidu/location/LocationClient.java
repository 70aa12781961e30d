/* Stand-in for the Baidu location SDK (not served by any registry): no network or GPS; a request answers the location that system properties give (stubs.location.latitude/longitude/city/province/district/address), or no location when they are unset. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts and answers one location to the listeners, on the main thread. */
    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        main.post(() -> {
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
        return 0;
    }

    /** The location the system properties give; without a latitude and longitude, TypeNone. */
    public static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        String lat = System.getProperty("stubs.location.latitude");
        String lng = System.getProperty("stubs.location.longitude");
        if (lat == null || lng == null) {
            return location;
        }
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return location;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setRadius(30f);
        location.setCity(System.getProperty("stubs.location.city"));
        location.setProvince(System.getProperty("stubs.location.province"));
        location.setDistrict(System.getProperty("stubs.location.district"));
        location.setAddrStr(System.getProperty("stubs.location.address"));
        return location;
    }
}
