/*
 * Holds consultUserId for the im/preConsult POST path; as a long it reads 0 until set.
 */
package com.alvatia.bundle_shop.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "im/preConsult")
public class ConsultLimitRequest extends ZbjTinaBasePreRequest {
    public long consultUserId;
}
