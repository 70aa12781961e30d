/*
 * Response model for a column's search details, made Serializable down to its nested classes so it
 * can be stored or passed as a whole. Data holds the column's id, name and URL plus a search
 * navigation block, which lists hot words and category ids.
 */
package com.alvatia.bundle_category_web.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class CategorySearchResponse extends ZbjTinaBaseResponse implements Serializable {
    public CategorySearchResponse.ColumnData data;

    public static class SearchHotWords implements Serializable {
        public int columnSearchId;
        public int hotWordId;
        public int targetType;
        public String hotWord;
        public String targetValue;
        public String extraTargetValue;
    }

    /**
     * A search word with two category codes, its hot words and the category ids it covers.
     */
    public static class SearchNavVO implements Serializable {
        public int searchNavId;
        public String searchWord;
        public int pubCate1;
        public int pubCate2;
        public List<SearchHotWords> words;
        public List<Integer> categoryIds;
    }

    public static class ColumnData implements Serializable {
        public int columnId;
        public String columnName;
        public String columnUrl;
        public SearchNavVO searchNavVO;
    }
}
