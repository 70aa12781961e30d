/*
 * Response whose data groups several user-center slots. Four slots are ActivitiesInfo entries with
 * a title, image URL and link URL, and activate holds only a code string. Any slot can be null
 * when the reply leaves it out.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * 查询用户中心活动信息
 */
public class UserCenterActivitiesReponse extends ZbjTinaBaseResponse{

    public UserCenterActivitiesInfo data;

    public static class UserCenterActivitiesInfo {
        /**
         * 用户中心banner
         */
        public ActivitiesInfo userCenterBanner;

        /**
         * 放入个人中心上端：公告
         */
        public ActivitiesInfo notice;

        /**
         * 放入个人中心上端：标签的banner
         */
        public ActivitiesInfo label;

        /**
         * 放入个人中心上端：大红包
         */
        public ActivitiesInfo bigActivity;

        /**
         * 放入个人中心上端：唤醒App
         */
        public Activivate activate;
    }

    /**
     * All four ActivitiesInfo slots share this type, so changing its fields changes each of them.
     */
    public static class ActivitiesInfo {
        public String title;
        public String imgUrl;
        public String linkUrl;
    }

    public static class Activivate {

        /**
         * 跳转指令
         */
        public String code;
    }
}
