/*
 * Response carrying a Boolean data result that, unlike ToWorkResponse, starts as null.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class OffWorkResponse extends ZbjTinaBaseResponse {
    public Boolean data;
}
