package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_community.bean.BuyerShopVOList;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;

import java.util.List;

//动态列表（最新、推荐、关注，店铺动态，官方视角列表）
public class CommunityDynamicResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 1L;
    public Data data;

    public static class Data {
        /**
         * Which tab the list belongs to: 0 latest, 1 recommended, 2 followed.
         */
        public int rtype;
        public List<CommunityDynamicListBean> buyerDynamicVOList;
        /**
         * Shops to follow, sent on the followed tab when nothing is followed yet.
         */
        public List<BuyerShopVOList> buyerShopVOList;
    }
}
