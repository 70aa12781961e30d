/*
 * Response model whose list holds raw ad space modules, in which both data and params are still
 * plain strings. IndexHomeAdProfResponse.IndexHomeAdverProfModule copies every field except data
 * from such a module and takes a parsed IndexModuleBasicVo in place of the string.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class IndexHomeAdOrigResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * 首页广告位数据List
     */
    public List<IndexHomeAdverOrigModule> data;

    /**
     * Declared static, so modules can be created without an enclosing response instance.
     */
    public static class IndexHomeAdverOrigModule implements Serializable{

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
        public String data;

        /**
         * 广告位参数
         */
        public String params;
    }
}
