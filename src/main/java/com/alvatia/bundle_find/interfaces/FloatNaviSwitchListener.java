package com.alvatia.bundle_find.interfaces;

/**
 * Callback for when a floating navigation item is chosen.
 */
public interface FloatNaviSwitchListener {

    /**
     * 切换导航栏
     *
     * @param data     数据
     * @param position 位置
     */
    void clickNaviSwitch(Object data, int position);

}
