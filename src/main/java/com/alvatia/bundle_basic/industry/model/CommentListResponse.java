/*
 * Response whose data is a list of first-level replies, each able to hold nested second-level
 * replies.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class CommentListResponse extends ZbjTinaBaseResponse {

    public List<BbsReplyOneVO> data;

}
