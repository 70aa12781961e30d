/*
 * Carries the case and shop ids for the shop/isThumbsUp POST path, with page defaulting to 0 and
 * size to 10.
 */
package com.alvatia.bundle_shop.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "shop/isThumbsUp")
public class CaseIsThumbsUpRequest extends ZbjTinaBasePreRequest{
    public int page=0;
    public int size=10;
    public String caseId;
    public String shopId;
}
