/*
 * Response for doGetHotSale: paging counts and a list of ServiceM entries.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class HotSaleResponse extends JavaBaseResponse{
    public PageService data;

    public static class PageService{
        public int total;
        public int totalPage;
        public int page;
        public List<ServiceM> serviceList;
    }
}
