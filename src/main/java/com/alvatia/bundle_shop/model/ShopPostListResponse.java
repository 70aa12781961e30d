/*
 * Response model for a paged list: data holds the paging counters and a list of DynamicModel
 * entries.
 */
package com.alvatia.bundle_shop.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.DynamicModel;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class ShopPostListResponse extends ZbjTinaBaseResponse{
    public PageResult data;

    public static class PageResult implements Serializable {
        /**
         * The counters are ints, so missing values read as 0. list stays null when absent, so a
         * missing list is not the same as an empty one.
         */
        public int total;
        public int page;
        public int pageSize;
        public int totalPage;
        public List<DynamicModel> list;
    }
}
