/*
 * Models the data of a service-recommendation response: the response holds one Data, Data holds a
 * list of ServiceItemsBean entries, and each entry carries the display strings for one service.
 * ServiceItemsBean is nested inside DataBean, which has no fields of its own, so callers refer to
 * it as DataBean.ServiceItemsBean. Every value is stored and returned as set, with no copying or
 * checks.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GuessLikeTaskResponse extends ZbjTinaBaseResponse {
    /**
     * Null until setData is called, so readers must check it before reaching serviceItems.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has no fields or methods; it only encloses ServiceItemsBean, so creating a DataBean carries
     * no data.
     */
    public static class DataBean implements Serializable {

        /**
         * One recommended service; every field is a reference type and stays null unless set.
         */
        public static class ServiceItemsBean implements Serializable {
            /**
             * A list of names rather than one string, so a caller that shows them has to join them
             * or pick entries itself.
             */
            private List<String> cate3Name;
            private String cityName;
            private String imgUrl;
            /**
             * sales and showAmount are strings here, while NearbyDiscountResponse stores sales as
             * an int, so code that moves values between these models must convert them.
             */
            private String sales;
            private String serviceId;
            private String showAmount;
            private String title;
            private String unit;

            public List<String> getCate3Name() {
                return cate3Name;
            }

            public void setCate3Name(List<String> cate3Name) {
                this.cate3Name = cate3Name;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public String getShowAmount() {
                return showAmount;
            }

            public void setShowAmount(String showAmount) {
                this.showAmount = showAmount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

        }

    }

    /**
     * Implements Serializable, as ServiceItemsBean does, so a Data whose list implementation is
     * serializable can be written with Java serialization.
     */
    public static class Data implements Serializable {
        /**
         * The getter returns this list itself, so any change a caller makes to it is seen by every
         * later reader of this Data.
         */
        private List<DataBean.ServiceItemsBean> serviceItems;

        public List<DataBean.ServiceItemsBean> getServiceItems() {
            return serviceItems;
        }

        public void setServiceItems(List<DataBean.ServiceItemsBean> serviceItems) {
            this.serviceItems = serviceItems;
        }

    }

    public static class ServiceItem implements Serializable {

    }

    public static class Cate3NameItem implements Serializable {

    }

}
