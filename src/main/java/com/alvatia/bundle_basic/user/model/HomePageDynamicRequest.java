/*
 * Paged request posted to "bbs/post/getSelfList" for the user named by visitUserId. pageNo starts
 * at 0 and pageSize at 10.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bbs/post/getSelfList")
public class HomePageDynamicRequest extends ZbjTinaBasePreRequest {
    public int pageNo = 0;
    public int pageSize = 10;
    public String visitUserId;
}
