/*
 * Response for pager module queries, nested as data.data.list: module ids and layout flags wrap a
 * page of ServiceFavoriteVO entries.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;

import java.util.List;

public class CategoryPagerSearchResponse extends JavaBaseResponse {
    public CategoryPagerSearch data;
    public static class CategoryPagerSearch {

        public long pagerId;
        public long moduleId;
        public String moduleName;
        /**
         * The inner object holds the paging counts and the list itself.
         */
        public CategoryPagerSearchVo data;
        public boolean heightInfinite;
        public boolean marginTop;
    }

    public static class CategoryPagerSearchVo {
        public int total;
        public int totalPage;
        public int page;
        public List<ServiceFavoriteVO> list;
    }

}
