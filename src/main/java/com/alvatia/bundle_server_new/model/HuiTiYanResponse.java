/*
 * Response model whose data describes a special-price activity for a service: schedule times,
 * price and unit as strings, remaining and limit counts, and the number of buyers.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class HuiTiYanResponse extends JavaBaseResponse {

    public Data data;

    /**
     * The count fields are Integer, not int, so they can be null and must be checked before
     * unboxing.
     */
    public static class Data {
        //当当前时间大于scheduleBeginTime 时，开始倒计时
        public long scheduleBeginTime;
        public long scheduleEndTime;
        public long scheduleCurrentTime;

        /**
         * 是否为极致特价(0不是,1是,2为SPU)
         */
        public String isCheapPrice;
        /**
         * 单位
         */
        public String unit;
        /**
         * 活动价格
         */
        public String activityPrice;
        /**
         * 剩余服务数
         */
        public Integer serviceRemain;
        /**
         * 限制服务数
         */
        public Integer serviceLimit;
        /**
         * 服务ID
         */
        public String serviceId;
        /**
         * 特价ID
         */
        public String cheapId;
        /**
         * 已购人数
         */
        public Integer employerBuyServiceAmount;


        public int type;
    }
}
