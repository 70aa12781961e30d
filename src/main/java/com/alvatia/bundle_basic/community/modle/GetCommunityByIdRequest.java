/*
 * A request posted as getCommunityById with a page number and a province id. Both are ints that
 * default to 0 when their setters are not called.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("getCommunityById")
public class GetCommunityByIdRequest extends ZbjTinaBasePreRequest {
    private int pageNum;
    private int provinceId;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

}
