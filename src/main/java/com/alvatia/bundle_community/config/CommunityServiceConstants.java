/*
 * Collects the endpoint paths that CommunityController hands, one per request method, to its
 * inherited doSampleJsonRequest. Each path is relative, of the form module/action with no leading
 * slash; the base addresses from CommunityConfig all end in a slash. Some names share one path.
 * SERVICE_JAVA_IDENTITY_GET and GET_CIRCLELISTIDENTIFY are both community/getIdentityNameList, and
 * COMMENT_REPORT and DYNAMIC_REPORT are both community/reportRecord. Editing one of a pair leaves
 * the other unchanged. Every constant here is used by at least one CommunityController method.
 */
package com.alvatia.bundle_community.config;

/**
 * Every field is a static final String initialised with a literal, so Java inlines the value into
 * the classes that use it. After changing a path, those classes must be recompiled, or they keep
 * sending the old one.
 */
public class CommunityServiceConstants {

    /**
     * Read only by CommunityController.dogGetShopDynamicList, which the controller labels as the
     * user's dynamic list.
     */
    public static final String SHOP_DYNAMIC = "community/getBuyerDynamicList";
    /**
     * Sent by doCommunityCircle for the circle list. The announcements for that list are a
     * separate request, made by doCommunityCircleNotices with GET_NOTICES.
     */
    public static final String GET_CIRCLELIST = "community/getGambitHome";
    // 精选
    public static final String GET_DYNAMICLIST = "community/getDynamicHome";

    // 话题详情
    public static final String GET_CIRCLETOPICLIST = "community/getGambitDetail";

    // 圈子 获取圈子标签 列表
    public static final String SERVICE_JAVA_CIRCLE_GET = "community/getGambitList";
    //圈子 获取身份列表
    public static final String SERVICE_JAVA_IDENTITY_GET = "community/getIdentityNameList";
    // 圈子 话题标签列表
    public static final String GET_CIRCLELISTIDENTIFY = "community/getIdentityNameList";

    // 圈子 话题标签列表头页面
    public static final String GET_CIRCLELISTHEADTITLE = "community/getIdentityDetail";

    // 精选 点赞
    public static final String UPDATE_PRAISE = "buyerPraise/updatePraise";

    // 朱小猪见解
    public static final String GET_BJVIEWLIST = "community/getBjViewList";

    // 话题评论点赞
    public static final String GET_CIRCLEZANLIST = "buyerPraise/queryHeadPortraitList";

    // 关注
    public static final String COMMU_FOLLOW = "favorite/follow";

    // 取消 关注
    public static final String COMMU_UNFOLLOW = "favorite/delFollow";

    /**
     * Service list for the publish flow, requested through doCommunityService.
     */
    public static final String GET_SERVICE = "community/getBuyerServicesList";

    /**
     * Path that publishes a topic, sent by doCommunitySaveTopic when the publish screen is saved.
     */
    public static final String GET_SAVE = "community/publishGambit";

    // 举报(评论)
    public static final String COMMENT_REPORT = "community/reportRecord";

    // 动态 举报
    public static final String DYNAMIC_REPORT = "community/reportRecord";

    // 动态 精选 详情 页添加评论
    public static final String ADD_COMMENT = "community/addComment";

    // 动态 精选 详情 页删除评论
    public static final String DELETE_COMMENT = "community/deleteComment";

    // 动态 精选 详情 页获取评论列表
    public static final String GET_COMMENTLIST = "community/getCommentList";

    // 动态 精选 获取详情
    public static final String  GET_COMMU_DYNAMIC_DETAIL = "community/getDynamicById";

    // 动态 精选 删除报录
    public static final String DELETE_TOPIC = "community/delGambit";

    // 动态 精选 删除收藏
    public static final String CANCEL_COLLECT_TOPIC = "community/deleteCollectionArticle";

    // 动态 精选 收藏
    public static final String COLLECT_TOPIC = "community/addCollectionArticle";

    // 动态 精选 获取收藏列表
    public static final String GET_COMMU_COLLECTION = "community/getCollectionArticleList";
    /** 获取中介排名Top10 */
    public static final String GET_AGENT_COMMISSION_TOP10 = "community/queryPromoterRank";
    /** 获取中介收益 */
    public static final String GET_AGENT_COMMISSION_INCOME = "community/queryPromoterIncome";

    /** 检查用户是否是中介人 */
    public static final String QUERY_CHECK_ISARGENT = "community/queryCheckIsArgent";

    /** 店铺 */
    public static final String GET_COM_SERVICESHOP = "community/getServiceInfoForCommunity";

    /** 成为中介 */
    public static final String ADD_PROMOTER = "community/addPromoter";

    /** 更新用户设置的身份 */
    public static final String UPDATE_IDENTITY = "user/AddIdentity";

    /** JAVA消息未读 */
    public static final String SERVICE_JAVA_MSG_UNREAD_COUNT = "community/getUnReadMessageCount";

    /** 评论，点赞列表 */
    public static final String USER_PRISE_LIST = "community/getMessageList";

    /** 消息  通知列表*/
    public static final String USER_NEWS_NOTICE_LIST = "community/getAdviceList";

    /** 消息  更新通知列表*/
    public static final String USER_NEWS_UPDATE_NOTICE_LIST = "community/updateAdviceRead";

    /** 消息 更新评论点赞已读*/
    public static final String USER_NEWS_UPDATE_PINGLUN_LIST = "community/batchSetPraiseOrCommentIsRead";

    /** 用户主页 */
    public static final String USER_HOMEPAGE = "community/personalHome";

    //获取公告列表
    public static final String GET_NOTICES = "community/getAnnouncementList";
}
