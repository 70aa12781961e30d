/*
 * POST request for a paged user list, with type choosing between the two list kinds.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bbs/post/getPhilosopherList")
public class DarenListRequest extends ZbjTinaBasePreRequest {

    public final static int TYPE_DAREN_LIST = 1;
    public final static int TYPE_ALL_USER_LIST = 2;

    public int type;

    /**
     * Page numbers start at 1 here, unlike the zero-based page of the message list request.
     */
    public int pageNo=1;

    public int pageSize=10;

}
