/*
 * Request tagged interestSave by its Post annotation, carrying a list of Integer category ids.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.util.List;

@Post("interestSave")
public class InterestSaveRequest extends ZbjTinaBasePreRequest {
    /**
     * Stored as passed, not copied; the setter accepts both null and an empty list.
     */
    private List<Integer> categoryIds;

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

}
