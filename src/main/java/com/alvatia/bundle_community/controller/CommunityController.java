/*
 * Provides one shared object through which community screens issue their server requests. Each
 * public method takes a ZbjRequestEvent and passes it, together with a fixed relative path from
 * CommunityServiceConstants, to the inherited doSampleJsonRequest. The methods add no logic of
 * their own, so which endpoint a screen hits depends only on which method it calls. Callers get
 * the object from getInstance, since the constructor is private.
 */
package com.alvatia.bundle_community.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_community.config.CommunityServiceConstants;
import com.alvatia.net.ZbjRequestEvent;

/**
 * Extends BaseController, which supplies doSampleJsonRequest and whatever state it keeps. Every
 * instance behaviour beyond choosing the path comes from there.
 */
public class CommunityController extends BaseController {

    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see a non-null reference before the constructor's writes were visible to it.
     */
    private static volatile CommunityController controller;

    /**
     * Private, so the only instance is the one getInstance creates. It just runs the
     * BaseController constructor.
     */
    private CommunityController() {
        super();
    }

    /**
     * Lazily creates the single instance on first call and returns that same object on every later
     * call, from any thread.
     */
    public static CommunityController getInstance() {
        // This first check lets calls after creation return without taking the lock.
        if (controller == null) {
            // The lock on the class object serialises threads that all saw null at the same time.
            synchronized (CommunityController.class) {
                // This second check is required: a thread that waited on the lock would otherwise
                // build a second instance after the first thread had already set one.
                if (controller == null) {
                    controller = new CommunityController();
                }
            }
        }
        // Never null here, since one of the two checks has either found or created the instance.
        return controller;
    }

    /**
     * 获取精选数据
     *
     * @param event
     */
    public void doCommunityDynamic(ZbjRequestEvent event) {

        // Each request method follows this pattern: the caller builds and fills the event, and
        // this method only attaches the endpoint path.
        doSampleJsonRequest(event, CommunityServiceConstants.GET_DYNAMICLIST);
    }

    public void doPigPerspective(ZbjRequestEvent event) {

        doSampleJsonRequest(event, CommunityServiceConstants.GET_BJVIEWLIST);
    }

    // 圈子 圈子列表
    public void doCommunityCircle(ZbjRequestEvent event) {

        // Fetches the circle list itself. The announcements shown with it need a separate call to
        // doCommunityCircleNotices.
        doSampleJsonRequest(event, CommunityServiceConstants.GET_CIRCLELIST);
    }

    // 圈子 圈子列表 公告信息
    public void doCommunityCircleNotices(ZbjRequestEvent event) {

        doSampleJsonRequest(event, CommunityServiceConstants.GET_NOTICES);
    }

    // 话题详情
    public void doCommunityCircleTopic(ZbjRequestEvent event) {

        doSampleJsonRequest(event, CommunityServiceConstants.GET_CIRCLETOPICLIST);
    }

    // 圈子 话题标签列表
    public void doCommunityCircleListIdentify(ZbjRequestEvent event) {

        // GET_CIRCLELISTIDENTIFY has the same path as SERVICE_JAVA_IDENTITY_GET, so this method,
        // doCommunitySelectTopic and doIdentityGet all reach the same endpoint.
        doSampleJsonRequest(event, CommunityServiceConstants.GET_CIRCLELISTIDENTIFY);
    }

    // 圈子 话题标签列表 标头
    public void doCommunityCircleListHeadTitle(ZbjRequestEvent event) {

        doSampleJsonRequest(event, CommunityServiceConstants.GET_CIRCLELISTHEADTITLE);
    }

    // 精选 点赞
    public void doCommunityUpdatePraise(ZbjRequestEvent event) {

        doSampleJsonRequest(event, CommunityServiceConstants.UPDATE_PRAISE);
    }

    /**
     * 关注
     *
     * @param event
     */
    public void doCommunityFollow(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.COMMU_FOLLOW);
    }

    /**
     * 取消关注
     *
     * @param event
     */
    public void doCommunityUnFollow(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.COMMU_UNFOLLOW);
    }

    // 发布话题 话题标签选择
    public void doCommunitySelectTopic(ZbjRequestEvent event) {
        // Same endpoint as doIdentityGet below; the two differ only in which screen calls them.
        doSampleJsonRequest(event, CommunityServiceConstants.SERVICE_JAVA_IDENTITY_GET);
    }

    // 发布话题 服务标签选择
    public void doCommunityService(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_SERVICE);
    }

    // 发布话题 保存按钮
    public void doCommunitySaveTopic(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_SAVE);
    }

    // 话题,评论 点赞名单列表
    public void doCommunityCircleNameListZan(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_CIRCLEZANLIST);
    }

    // 动态 举报
    public void doCommunityDynamicCommentReport(ZbjRequestEvent event) {
        // DYNAMIC_REPORT and COMMENT_REPORT share one path, so this method and
        // doCommunityCommentReport send to the same endpoint. Only the event contents can tell the
        // two kinds of report apart.
        doSampleJsonRequest(event, CommunityServiceConstants.DYNAMIC_REPORT);
    }

    // 举报（评论）
    public void doCommunityCommentReport(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.COMMENT_REPORT);
    }

    // 动态 精选 详情 添加评论
    public void doCommunityAddComment(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.ADD_COMMENT);
    }

    // 动态 精选 详情 获取评论列表
    public void doGetCommunityCommentList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_COMMENTLIST);
    }

    //  动态 精选 详情 删除评论
    public void doCommunityDeleteComment(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.DELETE_COMMENT);
    }

    //  动态 精选 详情
    public void doGetCommunityDynamicDetail(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_COMMU_DYNAMIC_DETAIL);
    }

    //  动态 精选 我的圈子 删除报录
    public void doCommunityCircleDeleteTopic(ZbjRequestEvent event) {
        // DELETE_TOPIC is also sent by doCancelTopic at the end of this class, so both methods
        // make the same request.
        doSampleJsonRequest(event, CommunityServiceConstants.DELETE_TOPIC);
    }

    //  动态 精选 详情页 收藏
    public void doCommunityCollectTopic(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.COLLECT_TOPIC);
    }

    //  动态 精选 详情页 取消收藏
    public void doCommunityCancelCollectTopic(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.CANCEL_COLLECT_TOPIC);
    }

    //  动态 精选 收藏列表
    public void doGetCommunityCollectionList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_COMMU_COLLECTION);
    }

    //中介佣金 top10
    public void doGetAgentCommissionTop10(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_AGENT_COMMISSION_TOP10);
    }

    //中介佣金 收益
    public void doGetAgentCommissionIncome(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_AGENT_COMMISSION_INCOME);
    }

    //查询用户是否是中介人
    public void queryCheckIsArgent(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.QUERY_CHECK_ISARGENT);
    }

    //查询店铺
    public void getShopInfo(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.GET_COM_SERVICESHOP);
    }

    //成为论坛中介人
    public void addPromoter(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.ADD_PROMOTER);
    }

    //更新用户设置身份
    public void doUpdateIdentityGet(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.UPDATE_IDENTITY);
    }

    //社区 身份
    public void doIdentityGet(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.SERVICE_JAVA_IDENTITY_GET);
    }

    //JAVA消息未读数量
    public void doMsgUnReadCount(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.SERVICE_JAVA_MSG_UNREAD_COUNT);
    }

    //评论，点赞列表
    public void doMsgPingLunList(ZbjRequestEvent event) {
        // doGetUserpriseList sends the same USER_PRISE_LIST path, so either method fetches the
        // comment and like list.
        doSampleJsonRequest(event, CommunityServiceConstants.USER_PRISE_LIST);
    }


    // 消息通知列表
    public void doGetUserNewsNoticeList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.USER_NEWS_NOTICE_LIST);
    }

    // 消息 更新 通知已读
    public void doGetUserUpdateNewsNoticeList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.USER_NEWS_UPDATE_NOTICE_LIST);
    }

    // 消息 更新 评论点赞已读
    public void doGetUserUpdateNewsPingLun(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.USER_NEWS_UPDATE_PINGLUN_LIST);
    }

    //评论，点赞列表
    public void doGetUserpriseList(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.USER_PRISE_LIST);
    }

    //  用户主页
    public void doGetUserHomePage(ZbjRequestEvent event) {
        doSampleJsonRequest(event, CommunityServiceConstants.USER_HOMEPAGE);
    }

    //  用户 动态
    public void dogGetShopDynamicList(ZbjRequestEvent event) {
        // The method name begins "dog" rather than "do", so searches for do-prefixed methods will
        // miss it.
        doSampleJsonRequest(event, CommunityServiceConstants.SHOP_DYNAMIC);
    }

    //  我的圈子  话题标签
    public void doGetMyCircleList(ZbjRequestEvent event) {
        // Despite the similar name, SERVICE_JAVA_CIRCLE_GET is community/getGambitList, a
        // different endpoint from the identity list used by doIdentityGet.
        doSampleJsonRequest(event, CommunityServiceConstants.SERVICE_JAVA_CIRCLE_GET);
    }

    // 删除
    public void doCancelTopic(ZbjRequestEvent event) {
        // Identical to doCommunityCircleDeleteTopic: same path, same event handling.
        doSampleJsonRequest(event, CommunityServiceConstants.DELETE_TOPIC);
    }


}
