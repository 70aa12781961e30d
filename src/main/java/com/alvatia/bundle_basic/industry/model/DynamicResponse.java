/*
 * Paged feed reply whose data holds the page counters, the DynamicModel list and a SpreadType. It
 * also carries integer fields such as rankLoc, tradeWallLocs and recommendLocs, plus attention and
 * follow-status values returned alongside the list.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_find.model.SpreadType;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class DynamicResponse extends ZbjTinaBaseResponse {
    public PageVO data;
    public static class PageVO implements Serializable {
        public Integer page;
        public Integer pageSize;
        public Integer total;
        public Integer totalPage;
        public List<DynamicModel> list;
        public SpreadType spreadType;
        public Integer rankLoc;
        public List<Integer> tradeWallLocs;
        public List<Integer> recommendLocs;
        public Integer attentionSize;
        public Integer followPostStatus;
        public Integer fillInData;
    }
}
