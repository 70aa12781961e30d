/*
 * Answer whose public data field is read directly, without accessors. DataBean is a separate
 * Serializable bean for one navigation label, holding a category id, an icon address and a title,
 * all as strings.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class LabelNavigationResponse extends ZbjTinaBaseResponse {

    /** The search recommend words (searchRecommend/words): hot, recommended, preference and supply lists. */
    public LabelNavigation data;

    /**
     * Every field is a String, so a numeric category id arrives as text.
     */
    public static class DataBean implements Serializable {
        private String categoryId;
        private String iconUrl;
        private String title;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
