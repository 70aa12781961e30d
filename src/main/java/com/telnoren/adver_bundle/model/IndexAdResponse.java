/*
 * Response model extending JavaBaseResponse whose data holds ShopAdVo entries, each a space key
 * with its ad modules.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class IndexAdResponse extends JavaBaseResponse {
    /**
     * 首页广告位数据List
     */
    public List<ShopAdVo> data;
}
