/*
 * Relative paths of FAQ web pages; every value begins with a slash, and FAQ_PERSON_HOME,
 * FAQ_PERSON_INDEX and FAQ_DETAIL end with qid= so an id is appended directly.
 */
package com.alvatia.bundle_FAQ.config;

public class WebServiceConstants {
    //答客理财首页
    public static final String FAQ_INDEX = "/consult/index";
    /**
     * Same string as FAQ_PERSON_INDEX below, so changing one page path means changing both.
     */
    public static final String FAQ_PERSON_HOME = "/consult/jump-answerer-detail?qid=";
    //点击见问题主页
    public static final String FAQ_DETAIL = "/consult/jump-qa-detail?qid=";
    //热点活动
    public static final String FAQ_ACTIVITY_INDEX = "/consult/activity/topic";

    //webView 接口对应表
    //答客个人详情主页
    public static final String FAQ_PERSON_INDEX = "/consult/jump-answerer-detail?qid=";
    //问答列表
    public static final String FAQ_ASK_AND_ANSWER_LIST = "/consult/agency/qa-list";
    //加入经理人页面
    public static final String FAQ_JOIN_MANAGER = "/consult/agency/join";
    //总收益页面
    public static final String FAQ_MANAGER_INCOME = "/consult/agency/income";
    //理财猎聘
    public static final String FAQ_HUNTER = "/consult/recommend";
    //帮助页面
    public static final String FAQ_HELP = "/consult/help";
}
