/*
 * A request posted to search/searchTag with the query, a list of filter tags and an integer type;
 * filterTags is kept by reference, so later edits to the passed list change what this request
 * holds.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.ArrayList;

@Post("search/searchTag")
public class SearchTagRequest extends ZbjTinaBasePreRequest {
    public String query;
    public ArrayList<String> filterTags;
    public int type;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setFilterTags(ArrayList<String> filterTags) {
        this.filterTags = filterTags;
    }

    public void setType(int type) {
        this.type = type;
    }
}
