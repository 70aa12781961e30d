/*
 * Serializable content module of a shop page, keyed by module_id and shopId. It holds coupons, a
 * video, name, url and urltype, lists of services, images and cases, content and title strings,
 * and augustData. Only module_id, shopId and augustData have setters; the rest have getters only.
 */
package com.alvatia.bundle_shop.model.shop;

import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.bundle_shop.model.ShopVideo;
import java.io.Serializable;
import java.util.List;

public class ShopContentVo implements Serializable {
    public String module_id;
    public String shopId;
    public List<ShopRedEnvelope> couponVOList;
    public ShopVideo video;
    public String url;
    public String name;
    public List<ServiceModule> serviceModule;
    public List<ShopImageModule> shopImageModule;
    public String content;
    public List<CaseModule> caseModule;
    public String title;
    public String urltype;
    /**
     * The type is a nested class in another bundle, written fully qualified; this field has a
     * setter but no getter.
     */
    public com.alvatia.bundle_server_new.model.RecommendService88Response.DataBean augustData;

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<ShopRedEnvelope> getCouponVOList() {
        return couponVOList;
    }

    public ShopVideo getVideo() {
        return video;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<ServiceModule> getServiceModule() {
        return serviceModule;
    }

    public List<ShopImageModule> getShopImageModule() {
        return shopImageModule;
    }

    public String getContent() {
        return content;
    }

    public List<CaseModule> getCaseModule() {
        return caseModule;
    }

    public String getTitle() {
        return title;
    }

    public String getUrltype() {
        return urltype;
    }

    public void setAugustData(com.alvatia.bundle_server_new.model.RecommendService88Response.DataBean augustData) {
        this.augustData = augustData;
    }

    /**
     * Declares no members and is not the type of augustData.
     */
    public static class DataBean implements Serializable {
    }
}
