package com.telnoren.adver_bundle.def;

/**
 * 广告点击类型
 * */
public class AdOnClickType {
    /**
     * 按钮点击
     * */
    public static final int BUTTON_CLICKED = 0;

    /**
     * 广告内容点击
     * */
    public static final int CONTENT_CLICKED = 1;

    /**
     * 更多点击
     * */
    public static final int MORE_CLICKED = 2;

    /**
     * splash点击
     * */
    public static final int SPLASH = 3;

    /**
     * 小猪
     * */
    public static final int XIAOZHU = 4;

}
