package com.alvatia.bundle_basic.user.model;

import java.util.List;
import com.alvatia.bundle_basic.user.favority.model.ShopInfoDynamic;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.google.gson.annotations.SerializedName;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class FavoriteShopResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One page of followed shops, read by two lists: the older care list (MyFavoriteShopCompanyLogic,
     * parsed by the old layer's Gson) reads its records as ShopInfo through getList(); the shop-follow
     * view (ShopFollowView, parsed by Tina's fastjson) reads them as ShopInfoDynamic from the field
     * list, which Kotlin's data.list names. Each parser fills its own: Gson the field shopList (it
     * skips the transient list), fastjson the field list through setList.
     */
    public static class Data implements Serializable {
        public transient List<ShopInfoDynamic> list;
        @SerializedName("list")
        private List<ShopInfo> shopList;
        private int page;
        private int total;
        private int totalPage;

        public List<ShopInfo> getList() {
            return shopList;
        }

        public void setList(List<ShopInfoDynamic> list) {
            this.list = list;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

    }

}
