/*
 * Request posted to search/shopInFirstTab with SearchBaseRequest's fields plus a province filter,
 * a location province id, an ad position id and a page sign string; only the first two have
 * setters.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("search/shopInFirstTab")
public class ShopInFirstTabRequest extends SearchBaseRequest {
    public List<Integer> provinceidfilter;
    public int locationProvinceId;
    public int adPositionId;
    public String pageSign;

    public void setProvinceidfilter(List<Integer> provinceidfilter) {
        this.provinceidfilter = provinceidfilter;
    }

    public void setLocationProvinceId(int locationProvinceId) {
        this.locationProvinceId = locationProvinceId;
    }
}
