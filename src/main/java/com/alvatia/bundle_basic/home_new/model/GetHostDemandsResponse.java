/*
 * Response for hot demands: data wraps a list of entries, each pairing a keyword string with a url
 * string.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class GetHostDemandsResponse extends ZbjTinaBaseResponse{

    public static class DemandInfo {
        public String keyword;
        public String url;
    }

    public static class HotDemands {
        public List<DemandInfo> wordList;
    }

    public HotDemands data;
}
