package com.telnoren.adver_bundle.def;

/**
 * 有广告的渠道和要排除的渠道
 * */
public class ManualChannelConfig {

    /**
     * 有广告的渠道
     * */
    public static String advChannel = "android.sansu.com";

    /**
     * 不显示广告的渠道
     * */
    public static String[] channelList = {};

}
