/*
 * Maps the current A/B setting to the suffix strings used by search: plan B gives "b" or "_b", and
 * otherwise "a" or "_a".
 */
package com.alvatia.bundle_search_tab.manager;

import com.alvatia.config.Settings;

public class SearchABManager {

    public static final String EN_A = "a";
    public static final String EN_B = "b";
    public static final String EN_SEPARATOR_A = "_a";
    public static final String EN_SEPARATOR_B = "_b";

    /**
     * Reads the setting on every call and caches nothing, so a change in Settings shows up at
     * once.
     */
    public static String getEN(){
        return Settings.searchShopABSetting.isPlanB()?EN_B:EN_A;
    }

    public static String getSeparatorEN(){
        return Settings.searchShopABSetting.isPlanB()?EN_SEPARATOR_B:EN_SEPARATOR_A;
    }
}
