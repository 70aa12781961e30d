/*
 * Response model for a purchase in the 88 event. data holds a state flag, a coupon and a coupon
 * ticket. The coupon's money fields are BigDecimal, so amounts stay exact.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.math.BigDecimal;

/**
 * 购买88服务请求返回model
 */

public class Free88BuyServiceResponse extends JavaBaseResponse {
    public Data data;
    public static class Data{
        /** 购买服务返回1 /购券返回0 但是购券失败code=0*/
        public int state;
        /**
         * Coupon is declared beside Data rather than inside it, and it is reached through this
         * field.
         */
        public Coupon coupon;
        public String couponTicket;
    }
    public static class Coupon {
        public String employerCouponId; /** 优惠券ID*/
        public String providerId; /** 服务商userID*/
        public BigDecimal discount;

        public BigDecimal faceValue; /** 面值 == 折扣价*/
        public BigDecimal enoughMoney; /** 满足多少钱可用*/
        public int couponType;
        public int limitAmount; /** 优惠券最多减X元 0不做限制*/
        public String state; /** 优惠券状态UNUSED(\"待使用\"), USED(\"已使用\"), OVERDUE(\"已过期\")*/

    }

}
