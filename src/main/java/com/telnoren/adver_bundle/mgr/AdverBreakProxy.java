/*
 * Declares the navigation and click-statistics hooks that ad clicks are sent to. Each jump target
 * (channel, topic, dynamic detail, personal shop, FAQ) and the click counting are left abstract
 * for the host to supply. An instance can be registered with AdverBreakManager.
 */
package com.telnoren.adver_bundle.mgr;

import android.content.Context;

public abstract class AdverBreakProxy {


    /**
     * 广告跳转频道页
     */
    public abstract void breakToChannel(Context context, String id);

    /**
     * 广告跳转专题页
     */
    public abstract void breakToTopicInfo(Context context, String id);

    /**
     * 广告跳转动态详情页
     */
    public abstract void breakToDynamicInfo(Context context, String id);

    /**
     * 广告跳转个人店铺
     */
    public abstract void breakToPersonalShop(Context context, String shopId);

    /**
     * 广告跳转问答
     */
    public abstract void breakToFaq(Context context);

    /**
     * 广告点击统计
     */
    public abstract void adTdClick(Context context, int position, String name, String tab);
}
