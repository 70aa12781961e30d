package com.alvatia.bundle_circle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Answer to IndustryCircleServiceRequest; data stays null until it is filled.
 */
public class IndustryCircleServiceResponse extends ZbjTinaBaseResponse {

    public ServiceInfo data;

    public ServiceInfo getData() {
        return data;
    }

    public void setData(ServiceInfo data) {
        this.data = data;
    }

    /**
     * The service: its id, picture, title, unit and the amount shown in the app.
     */
    public static class ServiceInfo {
        private long serviceId;
        private String imgurl;
        private String title;
        private String unit;
        private String appAmount;

        public long getServiceId() {
            return serviceId;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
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

        public String getAppAmount() {
            return appAmount;
        }

        public void setAppAmount(String appAmount) {
            this.appAmount = appAmount;
        }
    }
}
