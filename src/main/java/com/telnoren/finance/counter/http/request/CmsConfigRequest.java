/*
 * Posts a single rid string to payorder/cmsConfig, set through setRid.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("payorder/cmsConfig")
public class CmsConfigRequest extends BaseRequest {
    public String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }
}
