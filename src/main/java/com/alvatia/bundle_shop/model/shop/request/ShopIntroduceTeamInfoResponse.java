/*
 * Response model for the team info of a shop introduction. data wraps a static nested holder whose
 * single field is the list of ShopTeamListItem rows.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.shop.ShopTeamListItem;

import java.util.List;

/**
 * @Descrpiton 店铺介绍-团队信息响应类
 */
public class ShopIntroduceTeamInfoResponse extends JavaBaseResponse{
    private ShopInduceTeamInfoData data;

    public ShopInduceTeamInfoData getData() {
        return data;
    }

    public void setData(ShopInduceTeamInfoData data) {
        this.data = data;
    }

    public static class ShopInduceTeamInfoData {

        /**
         * Unlike the lists in the basic info response, this list has no initializer. It is null
         * until set, so callers must null-check it before iterating.
         */
        private List<ShopTeamListItem> shopTeamList;//团队信息

        public List<ShopTeamListItem> getShopTeamList() {
            return shopTeamList;
        }

        public void setShopTeamList(List<ShopTeamListItem> shopTeamList) {
            this.shopTeamList = shopTeamList;
        }
    }
}
