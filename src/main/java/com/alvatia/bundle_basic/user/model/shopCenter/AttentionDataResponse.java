/*
 * Response whose data field holds the AttentionData result, on top of the base response type.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class AttentionDataResponse extends ZbjTinaBaseResponse {
    public AttentionData data;
}
