package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//需求圈，我加入的
public class CommunityCircleListRequest extends BaseRequest {

	//1 我关注的需求圈 2我的评论 3买家晒单 4卖家订单 5行业资讯 6老板 7跳蚤市场 8留学移民 0请选择
	public int type;
	//1：手机端发布 2：电脑端发布 0或者不传，不区分平台
	public int gambitType;
	//查询评论数的id
	public int secondUserId;
	//圈子身份id
	public int identityId;
	//当前页
	public int pageNo;
	//页数
	public int pageSize;
}
