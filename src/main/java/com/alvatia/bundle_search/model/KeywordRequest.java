/*
 * A request posted to search/keyword with the query text and an integer search type; the setters
 * only store what they are given.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/keyword")
public class KeywordRequest extends ZbjTinaBasePreRequest {
    public String query;
    /**
     * searchType stays 0 when setSearchType is never called.
     */
    public int searchType;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
