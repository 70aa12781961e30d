/*
 * Request model bound to a POST at qq/getEnterpriseQQ through the @Post annotation.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("qq/getEnterpriseQQ")
public class GetQQRequest extends ZbjTinaBasePreRequest {
    /**
     * Starts at 4 on every new instance unless the caller changes it.
     */
    public int platform = 4;
    public String refer;
    public String zid;
    public String pst;
    public String pdcode;
}
