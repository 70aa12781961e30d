package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class NearbyServiceInfoResponse extends ZbjTinaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String serviceList;

        public String getServiceList() {
            return serviceList;
        }

        public void setServiceList(String serviceList) {
            this.serviceList = serviceList;
        }

        public static class ServiceListBean implements Serializable {
            private String amount;
            private boolean appAmount;
            private String cityName;
            private String distance;
            private String img;
            private int platform;
            private String sales;
            private int serviceId;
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

            public int getServiceId() {
                return serviceId;
            }

            public void setServiceId(int serviceId) {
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

    public static class Service implements Serializable {

    }

    public static class VCatalog3NameItem implements Serializable {

    }

}
