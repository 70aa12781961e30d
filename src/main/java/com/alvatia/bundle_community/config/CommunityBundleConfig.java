/*
 * Maps short string keys to the Activity classes they open, so code holding only a key can find
 * which screen class to start. The table is one static HashMap, filled by the static initializer
 * the first time the class is loaded; nothing in this class reads it. These route keys, such as
 * "community" or "circle_msg", are separate from the page names CommunityClickConfig gives the
 * same activities, for example "sns" for CommunityActivity.
 */
package com.alvatia.bundle_community.config;

import android.app.Activity;

import com.alvatia.bundle_community.CommunityActivity;
import com.alvatia.bundle_community.CommunityAgentCommissionActivity;
import com.alvatia.bundle_community.CommunityCircleDetailActivity;
import com.alvatia.bundle_community.CommunityCollectionActivity;
import com.alvatia.bundle_community.CommunityDynamicDetailActivity;
import com.alvatia.bundle_community.CommunityDynamicPigPerspectiveActivity;
import com.alvatia.bundle_community.CommunityIdentityCircleActivity;
import com.alvatia.bundle_community.CommunityLocationActivity;
import com.alvatia.bundle_community.CommunityReleaseActivity;
import com.alvatia.bundle_community.CommunitySelectTopicActivity;
import com.alvatia.bundle_community.CommunityServiceActivity;
import com.alvatia.bundle_community.UserHomePageActivity;
import com.alvatia.bundle_community.UserIdentityActivity;
import com.alvatia.bundle_community.UserMyCircleActivity;
import com.alvatia.bundle_community.UserMyCircleMsgActivity;
import com.alvatia.bundle_community.UserMyCircleMsgNoticeActivity;
import com.alvatia.bundle_community.UserMyCircleMsgPingLunActivity;
import com.alvatia.bundle_community.UserMyCircleMsgZanActivity;
import com.alvatia.bundle_find.FindAdActivity;

import java.util.HashMap;

/**
 * 百宝箱跳转页面配置文件
 */
public class CommunityBundleConfig {

    /**
     * Public, mutable and shared across the process. get returns null for any key not put here,
     * and a put from elsewhere with an existing key replaces that entry for every later lookup.
     * The 19 keys in the static block are all distinct, so none overwrites another. "find_ad"
     * resolves to an activity from the bundle_find package rather than this one, so this map
     * depends on that package being present.
     */
    public static HashMap<String, Class<? extends Activity>> bundleMap = new HashMap<String, Class<? extends Activity>>();
    static {
        /* 精选*/
        bundleMap.put("community", CommunityActivity.class);

        /** 动态详情页面 **/
        bundleMap.put("community_dynamic_detail", CommunityDynamicDetailActivity.class);


        /** 定位列表页面**/
        bundleMap.put("community_location", CommunityLocationActivity.class);

        /** 服务列表页面 **/
        bundleMap.put("community_service",  CommunityServiceActivity.class);

        /** 查看发布话题标签 **/
        bundleMap.put("community_circle_list", CommunityIdentityCircleActivity.class);

        /** 发布话题 **/
        bundleMap.put("community_circle_release", CommunityReleaseActivity.class);

        /** 发布话题，选择话题标签 **/
        bundleMap.put("community_select_topic", CommunitySelectTopicActivity.class);

        /** 进入我的圈子话题 **/
        bundleMap.put("community_circle_topic", CommunityCircleDetailActivity.class);

        /** 我的收藏 **/
        bundleMap.put("community_connection", CommunityCollectionActivity.class);

        /** 朱小猪见解 */
        bundleMap.put("community_dynamic_pig_perspective", CommunityDynamicPigPerspectiveActivity.class);

        //中介佣金首页
        bundleMap.put("community_agent_commission_page", CommunityAgentCommissionActivity.class);

        /** 设置身份 */
        bundleMap.put("identity_set", UserIdentityActivity.class);

        /** 我的圈子 */
        bundleMap.put("circle", UserMyCircleActivity.class);

        /** 我的圈子 消息 */
        bundleMap.put("circle_msg", UserMyCircleMsgActivity.class);
        /** 我的圈子 评论 */
        bundleMap.put("circle_msg_pinglun", UserMyCircleMsgPingLunActivity.class);

        /** 我的圈子 公告 */
        bundleMap.put("circle_msg_notice", UserMyCircleMsgNoticeActivity.class);
        /** 我的圈子 点赞 */
        bundleMap.put("circle_msg_zan", UserMyCircleMsgZanActivity.class);
        /** 用户主页 */
        bundleMap.put("user_homepage", UserHomePageActivity.class);

        /** 百宝箱 找需求 */
        bundleMap.put("find_ad", FindAdActivity.class);

    }
}
