/*
 * Response holding one page of second-level replies as BbsReplyTwoVO objects.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class CommentSecondListResponse extends ZbjTinaBaseResponse {

    public List<BbsReplyTwoVO> data;

}
