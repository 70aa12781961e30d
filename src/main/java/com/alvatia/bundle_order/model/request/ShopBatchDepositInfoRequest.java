/*
 * Carries a list of shop ids, stored without a copy; its Post annotation names the
 * task/shopBatchDepositInfo path.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("task/shopBatchDepositInfo")
public class ShopBatchDepositInfoRequest extends ZbjTinaBasePreRequest {
    public List<String> shopIds;

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }
}
