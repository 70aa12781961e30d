/*
 * Paged reply whose data holds the page, page size, total and total page counts plus a
 * DynamicModel list, with int counters where DynamicResponse.PageVO uses Integer.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class TopicThemeListResponse extends ZbjTinaBaseResponse{
    public PageResult data;

    public static class PageResult implements Serializable {
        public int page;
        public int pageSize;
        public int total;
        public int totalPage;
        public List<DynamicModel> list;
    }
}
