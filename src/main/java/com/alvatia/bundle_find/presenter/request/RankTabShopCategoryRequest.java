/*
 * Field-free POST to leaderboard/shopOptions, which RankProxy.requestShopCategory sends for the
 * shop category options.
 */
package com.alvatia.bundle_find.presenter.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("leaderboard/shopOptions")
public class RankTabShopCategoryRequest extends ZbjTinaBasePreRequest {
}
