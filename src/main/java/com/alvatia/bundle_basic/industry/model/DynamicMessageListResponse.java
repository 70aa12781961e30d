/*
 * Response whose data wraps one page of reply messages: total items, page number, page size, page
 * count and the messages themselves.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class DynamicMessageListResponse extends ZbjTinaBaseResponse {
    public DynamicMessageListResponse.PageResult data;

    /**
     * pages counts all pages, while dataList holds only the messages of the current page.
     */
    public static class PageResult implements Serializable {

        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;

        public List<DynamicMessageModel> dataList;
    }
}
