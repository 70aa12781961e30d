/*
 * Response whose data holds one SearchLeaderboardVO, or null until populated.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

@AutoMode
public class SearchRankResponse extends ZbjTinaBaseResponse implements Serializable {

    public SearchLeaderboardVO  data;
}
