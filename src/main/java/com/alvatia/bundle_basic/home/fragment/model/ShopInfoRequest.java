/*
 * Request, tagged by @Post as 'shopInfo', with the same location and paging fields as
 * ServiceInfoRequest, but with a list of shop ids and an extra user_id.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import java.util.List;

@Post(params = "shopInfo")
public class ShopInfoRequest extends ZbjTinaBasePreRequest {
    private String city;
    private double lat;
    private double lng;
    /**
     * pageIndex and pageSize read 0 when unset.
     */
    private int pageIndex;
    private int pageSize;
    private String province;
    /**
     * Kept by reference, not copied.
     */
    private List<Long> shopIds;
    /**
     * The seven-argument constructor does not set this field; only setUser_id fills it, so it
     * otherwise stays null.
     */
    private String user_id;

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

    public List<Long> getShopIds() {
        return shopIds;
    }

    public void setShopIds(List<Long> shopIds) {
        this.shopIds = shopIds;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public ShopInfoRequest() {
    }

    /**
     * The argument order is ids, province, city, lat, lng, pageIndex, pageSize. The compiler
     * accepts the two doubles or the two ints in swapped order without complaint.
     */
    public ShopInfoRequest(List<Long> shopIds, String province, String city, double lat, double lng, int pageIndex, int pageSize) {
        this.shopIds = shopIds;
        this.province = province;
        this.city = city;
        this.lat = lat;
        this.lng = lng;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

}
