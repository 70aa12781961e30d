/*
 * Request body posted to shop/caseServiceList. Its three public string fields carry a category id,
 * a user id and a category level, and none of them has a setter.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/caseServiceList")
public class CaseServiceListRequest extends ZbjTinaBasePreRequest {
    public String catId;
    public String userId;
    public String categoryLevel;
}
