/*
 * Request posted to search/advClickV2 that carries one ad click: ad id and type, app id, data,
 * key, location id and location name.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/advClickV2")
public class AdvClickV2Request extends ZbjTinaBasePreRequest {
    public String adId;
    public int adType;
    public String appId;
    public String data;
    public String key;
    public int locationId;
    public String locationName;
}
