/*
 * Wraps one SharedPreferences file, named by the app type, behind static getters and setters.
 * Plain values are stored under fixed keys, objects as Gson JSON, and per-item entries under a key
 * prefix joined with the item's id. Reads return a fixed default when the key is absent, and JSON
 * reads give null when the text is empty or does not parse. The daily flags store the day as
 * yyyy-MM-dd text and compare it with today's. Writes go through apply, which updates memory at
 * once and saves in the background; only the environment type is saved with commit.
 */
package com.alvatia.config;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alvatia.bundle_basic.home.model.AdScreenResponse;
import com.alvatia.bundle_basic.home.model.UserCenterAdMode;
import com.alvatia.bundle_basic.home_trade.model.FilterSelectedModel;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_search_tab.model.HotKeywordCacheModel;
import com.alvatia.data.IndexRecord;
import com.alvatia.model.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The app's stored settings: what the user chose, the sign-in state kept between runs, and which
 * tips were shown. Call init first; before it, preferences is null and every method throws
 * NullPointerException.
 */
public class Settings {

	/**
	 * The preference file name given to init; null until then.
	 */
	public static String APP;
	/**
	 * Every stored value below is read from and written to this one file.
	 */
	public static SharedPreferences preferences;
	public static Resources resources;
	public static ContentResolver resolver;

	/**
	 * The A/B setting objects are created when the class loads, before init has run.
	 */
	public static final SearchShopABSetting searchShopABSetting = new SearchShopABSetting();
	public static final RecommendShopButtonABSetting recommendShopABSetting = new RecommendShopButtonABSetting();
	public static final RecommendServiceButtonABSetting recommendServiceABSetting = new RecommendServiceButtonABSetting();
	public static final BuyResultShopABSetting buyResultShopABSetting = new BuyResultShopABSetting();
	public static final BuyResultServiceABSetting buyResultServiceABSetting = new BuyResultServiceABSetting();
	/**
	 * GuideSetting reads Settings.preferences only inside its methods, so it can be created here,
	 * before init.
	 */
	public static final GuideSetting guideSetting = new GuideSetting();

	/**
	 * One Gson serves every JSON read and write here; a Gson instance can be used from several
	 * threads.
	 */
	private static final Gson GSON = new Gson();
	/**
	 * Kept in memory only, so it is false again on each process start, unlike the stored values.
	 */
	private static boolean mainOpen;

	/**
	 * Key of the environment type, the only value written with commit.
	 */
	private static final String ENVIRONMENT_TYPE = "environment_type";
	private static final String USER_INFO = "user_info";
	private static final String HOMEPAGE_GUIDE = "homepage_guide";
	private static final String INTEREST_FIRST = "interest_first";
	private static final String NEW_IM = "new_im";
	private static final String LIVE_XIEYI = "live_xieyi";
	private static final String LIVE_XIEYI_URL = "live_xieyi_url";
	private static final String IS_OPEN = "is_open";
	private static final String REMIND_UPDATE = "remind_update";
	private static final String SHOWED_ORDERS = "showed_orders";
	private static final String INDEX_RECORD = "index_record";
	private static final String HOT_KEYWORD_CACHE = "hot_keyword_cache";
	private static final String INDUSTRY_CIRCLE_IDENTITY = "industry_circle_identity";
	private static final String USER_CENTER_AD = "user_center_ad";
	private static final String AD_SPLASH_JUMP = "ad_splash_jump";
	private static final String TRADE_ATTENTION = "trade_attention";
	private static final String ATTENTION_DATA_SELECTED = "attention_data_selected";
	/**
	 * A key prefix: getDynamicCount appends the list type, so list "a" uses the key
	 * dynamic_count_a.
	 */
	private static final String DYNAMIC_COUNT = "dynamic_count_";
	/**
	 * A key prefix, joined with the page prefix, an underscore and the activity id.
	 */
	private static final String PUB_DEMAND_PROMOTION = "pub_demand_promotion_";
	/**
	 * A key prefix, joined with the page prefix.
	 */
	private static final String CATEGORY_PROMOTION = "category_promotion_";
	private static final String ATTENTION_SHOW = "attention_show";
	private static final String TOPIC_SHOW = "topic_show";
	/**
	 * A key prefix, joined with the live id.
	 */
	private static final String LIVE_VISITED = "live_visited_";
	private static final String MY_PWD = "my_pwd";
	private static final String USER_NAME = "user_name";
	private static final String LAST_USER_NAME = "last_user_name";
	private static final String USERKEY = "userkey";
	private static final String OPENID = "openid";
	private static final String OAUTH_TYPE = "oauth_type";
	private static final String OAUTH_TOKEN = "oauth_token";
	private static final String THREE_LOGIN_NICK = "three_login_nick";
	private static final String THREE_LOGIN_FACE = "three_login_face";
	private static final String INIT_KEY = "init_key";
	private static final String AD_URL = "ad_url";
	private static final String SAVED_CITY = "saved_city";
	private static final String ALL_CATEGORY_SETTING = "all_category_setting";
	private static final String USER_CATEGORY_SETTING = "user_category_setting";
	private static final String USER_INPUT_DEMAND = "user_input_demand";
	private static final String FORECAST_DEMAND = "forecast_demand";
	private static final String RECENT_SEARCH_KEYWORD = "recent_search_keyword";
	private static final String HOT_SEARCH_WORD = "hot_search_word";
	private static final String AD_SPLASH_BITMAP = "ad_splash_bitmap";
	private static final String SETTLED_COMMUNITY_NAME = "settled_community_name";
	private static final String LIVE_XIEYI_USER = "live_xieyi_user";
	private static final String PHONE = "phone";
	private static final String FUFU_USER = "fufu_user";
	private static final String SUB_USERID = "sub_userid";
	private static final String REG_TIME = "reg_time";
	private static final String IS_THREE_LOGIN = "is_three_login";
	private static final String CUSTOM_SERVICE_MSG_READ = "custom_service_msg_read";
	private static final String PUB_TIP_SHOW = "pub_tip_show";
	private static final String NEW_USER_ACTIVITY_SHOWED = "new_user_activity_showed";
	private static final String PUSH_AGREE = "push_agree";
	private static final String SHOWED_INVOICE_TIP = "showed_invoice_tip";
	private static final String SWITCH_TYPE = "switch_type";
	private static final String SHOP_ROLE = "shop_role";
	private static final String SUB_ACCOUNT = "sub_account";
	private static final String IS_VIEW_ORDER = "is_view_order";
	private static final String IN_WEB_IM = "in_web_im";
	private static final String IN_APP_NOTIFICATION = "in_app_notification";
	private static final String BID_NOTIFICATION = "bid_notification";
	private static final String DEFAULT_NOTIFICATION = "default_notification";
	private static final String SHAKE_SELECTED = "shake_selected";
	private static final String VAL_SETTING_CLOSE = "val_setting_close";
	private static final String VOICE_SETTING_CLOSE = "voice_setting_close";
	private static final String SMALL_CATEGORY_PROMOTION = "small_category_promotion";
	private static final String HAS_CHOSE_CITY = "has_chose_city";
	private static final String USER_CITY_SELECT_TIME = "user_city_select_time";
	private static final String SETTLED_COMMUNITY_ID = "settled_community_id";
	private static final String DYNAMIC_ATTENTION_COUNT = "dynamic_attention_count";
	private static final String LAST_UPGRADE_TIME = "last_upgrade_time";
	private static final String RESTART_TIME = "restart_time";

	private Settings() {
	}

	/**
	 * Opens the preferences named apptype and applies the stored environment type, if any.
	 */
	public static void init(Context context, String apptype) {
		APP = apptype;
		// MODE_PRIVATE makes the file readable by this app only; the same apptype always opens the
		// same file.
		preferences = context.getSharedPreferences(apptype, Context.MODE_PRIVATE);
		resources = context.getResources();
		resolver = context.getContentResolver();
		int type = getEnvironmentType();
		// -1 means nothing was stored, so the environment Config chose for itself stays.
		if (type != -1) {
			// Touching Config loads it first, so its static block sets the default root, and this
			// call then replaces it with the root of the stored type.
			Config.init(type);
		}
	}

	public static void setEnvironmentType(int type) {
		// commit writes at once and blocks. The new type is applied only by the next
		// Settings.init, not by this call.
		preferences.edit().putInt(ENVIRONMENT_TYPE, type).commit();
	}

	/** -1 when no type has been stored. */
	public static int getEnvironmentType() {
		return preferences.getInt(ENVIRONMENT_TYPE, -1);
	}

	public static void saveUserInfo(UserInfo info) {
		// Passing null stores null, which SharedPreferences treats as removing the key, so
		// loadUserInfo then gives null.
		preferences.edit().putString(USER_INFO, info == null ? null : GSON.toJson(info)).apply();
	}

	/** The older screens' form: their user saved under the same key, read back by loadUserInfo. */
	public static void saveUserInfo(Context context, com.alvatia.client.model.user.UserInfo info) {
		// Writes the same key as the other save overloads, so whichever save ran last decides what
		// the loads read.
		preferences.edit().putString(USER_INFO, info == null ? null : GSON.toJson(info)).apply();
	}

	/** null when no user was saved. */
	public static UserInfo loadUserInfo() {
		// Also null when the stored text does not parse as this UserInfo.
		return fromJson(preferences.getString(USER_INFO, null), UserInfo.class);
	}

	/** Another form of the user (the bundle's UserInfo): saved under the same key. */
	public static void saveUserInfo(java.io.Serializable info) {
		// A Serializable argument reaches this overload only when its static type is neither of
		// the two UserInfo classes.
		preferences.edit().putString(USER_INFO, info == null ? null : GSON.toJson(info)).apply();
	}

	/** The saved user read as the given form; null when no user was saved. */
	public static <T> T loadUserInfo(Class<T> type) {
		// Gson fills the fields whose JSON names match, ignores unknown names and leaves the rest
		// at their defaults, so one saved form can be read as another.
		return fromJson(preferences.getString(USER_INFO, null), type);
	}

	public static boolean isMainOpen() {
		return mainOpen;
	}

	public static void setMainOpen(boolean open) {
		// Not saved; the flag lasts only as long as the process.
		mainOpen = open;
	}

	public static boolean isNewIm() {
		return preferences.getBoolean(NEW_IM, true);
	}

	/** True on the first call only: the home guide is shown once. */
	public static boolean getHomepageGuide() {
		// Reads first and then clears, so the first call on a fresh install returns true and every
		// later call false. apply updates the in-memory value at once, so even a second call right
		// after sees false.
		boolean first = preferences.getBoolean(HOMEPAGE_GUIDE, true);
		if (first) {
			preferences.edit().putBoolean(HOMEPAGE_GUIDE, false).apply();
		}
		return first;
	}

	/** True on the first call only: the interest choice is offered once. */
	public static boolean getIsInserestFirst() {
		// Same read-then-clear pattern as getHomepageGuide, on its own key.
		boolean first = preferences.getBoolean(INTEREST_FIRST, true);
		if (first) {
			preferences.edit().putBoolean(INTEREST_FIRST, false).apply();
		}
		return first;
	}

	/** The id of the live streaming agreement. */
	public static String getLiveXieyi() {
		// Falls back to a fixed id when none is stored.
		return preferences.getString(LIVE_XIEYI, "654");
	}

	public static String getLiveXieyiUrl() {
		// The default address is built at call time from Config.WAP_URL, so it follows the current
		// root. A stored address wins and is returned unchanged.
		return preferences.getString(LIVE_XIEYI_URL, Config.WAP_URL + "live/agreement?id=" + getLiveXieyi());
	}

	/** Whether push messages are on; context is kept for the callers' form. */
	public static boolean getIsOpen(Context context) {
		return preferences.getBoolean(IS_OPEN, true);
	}

	public static void setIsOpen(Context context, boolean open) {
		preferences.edit().putBoolean(IS_OPEN, open).apply();
	}

	public static boolean getIsRemindUpdate(Context context) {
		// Defaults to true, so reminders are on until turned off.
		return preferences.getBoolean(REMIND_UPDATE, true);
	}

	public static void setIsRemindUpdate(Context context, boolean remind) {
		preferences.edit().putBoolean(REMIND_UPDATE, remind).apply();
	}

	/** The orders whose tip was shown, by task id. */
	public static HashSet<String> getShowedOrderList() {
		// Copies the set, because the set getStringSet returns must not be changed. Callers may
		// change the copy freely.
		return new HashSet<String>(preferences.getStringSet(SHOWED_ORDERS, new HashSet<String>()));
	}

	public static void saveShowedOrder(Object taskId) {
		Set<String> orders = getShowedOrderList();
		// String.valueOf makes 42 and "42" the same entry and stores null as "null". Adding an id
		// that is already present leaves the set as it was.
		orders.add(String.valueOf(taskId));
		preferences.edit().putStringSet(SHOWED_ORDERS, orders).apply();
	}

	/** The last thing searched or picked on the home page; null when none. */
	public static IndexRecord getIndexRecord() {
		// Only one record is kept; null when none was saved or the text does not parse.
		return fromJson(preferences.getString(INDEX_RECORD, null), IndexRecord.class);
	}

	public static void addIndexRecord(String record, String type) {
		// Overwrites the previous record.
		preferences.edit().putString(INDEX_RECORD, GSON.toJson(new IndexRecord(record, type))).apply();
	}

	public static HotKeywordCacheModel getHotKeywordCacheModel() {
		return fromJson(preferences.getString(HOT_KEYWORD_CACHE, null), HotKeywordCacheModel.class);
	}

	public static void saveHotKeywordCacheModel(HotKeywordCacheModel model) {
		// A null model removes the key, through putJson.
		putJson(HOT_KEYWORD_CACHE, model);
	}

	public static IndustryCircleListIdentifyBean getIndustryCircleIdentity() {
		return fromJson(preferences.getString(INDUSTRY_CIRCLE_IDENTITY, null), IndustryCircleListIdentifyBean.class);
	}

	public static void setIndustryCircleIdentity(IndustryCircleListIdentifyBean bean) {
		putJson(INDUSTRY_CIRCLE_IDENTITY, bean);
	}

	public static UserCenterAdMode getUserCenterAdInfo() {
		return fromJson(preferences.getString(USER_CENTER_AD, null), UserCenterAdMode.class);
	}

	public static void setUserCenterAdInfo(UserCenterAdMode mode) {
		putJson(USER_CENTER_AD, mode);
	}

	public static AdScreenResponse.ScreenAdVO getAdSplashJumpData() {
		return fromJson(preferences.getString(AD_SPLASH_JUMP, null), AdScreenResponse.ScreenAdVO.class);
	}

	public static void setAdSplashJumpData(AdScreenResponse.ScreenAdVO data) {
		putJson(AD_SPLASH_JUMP, data);
	}

	public static FilterSelectedModel readTradeAttention() {
		return fromJson(preferences.getString(TRADE_ATTENTION, null), FilterSelectedModel.class);
	}

	public static void saveTradeAttention(FilterSelectedModel model) {
		putJson(TRADE_ATTENTION, model);
	}

	/** The chosen attention fields, saved as a JSON array; null when none was saved. */
	public static List<String> getAttentionDataSelected() {
		String json = preferences.getString(ATTENTION_DATA_SELECTED, null);
		// Missing or empty text gives null, not an empty list.
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			// The TypeToken carries the element type, so Gson builds an ArrayList of String rather
			// than guessing element types.
			return GSON.fromJson(json, new TypeToken<ArrayList<String>>() {
			}.getType());
		} catch (RuntimeException e) {
			// Text that Gson cannot read as a string array gives null instead of an exception.
			return null;
		}
	}

	public static void setAttentionDataSelected(String json) {
		// Stored as given and not checked; getAttentionDataSelected turns text it cannot read into
		// null.
		preferences.edit().putString(ATTENTION_DATA_SELECTED, json).apply();
	}

	public static int getDynamicCount(String listType) {
		// One count per list type, 0 until saved.
		return preferences.getInt(DYNAMIC_COUNT + listType, 0);
	}

	public static void saveDynamicCount(int count, String listType) {
		preferences.edit().putInt(DYNAMIC_COUNT + listType, count).apply();
	}

	/**
	 * The value saved for the activity's popup on the page urlPrefix (the time it was shown, or the
	 * success mark); null when none.
	 */
	public static Long hasPubDemandPromotion(String urlPrefix, Object activityId) {
		// For urlPrefix "p" and id 7 the key is pub_demand_promotion_p_7. The id goes through
		// string concatenation, so a null id gives a key ending in _null.
		String key = PUB_DEMAND_PROMOTION + urlPrefix + "_" + activityId;
		// contains tells a missing entry (null) apart from a saved 0, which getLong alone could
		// not.
		return preferences.contains(key) ? preferences.getLong(key, 0L) : null;
	}

	public static void savePubDemandPromotion(String urlPrefix, Object activityId, long time) {
		preferences.edit().putLong(PUB_DEMAND_PROMOTION + urlPrefix + "_" + activityId, time).apply();
	}

	public static void savePubDemandSuccess(String urlPrefix, Object activityId, long mark) {
		// Uses the same key as savePubDemandPromotion, so the success mark replaces the saved show
		// time and hasPubDemandPromotion returns the mark.
		savePubDemandPromotion(urlPrefix, activityId, mark);
	}

	/** Whether the category promotion of urlPrefix was already shown today. */
	public static boolean hasTodayCategoryPromotion(String urlPrefix) {
		// Only the day is compared, in the device's default time zone. A save at 23:59 and a check
		// at 00:01 count as different days. A missing entry reads as empty text, which never
		// equals a date.
		return today().equals(preferences.getString(CATEGORY_PROMOTION + urlPrefix, ""));
	}

	public static void saveCategoryPromotion(String urlPrefix, Date date) {
		// Saving a date other than today makes hasTodayCategoryPromotion false until that date
		// comes.
		preferences.edit().putString(CATEGORY_PROMOTION + urlPrefix, day(date)).apply();
	}

	/** Whether the attention tip was already shown today. */
	public static boolean hasAttentionShow() {
		// Same day comparison as hasTodayCategoryPromotion, on one key shared by all pages.
		return today().equals(preferences.getString(ATTENTION_SHOW, ""));
	}

	public static void saveAttentionShow(Date date) {
		preferences.edit().putString(ATTENTION_SHOW, day(date)).apply();
	}

	/** Whether the topic tip was already shown today. */
	public static boolean hasTodayTopicShow() {
		return today().equals(preferences.getString(TOPIC_SHOW, ""));
	}

	public static void saveTopicShowDate(Date date) {
		preferences.edit().putString(TOPIC_SHOW, day(date)).apply();
	}

	public static boolean hasVistRecord(String liveId) {
		// True once saveLiveVisted has run for this id; nothing in this class clears it.
		return preferences.getBoolean(LIVE_VISITED + liveId, false);
	}

	public static void saveLiveVisted(String liveId) {
		preferences.edit().putBoolean(LIVE_VISITED + liveId, true).apply();
	}

	public static String getMyPwd() {
		// Empty text, not null, when unset. The same holds for the String getters from here to
		// getRegTime, except getOpenid, getOauth_type and getOauth_token, which give null.
		return preferences.getString(MY_PWD, "");
	}

	public static void setMyPwd(String value) {
		preferences.edit().putString(MY_PWD, value).apply();
	}

	public static String getUserName() {
		return preferences.getString(USER_NAME, "");
	}

	public static void setUserName(String value) {
		preferences.edit().putString(USER_NAME, value).apply();
	}

	public static String getLastUserName() {
		return preferences.getString(LAST_USER_NAME, "");
	}

	public static void setLastUserName(String value) {
		preferences.edit().putString(LAST_USER_NAME, value).apply();
	}

	public static String getUserkey() {
		return preferences.getString(USERKEY, "");
	}

	public static void setUserkey(String value) {
		preferences.edit().putString(USERKEY, value).apply();
	}

	public static String getOpenid() {
		// null rather than empty text when unset, so a check must handle null.
		return preferences.getString(OPENID, null);
	}

	public static void setOpenid(String value) {
		preferences.edit().putString(OPENID, value).apply();
	}

	public static String getOauth_type() {
		return preferences.getString(OAUTH_TYPE, null);
	}

	public static void setOauth_type(String value) {
		preferences.edit().putString(OAUTH_TYPE, value).apply();
	}

	public static String getOauth_token() {
		return preferences.getString(OAUTH_TOKEN, null);
	}

	public static void setOauth_token(String value) {
		preferences.edit().putString(OAUTH_TOKEN, value).apply();
	}

	public static String getThreeLoginNick() {
		return preferences.getString(THREE_LOGIN_NICK, "");
	}

	public static void setThreeLoginNick(String value) {
		preferences.edit().putString(THREE_LOGIN_NICK, value).apply();
	}

	public static String getThreeLoginFace() {
		return preferences.getString(THREE_LOGIN_FACE, "");
	}

	public static void setThreeLoginFace(String value) {
		preferences.edit().putString(THREE_LOGIN_FACE, value).apply();
	}

	public static String getInitKey() {
		return preferences.getString(INIT_KEY, "");
	}

	public static void setInitKey(String value) {
		preferences.edit().putString(INIT_KEY, value).apply();
	}

	public static String getAdUrl() {
		return preferences.getString(AD_URL, "");
	}

	public static void setAdUrl(String value) {
		preferences.edit().putString(AD_URL, value).apply();
	}

	public static String getSavedCity() {
		return preferences.getString(SAVED_CITY, "");
	}

	public static void setSavedCity(String value) {
		preferences.edit().putString(SAVED_CITY, value).apply();
	}

	public static String getAllCategotySetting() {
		return preferences.getString(ALL_CATEGORY_SETTING, "");
	}

	public static void setAllCategotySetting(String value) {
		preferences.edit().putString(ALL_CATEGORY_SETTING, value).apply();
	}

	public static String getUserCategotySetting() {
		return preferences.getString(USER_CATEGORY_SETTING, "");
	}

	public static void setUserCategotySetting(String value) {
		preferences.edit().putString(USER_CATEGORY_SETTING, value).apply();
	}

	public static String getUserInputDemand() {
		return preferences.getString(USER_INPUT_DEMAND, "");
	}

	public static void saveUserInputDemand(String value) {
		preferences.edit().putString(USER_INPUT_DEMAND, value).apply();
	}

	public static String getForecastDemand() {
		return preferences.getString(FORECAST_DEMAND, "");
	}

	public static void saveForecastDemand(String value) {
		preferences.edit().putString(FORECAST_DEMAND, value).apply();
	}

	public static String getRecentSearchKeyword() {
		return preferences.getString(RECENT_SEARCH_KEYWORD, "");
	}

	public static void saveRecentSearchKeyword(String value) {
		preferences.edit().putString(RECENT_SEARCH_KEYWORD, value).apply();
	}

	public static String getHotSearchWord() {
		return preferences.getString(HOT_SEARCH_WORD, "");
	}

	public static void saveHotSearchWord(String value) {
		preferences.edit().putString(HOT_SEARCH_WORD, value).apply();
	}

	public static String getAdSplashBitMap() {
		return preferences.getString(AD_SPLASH_BITMAP, "");
	}

	public static void saveAdSplashBitMap(String value) {
		preferences.edit().putString(AD_SPLASH_BITMAP, value).apply();
	}

	public static String getSettledCommunityName() {
		return preferences.getString(SETTLED_COMMUNITY_NAME, "");
	}

	public static void saveSettledCommunityName(String value) {
		preferences.edit().putString(SETTLED_COMMUNITY_NAME, value).apply();
	}

	public static String getLiveXieyiUser() {
		return preferences.getString(LIVE_XIEYI_USER, "");
	}

	public static void setLiveXieYiUser(String value) {
		preferences.edit().putString(LIVE_XIEYI_USER, value).apply();
	}

	public static String getPhone() {
		return preferences.getString(PHONE, "");
	}

	public static void setPhone(String value) {
		preferences.edit().putString(PHONE, value).apply();
	}

	public static String getFuFuUser() {
		return preferences.getString(FUFU_USER, "");
	}

	public static void setFuFuUser(String value) {
		preferences.edit().putString(FUFU_USER, value).apply();
	}

	public static String getSubUserid() {
		return preferences.getString(SUB_USERID, "");
	}

	public static void setSubUserid(String value) {
		preferences.edit().putString(SUB_USERID, value).apply();
	}

	public static String getRegTime() {
		// Kept as the text given; nothing here parses it.
		return preferences.getString(REG_TIME, "");
	}

	public static void setRegTime(String value) {
		preferences.edit().putString(REG_TIME, value).apply();
	}

	public static boolean isThreeLogin() {
		// False until set. So is each flag from here down, except in-app notification, default
		// notification, shake and small-category promotion, which default to true.
		return preferences.getBoolean(IS_THREE_LOGIN, false);
	}

	public static void setIsThreeLogin(boolean value) {
		preferences.edit().putBoolean(IS_THREE_LOGIN, value).apply();
	}

	public static boolean getCustomServiceMsgRead() {
		return preferences.getBoolean(CUSTOM_SERVICE_MSG_READ, false);
	}

	public static void setCustomServiceMsgRead(boolean value) {
		preferences.edit().putBoolean(CUSTOM_SERVICE_MSG_READ, value).apply();
	}

	public static boolean getPubTipShowFlag() {
		return preferences.getBoolean(PUB_TIP_SHOW, false);
	}

	public static void setPubTipShowFlag(boolean value) {
		preferences.edit().putBoolean(PUB_TIP_SHOW, value).apply();
	}

	public static boolean getNewUserActivityShowed() {
		return preferences.getBoolean(NEW_USER_ACTIVITY_SHOWED, false);
	}

	public static void setNewUserActivityShowed(boolean value) {
		preferences.edit().putBoolean(NEW_USER_ACTIVITY_SHOWED, value).apply();
	}

	public static boolean getPushAgree() {
		return preferences.getBoolean(PUSH_AGREE, false);
	}

	public static void setIsPushAgree(boolean value) {
		preferences.edit().putBoolean(PUSH_AGREE, value).apply();
	}

	public static boolean isShowedInvoiceTip() {
		return preferences.getBoolean(SHOWED_INVOICE_TIP, false);
	}

	public static void setShowedInvoiceTip(boolean value) {
		preferences.edit().putBoolean(SHOWED_INVOICE_TIP, value).apply();
	}

	public static boolean isSwitchType() {
		return preferences.getBoolean(SWITCH_TYPE, false);
	}

	public static void setSwitchType(boolean value) {
		preferences.edit().putBoolean(SWITCH_TYPE, value).apply();
	}

	public static boolean isShopRole() {
		return preferences.getBoolean(SHOP_ROLE, false);
	}

	public static void setShopRole(boolean value) {
		preferences.edit().putBoolean(SHOP_ROLE, value).apply();
	}

	public static boolean isSubAccount() {
		return preferences.getBoolean(SUB_ACCOUNT, false);
	}

	public static void setSubAccount(boolean value) {
		preferences.edit().putBoolean(SUB_ACCOUNT, value).apply();
	}

	public static boolean isViewOrder() {
		return preferences.getBoolean(IS_VIEW_ORDER, false);
	}

	public static void setIsViewOrder(boolean value) {
		preferences.edit().putBoolean(IS_VIEW_ORDER, value).apply();
	}

	public static boolean isInWebIm() {
		return preferences.getBoolean(IN_WEB_IM, false);
	}

	public static void setInWebIm(boolean value) {
		preferences.edit().putBoolean(IN_WEB_IM, value).apply();
	}

	public static boolean getInAppNotifiaction() {
		// Defaults to true, so in-app notices are on until turned off.
		return preferences.getBoolean(IN_APP_NOTIFICATION, true);
	}

	public static void setInAppNotifiaction(boolean value) {
		preferences.edit().putBoolean(IN_APP_NOTIFICATION, value).apply();
	}

	public static boolean isBidNotificationSettingSelected() {
		return preferences.getBoolean(BID_NOTIFICATION, false);
	}

	public static void saveBidNotificationSettingSelected(boolean value) {
		preferences.edit().putBoolean(BID_NOTIFICATION, value).apply();
	}

	public static boolean isDefaultNotificationSelected() {
		return preferences.getBoolean(DEFAULT_NOTIFICATION, true);
	}

	public static void saveDefaultNotificationSelected(boolean value) {
		preferences.edit().putBoolean(DEFAULT_NOTIFICATION, value).apply();
	}

	public static boolean isShakeSelected() {
		return preferences.getBoolean(SHAKE_SELECTED, true);
	}

	public static void saveShakeSelected(boolean value) {
		preferences.edit().putBoolean(SHAKE_SELECTED, value).apply();
	}

	public static boolean isValSettingControlClose() {
		return preferences.getBoolean(VAL_SETTING_CLOSE, false);
	}

	public static void saveValSettingControl(boolean value) {
		preferences.edit().putBoolean(VAL_SETTING_CLOSE, value).apply();
	}

	public static boolean isVoiceSettingControlClose() {
		return preferences.getBoolean(VOICE_SETTING_CLOSE, false);
	}

	public static void saveVoiceSettingControl(boolean value) {
		preferences.edit().putBoolean(VOICE_SETTING_CLOSE, value).apply();
	}

	public static boolean hideSmallCategoryPromotion() {
		// Returns the stored flag, or true when it was never saved.
		return preferences.getBoolean(SMALL_CATEGORY_PROMOTION, true);
	}

	public static void saveSmallCategoryPromotion(boolean value) {
		preferences.edit().putBoolean(SMALL_CATEGORY_PROMOTION, value).apply();
	}

	public static boolean getHasChoseCity() {
		return preferences.getBoolean(HAS_CHOSE_CITY, false);
	}

	public static void setHasChoseCity(boolean value) {
		preferences.edit().putBoolean(HAS_CHOSE_CITY, value).apply();
	}

	public static int getUserCitySelectTime() {
		return preferences.getInt(USER_CITY_SELECT_TIME, 0);
	}

	public static void setUserCitySelectTime(int value) {
		preferences.edit().putInt(USER_CITY_SELECT_TIME, value).apply();
	}

	public static int getSettledCommunityId() {
		// -1 when none was saved.
		return preferences.getInt(SETTLED_COMMUNITY_ID, -1);
	}

	public static void saveSettledCommunityId(int value) {
		preferences.edit().putInt(SETTLED_COMMUNITY_ID, value).apply();
	}

	public static int getDynamicAttentionCount() {
		return preferences.getInt(DYNAMIC_ATTENTION_COUNT, 0);
	}

	public static void saveDynamicAttentionCount(int value) {
		preferences.edit().putInt(DYNAMIC_ATTENTION_COUNT, value).apply();
	}

	public static long getLastUpgradeTime() {
		// 0 when never saved; getRestartTime works the same way.
		return preferences.getLong(LAST_UPGRADE_TIME, 0L);
	}

	public static void setLastUpgradeTime(long value) {
		preferences.edit().putLong(LAST_UPGRADE_TIME, value).apply();
	}

	public static long getRestartTime() {
		return preferences.getLong(RESTART_TIME, 0L);
	}

	public static void setRestartTime(long value) {
		preferences.edit().putLong(RESTART_TIME, value).apply();
	}

	private static String today() {
		// The current day in the device's default time zone.
		return day(new Date());
	}

	private static String day(Date date) {
		// Makes a new formatter on each call, since a SimpleDateFormat holds state and must not be
		// shared across threads. The result is year-month-day with zero-padded numbers.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}

	private static void putJson(String key, Object value) {
		// A null value stores null, which removes the key, so the matching getter returns null.
		preferences.edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
	}

	private static <T> T fromJson(String json, Class<T> type) {
		// Missing or empty text is null without calling Gson.
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			return GSON.fromJson(json, type);
		} catch (RuntimeException e) {
			// Text that does not parse as the given type gives null, so unreadable stored text
			// never reaches the caller as an exception.
			return null;
		}
	}
}
