package com.alvatia.bundle_basic.user.model.shopCenter;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The seller's shop card: whether the shop is open, its name, the card and its ad.
 */
public class ShopCardResponse extends ZbjTinaBaseResponse {
    public CardVersionVO data;

    public static class CardVersionVO implements Serializable {
        /** Whether the office card is activated; read as a field. */
        public boolean cardStatus;
        /** Whether the seller is a Tianpeng provider (who may not publish services here); read as a field. */
        public boolean tpStatus;
        private Boolean openShopState;
        private String shopName;
        private String cardName;
        private String cardUrl;
        private String adCardImage;
        private String adCardUrl;

        public Boolean getOpenShopState() {
            return openShopState;
        }

        public void setOpenShopState(Boolean openShopState) {
            this.openShopState = openShopState;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardUrl() {
            return cardUrl;
        }

        public void setCardUrl(String cardUrl) {
            this.cardUrl = cardUrl;
        }

        public String getAdCardImage() {
            return adCardImage;
        }

        public void setAdCardImage(String adCardImage) {
            this.adCardImage = adCardImage;
        }

        public String getAdCardUrl() {
            return adCardUrl;
        }

        public void setAdCardUrl(String adCardUrl) {
            this.adCardUrl = adCardUrl;
        }
    }
}
