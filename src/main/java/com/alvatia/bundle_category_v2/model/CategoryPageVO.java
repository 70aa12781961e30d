/*
 * Plain data model for a category page: name, background color, hot words, ad spaces, four-column
 * blocks, ranking entry, search tabs and popup config, with nested static classes for the entry,
 * ad, column and tab items.
 */
package com.alvatia.bundle_category_v2.model;

import com.telnoren.adver_bundle.model.NewAdver;

import java.util.List;

public class CategoryPageVO {

    public int pagerId;
    public String pageName;
    public String backgroundColor;
    public CategoryActivityVO categoryActivityVO;//  活动入口
    public List<String> hotWords;
    public List<AppAdvertSpaceVO> shopAdVOS; // 广告
    public List<CategoryFourColumnVO> categoryFourColumnVOs; // 四格布局
    public String urlSuffix; // 链接后缀
    /**
     * Ranking entry, whose items are grouped as lists of LeaderBoardItemVO.
     */
    public CategoryRankVO leaderboardCategoryPageVO; // 榜单入口
    public List<CategoryPageSearchItemVO> categoryPageSearchItemVOS; // 搜索栏上面的tab
    public ChannelPopupConfig channelPopupConfig; // 目前的抄底栏

    public static class CategoryActivityVO {
        public String imgUrl;
        public String linkUrl;
    }

    public static class AppAdvertSpaceVO {
        public int spaceKey;
        public List<NewAdver> moduleList;
    }

    public static class CategoryFourColumnVO {
        public String icon;
        public String title;
        public List<CategoryFourColumnItemVO> columnItemVOList;

    }


    public static class CategoryFourColumnItemVO {
        public String title;
        public boolean highLight;
        public int targetType;
        public String targetValue;

    }

    /**
     * CategoryCasePresenterImpl copies categoryId, keyword and categorySwitch from one of these
     * into each case request.
     */
    public static class CategoryPageSearchItemVO {
        public Long categoryId;
        public String displayName;
        public String keyword;
        public Integer categorySwitch; // 1 是开 0是关

    }


}
