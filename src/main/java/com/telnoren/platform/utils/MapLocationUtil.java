/*
 * Wraps a Baidu LocationClient behind a builder. Builder gathers options with defaults; create
 * makes a client on the application context, applies the option built by configOption, registers a
 * listener and hands client and listener to a MapLocationUtil. The wrapper then starts the client,
 * stops it, or only detaches the listener, each guarded so calls in the wrong state do nothing. A
 * caller supplies either a raw BDLocationListener, which wins when both are set, or an
 * OnLocationListener, for which create builds an adapter that sorts each result by its location
 * type.
 */
package com.telnoren.platform.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class MapLocationUtil {

    private LocationClient client;

    private BDLocationListener listener;

    /**
     * Takes the client and listener that create stored on the builder; listener is null when
     * neither listener kind was set.
     */
    private MapLocationUtil(Builder builder) {
        this.listener = builder.listener;
        this.client = builder.client;
    }

    /**
     * Skipped while the client is already started, so repeated calls do not call start again.
     */
    public void startLocation() {
        if (client != null && !client.isStarted()) {
            client.start();
        }
    }

    /**
     * Needs a started client and a non-null listener; with no listener this does nothing. The
     * listener is unregistered before the client stops.
     */
    public void stopLocation() {
        if (client != null && client.isStarted() && listener != null) {
            client.unRegisterLocationListener(listener);
            client.stop();
        }
    }

    /**
     * Detaches the listener but leaves the client started; a later startLocation does not
     * re-register it, since it only calls start.
     */
    public void unRegister() {
        if (client != null && client.isStarted() && listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public static class Builder {
        private Context context;

        private OnLocationListener onLocationListener;

        /**
         * Set by the deprecated setListener, or by create when it builds the adapter for
         * onLocationListener.
         */
        private BDLocationListener listener;

        /**
         * Null until create runs; create replaces it on every call.
         */
        private LocationClient client;

        private int scanSpan = 10;

        private CoorType coorType = CoorType.CoorType_bd09;

        private LocationMode locationMode = LocationMode.Mode_Mix;

        private boolean isNeedDeviceDirect = true;

        private boolean openGps = true;

        private boolean isNeedLocationPoiList = true;

        private int timeOut = 10000;

        private boolean enableSimulateGps = false;

        private boolean isLocationNotify = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param span 连续定位的时间间隔 int 类型，单位ms <br>
         */
        public Builder setScanSpan(int span) {
            this.scanSpan = span;
            return this;
        }

        /**
         * @param isNeedAddress 不起作用，地址信息始终开启
         */
        public Builder setNeedAddress(boolean isNeedAddress) {
            return this;
        }

        /**
         * @param type 可选，默认bd09，设置返回的定位结果坐标系
         */
        public Builder setCoorType(CoorType type) {
            this.coorType = type;
            return this;
        }

        /**
         * @param type 可选，默认高精度，设置定位模式
         */
        public Builder setLocationMode(LocationMode type) {
            this.locationMode = type;
            return this;
        }

        /**
         * @param isNeedDeviceDirect 可选，设置是否需要设备方向结果
         */
        public Builder setNeedDeviceDirect(boolean isNeedDeviceDirect) {
            this.isNeedDeviceDirect = isNeedDeviceDirect;
            return this;
        }

        /**
         * @param openGps 可选，默认true，设置是否开启Gps定位
         */
        public Builder setOpenGps(boolean openGps) {
            this.openGps = openGps;
            return this;
        }

        /**
         * @param isNeedLocationPoiList 可选，默认true，设置是否需要POI结果，可以在BDLocation.getPoiList中获得
         */
        public Builder setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
            this.isNeedLocationPoiList = isNeedLocationPoiList;
            return this;
        }

        /**
         * @param timeOut 可选，连续定位模式的高精度定位超时时间,默认10000
         */
        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        /**
         * @param enableSimulateGps 可选，是否需要过滤GPS仿真结果，默认为不需要，即参数为false
         */
        public Builder setEnableSimulateGps(boolean enableSimulateGps) {
            this.enableSimulateGps = enableSimulateGps;
            return this;
        }

        /**
         * @param isLocationNotify 可选，默认true，设置是否当GPS有效时按照1S/1次频率输出GPS结果
         */
        public Builder setLocationNotify(boolean isLocationNotify) {
            this.isLocationNotify = isLocationNotify;
            return this;
        }

        /**
         * BDLocationListener位置监听，此处要实现其中的接收位置信息接口<br>
         */
        @Deprecated
        public Builder setListener(BDLocationListener listener) {
            // When both setListener variants are used, create registers this listener and ignores
            // the OnLocationListener.
            this.listener = listener;
            return this;
        }

        /**
         * 定位出错时，会触发{@link OnLocationListener#onError()}
         * @param onLocationListener
         * @return
         */
        public Builder setListener(OnLocationListener onLocationListener){
            this.onLocationListener = onLocationListener;
            return this;
        }

        /**
         * Turns builder fields into a LocationClientOption. Address info, altitude, location
         * description and setIgnoreKillProcess are always true whatever the builder holds, which
         * is why setNeedAddress stores nothing.
         */
        private LocationClientOption configOption() {
            LocationClientOption option = new LocationClientOption();
            option.setScanSpan(scanSpan);
            //可选，是否需要地址信息，此处始终为true
            option.setIsNeedAddress(true);
            // Maps each enum constant to the coordinate type string the Baidu option takes; a null
            // coorType makes this switch throw NullPointerException.
            switch (coorType) {
                case CoorType_bd09:
                    option.setCoorType("bd09");
                    break;
                case CoorType_gcj02:
                    option.setCoorType("gcj02");
                    break;
                case CoorType_bd09ll:
                    option.setCoorType("bd09ll");
                    break;
            }// bd09,gcj02,bd09ll
            option.setIgnoreKillProcess(true);
            //可选，默认false，设置是否需要海拔信息
            option.setIsNeedAltitude(true);
            //可选，默认false，设置是否需要网络语义结果
            option.setIsNeedLocationDescribe(true);
            // Mode_Only_GPS maps to Device_Sensors, Mode_Only_Net to Battery_Saving and the
            // default Mode_Mix to Hight_Accuracy; a null locationMode throws NullPointerException
            // here.
            switch (locationMode) {
                case Mode_Only_GPS:
                    option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);//设置定位模式，默认高精度，Hight_Accuracy高精度，Battery_Saving低功耗，Device_Sensors仅设备，参数为LocationMode

                    break;
                case Mode_Only_Net:
                    option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);

                    break;
                case Mode_Mix:
                    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

                    break;
            }
            option.setNeedDeviceDirect(isNeedDeviceDirect);
            //可选，设置是否使用gps，默认false，使用高精度和仅用设备两种定位模式的，参数必须设置为true
            option.setOpenGps(openGps);
            option.setIsNeedLocationPoiList(isNeedLocationPoiList);
            option.setTimeOut(timeOut);
            option.setEnableSimulateGps(enableSimulateGps);
            //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认true
            option.setLocationNotify(isLocationNotify);
            return option;
        }

        /**
         * Each call builds and configures a new client. With no listener of either kind the client
         * is set up but nothing is registered. The OnLocationListener adapter is saved into
         * listener, so a second create on the same builder registers that adapter through the
         * first branch.
         */
        public  MapLocationUtil create() {
            // The client gets the application context, not the context passed to the builder.
            client = new LocationClient(context.getApplicationContext());
            client.setLocOption(configOption());
            if (listener != null) {
                client.registerLocationListener(listener);
            }else if(onLocationListener != null){
                listener = new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // Type codes in the case list below go to onError; every other code,
                        // including any not listed, goes to onComplete with the location.
                        switch (location.getLocType()) {
                            // 定位失败的返回码
                            case 0:
                            case 62:
                            case 63:
                            case 67:
                            case 68:
                            case 162:
                            case 167:
                            case 505:
                                onLocationListener.onError();
                                break;
                            default:
                                onLocationListener.onComplete(location);
                                break;
                        }
                    }
                };
                client.registerLocationListener(listener);
            }
            // The constructor reads client and listener from this builder, so it must run after
            // both are assigned above.
            return new MapLocationUtil(this);
        }


    }

    public enum LocationMode {/**
     * 仅网络定位
     */
    Mode_Only_Net,
        /**
         * 仅GPS定位
         */
        Mode_Only_GPS,
        /**
         * 混合定位
         */
        Mode_Mix
    }

    /**
     * 坐标系别
     */
    public enum CoorType {/**
     * 对应百度定位的gcj02
     */
        CoorType_gcj02,
        /**
         * 对应百度定位的bd09
         */
        CoorType_bd09,
        /**
         * 对应百度定位的bd09ll
         */
        CoorType_bd09ll
    }

    /**
     * Receives results through the adapter built in create; exactly one of the two methods runs
     * for each received location.
     */
    public interface OnLocationListener{
        void onComplete(BDLocation location);
        void onError();
    }
}
