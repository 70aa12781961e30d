package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * pageNo starts at 0 here. Send either postUserId or categoryId, depending on the parent channel,
 * and leave the other empty.
 */
@Post("bbs/post/getDetailList")
public class DynamicDetailListRequest extends ZbjTinaBasePreRequest {

    //分页游标
    public int pageNo=0;

    //分页大小
    public int pageSize=10;

    //动态ID
    public String postId;

    //用户ID
    public String postUserId;

    //父频道id 当父频道id为已认证时 以postUserId作为参数 categoryId留空  其余父频道需要传categoryId   postUserId为空
    public String categoryId;

    //0 非填充 1填充（ 不传值默认0）
    public Integer fillInData;

}
