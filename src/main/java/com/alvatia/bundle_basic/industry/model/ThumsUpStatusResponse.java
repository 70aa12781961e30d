/*
 * Reply carrying one Boolean in data, which stays false unless the response sets it.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class ThumsUpStatusResponse extends ZbjTinaBaseResponse {
    public Boolean data = false;
}
