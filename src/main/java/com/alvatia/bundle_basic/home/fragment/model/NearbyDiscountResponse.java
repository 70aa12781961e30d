package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class NearbyDiscountResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static class ServiceListBean implements Serializable {
            private String amount;
            private boolean appAmount;
            private String cityName;
            private String distance;
            private String img;
            private int isRedType;
            private String platform;
            private int sales;
            private String serviceId;
            private String subject;
            private String unit;
            private int userType;
            private List<VCatalog3NameItem> vCatalog3Name;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public boolean getAppAmount() {
                return appAmount;
            }

            public void setAppAmount(boolean appAmount) {
                this.appAmount = appAmount;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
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

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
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

            public List<VCatalog3NameItem> getVCatalog3Name() {
                return vCatalog3Name;
            }

            public void setVCatalog3Name(List<VCatalog3NameItem> vCatalog3Name) {
                this.vCatalog3Name = vCatalog3Name;
            }

        }

    }

    public static class Data implements Serializable {
        private String serviceList;

        public String getServiceList() {
            return serviceList;
        }

        public void setServiceList(String serviceList) {
            this.serviceList = serviceList;
        }

    }

    public static class VCatalog3NameItem implements Serializable {

    }

}
