package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;
import java.util.List;

public class SearchTemporaryRecommendVO implements Serializable {
    /** The tab's title, e.g. "热门搜索" or "猜你想搜". */
    public String title;
    public List<SearchTemporaryItemVO> keywords;

    /** One hot search word; trend 0 level, 1 up, 2 down. */
    public static class SearchTemporaryItemVO implements Serializable {
        public String keyword;
        public int trend;
    }
}
