/*
 * Response whose data is the number of replies removed, as a nullable Integer.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class DeleteCommentResponse extends ZbjTinaBaseResponse {

    //删除回复数量
    public Integer data;

}
