/*
 * Wraps the single banner image url of a shop's base info.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopBaseInfoBanner implements Serializable {
    public String bannerImageUrl;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }
}
