/*
 * Detail response for one dynamic item. Data carries the item's type, counters, author and shop
 * fields, text, images, linked services, coupon and flags. It also holds a private platform int
 * whose named values are the ALVATIA (1) and TIANPENGWANG (2) constants.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.Coupon;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.bean.Service;

import java.util.List;

//pig perspective detail
public class CommunityDynamicDetailResponse extends JavaBaseResponse {
    private static final long serialVersionUID = -7150745520430160091L;
    public Data data;

    public static class Data {
        public static final int ALVATIA = 1;
        public static final int TIANPENGWANG = 2;

        public int dynamicType;
        public int status;
        public String dynamicId;
        /**
         * The counters arrive as Strings, so they must be parsed before any arithmetic.
         */
        public String praiseCount;
        public String viewCount;
        public String commentCount;
        /**
         * Bare ids, kept separate from the full Service objects in serviceInfos and moreInfos.
         */
        public List<String> serviceIds;
        public boolean isFavorite;
        /**
         * Praise state is an int, while isFavorite and isFollow are booleans; the int codes are
         * not defined here.
         */
        public int isPraiseStatus;
        public int abilityColor;
        public String city;
        public String face;
        public String ability;
        public boolean isFollow;
        public String createTime;
        public String province;
        public String content;

        //品牌
        public String brandName;


        public boolean isEssence;
        //是否置顶 0正常 1置顶
        public boolean isStick;
        //图片列表
        public List<Image> picList;
        //服务信息
        public List<Service> serviceInfos;
        //服务信息
        public List<Service> moreInfos;
        //优惠券信息
        public Coupon coupon;
        //shopid、
        public String shopId;

        /**
         * Defaults to 0 until set, which matches neither named platform constant.
         */
        private int platform;

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }
    }

}
