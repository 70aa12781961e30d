/*
 * Response bean for one service. data carries the title, two price texts, a sales text and a list
 * of slides, each slide a mode and a url.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * A service shown in an answer: title, prices, sales and its pictures (mode 1).
 */
public class ServiceDetailResponse extends ZbjTinaBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as a long, so ids beyond the int range keep their value.
         */
        private long serviceId;
        private String title;
        /**
         * amount and showAmount are two separate price texts carried side by side, and neither is
         * parsed here.
         */
        private String amount;
        private String showAmount;
        /**
         * Sales is also kept as the text received, not a number.
         */
        private String sales;
        /**
         * Slides may mix modes, so a reader that wants pictures should pick entries by mode rather
         * than by position.
         */
        private List<SlideInfoBean> slideInfo;

        public long getServiceId() {
            return serviceId;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getShowAmount() {
            return showAmount;
        }

        public void setShowAmount(String showAmount) {
            this.showAmount = showAmount;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public List<SlideInfoBean> getSlideInfo() {
            return slideInfo;
        }

        public void setSlideInfo(List<SlideInfoBean> slideInfo) {
            this.slideInfo = slideInfo;
        }

        public static class SlideInfoBean {
            /**
             * Tells what kind of content url points at. Callers compare this value rather than
             * relying on the order of the slides.
             */
            private int mode;
            private String url;

            public int getMode() {
                return mode;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }
}
