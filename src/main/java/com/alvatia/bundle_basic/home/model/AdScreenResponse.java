package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class AdScreenResponse extends ZbjTinaBaseResponse {

    public static class ScreenAdVO implements Serializable {
        private String imgUrl;
        private int swichState;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSwichState() {
            return swichState;
        }

        public void setSwichState(int swichState) {
            this.swichState = swichState;
        }

    }

}
