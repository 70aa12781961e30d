/*
 * Response whose data field holds a WorkStatus record.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class WorkStatuResponse extends ZbjTinaBaseResponse {
    public WorkStatus data;
}
