/*
 * Request with one int type, zero until set, marked by @Post with the name
 * recommendCategoryConfig.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("recommendCategoryConfig")
public class RecommendCategoryConfigRequest extends ZbjTinaBasePreRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
