/*
 * Response listing service categories under data.serviceCategoryList, each category an int id and
 * a name.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ShopDetailServiceCategoryResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Null unless it is set; check both data and this list before iterating.
         */
        public List<ServiceCategory> serviceCategoryList;

        public List<ServiceCategory> getServiceCategoryList() {
            return serviceCategoryList;
        }
    }
}
