/*
 * POST request for reply messages, ten per page, starting at page 0.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("letter/getReplayMsgList")
public class DynamicMessageListRequest extends ZbjTinaBasePreRequest {

    public int pageSize = 10;

    public int page = 0;
}
