/*
 * Goods list response that pairs the CommunityServiceModel entries with a broker flag and guide
 * texts.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

//商品list
public class CommunityServiceResponse extends JavaBaseResponse {

    public Data data;

    public static class Data {
        /**
         * Boxed Integer, so a missing flag is null rather than 0 and must be null-checked before
         * unboxing.
         */
        public Integer isBroker;//是否是经纪人(0/1),
        public String joinAgentView;//加入经纪人引导文案
        public String agentServiceAndShopView;//经纪人服务与店铺经纪人组合引导文案
        public List<CommunityServiceModel> serviceList;
    }
}
