/*
 * Response wrapper whose data field carries a single ProtectAreaVO.
 */
package com.alvatia.bundle_category_v2.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class CategoryProtectAreaResponse extends ZbjTinaBaseResponse {
    public ProtectAreaVO data;
}
