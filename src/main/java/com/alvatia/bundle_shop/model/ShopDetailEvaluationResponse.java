/*
 * Response wrapping a list of shop detail evaluations under data. getData returns the list
 * unchanged, null included.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluation;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ShopDetailEvaluationResponse extends JavaBaseResponse {
    public List<ShopDetailEvaluation> data;

    public List<ShopDetailEvaluation> getData() {
        return data;
    }
}
