/*
 * Request posted to "favorite/fans" for one page; by default it asks for page 1 with 10 entries.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("favorite/fans")
public class FansListRequest extends ZbjTinaBasePreRequest {
    public int page = 1;
    public int pageSize = 10;
}
