/*
 * Request, tagged by @Post as 'serviceInfo', carrying a list of service ids with a province, a
 * city, latitude and longitude, and a page index and size. The seven-argument constructor fills
 * every field. The empty constructor leaves the numbers at 0 and the strings and list null for the
 * setters to fill.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import java.util.List;

@Post(params = "serviceInfo")
public class ServiceInfoRequest extends ZbjTinaBasePreRequest {
    private String city;
    private double lat;
    /**
     * Longitude is named lng here but lon in NearbyShopAndServiceInfoEvent, so values copied
     * between the two must be mapped by hand.
     */
    private double lng;
    private int pageIndex;
    private int pageSize;
    private String province;
    /**
     * Stored by reference, so edits to the caller's list after it is set show in this request.
     */
    private List<Long> serviceIds;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<Long> getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(List<Long> serviceIds) {
        this.serviceIds = serviceIds;
    }

    public ServiceInfoRequest() {
    }

    public ServiceInfoRequest(List<Long> serviceIds, String province, String city, double lat, double lng, int pageIndex, int pageSize) {
        this.serviceIds = serviceIds;
        this.province = province;
        this.city = city;
        this.lat = lat;
        this.lng = lng;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

}
