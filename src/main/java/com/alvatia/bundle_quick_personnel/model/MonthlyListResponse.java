/*
 * Response whose data holds one page of TalentServiceVO items together with the paging counters
 * page, pageSize, total and totalPage, each a nullable Integer.
 */
package com.alvatia.bundle_quick_personnel.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_search_tab.model.TalentServiceVO;

import java.io.Serializable;
import java.util.List;

public class MonthlyListResponse extends ZbjTinaBaseResponse {

    public PageVO data;

    public static class PageVO implements Serializable{
        public Integer pageSize;
        public Integer total;
        public Integer page;
        public Integer totalPage;

        public List<TalentServiceVO> list;
    }
}
