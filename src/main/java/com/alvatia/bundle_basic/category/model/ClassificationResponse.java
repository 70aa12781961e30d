/*
 * The response to the category request. data holds a serviceType and a list of first-level
 * categories, the same element type that ClassificationMainView.upDateUI takes.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ClassificationResponse extends JavaBaseResponse {
    /**
     * Null until set, so callers must check it before calling getClassifications.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * May be null or empty; upDateUI handles both by showing an empty right column.
         */
        private List<FirstCategoryItem> classifications;
        private int serviceType;

        public List<FirstCategoryItem> getClassifications() {
            return classifications;
        }

        public void setClassifications(List<FirstCategoryItem> classifications) {
            this.classifications = classifications;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

    }

}
