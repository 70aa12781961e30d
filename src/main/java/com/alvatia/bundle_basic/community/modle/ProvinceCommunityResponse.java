/*
 * Response holding an ArrayList of provinces, each with a name, community count, logo and link.
 * ProvinceVO is a non-static inner class, so creating one needs an enclosing response.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.ArrayList;

public class ProvinceCommunityResponse extends ZbjTinaBaseResponse {

    /**
     * Same value as the provinceId that the ProvinceVO comment marks as nationwide.
     */
    public static final int PROVINCE_ID_ALL = 1; //这个省ID代表了全国
    /**
     * 省市
     */
    public ArrayList<ProvinceVO> data;


    /**
     * 省市属性
     */
    public class ProvinceVO{
        /**
         * 省份id
         * 	1代表全国
         */
        public int provinceId;
        /**
         * 省份名
         */
        public  String  provinceName;
        /**
         * 当前城市社区数量
         */
        public int spaceNum;

        /**
         * 省市logo
         */
        public String cityUrl;

        /**
         * 跳转链接
         */
        public String spaceUrl;
    }
}
