/*
 * Response returning the saved reply as a single BbsReplyVO in data.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class CommentResponse extends ZbjTinaBaseResponse {
    public BbsReplyVO data;
}
