/*
 * Request bound by its @Post annotation to liveCommodity/setCommoditysSorts that sends, for one
 * anchor, a sort type and a list of commodity-id-to-sort-number pairs held in the nested
 * SortKeyValVO.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("liveCommodity/setCommoditysSorts")
public class SetCommoditySortRequest extends ZbjTinaBasePreRequest {

    public static final int SORT_TYPE_ALL = 1; // 类别


    public int                  sortType;
    public String               anchorId;
    public List<SortKeyValVO> sortList;


    public static class SortKeyValVO {

        public String  commodityId;
        public Integer sort;

    }
}
