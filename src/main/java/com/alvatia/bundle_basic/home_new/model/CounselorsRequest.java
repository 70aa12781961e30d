/*
 * Request for the pager/module/ path whose public fields callers set directly: free-form params,
 * pager and module identifiers, an admin code and a data loader name.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("pager/module/")
public class CounselorsRequest extends ZbjTinaBasePreRequest {
    public Object params;
    public String pagerId;
    public long moduleId;
    public String moduleName;
    public int adminCode;
    public String dataLoaderName;
}
