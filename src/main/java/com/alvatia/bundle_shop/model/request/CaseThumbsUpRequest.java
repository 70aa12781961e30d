/*
 * Carries the case and shop ids and the cancle flag for the shop/thumbsUp POST path; page defaults
 * to 0 and size to 10.
 */
package com.alvatia.bundle_shop.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "shop/thumbsUp")
public class CaseThumbsUpRequest extends ZbjTinaBasePreRequest{
    public int page=0;
    public int size=10;
    public String caseId;

    public String shopId;

    /**
     * Boxed Boolean, so it stays null until set, which is distinct from false.
     */
    public Boolean cancle;
}
