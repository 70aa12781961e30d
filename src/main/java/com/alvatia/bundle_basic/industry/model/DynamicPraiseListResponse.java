/*
 * Paged reply whose data holds the page number, page size, total count, page count and the
 * DynamicPraiseModel entries for that page.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class DynamicPraiseListResponse extends ZbjTinaBaseResponse {
    public PageResult data;
    
    public static class PageResult implements Serializable {
        public int pageNum;
        public int pageSize;
        public int total;
        public int pages;
        public List<DynamicPraiseModel> dataList;
    }
}
