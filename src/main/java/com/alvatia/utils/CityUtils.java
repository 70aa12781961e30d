package com.alvatia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_search.model.City;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;

/**
 * The city the shop and service pages filter by: the one last chosen in a filter, else the city
 * picked for the app.
 */
public class CityUtils {

	private static final String PREFS = "filter_city";
	private static final String KEY_CITY_ID = "city_id";

	private CityUtils() {
	}

	/** Keeps the city chosen in a filter. */
	public static void saveFilterSelectCity(City city) {
		SharedPreferences prefs = prefs();
		if (prefs != null) {
			prefs.edit().putString(KEY_CITY_ID, city == null ? null : city.getRegion_id()).apply();
		}
	}

	/** The id, as text, of the filter's city, else of the app's city ("0" for the whole country). */
	public static String getCityIdForShopPush() {
		SharedPreferences prefs = prefs();
		String id = prefs == null ? null : prefs.getString(KEY_CITY_ID, null);
		if (!TextUtils.isEmpty(id)) {
			return id;
		}
		UserCity.UserCityData city = CommonUtils.getSelectedCity();
		return String.valueOf(city == null ? 0 : city.getCityId());
	}

	/** The city picked for the app as a filter city (its province as parent); null when none is picked. */
	public static City getSelectedCity() {
		UserCity.UserCityData data = CommonUtils.getSelectedCity();
		if (data == null) {
			return null;
		}
		City city = new City();
		city.setRegion_id(String.valueOf(data.getCityId()));
		city.setRegion_name(data.getCityName());
		city.setParent_id(String.valueOf(data.getProvinceId()));
		city.setParent_name(data.getProvinceName());
		city.setConvertParentId(String.valueOf(data.getProvinceId()));
		city.setConvertParentName(data.getProvinceName());
		return city;
	}

	private static SharedPreferences prefs() {
		Context context = BaseApplication.getContext();
		return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
