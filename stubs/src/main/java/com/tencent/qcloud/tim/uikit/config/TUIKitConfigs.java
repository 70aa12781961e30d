/* Stand-in for the Tencent IM TUIKit (not served by any registry): the kit's settings that the app fills in (shop id, hints, icons, customer-service id). */
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {

    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    private String zmnShopId;
    private String buyerHint;
    private String sellerHint;
    private String proIcon;
    private String easyByIcon;
    private String kefuOpenId;

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public String getZmnShopId() {
        return zmnShopId;
    }

    public void setZmnShopId(String zmnShopId) {
        this.zmnShopId = zmnShopId;
    }

    public String getBuyerHint() {
        return buyerHint;
    }

    public void setBuyerHint(String buyerHint) {
        this.buyerHint = buyerHint;
    }

    public String getSellerHint() {
        return sellerHint;
    }

    public void setSellerHint(String sellerHint) {
        this.sellerHint = sellerHint;
    }

    public String getProIcon() {
        return proIcon;
    }

    public void setProIcon(String proIcon) {
        this.proIcon = proIcon;
    }

    public String getEasyByIcon() {
        return easyByIcon;
    }

    public void setEasyByIcon(String easyByIcon) {
        this.easyByIcon = easyByIcon;
    }

    public String getKefuOpenId() {
        return kefuOpenId;
    }

    public void setKefuOpenId(String kefuOpenId) {
        this.kefuOpenId = kefuOpenId;
    }
}
