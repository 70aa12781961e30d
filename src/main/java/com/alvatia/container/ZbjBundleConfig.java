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
        bundleMap.put("activity_calendar", com.alvatia.bundle_basic.industry.ActivitysCalendarActivity.class);
        bundleMap.put("activity_communtity_detail", com.alvatia.bundle_basic.community.CommunityDetailActivity.class);
        bundleMap.put("activity_dynamic_comment", com.alvatia.bundle_basic.industry.DynamicCommentActivity.class);
        bundleMap.put("activity_dynamic_info", com.alvatia.bundle_basic.industry.DynamicInfoActivity.class);
        bundleMap.put("activity_dynamic_service", com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity.class);
        bundleMap.put("activity_realname_type", com.alvatia.bundle_basic.user.activity.RealNameTypeActivity.class);
        bundleMap.put("add_requirement", com.alvatia.bundle_order.activity.AddRequirementActivity.class);
        bundleMap.put("all_category", com.alvatia.bundle_basic.category.ServerCategoryForNewActivity.class);
        bundleMap.put("all_service_tools", com.alvatia.bundle_basic.home_new.ui.AllServiceToolsActivity.class);
        bundleMap.put("bid_order_info", com.alvatia.bundle_basic.order.OrderDetailInfoBidActivity.class);
        bundleMap.put("bid_trade_agreement", com.alvatia.bundle_basic.order.TradeAgreementBidActivity.class);
        bundleMap.put("big_image_view", com.alvatia.bundle_basic.setting.BigImageActivity.class);
        bundleMap.put("bind_finish", com.alvatia.bundle_basic.setting.NewSettingPhoneBindFinishActivity.class);
        bundleMap.put("buy_package", com.alvatia.bundle_server.buy_package.BuyPackageActivity.class);
        bundleMap.put("buy_service", com.alvatia.bundle_server.BuyServiceActivity.class);
        bundleMap.put("c2c_pay", com.alvatia.bundle_2cPay.CcPayActivity.class);
        bundleMap.put("capture", com.alvatia.client.qr.result.CaptureActivity.class);
        bundleMap.put("case_image_view", com.alvatia.bundle_shop.activities.CaseViewImageActivity.class);
        bundleMap.put("case_list", com.alvatia.bundle_find.activity.CasesActivity.class);
        bundleMap.put("category_hot", com.alvatia.bundle_category.CategoryHotSalesActivity.class);
        bundleMap.put("category_main_old", com.alvatia.bundle_category.ServerHappyActivity.class);
        bundleMap.put("category_search", com.alvatia.bundle_category.CategorySearchActivity.class);
        bundleMap.put("category_web", com.alvatia.bundle_category_web.CategoryWebActivity.class);
        bundleMap.put("categoty_independent", com.alvatia.bundle_category.CategoryIndependentActivity.class);
        bundleMap.put("choose_server_city", com.alvatia.bundle_basic.home_new.ui.ChooseCityActivity.class);
        bundleMap.put("coment_reply", com.alvatia.bundle_basic.other.CommentReplyActivity.class);
        bundleMap.put("deal_schedule", com.alvatia.bundle_basic.order.DealScheduleActivity.class);
        bundleMap.put("demand_check", com.alvatia.bundle_order.activity.DemandChooseCotegoryActivity.class);
        bundleMap.put("demand_child_category", com.alvatia.bundle_basic.order.DemandChildCategoryView.class);
        bundleMap.put("demand_creative_type", com.alvatia.bundle_basic.order.DemandChooseCreativeActivity.class);
        bundleMap.put("demand_example", com.alvatia.bundle_search.ExampleDetailDemandActivity.class);
        bundleMap.put("demand_help", com.alvatia.bundle_order.activity.DemandHelpActivity.class);
        bundleMap.put("demand_wish", com.alvatia.client.activity.DemandDetailWishActivity.class);
        bundleMap.put("demmand_set", com.alvatia.bundle_basic.user.activity.UserDemandPreferenceActivity.class);
        bundleMap.put("down_app", com.alvatia.client.activity.DownZBJAppActivity.class);
        bundleMap.put("download", com.alvatia.client.activity.DownFilesActivity.class);
        bundleMap.put("dynamic_image_view", com.alvatia.bundle_basic.industry.DynamicViewImageActivity.class);
        bundleMap.put("dynamic_user", com.alvatia.bundle_basic.industry.DynamicUserActivity.class);
        bundleMap.put("edit_pwd", com.alvatia.bundle_basic.user.activity.ChangePwdActivity.class);
        bundleMap.put("edit_service_order", com.alvatia.bundle_server.buy_service.activity.EditServiceOrderActivity.class);
        bundleMap.put("editor_demand", com.alvatia.bundle_basic.order.EditorDemandActivity.class);
        bundleMap.put("editor_package_demand", com.alvatia.bundle_order.activity.EditorPackageDemandActivity.class);
        bundleMap.put("eval", com.alvatia.bundle_basic.order.EvaluateInfoActivity.class);
        bundleMap.put("fans", com.alvatia.bundle_basic.user.activity.FansListActivity.class);
        bundleMap.put("faq_index_page", com.alvatia.bundle_FAQ.FAQIndexActivity.class);
        bundleMap.put("favorite", com.alvatia.bundle_basic.user.MyFavoriteActivity.class);
        bundleMap.put("feed_detail_activity", com.alvatia.bundle_basic.setting.FeedDetailActivity.class);
        bundleMap.put("feedback", com.alvatia.bundle_basic.setting.SettingFeedBackActivity.class);
        bundleMap.put("files_explorer", com.alvatia.bundle_order.activity.FilesExplorerActivity.class);
        bundleMap.put("flow_rate_info", com.alvatia.bundle_basic.home.FlowRateInfoActivity.class);
        bundleMap.put("foot", com.alvatia.bundle_basic.user.UserFootPrintActivity.class);
        bundleMap.put("forget_pwd", com.alvatia.bundle_basic.user.activity.ForgetPwdActivity.class);
        bundleMap.put("happy", com.alvatia.bundle_category.CategoryMainActivity.class);
        bundleMap.put("hire_new", com.alvatia.bundle_basic.order.EditorHireNewActivity.class);
        bundleMap.put("im", com.alvatia.im.IMUIActivity.class);
        bundleMap.put("image_view", com.alvatia.widget.gallery.ViewPagerActivity.class);
        bundleMap.put("industry_preference", com.alvatia.bundle_basic.user.activity.UserPreferenceIndustryActivity.class);
        bundleMap.put("invoice_info_detail", com.alvatia.bundle_invoice.activity.InvoiceInfoDetailActivity.class);
        bundleMap.put("leave_message", com.alvatia.bundle_shop.activities.HireLeaveMessageActivity.class);
        bundleMap.put("log", com.alvatia.bundle_basic.log.LogControlActivity.class);
        bundleMap.put("login", com.alvatia.bundle_basic.user.LoginActivity.class);
        bundleMap.put("main", com.alvatia.bundle_basic.home.MainFragmentActivity.class);
        bundleMap.put("manuscript_detail", com.alvatia.bundle_package.activity.PackageManuscriptDetailActivity.class);
        bundleMap.put("manuscript_detail_reconstruct", com.alvatia.bundle_order.activity.ManuscriptDetailReconstructionActivity.class);
        bundleMap.put("more_download", com.alvatia.bundle_basic.setting.SettingMoreDownActivity.class);
        bundleMap.put("my_fav", com.alvatia.bundle_basic.user.favority.UserFavoritesActivity.class);
        bundleMap.put("my_order_list", com.alvatia.bundle_basic.order.MyOrderListActivity.class);
        bundleMap.put("new_buy_service", com.alvatia.bundle_server.buy_service.activity.BuyServiceActivity.class);
        bundleMap.put("notice", com.alvatia.bundle_basic.notice.NoticeCenterActivity.class);
        bundleMap.put("order_bids", com.alvatia.bundle_basic.order.OrderDetailBidsAllActivity.class);
        bundleMap.put("order_close", com.alvatia.bundle_order.activity.OrderFinishCloseActivity.class);
        bundleMap.put("order_confirm", com.alvatia.bundle_order.activity.OrderSubmitActivity.class);
        bundleMap.put("order_consultant", com.alvatia.bundle_order.activity.OrderDetailBidConsultantActivity.class);
        bundleMap.put("order_detail", com.alvatia.bundle_basic.order.OrderDetailRequirementActivity.class);
        bundleMap.put("order_info", com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity.class);
        bundleMap.put("order_pay", com.alvatia.bundle_pay.OrderPlayActivity.class);
        bundleMap.put("package_order_info", com.alvatia.bundle_order.activity.OrderDetailInfoPackageActivity.class);
        bundleMap.put("park_location", com.alvatia.bundle_basic.home.ParkLocationActivity.class);
        bundleMap.put("pay", com.alvatia.bundle_pay.PayActivity.class);
        bundleMap.put("pay_periodization", com.alvatia.bundle_pay.PayHostActivity.class);
        bundleMap.put("pay_result", com.alvatia.bundle_pay.PayResultActivity.class);
        bundleMap.put("pay_sure", com.alvatia.client.activity.ServerPaySureActivity.class);
        bundleMap.put("personal_address", com.alvatia.bundle_personal.activity.PersonalAddressActivity.class);
        bundleMap.put("personal_buy", com.alvatia.bundle_personal.activity.PersonalPayFormActivity.class);
        bundleMap.put("personal_order_detail", com.alvatia.bundle_personal.order.PersonalOrderDetailActivity.class);
        bundleMap.put("personal_order_eval", com.alvatia.bundle_personal.order.activity.PersonalOrderEvaluateInfoActivity.class);
        bundleMap.put("personal_service", com.alvatia.bundle_personal.service.PersonalServiceDetailActivity.class);
        bundleMap.put("personnel_pub_demand", com.alvatia.bundle_quick_personnel.activity.PersonnalPubDemandActivity.class);
        bundleMap.put("phone_bind", com.telnoren.sdk.login.activity.SetBindPhoneActivity.class);
        bundleMap.put("pub_bid_demand_describe", com.alvatia.bundle_order.activity.PubBidDemandDescribeActivity.class);
        bundleMap.put("pub_bid_demand_index", com.alvatia.bundle_basic.category.PubBidDemandIndexActivity.class);
        bundleMap.put("pub_bid_demand_success", com.alvatia.bundle_order.activity.PubBidDemandSuccessActivity.class);
        bundleMap.put("pub_bid_demand_success_web", com.alvatia.bundle_order.activity.DescribeBridgeWebActivity.class);
        bundleMap.put("pub_demand", com.alvatia.bundle_order.activity.SendDemandActivity.class);
        bundleMap.put("pub_demand_new", com.alvatia.bundle_order.activity.PubDemandActivity.class);
        bundleMap.put("pub_demand_success", com.alvatia.bundle_pay.PubDemandSuccessActivity.class);
        bundleMap.put("push_set", com.alvatia.bundle_basic.user.activity.SettingPushActivity.class);
        bundleMap.put("qr_result", com.alvatia.bundle_basic.qr.ResultActivity.class);
        bundleMap.put("quick_personnel", com.alvatia.bundle_quick_personnel.activity.QuickPersonnelDetailActivity.class);
        bundleMap.put("rank_service_activity", com.alvatia.bundle_find.activity.RankingServiceActivity.class);
        bundleMap.put("rank_shop_activity", com.alvatia.bundle_find.activity.RankingShopActivity.class);
        bundleMap.put("red_bag", com.alvatia.bundle_basic.user.activity.UserMyRedBagActivity.class);
        bundleMap.put("reg", com.alvatia.bundle_basic.user.activity.RegisterActivity.class);
        bundleMap.put("register_aggreement", com.alvatia.bundle_basic.user.RegisterAgreementActivity.class);
        bundleMap.put("reject_pay", com.alvatia.bundle_order.activity.RejectPlayActivity.class);
        bundleMap.put("scan_login", com.alvatia.bundle_basic.user.ScanCodeLoginActivity.class);
        bundleMap.put("search", com.alvatia.bundle_search.activity.SearchActivity.class);
        bundleMap.put("search_map", com.alvatia.bundle_search.activity.SearchMapActivity.class);
        bundleMap.put("search_tab", com.alvatia.bundle_search_tab.activity.SearchTabV2Activity.class);
        bundleMap.put("select_city", com.alvatia.bundle_basic.home.SelectCityActivity.class);
        bundleMap.put("select_identity", com.alvatia.bundle_basic.user.SelectIdentityActivity.class);
        bundleMap.put("service", com.alvatia.bundle_server.ServerInfoActivity.class);
        bundleMap.put("service_list", com.alvatia.bundle_search.SearchResultActivity.class);
        bundleMap.put("service_order_info", com.alvatia.bundle_basic.order.OrderDetailInfoServiceHireActivity.class);
        bundleMap.put("service_shop_list", com.alvatia.bundle_search.activity.ServiceAndShopListActivity.class);
        bundleMap.put("setting", com.alvatia.bundle_basic.user.activity.UserSettingActivity.class);
        bundleMap.put("setting_share", com.alvatia.client.activity.SettingShareActivity.class);
        bundleMap.put("shop", com.alvatia.bundle_shop.ServiceShopForNewActivity.class);
        bundleMap.put("shop_custom", com.alvatia.bundle_shop.activities.ShopCustomActivity.class);
        bundleMap.put("shop_data", com.alvatia.bundle_shop.activities.ShopDataActivity.class);
        bundleMap.put("shop_detail", com.alvatia.bundle_shop.ShopActivity.class);
        bundleMap.put("shop_eval", com.alvatia.bundle_shop.activities.ShopDetailEvaluationActivity.class);
        bundleMap.put("shop_list", com.alvatia.bundle_search.activity.SearchShopResultActivity.class);
        bundleMap.put("shop_location", com.alvatia.bundle_shop.activities.ShopLocationActivity.class);
        bundleMap.put("shopcase_detail", com.alvatia.bundle_shop.ShopExampleActivity.class);
        bundleMap.put("ten_order_web", com.alvatia.bundle_order.activity.OrderBridgeWebActivity.class);
        bundleMap.put("trade_agreement", com.alvatia.bundle_order.activity.TradeAgreementActivity.class);
        bundleMap.put("trade_bulletin_list", com.alvatia.bundle_shop.activities.TradeBulletinListActivity.class);
        bundleMap.put("upload_contract", com.alvatia.bundle_basic.user.activity.UploadContractActivity.class);
        bundleMap.put("user_care", com.alvatia.bundle_basic.user.UserCareActivity.class);
        bundleMap.put("user_center", com.alvatia.bundle_basic.user.activity.UserCenterPersonInfoActivity.class);
        bundleMap.put("user_checkin_list", com.alvatia.bundle_basic.user.activity.UserActivityListActivity.class);
        bundleMap.put("user_community_list", com.alvatia.bundle_basic.user.activity.UserCommunityListActivity.class);
        bundleMap.put("user_coupon", com.alvatia.bundle_basic.user.activity.UserCouponActivity.class);
        bundleMap.put("user_enterprise_information", com.alvatia.bundle_basic.user.activity.UserEnterpriseInformationActivity.class);
        bundleMap.put("user_message", com.alvatia.bundle_basic.user.MessageActivity.class);
        bundleMap.put("user_home_page_album", com.alvatia.bundle_basic.user.activity.UserHomePageDynamicAlbumActivity.class);
        bundleMap.put("user_safe", com.alvatia.bundle_basic.user.activity.UserSafeActivity.class);
        bundleMap.put("version", com.alvatia.client.activity.SystemVersionActivity.class);
        bundleMap.put("video", com.alvatia.bundle_basic.other.VideoPlayerActivity.class);
        bundleMap.put("web", com.alvatia.bundle_basic.web.BridgeWebActivity.class);
        bundleMap.put("welcome", com.alvatia.bundle_basic.home.WelcomeActivity.class);
        bundleMap.put("work", com.alvatia.bundle_basic.order.WorkFinalActivity.class);
        addBundles(com.alvatia.bundle_community.config.CommunityBundleConfig.bundleMap);
        addBundles(com.alvatia.bundle_FAQ.config.FaqBundleConfig.bundleMap);
        addBundles(com.alvatia.bundle_im.config.ImBundleConfig.bundleMap);
    }

    public static void addBundles(Map<String, ? extends Class<? extends Activity>> bundles) {
        bundleMap.putAll(bundles);
    }
}
