/*
 * Paged request mapped by @Post to userAdvise/getMyAdvise; pageNum stays 0 unless it is set, and
 * pageSize defaults to 10.
 */
package com.alvatia.bundle_basic.industry.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("userAdvise/getMyAdvise")
public class FeedListRequest extends ZbjTinaBasePreRequest {

    public int pageNum;
    public int pageSize = 10;
}
