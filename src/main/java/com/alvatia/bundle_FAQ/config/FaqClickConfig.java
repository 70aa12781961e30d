/*
 * Maps fully qualified Activity class names to short event names for click handling; the map is
 * built in a static initializer on first class load, and a class name with no entry gives null
 * from get.
 */
package com.alvatia.bundle_FAQ.config;

import java.util.HashMap;

/**
 * 点击事件入口
 */
public class FaqClickConfig {
    /**
     * Keys are class-name strings, so renaming or moving an Activity loses its entry unless the
     * key here is changed to match.
     */
    public static HashMap<String,String> CLICK_PAGE_MAP = new HashMap<String,String>();
    static {
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.FAQUserCenterActivity", "faq_user");                //答客
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQQuestionActivity", "faq_question");    //问题
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQAskActivity", "faq_ask");               //我询问的
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQHearActivity", "faq_hear");             //我偷听的
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQReplyActivity", "faq_replay");          //回答
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQInfoEditActivity", "faq_info_edit");    //编辑
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQCategoryEditActivity", "faq_category_edit");//分类
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQMyIncomeActivity", "faq_income");       //收益
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQUserCareActivity", "faq_user_care");       //我关注的
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.activity.FAQCareUserActivity", "faq_care_user");       //关注我的
        // Same key as the first entry: put replaces the earlier value, so this class name ends
        // mapped to myconsult and get never returns faq_user.
        CLICK_PAGE_MAP.put("com.alvatia.bundle_FAQ.FAQUserCenterActivity", "myconsult");       //我是答客
    }
}
