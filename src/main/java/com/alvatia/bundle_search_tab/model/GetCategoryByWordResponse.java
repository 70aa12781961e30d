/*
 * Response carrying a KeyWordCategoryResVO with a category id and name; data may be null.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

@AutoMode
public class GetCategoryByWordResponse extends ZbjTinaBaseResponse implements Serializable {

    public KeyWordCategoryResVO data;

    /**
     * Static nested class, so it can be built without a response instance; categoryId is a boxed
     * Long and may be null.
     */
    public static class KeyWordCategoryResVO{
        /**
         * 一级分类ID
         */
        public Long categoryId;
        /**
         * 一级分类名称
         */
        public String categoryName;
    }

}
