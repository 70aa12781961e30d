/*
 * Request posted to search/searchMonthly with a keyword and a page number, both public fields.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/searchMonthly")
public class SearchMonthlyRequest extends ZbjTinaBasePreRequest {
    public String keyword;
    public int page;
}
