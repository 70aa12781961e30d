/*
 * Request posted to "letter/getFansMsgList" for one page, defaulting to page 0 with 10 entries.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("letter/getFansMsgList")
public class NewFansListRequest extends ZbjTinaBasePreRequest {
    public int page = 0;
    public int pageSize = 10;
}
