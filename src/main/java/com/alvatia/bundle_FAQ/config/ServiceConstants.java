/*
 * Endpoint paths for the FAQ requests, kept as static final Strings because request classes name
 * them in @Post annotations, which accept only compile-time constants; for example
 * CategoryIdRequest uses FAQ_ANWER_CATEGORY_ID and FAQReplyProblemRequest uses FAQ_REPLY_PROBLEM.
 */
package com.alvatia.bundle_FAQ.config;

/**
 * faq接口配置类
 */
public class ServiceConstants {

    /**
     * The leading slash varies between constants here: this one has it and NOTICE_UPDATE does not.
     */
    public static final String UPLOAD_GET_KEY = "/fileUpload/getFileUploadParam";
    public static final String NOTICE_UPDATE = "question/service/associated";
    /**
     * Carries its own query string, so any further parameter appended to it needs an ampersand
     * rather than a question mark.
     */
    public static final String SERVICE_LIST = "/promoter/list?agent_r=zbj_app_topic";
    public static final String SERVICE_DETAIL = "/service/pageServiceHome";
    public static final String GET_SETTLE_URL = "user/getSettleUrl";
    public static final String FAQ_NAVIGATION_TAB = "consult/activity/isActivity";
    public static final String QUERY_CHECK_ISARGENT = "community/queryCheckIsArgent";
    /**
     * 答客理财的详情页
     */
    public static final String ASK_DETAIL = "/consult/jump-qa-detail?qid=";

    /**
     * 常用问题
     */
    public static final String FAQ_ANWER_CATEGORY_ID = "answer/category/guide";
    public static final String FAQ_ANWER_LIST = "answerer/list";
    public static final String FAQ_USER_INFO = "consult/own/profile";
    //申请成为答客
    public static final String FAQ_USER_INFO_ANSWER_APPLY = "consult/own/apply/answerer";
    //编辑基本资料
    public static final String FAQ_USER_INFO_UPDATE = "consult/own/edit/profile";
    //获取我的询问列表
    public static final String FAQ_ASK_LIST = "consult/own/me/question/list";
    //我听的
    public static final String FAQ_HEAR_LIST = "consult/own/listen/question/list";
    //问题列表
    public static final String FAQ_QUESTION_LIST = "consult/own/question/me/list";
    //回答
    public static final String FAQ_REPLY = "consult/own/answer/question";
    //回答问题页面接口
    public static final String FAQ_REPLY_PROBLEM = "consult/own/answer/page";
    //关注我的
    public static final String FAQ_CARE_USER = "consult/own/focus/me/list";
    //我关注的
    public static final String FAQ_USER_CARE = "consult/own/me/focus/list";
    //用户信息获取
    public static final String FAQ_EDIT_INFO = "consult/own/get/edit/profile";
    //目录编辑
    public static final String FAQ_USER_INFO_COTEGORY_EDIT = "answer/category/base";
    //总收益
    public static final String FAQ_INCOME = "consult/own/total/income";
    //个人中心：接口对应
    public static final String FAQ_ONLINE_WALLET = "wallet/account/type";
}
