/*
 * Service leaderboard request bound by @Post to "service/search/leaderboard", with the search word
 * as its only parameter.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("service/search/leaderboard")
public class SearchServiceRankRequest  extends ZbjTinaBasePreRequest {

	public String searchword;
}
