/*
 * Holds one followed local shop as ConcernLifeShopResponse lists it, with a plain getter and
 * setter per field and Java serialization allowed through Serializable.
 */
package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * A followed local (life-service) shop as the follow list shows it.
 */
public class LifeShopModel implements Serializable {

    /**
     * Text here, whereas FavoritePersonalServiceItem keeps shopId as a long, so matching the two
     * needs a conversion.
     */
    private String shopId;
    private String brandName;
    private String shopPhoto;
    private String shopProfession;
    /**
     * False when never set, so a missing flag reads the same as false.
     */
    private boolean auth;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getShopProfession() {
        return shopProfession;
    }

    public void setShopProfession(String shopProfession) {
        this.shopProfession = shopProfession;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }
}
