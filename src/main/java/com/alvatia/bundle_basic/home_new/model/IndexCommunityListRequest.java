/*
 * Posts to indexCommunityList with two int fields, a province id and a type. Both are 0 unless
 * set, and what each type value means is not defined in this class.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("indexCommunityList")
public class IndexCommunityListRequest extends ZbjTinaBasePreRequest {
    private int provinceId;
    private int type;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
