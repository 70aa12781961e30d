/*
 * Reply whose data is a ComponentVo, a list of ComponentLabelDTO entries, each with a label name
 * and a second-level category id and name. The nesting runs from response to data to labels to
 * each label, and every level can be null when the reply omits it, so readers walk it with null
 * checks.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class NewUserDemandCategoryResponse extends JavaBaseResponse {

    public static class ComponentLabelDTO implements Serializable {
        /**
         * An Integer rather than int, so a missing id reads as null, and unboxing that null into
         * an int would throw.
         */
        private Integer categoryId2;
        private String categoryName2;
        private String labelName;

        public Integer getCategoryId2() {
            return categoryId2;
        }

        public void setCategoryId2(Integer categoryId2) {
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
        private List<ComponentLabelDTO> labels;

        public List<ComponentLabelDTO> getLabels() {
            return labels;
        }

        public void setLabels(List<ComponentLabelDTO> labels) {
            this.labels = labels;
        }

    }

    private ComponentVo data;

    public ComponentVo getData() {
        return data;
    }

    public void setData(ComponentVo data) {
        this.data = data;
    }

}
