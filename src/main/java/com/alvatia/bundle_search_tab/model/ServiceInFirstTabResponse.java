/*
 * Response of the service list search. Its data is a PageVO with facets, a list of the package's
 * top-level ServiceInfo, a pub weight, a category name and paging counts. The nested ServiceInfo
 * declared here is a separate, empty class. Data lists that nested type, so its entries carry no
 * service fields.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServiceInFirstTabResponse extends ZbjTinaBaseResponse {
    public PageVO data;

    public PageVO getData() {
        return data;
    }

    public static class PageVO implements Serializable {
        public List<FacetInfo> facets;
        /**
         * The full name is needed: inside this file, the simple name ServiceInfo would resolve to
         * the empty nested class declared below.
         */
        public List<com.alvatia.bundle_search_tab.model.ServiceInfo> list;
        public int pubWeight;
        public String categoryName;
        public int page;
        public int totalPage;

        public List<FacetInfo> getFacets() {
            return facets;
        }

        public List<com.alvatia.bundle_search_tab.model.ServiceInfo> getList() {
            return list;
        }

        public int getPubWeight() {
            return pubWeight;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * Empty class that, inside this file, shadows the package's ServiceInfo of the same name.
     */
    public static class ServiceInfo implements Serializable {
    }

    public static class Data implements Serializable {
        public List<ServiceInFirstTabResponse.ServiceInfo> list;

        public List<ServiceInFirstTabResponse.ServiceInfo> getList() {
            return list;
        }
    }
}
