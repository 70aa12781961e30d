/*
 * Maps string route keys to the Activity classes of the FAQ screens, filled once in a static
 * initializer when the class is first loaded. Callers look up a key in bundleMap to get the class
 * to start, and a key with no entry gives null from HashMap.get.
 */
package com.alvatia.bundle_FAQ.config;

import android.app.Activity;

import com.alvatia.bundle_FAQ.FAQUserCenterActivity;
import com.alvatia.bundle_FAQ.activity.FAQAskActivity;
import com.alvatia.bundle_FAQ.activity.FAQCareUserActivity;
import com.alvatia.bundle_FAQ.activity.FAQCategoryEditActivity;
import com.alvatia.bundle_FAQ.activity.FAQHearActivity;
import com.alvatia.bundle_FAQ.activity.FAQInfoEditActivity;
import com.alvatia.bundle_FAQ.activity.FAQMyIncomeActivity;
import com.alvatia.bundle_FAQ.activity.FAQQuestionActivity;
import com.alvatia.bundle_FAQ.activity.FAQReplyActivity;
import com.alvatia.bundle_FAQ.activity.FAQUserCareActivity;

import java.util.HashMap;

/**
 * 动态加载的路由
 */
public class FaqBundleConfig {

    /**
     * Public, static and mutable, so any code can add or replace routes; HashMap is not
     * synchronized, so writes from several threads need outside locking.
     */
    public static HashMap<String, Class<? extends Activity>> bundleMap = new HashMap<>();
    static {
        bundleMap.put("faq_question_page", FAQQuestionActivity.class);          // faq问题列表
        bundleMap.put("faq_ask_page", FAQAskActivity.class);                    // faq我的询问列表
        bundleMap.put("faq_hear_page", FAQHearActivity.class);                  // faq我听的列表
        bundleMap.put("faq_reply", FAQReplyActivity.class);                     // faq回答页
        bundleMap.put("faq_info_edit", FAQInfoEditActivity.class);              // faq信息编辑页
        // HashMap keys are case-sensitive, so this route is only found with the upper-case prefix
        // exactly as written here.
        bundleMap.put("FAQ_category_edit", FAQCategoryEditActivity.class);      // faq目录编辑页
        bundleMap.put("faq_total_income", FAQMyIncomeActivity.class);           // faq总计收益
        bundleMap.put("faq_my_care", FAQUserCareActivity.class);                // 我关注的
        bundleMap.put("faq_care_me", FAQCareUserActivity.class);                // 关注我的
        bundleMap.put("faq_user", FAQUserCenterActivity.class);                 // 答客个人中心
    }
}
