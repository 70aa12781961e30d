/*
 * Response for doGetCategoryPager and the type stored in its cache entry; data lists one
 * CategoryColumnPager per module on the page.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class CategoryPagerConfigResponse extends JavaBaseResponse {

    public List<CategoryColumnPager> data;

    public static class CategoryColumnPager implements Serializable {
        public long pagerId;
        public long moduleId;
        public String moduleName;
        public boolean heightInfinite;
        public boolean marginTop;
        /**
         * Kept as a raw String; nothing in this class parses it into a typed model.
         */
        public String data;
    }

}
