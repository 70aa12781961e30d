/*
 * Response model whose nested Data carries a button text, an image URL, an int popupState and a
 * Long second count.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetXSecondPopConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String buttonText;
        private String imgUrl;
        /**
         * A primitive int, so a value never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int popupState;
        /**
         * A boxed Long, unlike popupState, so it is null when unset, and unboxing it to a long
         * would then throw.
         */
        private Long second;

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getPopupState() {
            return popupState;
        }

        public void setPopupState(int popupState) {
            this.popupState = popupState;
        }

        public Long getSecond() {
            return second;
        }

        public void setSecond(Long second) {
            this.second = second;
        }

    }

}
