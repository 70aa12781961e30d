package com.alvatia.bundle_public;

import com.alvatia.bundle_order.logic.CategoryLogic;
import com.alvatia.bundle_basic.switch_city.utils.RequestAllCityUtil;

/**
 * Loads at start the data that publishing a demand needs ready: the public categories (kept in
 * the data cache for a day) and the list of all cities (kept for the city switch).
 */
public class DataController {

    private DataController() {
    }

    public static void getPublicAllCategory() {
        new CategoryLogic(null).doGetPubCategory(null, false);
    }

    public static void getCities() {
        new RequestAllCityUtil().requestAllCity();
    }
}
