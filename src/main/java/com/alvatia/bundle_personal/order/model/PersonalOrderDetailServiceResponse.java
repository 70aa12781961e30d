/*
 * Response whose data describes one service: price, contact, shop and area text, a list of
 * category labels and a list of price and spec pairs. The outer class and every nested class
 * implement Serializable. A nested object that did not would make serializing the whole response
 * fail with NotSerializableException.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class PersonalOrderDetailServiceResponse extends JavaBaseResponse implements Serializable {

    public OrderService data;

    public static class OrderService implements Serializable {
        /**
         * amount here and price in ServiceWay are Strings, so they are passed on as received, with
         * no numeric parsing.
         */
        public String amount;
        public boolean auth;
        public List<EvaluateLabelVo> categoryLabelVo;
        public String imgUrl;
        public String jumpUrl;
        public List<String> mobile;
        public String nickName;
        // 行业
        public String profession;
        // 服务范围
        public String serviceArea;
        public List<ServiceWay> serviceWays;
        public String serviceName;
        public String serviceUrl;
        public String shopAddress;
        /**
         * shopId is a primitive long and reads 0 when the value was never filled in.
         */
        public long shopId;
        // 单位
        public String unit;
    }

    public static class ServiceWay implements Serializable {
        public String price;
        public String specArr;
    }

    public static class EvaluateLabelVo implements Serializable {
        public long categoryLabelId;
        public String labelname;
        public int type;
    }

}
