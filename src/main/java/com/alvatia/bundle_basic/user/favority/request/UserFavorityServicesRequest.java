/*
 * Paged list request posted to "favorite/getFavoriteListByUserId/v3". It carries a type code, a
 * coordinate pair and paging fields, all with defaults.
 */
package com.alvatia.bundle_basic.user.favority.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * The defaults ask for page 1 with 10 items, and lat and lng stay 0.0 unless set.
 */
@Post("favorite/getFavoriteListByUserId/v3")
public class UserFavorityServicesRequest extends ZbjTinaBasePreRequest {
    /**  服务候选类型：2代表诸葛服务 **/
    public int type = 2;
    /**  经纬度 **/
    public double lat,lng;
    /**  页数 **/
    public int page = 1;
    /**  个数 **/
    public int pageSize = 10;
}
