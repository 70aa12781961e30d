/*
 * Response with a single boxed Integer data field, which is null unless filled in.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * 案例点赞
 */
public class CaseThumbsUpReponse extends ZbjTinaBaseResponse {
    public Integer data;
}
