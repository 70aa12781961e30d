/*
 * Shop leaderboard request bound by @Post to "shop/search/leaderboard", with the search word as
 * its only parameter.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("shop/search/leaderboard")
public class SearchShopRankRequest extends ZbjTinaBasePreRequest {

	public String searchword;
}
