package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

//发布帖子
public class CommunityReleaseRequest extends BaseRequest {
    public int identityId;//1 我关注的需求圈 2我的评论 3买家晒单 4卖家订单 5行业资讯 6老板 7跳蚤市场 8留学移民用
    /**
     * Per its comment 1 means PC here, whereas CommunityCircleListRequest documents 1 as mobile.
     */
    public int gambitType;//标示:1：PC 2：手机 用来区分
    public List<CommunityContentModel> content;//帖子内容
    /**
     * serviceId and shopId are longs, so unused ones read as 0.
     */
    public long serviceId;//[话题内容类型(1.文字 2.服务 3.店铺 4.图片])serviceId 对应serviceId
    public long shopId;//[话题内容类型(1.文字 2.服务 3.店铺 4.图片])shopId 对应shopId
    public int code;//[话题内容类型(1.文字 2.服务 3.店铺 4.图片])code 0
    //特定圈子发帖，此参数才有用，其他都为为空
    public int provincecode;
    public int source;//平台标识  1：知10 2：天蓬  3行者：
    //该字段已经改为服务端取  取用户表中市和省
    public String city;
    public String province;//看地址网关
}
