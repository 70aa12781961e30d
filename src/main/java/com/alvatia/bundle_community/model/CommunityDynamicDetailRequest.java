package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//pig prspective detail
public class CommunityDynamicDetailRequest extends BaseRequest {

    //1服务 2会员 3商铺 4互动内容5:小彩蛋 6:分享内容7:秒杀 12:知猪宝库文章 13:知识产权
    public String dynamicType;

    //dynamicId
    public String dynamicId;

}
