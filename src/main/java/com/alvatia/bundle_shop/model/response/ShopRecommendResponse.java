/*
 * Response whose data is a list of ShopRecomEvaluate items, read and written only through getData
 * and setData. The setter keeps the given list reference, so later changes to that list show
 * through here.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.bean.ShopRecomEvaluate;

import java.util.List;

public class ShopRecommendResponse extends JavaBaseResponse {
    /**
     * 猜你喜欢
     */
    private List<ShopRecomEvaluate> data;

    public List<ShopRecomEvaluate> getData() {
        return data;
    }

    public void setData(List<ShopRecomEvaluate> data) {
        this.data = data;
    }
}
