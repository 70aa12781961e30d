/*
 * Response model whose only payload is the Integer in data, which can be null.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * 店铺推荐案例，  1， 则展开更多案例
 */
public class RecommendMoreCaseReponse extends ZbjTinaBaseResponse {

    public Integer data;
}
