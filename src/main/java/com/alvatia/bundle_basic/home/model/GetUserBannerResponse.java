/*
 * Response whose data describes one banner: a big image string, a jump url and a show flag.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetUserBannerResponse extends ZbjTinaBaseResponse {

    /**
     * Null until set, so calling getData().isShow() without a check throws NullPointerException in
     * that case.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String jumpBigImage;
        private String jumpUrl;
        /**
         * Defaults to false, so a Data with no show value set reads as not shown.
         */
        private boolean show;

        public String getJumpBigImage() {
            return jumpBigImage;
        }

        public void setJumpBigImage(String jumpBigImage) {
            this.jumpBigImage = jumpBigImage;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

    }

}
