/*
 * Reads each guide flag and step from Settings.preferences, and writes it back, on every call, so
 * an instance holds no state and the values survive restarts. The show flags default to true,
 * meaning the guide is not yet shown, except the live tip, which defaults to false. The agreement
 * version, the agreement type and both step counters default to 0. Settings.init must have run
 * before any method here is called.
 */
package com.alvatia.config;

import android.content.SharedPreferences;

/**
 * Which first-use guides were shown and how far the demand guides got; kept in the app's
 * preferences.
 */
public class GuideSetting {

	private static final String DYNAMIC_SHOW = "guide_dynamic_show";
	private static final String INDEX_SHOW = "guide_index_show";
	private static final String LIVE_TIP_SHOW = "guide_live_tip_show";
	private static final String USER_CENTER_SHOW = "guide_user_center_show";
	private static final String SHOP_SHOW = "guide_shop_show";
	private static final String AGREEMENT_VERSION = "guide_agreement_version";
	private static final String AGREEMENT_TYPE = "guide_agreement_type";
	private static final String DEMAND_XB_STEP = "guide_demand_xb_step";
	private static final String DEMAND_PP_STEP = "guide_demand_pp_step";

	/**
	 * Fetched on each call rather than cached, so the instance that Settings creates when it loads
	 * works once Settings.init has set the field.
	 */
	private SharedPreferences preferences() {
		return Settings.preferences;
	}

	public boolean isIndexShow() {
		return preferences().getBoolean(INDEX_SHOW, true);
	}

	public void setIndexShow(boolean show) {
		preferences().edit().putBoolean(INDEX_SHOW, show).apply();
	}

	public boolean isDynamicShow() {
		return preferences().getBoolean(DYNAMIC_SHOW, true);
	}

	/**
	 * Same value as isDynamicShow, under a getter name.
	 */
	public boolean getDynamicShow() {
		return isDynamicShow();
	}

	public void setDynamicShow(boolean show) {
		preferences().edit().putBoolean(DYNAMIC_SHOW, show).apply();
	}

	public boolean isLiveTipShow() {
		// Defaults to false, unlike the other show flags.
		return preferences().getBoolean(LIVE_TIP_SHOW, false);
	}

	public void setLiveTipShow(boolean show) {
		preferences().edit().putBoolean(LIVE_TIP_SHOW, show).apply();
	}

	public boolean isUserCenterShow() {
		return preferences().getBoolean(USER_CENTER_SHOW, true);
	}

	public void setUserCenterShow(boolean show) {
		preferences().edit().putBoolean(USER_CENTER_SHOW, show).apply();
	}

	public boolean isShopShow() {
		return preferences().getBoolean(SHOP_SHOW, true);
	}

	public void setShopShow(boolean show) {
		preferences().edit().putBoolean(SHOP_SHOW, show).apply();
	}

	public float getAgreementVersion() {
		// 0f until some version is saved.
		return preferences().getFloat(AGREEMENT_VERSION, 0f);
	}

	public void setAgreementVersion(float version) {
		preferences().edit().putFloat(AGREEMENT_VERSION, version).apply();
	}

	public int getAgreementType() {
		return preferences().getInt(AGREEMENT_TYPE, 0);
	}

	public void setAgreementType(int type) {
		preferences().edit().putInt(AGREEMENT_TYPE, type).apply();
	}

	public int getDemandXBStep() {
		// 0 until a step is saved; the value is stored as given, with no range check.
		// getDemandPPStep works the same way on its own key.
		return preferences().getInt(DEMAND_XB_STEP, 0);
	}

	public void setDemandXBStep(int step) {
		preferences().edit().putInt(DEMAND_XB_STEP, step).apply();
	}

	public int getDemandPPStep() {
		return preferences().getInt(DEMAND_PP_STEP, 0);
	}

	public void setDemandPPStep(int step) {
		preferences().edit().putInt(DEMAND_PP_STEP, step).apply();
	}
}
