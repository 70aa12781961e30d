/*
 * A request posted to search/searchRecommend with the keyword kw, an integer type and a result
 * size; the setters only store values, and both ints default to 0.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/searchRecommend")
public class SearchRecommendRequest extends ZbjTinaBasePreRequest {
    public String kw;
    public int type;
    public int size;

    public void setKw(String kw) {
        this.kw = kw;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
