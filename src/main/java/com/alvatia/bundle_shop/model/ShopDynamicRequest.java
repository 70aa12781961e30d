package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopDynamic")
public class ShopDynamicRequest extends ZbjTinaBasePreRequest {
    public int page;
    public int pageNo;
    public int shopId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void next() {
        page++;
    }
}
