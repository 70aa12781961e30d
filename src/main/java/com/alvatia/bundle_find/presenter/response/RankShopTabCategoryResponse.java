package com.alvatia.bundle_find.presenter.response;

import com.alvatia.bundle_find.model.GroupCategory;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The shop ranking page's set-up: its cover picture, its category groups and its rank types.
 * data may be null.
 */
public class RankShopTabCategoryResponse extends ZbjTinaBaseResponse {

    public RankTabCategoryInfo data;

    public static class RankTabCategoryInfo {
        public String coverUrl;
        public List<GroupCategory> categoryVOList;
        public List<RankTabInfo> titleList;
    }

    /**
     * One rank type: its type code, its tab title and the introduction shown under the tabs.
     */
    public static class RankTabInfo {
        public int type;
        public String title;
        public String introduction;
    }
}
