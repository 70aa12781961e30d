/*
 * Response whose data holds a taskProduce string and a list of SearchServiceTaskVO entries, each
 * describing a service by its id, URL, title, prices, unit, area, volume, category and three int
 * codes.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class PubBidDemandSuccessResponse extends JavaBaseResponse {
    public PubBidDemandSuccessData data;

    public PubBidDemandSuccessData getData() {
        return data;
    }

    public static class SearchServiceTaskVO implements Serializable {
        /**
         * The ids, the prices and the volume are strings, so they pass on as sent and must be
         * parsed for any arithmetic.
         */
        public String serviceId;
        public String url;
        public String title;
        /**
         * phonePrice and price are two separate strings; nothing here derives one from the other.
         */
        public String phonePrice;
        public String price;
        /**
         * highEnd, userType and backAllTime are ints with no meaning fixed here; each is 0 when
         * unset.
         */
        public int highEnd;
        public String unit;
        public String area;
        public String volume;
        public int userType;
        public int backAllTime;
        public String categoryName;

        public String getServiceId() {
            return serviceId;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getPhonePrice() {
            return phonePrice;
        }

        public String getPrice() {
            return price;
        }

        public int getHighEnd() {
            return highEnd;
        }

        public String getUnit() {
            return unit;
        }

        public String getArea() {
            return area;
        }

        public String getVolume() {
            return volume;
        }

        public int getUserType() {
            return userType;
        }

        public int getBackAllTime() {
            return backAllTime;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }

    public static class PubBidDemandSuccessData implements Serializable {
        public String taskProduce;
        /**
         * The list is null unless the payload fills it.
         */
        public List<SearchServiceTaskVO> searchServiceTaskVOList;

        public String getTaskProduce() {
            return taskProduce;
        }

        public List<SearchServiceTaskVO> getSearchServiceTaskVOList() {
            return searchServiceTaskVOList;
        }
    }
}
