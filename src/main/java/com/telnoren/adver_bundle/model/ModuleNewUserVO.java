package com.telnoren.adver_bundle.model;

/**
 * Data of the home page's new-user coupon module (buyer_home_coupon_module): the picture shown
 * and the page it opens.
 */
public class ModuleNewUserVO extends IndexModuleBasicVo {

    private String picUrl;
    private String url;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
