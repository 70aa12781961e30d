/*
 * Paged response whose data holds total, page, pageSize and totalPage counters plus one page of
 * ActivityInfo items.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.ActivityInfo;

import java.util.List;

/**
 * 活动列表
 */
public class ActivityReponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public int total;
        public int page;
        public int pageSize;
        public int totalPage;
        public List<ActivityInfo> list;
    }

}
