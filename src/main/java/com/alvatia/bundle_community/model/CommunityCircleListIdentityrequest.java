package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//类别list
public class CommunityCircleListIdentityrequest extends BaseRequest {
    //1 我关注的需求圈 2我的评论 3买家晒单 4卖家订单 5行业资讯 6老板 7跳蚤市场 8留学移民 0请选择
    public int type;
}
