/*
 * Serializable response whose data is a PageResult of NoCommodityServiceVO items. pageNum defaults
 * to 1, total, pageSize and pages to 0, and list to null.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class NoCommodityServiceListResponse extends ZbjTinaBaseResponse implements Serializable {
    public static class PageResult implements Serializable {
        public int total;
        public int pageSize;
        public int pages;
        public int pageNum = 1;
        public List<NoCommodityServiceVO> list;
    }

    public PageResult data;
}
