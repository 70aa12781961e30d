/*
 * POST body for leaderboard/shops, with public type, keyword and pageSign fields that the caller
 * fills before sending.
 */
package com.alvatia.bundle_find.presenter.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("leaderboard/shops")
public class RankShopInfoV2Request extends ZbjTinaBasePreRequest {
    public int type;
    public String keyword;
    public String pageSign;


}
