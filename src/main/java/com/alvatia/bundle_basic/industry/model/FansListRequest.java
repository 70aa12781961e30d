/*
 * Paged POST request to favorite/fans; page starts at 0 and pageSize defaults to 10.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "favorite/fans")
public class FansListRequest extends ZbjTinaBasePreRequest {
    public int page = 0;
    public int pageSize = 10;
}
