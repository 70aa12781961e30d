/*
 * Posts to the getCndir endpoint with one string field, categoryId, which stays null unless set
 * before sending.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("getCndir")
public class GetCndirRequest extends ZbjTinaBasePreRequest {
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

}
