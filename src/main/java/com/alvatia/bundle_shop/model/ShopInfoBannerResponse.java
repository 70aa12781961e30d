/*
 * Response holding a nested data object whose single value is a banner image URL.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 店铺详情banner
 */

public class ShopInfoBannerResponse extends JavaBaseResponse {
    /**
     * data and bannerImageUrl are package-private, so outside this package only the accessors
     * reach them.
     */
    ShopInfoBannerData data;

    public ShopInfoBannerData getData() {
        return data;
    }

    public void setData(ShopInfoBannerData data) {
        this.data = data;
    }

    public static class ShopInfoBannerData {
        String bannerImageUrl;

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
        }

    }
}
