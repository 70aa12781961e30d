/*
 * Response with a single boxed Integer data field, which is null when not filled in.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class CaseIsThumbsUpReponse extends ZbjTinaBaseResponse{
    public Integer data;
}
