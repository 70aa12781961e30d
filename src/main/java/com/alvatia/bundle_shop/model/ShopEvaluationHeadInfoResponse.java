/*
 * Response wrapping a shop's evaluation head info under data, which getData returns unchanged.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_shop.model.shop.ShopEvaluationHeadInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ShopEvaluationHeadInfoResponse extends JavaBaseResponse {
    public ShopEvaluationHeadInfo data;

    public ShopEvaluationHeadInfo getData() {
        return data;
    }
}
