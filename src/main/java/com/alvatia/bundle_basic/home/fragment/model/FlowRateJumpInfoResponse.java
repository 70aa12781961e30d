/*
 * Response type built on ZbjTinaBaseResponse plus a DataBean whose listService holds one
 * ListServiceBean per service. Each entry carries a service id, subject, image, two prices, sales
 * text, unit, city name and a list of catalog names, plus four int fields whose values are not
 * interpreted here.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class FlowRateJumpInfoResponse extends ZbjTinaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListServiceBean> listService;

        public List<ListServiceBean> getListService() {
            return listService;
        }

        public void setListService(List<ListServiceBean> listService) {
            this.listService = listService;
        }

        /**
         * Serializable, so entries can be passed whole in a Bundle, provided the vCatalog3Name
         * list has a serializable runtime type.
         */
        public static class ListServiceBean implements Serializable {
            /**
             * Two prices, amount and appAmount, are kept side by side as doubles, and each reads
             * 0.0 unless set.
             */
            private double amount;
            private double appAmount;
            private String cityName;
            /**
             * guarantee, isRedType, platform and userType are plain ints with no range checked
             * here; each reads 0 when never set.
             */
            private int guarantee;
            private String img;
            private int isRedType;
            private int platform;
            private String sales;
            /**
             * A long id, unlike the String serviceId of GuessLikeTaskResponse.ServiceItemsBean, so
             * ids from the two item types need conversion to be compared.
             */
            private long serviceId;
            private String subject;
            private String unit;
            private int userType;
            private List<String> vCatalog3Name;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getAppAmount() {
                return appAmount;
            }

            public void setAppAmount(double appAmount) {
                this.appAmount = appAmount;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getGuarantee() {
                return guarantee;
            }

            public void setGuarantee(int guarantee) {
                this.guarantee = guarantee;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getIsRedType() {
                return isRedType;
            }

            public void setIsRedType(int isRedType) {
                this.isRedType = isRedType;
            }

            public int getPlatform() {
                return platform;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public long getServiceId() {
                return serviceId;
            }

            public void setServiceId(long serviceId) {
                this.serviceId = serviceId;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            /**
             * The lower-case v after get keeps the JavaBeans property name equal to the field,
             * vCatalog3Name. Renaming the getter to getVCatalog3Name would make introspection
             * report the property as VCatalog3Name instead.
             */
            public List<String> getvCatalog3Name() {
                return vCatalog3Name;
            }

            public void setvCatalog3Name(List<String> vCatalog3Name) {
                this.vCatalog3Name = vCatalog3Name;
            }

        }

    }


}
