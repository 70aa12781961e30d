/*
 * Request posted to the nearby/nearbyCategory path via @Post, carrying two strings, provincefilter
 * and cityfilter. Each starts as null and changes only through its setter, and each getter returns
 * exactly what was last set.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取该城市下面的类别列表
 */

@Post(params = "nearby/nearbyCategory")
public class NearbyCategoryRequest extends ZbjTinaBasePreRequest {

   private String provincefilter;
   private String cityfilter;

    public String getCityfilter() {
        return cityfilter;
    }

    public void setCityfilter(String cityfilter) {
        this.cityfilter = cityfilter;
    }

    public String getProvincefilter() {
        return provincefilter;
    }

    public void setProvincefilter(String provincefilter) {
        this.provincefilter = provincefilter;
    }
}
