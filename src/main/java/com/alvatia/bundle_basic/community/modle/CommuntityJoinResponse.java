/*
 * Holds one page of ShopInfo entries from the search tab model, with total as a long and the page
 * number, size and page count as ints.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_search_tab.model.ShopInfo;

import java.util.List;

/**
 * 入驻社区列表
 */
public class CommuntityJoinResponse extends ZbjTinaBaseResponse{

    public Data data;

    public static class Data{
        /**
         *  公司信息
         */
        public List<ShopInfo> list;
        public long total;
        public int totalPage;
        public int pageSize;
        public int page;
    }
}
