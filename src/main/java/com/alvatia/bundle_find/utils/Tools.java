/*
 * Static helpers: one builds a map of the stored city and the current coordinates, and the other
 * shortens large counts into units of ten thousand.
 */
package com.alvatia.bundle_find.utils;

import android.content.Context;

import com.telnoren.platform.utils.UserCity;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.HashMap;
import java.util.Map;

public class Tools {


    public static Map<String, Object> getLocaltion(Context context) {
        Map<String, Object> map = new HashMap<>();
        int cityId = 0;
        int provinceId = 0;
        // Defaults are city and province id 0 with the whole-country label; they are replaced only
        // when a stored city exists.
        String cityName = context.getResources().getString(R.string.find_whole_country);
        UserCity.UserCityData selectcity = ZbjCommonUtils.getLocalData();
        if (selectcity != null) {
            provinceId = selectcity.getProvinceId();
            cityId = selectcity.getCityId();
            cityName = selectcity.getCityName();
        }

        // 获取经纬度
        String latitude = "0";
        String longitude = "0";

        // 定位
        try {
            // Coordinates are stored as strings; if the lookup throws, whichever of latitude and
            // longitude was not yet assigned stays "0".
            double[] nums = ZbjCommonUtils.getLatiAndLongti(context);
            latitude = nums[0] + "";
            longitude = nums[1] + "";
        } catch (Exception exp) {
        }

        map.put("cityId", cityId);
        map.put("cityName", cityName);

        map.put("provinceId", provinceId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        return map;
    }

    public static Object conversion(int data, Integer accuracy) {
        // Values under 100000 come back unchanged as an Integer; larger ones become a String in
        // units of ten thousand, e.g. 123456 gives "12.3456万", or "12.3万" with accuracy 1.
        if (data < 100000) return data;
        double result = (double) data;
        result = result / 10000;
        String str = result + "";
        if (accuracy != null)
            str = String.format("%." + accuracy + "f", result);
        return str + "万";
    }
}
