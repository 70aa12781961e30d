/*
 * Holds shared integer constants; TAG_SHOP has the value 1.
 */
package com.alvatia.bundle_search_tab.config;

public class Config {

    /**
     * 店铺
     */
    public static final int TAG_SHOP = 1;

}
