/*
 * Post request to the annotated path, sending the city name.
 */
package com.alvatia.bundle_find.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 现实服务馆 - 请求类
 */
@Post("city/getAppZbjResultDto")
public class ShareServiceCenterRequest extends ZbjTinaBasePreRequest {
    /**
     * Set once by the constructor, but public, so it can be changed before the request is sent.
     */
    public String cityName;

    public ShareServiceCenterRequest(String cityName) {
        this.cityName = cityName;
    }
}
