/*
 * Response carrying a Boolean data result.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class ToWorkResponse extends ZbjTinaBaseResponse {
    /**
     * Starts as false rather than null, so an unset result reads as false.
     */
    public Boolean data = false;
}
