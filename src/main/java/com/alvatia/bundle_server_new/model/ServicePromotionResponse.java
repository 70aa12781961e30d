/*
 * Response model for a service promotion, marked @AutoMode for the Tina client. Its DataBean
 * reports whether the promotion applies, plus its amount, title and a time value.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class ServicePromotionResponse extends ZbjTinaBaseResponse {

    /**
     * data is null until set, so getData can return null. Callers need to check it before reading
     * DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * apply defaults to false when unset.
         */
        private boolean apply;
        /**
         * The amount is a String, so it must be parsed before any arithmetic.
         */
        private String promotionAmount;
        private String promotionTitle;
        /**
         * Time is 0 when unset.
         */
        private long time;

        public boolean isApply() {
            return apply;
        }

        public void setApply(boolean apply) {
            this.apply = apply;
        }

        public String getPromotionTitle() {
            return promotionTitle;
        }

        public void setPromotionTitle(String promotionTitle) {
            this.promotionTitle = promotionTitle;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getPromotionAmount() {
            return promotionAmount;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }
    }
}
