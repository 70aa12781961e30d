package com.alvatia.bundle_drainage.utils;

/**
 * Codes of the lead-capture (drainage) logic per placement: element 0 is the code that the
 * placement's service list or consultation sends as its live code.
 */
public class LogicValueUtils {

    /** The recommended service list at the bottom of the home page. */
    public static final String[] homeRecommendList = {"APP-index-bottom-fw-list"};

    /** The recommended service list of the "my" tab. */
    public static final String[] myRecommendList = {"APP-me-tab-fw-list"};

    /** The online consultation of the hot services of a category channel. */
    public static final String[] classifiedChannelHotserviceZxzx = {"APP-channel-hotfw-zxzx"};
}
