/*
 * Wraps a Baidu LocationClient behind a builder: Builder collects request settings and callbacks,
 * and create turns them into a LocationClientOption, builds the client on the application context
 * and registers the listeners. The returned MapLocationUtil only starts and stops that client.
 * Fixes reach callers through a raw BDLocationListener, or through an OnLocationListener that
 * splits results into errors and completed fixes by location type. Both kinds of listener may be
 * set at once, and each then receives every fix.
 */
package com.alvatia.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class MapLocationUtil {

    /**
     * Set once from the builder that created this object; each create call builds a separate
     * client, so wrappers never share one.
     */
    private LocationClient client;

    private MapLocationUtil(Builder builder) {
        this.client = builder.client;
    }

    /**
     * A client that is already running is left alone, so repeated calls don't restart it.
     */
    public void startLocation() {
        if (client != null && !client.isStarted()) {
            client.start();
        }
    }

    public void stopLocation() {
        if (client != null) {
            client.stop();
        }
    }

    /**
     * onError gets no argument, so a caller cannot tell which failure code occurred.
     */
    public interface OnLocationListener {
        void onComplete(BDLocation location);

        void onError();
    }

    /**
     * configOption maps Net and GPS to their own SDK modes and anything else, including a null set
     * through setLocationMode, to high accuracy.
     */
    public enum LocationMode {
        /**
         * 仅使用WIFI和GSM进行定位；
         */
        Mode_Only_Net,
        /**
         * 仅使用GPS进行定位，也就是Gps定位；
         */
        Mode_Only_GPS,
        /**
         * 定位精度最高，定位请求会同时使用GPS、WIFI和GSM进行定位；
         */
        Mode_Mix
    }

    /**
     * The part of each name after the CoorType_ prefix is sent to the SDK as the coordinate type
     * string, so renaming a constant changes the request.
     */
    public enum CoorType {
        /**
         * 国测局加密经纬度坐标；
         */
        CoorType_gcj02,
        /**
         * 百度加密墨卡托坐标(默认)；
         */
        CoorType_bd09,
        /**
         * 百度加密经纬度坐标；
         */
        CoorType_bd09ll,
    }

    public static class Builder {

        private CoorType coorType = CoorType.CoorType_bd09;
        /**
         * 设置发起定位请求的请求超时时间，单位毫秒，默认为10000ms
         */
        private int timeOut = 10000;
        private boolean enableSimulateGps = false;
        private Context context;
        private OnLocationListener onLocationListener;
        private LocationClient client;
        private BDLocationListener locationListener;
        private int scanSpan = 0;
        private boolean needAddress = true;
        private boolean openGps = false;
        private LocationMode locationMode = LocationMode.Mode_Mix;
        /**
         * True only after setCoorType; until then configOption sends no coordinate type and the
         * SDK default applies, whatever coorType holds.
         */
        private boolean coorTypeSet = false;

        /**
         * The context is used only in create, where its application context goes to the client.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(OnLocationListener listener) {
            this.onLocationListener = listener;
            return this;
        }

        /** A listener that gets every fix as the location client reports it. */
        public Builder setListener(BDLocationListener listener) {
            this.locationListener = listener;
            return this;
        }

        /** Milliseconds between fixes; below 1000, a single fix on each start. */
        public Builder setScanSpan(int scanSpan) {
            this.scanSpan = scanSpan;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setNeedAddress(boolean needAddress) {
            this.needAddress = needAddress;
            return this;
        }

        public Builder setOpenGps(boolean openGps) {
            this.openGps = openGps;
            return this;
        }

        public Builder setCoorType(CoorType coorType) {
            this.coorType = coorType;
            this.coorTypeSet = true;
            return this;
        }

        public Builder setLocationMode(LocationMode locationMode) {
            this.locationMode = locationMode;
            return this;
        }

        /**
         * Builds a fresh option from the current fields on each call; the ignore-kill-process and
         * location-description settings are always true here.
         */
        private LocationClientOption configOption() {

            LocationClientOption option = new LocationClientOption();
            option.setScanSpan(scanSpan);
            option.setIsNeedAddress(needAddress);
            option.setOpenGps(openGps);
            if (coorTypeSet) {
                // Strips the nine-character prefix, so CoorType_bd09ll becomes bd09ll and
                // CoorType_gcj02 becomes gcj02.
                option.setCoorType(coorType.name().substring("CoorType_".length()));
            }
            option.setIgnoreKillProcess(true);
            option.setIsNeedLocationDescribe(true);
            // Mix uses GPS, Wi-Fi and cell (high accuracy); net only saves battery; GPS only is
            // the device's sensors.
            option.setLocationMode(locationMode == LocationMode.Mode_Only_Net
                    ? LocationClientOption.LocationMode.Battery_Saving
                    : locationMode == LocationMode.Mode_Only_GPS
                    ? LocationClientOption.LocationMode.Device_Sensors
                    : LocationClientOption.LocationMode.Hight_Accuracy);
            option.setTimeOut(timeOut);
            option.setEnableSimulateGps(enableSimulateGps);
            return option;
        }

        /**
         * Each call builds a new client and returns a new wrapper; wrappers from earlier calls
         * keep their own client.
         */
        public MapLocationUtil create() {
            client = new LocationClient(context.getApplicationContext());
            client.setLocOption(configOption());
            if (this.onLocationListener != null) {
                // Registered before the raw listener, this wrapper turns each fix into exactly one
                // callback chosen by its location type.
                client.registerLocationListener((BDLocation location) -> {
                    int err = location.getLocType();
                    switch (err) {
                        case BDLocation.TypeNone:
                        case BDLocation.TypeNetWorkException:
                        case BDLocation.TypeCriteriaException:
                        case BDLocation.TypeOffLineLocationFail:
                        case BDLocation.TypeOffLineLocationNetworkFail:
                        // server-side failure codes
                        case 162:
                        case 167:
                        case 505:
                            onLocationListener.onError();
                            break;
                        // Every type not listed above, success codes included, counts as a
                        // completed fix.
                        default:
                            onLocationListener.onComplete(location);
                            break;
                    }
                });
            }
            // Registered alongside the wrapper, not instead of it, so both receive each fix.
            if (this.locationListener != null) {
                client.registerLocationListener(this.locationListener);
            }
            return new MapLocationUtil(this);
        }
    }
}
