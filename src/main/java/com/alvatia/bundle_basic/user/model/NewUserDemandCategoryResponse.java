package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class NewUserDemandCategoryResponse extends JavaBaseResponse {

    public static class ComponentLabelDTO implements Serializable {
        private String categoryId2;
        private String categoryName2;
        private String labelName;

        public String getCategoryId2() {
            return categoryId2;
        }

        public void setCategoryId2(String categoryId2) {
            this.categoryId2 = categoryId2;
        }

        public String getCategoryName2() {
            return categoryName2;
        }

        public void setCategoryName2(String categoryName2) {
            this.categoryName2 = categoryName2;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

    }

    public static class ComponentVo implements Serializable {
        private String labels;

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

    }

}
