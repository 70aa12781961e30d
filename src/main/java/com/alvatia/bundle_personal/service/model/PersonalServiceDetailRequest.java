/*
 * Asks for one personal service's detail together with the buyer's latitude and longitude.
 */
package com.alvatia.bundle_personal.service.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 个人服务详情 request: the service and the buyer's location.
 */
public class PersonalServiceDetailRequest extends BaseRequest {
    private long serviceId;
    /**
     * The coordinates default to 0.0 when no setter is called, so an unset location is sent as
     * 0,0.
     */
    private double lat;
    private double lng;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
