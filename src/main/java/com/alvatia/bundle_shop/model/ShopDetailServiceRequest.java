/*
 * Paged request to shop/shopDetailService with page and size, a sort code, a user id, a filter id
 * and a list of category ids.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("shop/shopDetailService")
public class ShopDetailServiceRequest extends ZbjTinaBasePreRequest {
    public int page;
    /**
     * The underscore in the name carries into its setter, setUser_id.
     */
    public String user_id;
    public String userFilterId;
    public int size;
    /** 1 comprehensive, 5 sales, 4 score, 2 price rising, 3 price falling. */
    public int sort;
    public List<String> guidCategoryIds;

    /**
     * sort has no setter, so it is assigned directly; left unset it stays 0, which is not one of
     * the listed codes.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUserFilterId(String userFilterId) {
        this.userFilterId = userFilterId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setGuidCategoryIds(List<String> guidCategoryIds) {
        this.guidCategoryIds = guidCategoryIds;
    }
}
