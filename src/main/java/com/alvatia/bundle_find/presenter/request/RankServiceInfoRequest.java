/*
 * Body of the service leaderboard list request, sent by Tina as a POST to
 * leaderboard/serviceListV2 with its three public fields: type, keyword and categoryList.
 */
package com.alvatia.bundle_find.presenter.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("leaderboard/serviceListV2")
public class RankServiceInfoRequest extends ZbjTinaBasePreRequest {
    public int type;
    public String keyword;
    public List<String> categoryList;
}
