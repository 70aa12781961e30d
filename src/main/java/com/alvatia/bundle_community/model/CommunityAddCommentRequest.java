package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//追加评论
public class CommunityAddCommentRequest extends BaseRequest {
    //追加的内容
    public String content;
    //评论唯一id(帖子id、逗一逗帖子id、需求id)、
    public String relevanceId;
    //帖子归属人userId(发帖人)
    public String ownerId;
    //上级评论id
    public String parentsId;
    //评论类型 1：帖子 2：逗一逗帖子  3(需求有关问题-需求详情追加问答)
    public int commentType;
    //city
    public String city;
    //province
    public String province;
}
