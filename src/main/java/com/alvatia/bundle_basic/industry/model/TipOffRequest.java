/*
 * POST request to bbs/post/report that carries the post id, a numeric report type and a free-text
 * description.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "bbs/post/report")
public class TipOffRequest extends ZbjTinaBasePreRequest {
    public String postId;
    public int reportType;
    public String reportDesc;
}
