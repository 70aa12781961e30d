package com.alvatia.container;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The page keys that ZbjContainer.goBundle opens (ZbjScheme names many of them), each to its activity.
 * Bundles with tables of their own are registered here too; others hand theirs in through {@link #addBundles}.
 */
public class ZbjBundleConfig {

    public static HashMap<String, Class<?>> bundleMap = new HashMap<>();

    static {
        bundleMap.put("about", com.alvatia.client.activity.SettingAboutActivity.class);
        bundleMap.put("add_requirement", com.alvatia.bundle_order.activity.AddRequirementActivity.class);
        bundleMap.put("all_category", com.alvatia.bundle_basic.category.ServerCategoryForNewActivity.class);
        bundleMap.put("all_service_tools", com.alvatia.bundle_basic.home_new.ui.AllServiceToolsActivity.class);
        bundleMap.put("bind_finish", com.alvatia.bundle_basic.setting.NewSettingPhoneBindFinishActivity.class);
        bundleMap.put("buy_package", com.alvatia.bundle_server.buy_package.BuyPackageActivity.class);
        bundleMap.put("category_hot", com.alvatia.bundle_category.CategoryHotSalesActivity.class);
        bundleMap.put("category_web", com.alvatia.bundle_category_web.CategoryWebActivity.class);
        bundleMap.put("categoty_independent", com.alvatia.bundle_category.CategoryIndependentActivity.class);
        bundleMap.put("deal_schedule", com.alvatia.bundle_basic.order.DealScheduleActivity.class);
        bundleMap.put("demand_check", com.alvatia.bundle_basic.order.DemandChooseCotegoryActivity.class);
        bundleMap.put("demand_child_category", com.alvatia.bundle_basic.order.DemandChildCategoryView.class);
        bundleMap.put("demand_creative_type", com.alvatia.bundle_basic.order.DemandChooseCreativeActivity.class);
        bundleMap.put("demand_example", com.alvatia.bundle_search.ExampleDetailDemandActivity.class);
        bundleMap.put("demand_wish", com.alvatia.client.activity.DemandDetailWishActivity.class);
        bundleMap.put("down_app", com.alvatia.client.activity.DownZBJAppActivity.class);
        bundleMap.put("download", com.alvatia.client.activity.DownFilesActivity.class);
        bundleMap.put("edit_pwd", com.alvatia.bundle_basic.user.activity.ChangePwdActivity.class);
        bundleMap.put("edit_service_order", com.alvatia.bundle_server.buy_service.activity.EditServiceOrderActivity.class);
        bundleMap.put("editor_demand", com.alvatia.bundle_order.activity.EditorDemandActivity.class);
        bundleMap.put("forget_pwd", com.alvatia.bundle_basic.user.activity.ForgetPwdActivity.class);
        bundleMap.put("leave_message", com.alvatia.bundle_shop.activities.HireLeaveMessageActivity.class);
        bundleMap.put("log", com.alvatia.bundle_basic.log.LogControlActivity.class);
        bundleMap.put("main", com.alvatia.bundle_basic.home.MainFragmentActivity.class);
        bundleMap.put("more_download", com.alvatia.bundle_basic.setting.SettingMoreDownActivity.class);
        bundleMap.put("notice", com.alvatia.bundle_basic.notice.NoticeCenterActivity.class);
        bundleMap.put("order_close", com.alvatia.bundle_order.activity.OrderFinishCloseActivity.class);
        bundleMap.put("pay_sure", com.alvatia.client.activity.ServerPaySureActivity.class);
        bundleMap.put("phone_bind", com.telnoren.sdk.login.activity.SetBindPhoneActivity.class);
        bundleMap.put("pub_bid_demand_success_web", com.alvatia.bundle_order.activity.DescribeBridgeWebActivity.class);
        bundleMap.put("push_set", com.alvatia.bundle_basic.user.activity.SettingPushActivity.class);
        bundleMap.put("register_aggreement", com.alvatia.bundle_basic.user.RegisterAgreementActivity.class);
        bundleMap.put("select_identity", com.alvatia.bundle_basic.user.SelectIdentityActivity.class);
        bundleMap.put("setting", com.alvatia.bundle_basic.user.activity.UserSettingActivity.class);
        bundleMap.put("setting_share", com.alvatia.client.activity.SettingShareActivity.class);
        bundleMap.put("ten_order_web", com.alvatia.bundle_order.activity.OrderBridgeWebActivity.class);
        bundleMap.put("upload_contract", com.alvatia.bundle_basic.user.activity.UploadContractActivity.class);
        bundleMap.put("user_center", com.alvatia.bundle_basic.user.activity.UserCenterPersonInfoActivity.class);
        bundleMap.put("user_checkin_list", com.alvatia.bundle_basic.user.activity.UserActivityListActivity.class);
        bundleMap.put("user_community_list", com.alvatia.bundle_basic.user.activity.UserCommunityListActivity.class);
        bundleMap.put("version", com.alvatia.client.activity.SystemVersionActivity.class);
        bundleMap.put("video", com.alvatia.bundle_basic.other.VideoPlayerActivity.class);
        bundleMap.put("web", com.alvatia.bundle_basic.web.BridgeWebActivity.class);
        bundleMap.put("welcome", com.alvatia.bundle_basic.home.WelcomeActivity.class);
    }

    public static void addBundles(Map<String, ? extends Class<? extends Activity>> bundles) {
        bundleMap.putAll(bundles);
    }
}
