/*
 * Request carrying only a page number, tagged by @Post with params 'rankingQuery'; page is 0 until
 * set.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "rankingQuery")
public class RankingQueryRequest extends ZbjTinaBasePreRequest {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
