/*
 * POST request for one post's detail; bbsCountsIncState defaults to 1.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bbs/post/getDetail")
public class DynamicDetailRequest extends ZbjTinaBasePreRequest {

    //动态ID
    public String postId;

    //是否需要增加浏览数
    public Integer bbsCountsIncState=1;
}
