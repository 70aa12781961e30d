/*
 * Response model in which each ad space module already carries its data as a typed AdverModule
 * instead of a string. AdverModule gathers the fields a module may carry: its NewAdver list with a
 * space key, adviser items, category groups, category names, titles, a picture URL and a link URL.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class IndexNewAdResponse extends JavaBaseResponse {
    /**
     * 首页广告位数据List
     */
    public List<IndexNewAdverModule> data;

    public static class AdverModule implements Serializable {

        public List<CounselorsItemVo> moduleAdviserVOList;

        public String title;

        /**
         * moduleList and spaceKey have the same names as in ModuleAdverVo, but AdverModule does
         * not extend IndexModuleBasicVo.
         */
        public List<NewAdver> moduleList;

        public String spaceKey;

        public List<String> pubCategoryName;

        public List<CounselorsCategoryVo> moduleShowCateList;

        public String picUrl;

        public String mainTitle;

        public String url;
    }

    public static class IndexNewAdverModule implements Serializable {
        /**
         * 广告位ID
         */
        public long pagerId;

        /**
         * 广告位名字
         */
        public String moduleName;

        /**
         * 广告位类型
         * 常量类NewAdverType
         */
        public long moduleId;

        /**
         * 是否需要margin
         * true:需要(Default)
         * false:不需要
         */
        public boolean marginTop;

        /**
         * 高度是否无限
         * true:无限
         * false:不无限
         */
        public boolean heightInfinite;

        /**
         * 广告位数据
         */
        public AdverModule data;

        /**
         * 广告位参数
         */
        public String params;
    }
}
