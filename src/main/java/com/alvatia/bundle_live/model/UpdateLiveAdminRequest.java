/*
 * Request bound by its @Post annotation to anchor/relationOrRmvHelper that, per operType (TYPE_ADD
 * or TYPE_DELETE), adds or removes a list of helper user ids for one anchor.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("anchor/relationOrRmvHelper")
public class UpdateLiveAdminRequest extends ZbjTinaBasePreRequest {

    public static final int TYPE_ADD    = 1; // 添加管理员
    public static final int TYPE_DELETE = 2; // 删除管理员
    public int              operType;       // 类别
    public String           anchorId;
    public List<Integer>    helperUserIds;

}
