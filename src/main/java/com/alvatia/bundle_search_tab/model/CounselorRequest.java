/*
 * Request posted to search/counselor with a keyword and a category id, both strings, each set
 * through a plain setter.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/counselor")
public class CounselorRequest extends ZbjTinaBasePreRequest {
    public String keyword;
    public String categoryId;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
