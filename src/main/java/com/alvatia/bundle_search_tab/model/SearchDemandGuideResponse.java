/*
 * Response for a demand guide block. Its data is a ComponentVo with a title, a subtitle, a default
 * text, a name and an id, a publish count and a list of labels. Each ComponentLabelDTO pairs a
 * label name with categoryId2 and categoryName2. The getters return the fields as they stand.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class SearchDemandGuideResponse extends ZbjTinaBaseResponse {
    public ComponentVo data;

    public ComponentVo getData() {
        return data;
    }

    public static class ComponentVo implements Serializable {
        public String subtitle;
        public String defaultTxt;
        public String defaultName;
        public String title;
        /**
         * defaultId and pubNum are ints, so they read 0 when never assigned, while the string
         * fields read null.
         */
        public int defaultId;
        public List<ComponentLabelDTO> labels;
        public int pubNum;

        public String getSubtitle() {
            return subtitle;
        }

        public String getDefaultTxt() {
            return defaultTxt;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public String getTitle() {
            return title;
        }

        public int getDefaultId() {
            return defaultId;
        }

        public List<ComponentLabelDTO> getLabels() {
            return labels;
        }

        public int getPubNum() {
            return pubNum;
        }
    }

    public static class ComponentLabelDTO implements Serializable {
        public String labelName;
        public int categoryId2;
        public String categoryName2;

        public String getLabelName() {
            return labelName;
        }

        /**
         * labelName and categoryId2 have setters, so code can build or edit a label; categoryName2
         * can only be read through its getter.
         */
        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getCategoryId2() {
            return categoryId2;
        }

        public void setCategoryId2(int categoryId2) {
            this.categoryId2 = categoryId2;
        }

        public String getCategoryName2() {
            return categoryName2;
        }
    }
}
