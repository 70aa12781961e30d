/*
 * Post request to the annotated path, carrying a list of category ids.
 */
package com.alvatia.bundle_find.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("shunt/editCustomCategoryOfFavoriteCaseByUser")
public class CaseCustomCommitRequest extends ZbjTinaBasePreRequest {

    /**
     * Raw list of the category ids for the request; it is null until setCategoryIds is called.
     */
    List categoryIds;

    public List getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List categoryIds) {
        this.categoryIds = categoryIds;
    }
}
