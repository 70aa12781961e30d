package com.alvatia.bundle_community.config;

import java.util.HashMap;

/**
 * 用于动态获取页面名称
 */
public class CommunityClickConfig {

    /**
     * Key = Activity名称，Value = 页面名称
     */
    public static HashMap<String, String> CLICK_PAGE_MAP = new HashMap<String, String>();
    static {
        //精选
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityActivity", "sns");
        //话题标签列表
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityIdentityCircleActivity","sns_circle_list");
        //圈子话题
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityCircleDetailActivity","sns_circle");
        //我的收藏
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityCollectionActivity","sns_collection");
        //发布话题
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityReleaseActivity","Issue_topic");
        //选择话题标签
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunitySelectTopicActivity","sns_select_topic");
        //定位
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityLocationActivity","sns_loc");
        //服务列表
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityServiceActivity","purchase_service");
        //精选的文章详情
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityDynamicDetailActivity","sns_dynamic");
        //朱小猪见解
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityDynamicPigPerspectiveActivity", "sns_dynamic_pic_per");
        //中介佣金
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.CommunityAgentCommissionActivity","sns_agent_commission");
        //消息(消息中心)
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.UserMyCircleMsgActivity","sns_message");
        //消息-通知
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.UserMyCircleMsgNoticeActivity","sns_message_notice");
        //消息-回复
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.UserMyCircleMsgPingLunActivity","sns_message_reply");
        //消息-赞
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.UserMyCircleMsgZanActivity","sns_message_praise");
        //我的圈子
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.UserMyCircleActivity","my_circle");
        //我的圈子> 我的身份
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.UserIdentityActivity","my_profile");

        //找需求
        CLICK_PAGE_MAP.put("com.alvatia.bundle_find.FindAdActivity","find");
        //用户主页
        CLICK_PAGE_MAP.put("com.alvatia.bundle_community.UserHomePageActivity","my_circle");

    }
}
