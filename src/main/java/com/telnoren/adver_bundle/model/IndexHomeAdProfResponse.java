/*
 * Response model holding ad space modules whose data is an IndexModuleBasicVo object rather than
 * the raw string used by the original response. Each module is built from an
 * IndexHomeAdOrigResponse module plus data that has already been converted, so the conversion
 * happens before construction and outside this class.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class IndexHomeAdProfResponse extends ZbjTinaBaseResponse implements Serializable {

    /**
     * 首页广告位数据List
     */
    public List<IndexHomeAdverProfModule> data;

    public static class IndexHomeAdverProfModule implements Serializable{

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
        public IndexModuleBasicVo data;

        /**
         * 广告位参数
         */
        public String params;

        /**
         * Copies pagerId, moduleName, moduleId, marginTop, heightInfinite and params from
         * origModule and puts profData in place of the string data. This is the only constructor.
         * A null origModule throws a NullPointerException, while a null profData is simply stored.
         */
        public IndexHomeAdverProfModule(IndexHomeAdOrigResponse.IndexHomeAdverOrigModule origModule,IndexModuleBasicVo profData){
            pagerId =origModule.pagerId;
            moduleName=origModule.moduleName;
            moduleId=origModule.moduleId;
            marginTop=origModule.marginTop;
            heightInfinite=origModule.heightInfinite;
            data=profData;
            params=origModule.params;
        }
    }
}
